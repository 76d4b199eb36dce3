package com.landavan.smarthome.ui.thresholdsetting;
import android.view.View;
import butterknife.OnClick;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import java.util.HashMap;
import java.util.Map;

/**
 * Threshold setting screen: gathers the threshold setting fields into request maps
 * and sends them to the presenter.
 */
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements YuZhiSettingView {
    private int sQianya;
    private int sQianyayanchi;
    private int sGuoya;
    private int dGuoliu;
    private int guozai;
    private int guowen;
    private int loudian;

    MyDeviceListModule module;





    /**
     * These per-line thresholds (total, N, A, B, C) are read only by the btn_save branch and are
     * sent unchanged.
     */
    private int lQianya;
    private int lGuoya;
    private int lGuoliu;
    private int lGuozai;
    private int lLoudian;
    private int nGuoliu;
    private int nGuowen;
    private int nDiwen;

    private int aQianya;
    private int aGuoya;
    private int aGuoliu;
    private int aGuozai;
    private int aGuowen;
    private int aDiwen;

    private int bQianya;
    private int bGuoya;
    private int bGuoliu;
    private int bGuozai;
    private int bGuowen;
    private int bDiwen;
    private int cQianya;
    private int cGuoya;
    private int cGuoliu;
    private int cGuozai;
    private int cGuowen;
    private int cDiwen;

    private int GuoLiuGJYC;
    private int GuoLiuTZDZ;
    private int GuoLiuTZYC;
    private int QianYaTZYC;
    private int GuoWenTZYC;
    private int GuoZaiTZYC;
    private int LouDianTZYC;
    private int GuoYaTZYC;


    private int LouDianGJYC;
    private int LouDianTZDZ;
    private int GuoZaiGJYC;
    private int GuoZaiTZDZ;
    private int GuoWenGJYC;
    private int GuoWenTZDZ;

    private int GuoYaTZDZ;
    private int GuoYaGJYC;
    private int QianYaTZDZ;


    /**
     * The fields from here on feed the btn_save_v3 map. Each int is always put into the map, so an
     * unassigned one sends 0. Each String is put only when non-null, so an unset one leaves its
     * key out rather than sending null.
     */
    private int dltzdz;
    private int dltzys;



    private int dlgjdz;
    private int dlgjys;
    private String dltztt;
    private String dltzbs;
    private String dlgjtt;
    private int gltzdz;
    private int gltzys;
    private int glgjdz;
    private int glgjys;
    private String gltztt;
    private String gltzbs;
    private String glgjtt;
    private String qf;
    private String ldbh;
    private String gybh;
    private String gztztt;
    private String gztzbs;
    private String gzgjtt;
    private String ldtztt;
    private String ldgjtt;
    private String gytztt;
    private String gygjtt;
    private String gyhfhztt;
    private String qyhfhztt;
    private String qytztt;
    private String qygjtt;
    private String dhtztt;
    private String dhgjtt;
    private String gwtztt;
    private String gwgjtt;
    private String sxbphtztt;
    private String sxbphgjtt;
    private String qxtztt;
    private String qxgjtt;
    private String sytztt;
    private String yyhztt;
    private String sxbph;
    private String qxbh;
    private String qybh;
    private String dhbh;
    private String gwbh;
    private String sytz;
    private String qftztt;
    private String qfgjtt;
    private String chztt;
    private String zhfdlbh;
    private String zhfglbh;
    private String zhfgzbh;
    private String zhfldbh;
    private String zhfgybh;
    private String zhfqybh;
    private String zhfdhbh;
    private String zhfgwbh;
    private String zhfsxbph;
    private String zhfqxbh;
    private String zhfsybh;

    private int gztzdz;
    private int gztzys;
    private int gzgjdz;
    private int gzgjys;
    private int dzcs;
    private int gyhfhzdz;
    private int gyhfhzsy;
    private int qyhfhzdz;
    private int qyhfhzsy;
    private int ldtzdz;
    private int ldtzys;
    private int ldgjdz;
    private int ldgjys;
    private int gytzdz;
    private int gytzys;
    private int gygjdz;
    private int gygjys;
    private int gwtzdz;
    private int gwtzys;
    private int gwgjdz;
    private int gwgjys;
    private int qytzdz;
    private int qytzys;
    private int qygjdz;
    private int qygjys;
    private int sxbphtzdz;
    private int sxbphtzys;
    private int sxbphgjdz;
    private int sxbphgjys;
    private int qxtzdz;
    private int qxtzys;
    private int qxgjdz;
    private int qxgjys;
    private int sytzdz;
    private int sytzys;
    private int qftzdz;
    private int qftzys;
    private int qfgjdz;
    private int qfgjys;
    private int dhtzdz;
    private int dhtzys;
    private int dhgjdz;
    private int dhgjys;


    private int bssj;
    private int yyhzdz;
    private int yyhzys;

    private int chjg1;
    private int chjg2;
    private int chjg3;
    private int chjg4;
    private int chjg5;
    private int fgsj;
    private int chzcs;






    /**
     * One handler serves all four buttons. Each save button builds its own map and sends it
     * through a different presenter call. The map keys are the field names the presenter passes
     * on, so any rename or respelling changes what gets sent.
     */
    @OnClick({R.id.btn_save_v3, R.id.btn_save, R.id.btn_new_save, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_v3:
                // The loading indicator is shown before the map is built. Nothing in this branch
                // hides it again.
                showLoading("");
                Map<String, Object> map3 = new HashMap<>();
                // The module must be non-null before any save button is pressed, or this call
                // throws before anything is sent.
                map3.put("SN", module.getDeviceCode());
                map3.put("Duanlutiaozhadingzhi", dltzdz);
                // Delays are multiplied by 1000 before sending, so 3 goes out as 3000 and 0 as 0.
                // Any negative value is replaced by the literal 1, not by -1000. Inputs above
                // 2,147,483 wrap around in int arithmetic once multiplied. The same rule applies
                // to every other "< 0 ? 1 : x * 1000" entry below.
                map3.put("Duanlutiaozhayanshi", dltzys < 0 ? 1 : dltzys * 1000);
                map3.put("Duanlugaojingdingzhi", dlgjdz);
                map3.put("Duanlugaojingyanshi", dlgjys < 0 ? 1 : dlgjys * 1000);
                // A null check keeps the key out of the map entirely, so the receiver sees a
                // missing key, not an empty or null value.
                if (dltztt != null) map3.put("Duanlutiaozhatoutui", dltztt);
                if (dltzbs != null) map3.put("Duanlutiaozhabisuo", dltzbs);
                if (dlgjtt != null) map3.put("Duanlugaojingtoutui", dlgjtt);
                map3.put("Guoliutiaozhandingzhi", gltzdz);
                map3.put("Guoliutiaozhayanshi", gltzys < 0 ? 1 : gltzys * 1000);
                map3.put("Guoliugaojingdingzhi", glgjdz);
                map3.put("Guoliugaojingyanshi", glgjys < 0 ? 1 : glgjys * 1000);
                if (gltztt != null) map3.put("Guoliutiaozhatoutui", gltztt);
                if (gltzbs != null) map3.put("Guoliutiaozhabisuo", gltzbs);
                if (glgjtt != null) map3.put("Guoliugaojingtoutui", glgjtt);

                // The BaoHuBiSuoShiNeng_ keys carry one String flag per protection type. Each is
                // sent only when set.
                if (ldbh != null) map3.put("BaoHuBiSuoShiNeng_ldbh", ldbh);
                if (gybh != null) map3.put("BaoHuBiSuoShiNeng_gybh", gybh);
                if (qybh != null) map3.put("BaoHuBiSuoShiNeng_qybh", qybh);
                if (dhbh != null) map3.put("BaoHuBiSuoShiNeng_dhbh", dhbh);
                if (gwbh != null) map3.put("BaoHuBiSuoShiNeng_gwbh", gwbh);
                if (sxbph != null) map3.put("BaoHuBiSuoShiNeng_sxbph", sxbph);
                if (qxbh != null) map3.put("BaoHuBiSuoShiNeng_qxbh", qxbh);
                if (sytz != null) map3.put("BaoHuBiSuoShiNeng_sytz", sytz);
                if (qf != null) map3.put("BaoHuBiSuoShiNeng_qf", qf);

                // The ZiHuiFuHeZaShiNeng_ keys follow the same rule, with one optional flag per
                // protection type.
                if (zhfdlbh != null) map3.put("ZiHuiFuHeZaShiNeng_dlbh", zhfdlbh);
                if (zhfglbh != null) map3.put("ZiHuiFuHeZaShiNeng_glbh", zhfglbh);
                if (zhfgzbh != null) map3.put("ZiHuiFuHeZaShiNeng_gzbh", zhfgzbh);
                if (zhfldbh != null) map3.put("ZiHuiFuHeZaShiNeng_ldbh", zhfldbh);
                if (zhfgybh != null) map3.put("ZiHuiFuHeZaShiNeng_gybh", zhfgybh);
                if (zhfqybh != null) map3.put("ZiHuiFuHeZaShiNeng_qybh", zhfqybh);
                if (zhfdhbh != null) map3.put("ZiHuiFuHeZaShiNeng_dhbh", zhfdhbh);
                if (zhfgwbh != null) map3.put("ZiHuiFuHeZaShiNeng_gwbh", zhfgwbh);
                if (zhfsxbph != null) map3.put("ZiHuiFuHeZaShiNeng_sxbph", zhfsxbph);
                if (zhfqxbh != null) map3.put("ZiHuiFuHeZaShiNeng_qxbh", zhfqxbh);
                // This key ends in _sytz, matching BaoHuBiSuoShiNeng_sytz above, even though the
                // field is named zhfsybh.
                if (zhfsybh != null) map3.put("ZiHuiFuHeZaShiNeng_sytz", zhfsybh);

                map3.put("Guozaitiaozhadingzhi", gztzdz);
                map3.put("Guozaitiaozhayanshi", gztzys < 0 ? 1 : gztzys * 1000);
                map3.put("Guozaigaojingdingzhi", gzgjdz);
                map3.put("Guozaigaojingyanshi", gzgjys < 0 ? 1 : gzgjys * 1000);
                if (gztztt != null) map3.put("Guozaitiaozhatoutui", gztztt);
                if (gztzbs != null) map3.put("Guozaitiaozhabisuo", gztzbs);
                if (gzgjtt != null) map3.put("Guozaigaojingtoutui", gzgjtt);
                // The action count is a plain count, not a delay, so it is sent without scaling.
                map3.put("Dongzuocishu", dzcs);
                // The lock time uses the same x1000 conversion and negative-to-1 rule as the
                // delays.
                map3.put("Bisuoshijian", bssj < 0 ? 1 : bssj * 1000);
                map3.put("Loudiantiaozhadingzhi", ldtzdz);
                // Unlike the other delays in this map, both Loudian delays are sent exactly as
                // stored, with no x1000 scaling and no negative check.
                map3.put("Loudiantiaozhayanshi", ldtzys);
                map3.put("Loudiangaojingdingzhi", ldgjdz);
                map3.put("Loudiangaojingyanshi", ldgjys);
                if (ldtztt != null) map3.put("Loudiantiaozhatoutui", ldtztt);
                if (ldgjtt != null) map3.put("Loudiangaojingtoutui", ldgjtt);
                map3.put("Guoyatiaozhadingzhi", gytzdz);
                map3.put("Guoyatiaozhayanshi", gytzys < 0 ? 1 : gytzys * 1000);
                map3.put("Guoyagaojingdingzhi", gygjdz);
                map3.put("Guoyagaojingyanshi", gygjys < 0 ? 1 : gygjys * 1000);
                if (gytztt != null) map3.put("Guoyatiaozhatoutui", gytztt);
                if (gygjtt != null) map3.put("Guoyagaojingtoutui", gygjtt);
                map3.put("Guoyahuifuhezhadingzhi", gyhfhzdz);
                // The field is named gyhfhzsy and holds the Guoya recovery-close delay. It is
                // converted like the other delays.
                map3.put("Guoyahuifuhezhayanshi", gyhfhzsy < 0 ? 1 : gyhfhzsy * 1000);
                map3.put("Qianyahuifuhezhadingzhi", qyhfhzdz);
                map3.put("Qianyahuifuhezhayanshi", qyhfhzsy < 0 ? 1 : qyhfhzsy * 1000);
                if (gyhfhztt != null) map3.put("Guoyahuifuhezhatoutui", gyhfhztt);
                if (qyhfhztt != null) map3.put("Qianyahuifuhezhatoutui", qyhfhztt);
                map3.put("Qianyatiaozhadingzhi", qytzdz);
                map3.put("Qianyatiaozhayanshi", qytzys < 0 ? 1 : qytzys * 1000);
                map3.put("Qianyagaojingdingzhi", qygjdz);
                map3.put("Qianyagaojingyanshi", qygjys < 0 ? 1 : qygjys * 1000);
                if (qytztt != null) map3.put("Qianyatiaozhatoutui", qytztt);
                if (qygjtt != null) map3.put("Qianyagaojingtoutui", qygjtt);
                map3.put("Dianhutiaozhadingzhi", dhtzdz);
                map3.put("Dianhutiaozhayanshi", dhtzys < 0 ? 1 : dhtzys * 1000);
                map3.put("Dianhugaojingdingzhi", dhgjdz);
                map3.put("Dianhugaojingyanshi", dhgjys < 0 ? 1 : dhgjys * 1000);
                if (dhtztt != null) map3.put("Dianhutiaozhatoutui", dhtztt);
                if (dhgjtt != null) map3.put("Dianhugaojingtoutui", dhgjtt);
                map3.put("Guowentiaozhadingzhi", gwtzdz);
                map3.put("Guowentiaozhayanshi", gwtzys < 0 ? 1 : gwtzys * 1000);
                map3.put("Guoweigaojingdingzhi", gwgjdz);
                map3.put("Guowengaojingyanshi", gwgjys < 0 ? 1 : gwgjys * 1000);
                if (gwtztt != null) map3.put("Guowentiaozhatoutui", gwtztt);
                if (gwgjtt != null) map3.put("Guowengaojingtoutui", gwgjtt);
                map3.put("Sanxiangbupinghengtiaozhadingzhi", sxbphtzdz);
                map3.put("Sanxiangbupinghengtiaozhayanshi", sxbphtzys < 0 ? 1 : sxbphtzys * 1000);
                map3.put("Sanxiangbupinghenggaojingdingzhi", sxbphgjdz);
                map3.put("Sanxiangbupinghenggaojingyanshi", sxbphgjys < 0 ? 1 : sxbphgjys * 1000);
                if (sxbphtztt != null) map3.put("Sanxiangbupinghengtiaozhatoutui", sxbphtztt);
                if (sxbphgjtt != null) map3.put("Sanxiangbupinghenggaojingtoutui", sxbphgjtt);
                map3.put("Quexiangtiaozhadingzhi", qxtzdz);
                map3.put("Quexiangtiaozhayanshi", qxtzys < 0 ? 1 : qxtzys * 1000);
                map3.put("Quexianggaojingdingzhi", qxgjdz);
                map3.put("Quexianggaojingyanshi", qxgjys < 0 ? 1 : qxgjys * 1000);
                if (qxtztt != null) map3.put("Quexiangtiaozhatoutui", qxtztt);
                if (qxgjtt != null) map3.put("Quexianggaojingtoutui", qxgjtt);
                map3.put("Shiyatiaozhadingzhi", sytzdz);
                map3.put("Shiyatiaozhayanshi", sytzys < 0 ? 1 : sytzys * 1000);
                // The Youyahezha pair goes under its own keys. Its optional String still uses the
                // non-null rule.
                map3.put("Youyahezhadingzhi", yyhzdz);
                map3.put("Youyahezhayanshi", yyhzys < 0 ? 1 : yyhzys * 1000);
                if (sytztt != null) map3.put("Shiyatiaozhatoutui", sytztt);
                if (yyhztt != null) map3.put("Youyahezhatoutui", yyhztt);
                map3.put("Qianfeitiaozhadingzhi", qftzdz);
                map3.put("Qianfeitiaozhayanshi", qftzys < 0 ? 1 : qftzys * 1000);
                map3.put("Qianfeigaojingdingzhi", qfgjdz);
                map3.put("Qianfeigaojingyanshi", qfgjys < 0 ? 1 : qfgjys * 1000);
                if (qftztt != null) map3.put("Qianfeitiaozhatoutui", qftztt);
                if (qfgjtt != null) map3.put("Qianfeigaojingtoutui", qfgjtt);

                // The reclose count is sent raw. The five intervals and the reset time below are
                // all converted with x1000 and the negative-to-1 rule. An interval of 2 becomes
                // 2000.
                map3.put("Chonghezhacishu", chzcs);
                map3.put("Chonghezhajiange1", chjg1 < 0 ? 1 : chjg1 * 1000);
                map3.put("Chonghezhajiange2", chjg2 < 0 ? 1 : chjg2 * 1000);
                map3.put("Chonghezhajiange3", chjg3 < 0 ? 1 : chjg3 * 1000);
                map3.put("Chonghezhajiange4", chjg4 < 0 ? 1 : chjg4 * 1000);
                map3.put("Chonghezhajiange5", chjg5 < 0 ? 1 : chjg5 * 1000);
                map3.put("Fuguishijian", fgsj < 0 ? 1 : fgsj * 1000);
                if (chztt != null) map3.put("Chonghezhatoutui", chztt);

                // The whole V3 parameter set is sent in one call. Only the keys added above go
                // out, so anything left out here is never sent.
                presenter.SetFZ_ModbusV3_2(map3);

                break;
            // This legacy save sends only the per-line threshold fields. No value is scaled or
            // checked, and String fields are never included.
            case R.id.btn_save:
                showLoading("");
                Map<String, Object> map = new HashMap<>();
                // The SN key comes first in every map and uses the same device code source in all
                // three save paths.
                map.put("SN", module.getDeviceCode());
                map.put("zongqianya", lQianya);
                map.put("zongguoya", lGuoya);
                map.put("zongguoliu", lGuoliu);
                map.put("zongguozai", lGuozai);
                map.put("Zongloudianfazhi", lLoudian);
                map.put("Nguoliu", nGuoliu);
                map.put("Nguowenfazhi", nGuowen);
                map.put("Ndiwenfazhi", nDiwen);
                map.put("Aqianya", aQianya);
                map.put("Aguoya", aGuoya);
                map.put("Aguoliu", aGuoliu);
                map.put("Aguozai", aGuozai);
                map.put("Aguowenfazhi", aGuowen);
                map.put("Adiwenfazhi", aDiwen);
                map.put("Bqianya", bQianya);
                map.put("Bguoya", bGuoya);
                map.put("Bguoliu", bGuoliu);
                map.put("Bguozai", bGuozai);
                map.put("Bguowenfazhi", bGuowen);
                map.put("Bdiwenfazhi", bDiwen);
                map.put("Cqianya", cQianya);
                map.put("Cguoya", cGuoya);
                map.put("Cguoliu", cGuoliu);
                map.put("Cguozai", cGuozai);
                map.put("Cguowenfazhi", cGuowen);
                map.put("Cdiwenfazhi", cDiwen);
                presenter.requestSetYuzhi(map);
                break;
            // Back closes the screen without sending anything or showing the loading indicator.
            case R.id.ivBack:
                finish();
                break;
            // This save sends the GJ (alarm) and TZ (trip) pairs for each protection type.
            // Setpoints and delays both go out as stored ints, with no x1000 conversion.
            case R.id.btn_new_save:
                showLoading("");
                Map<String, Object> map2 = new HashMap<>();
                map2.put("SN", module.getDeviceCode());
                // The Qianya alarm values are stored in the s-prefixed fields, not in fields named
                // after the keys. Moving them to differently named fields means updating these
                // puts.
                map2.put("QianYaGJDZ", sQianya);
                map2.put("QianYaGJYC", sQianyayanchi);
                map2.put("QianYaTZDZ", QianYaTZDZ);
                map2.put("QianYaTZYC", QianYaTZYC);
                map2.put("GuoYaGJDZ", sGuoya);
                map2.put("GuoYaGJYC", GuoYaGJYC);
                map2.put("GuoYaTZDZ", GuoYaTZDZ);
                map2.put("GuoYaTZYC", GuoYaTZYC);
                // The GuoLiu alarm setpoint is read from dGuoliu, which is a different field from
                // the btn_save branch's lGuoliu and nGuoliu.
                map2.put("GuoLiuGJDZ", dGuoliu);
                map2.put("GuoLiuGJYC", GuoLiuGJYC);
                map2.put("GuoLiuTZDZ", GuoLiuTZDZ);
                map2.put("GuoLiuTZYC", GuoLiuTZYC);
                map2.put("GuoZaiGJDZ", guozai);
                map2.put("GuoZaiGJYC", GuoZaiGJYC);
                map2.put("GuoZaiTZDZ", GuoZaiTZDZ);
                map2.put("GuoZaiTZYC", GuoZaiTZYC);
                map2.put("GuoWenGJDZ", guowen);
                map2.put("GuoWenGJYC", GuoWenGJYC);
                map2.put("GuoWenTZDZ", GuoWenTZDZ);
                map2.put("GuoWenTZYC", GuoWenTZYC);


                // The LouDian alarm setpoint comes from the lowercase loudian field. Its delay and
                // its trip values come from the PascalCase fields declared above.
                map2.put("LouDianGJDZ", loudian);
                map2.put("LouDianGJYC", LouDianGJYC);
                map2.put("LouDianTZDZ", LouDianTZDZ);
                map2.put("LouDianTZYC", LouDianTZYC);
                // The new-format map goes to a presenter call separate from the btn_save and
                // btn_save_v3 paths.
                presenter.requestSetYuzhiNew(map2);
                break;
        }
    }
}
