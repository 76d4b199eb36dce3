package com.landavan.smarthome.ui.thresholdsetting;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;
import java.util.List;

/**
 * Threshold setting screen: declares its bound layout and seek bar views and the state fields
 * that hold the device parameters it reads and edits.
 */
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements YuZhiSettingView {
    /**
     * The device parameter models and the list below are reference fields, so they stay null until
     * something assigns them; any read before that must handle null.
     */
    MyDeviceListModule module;
    RequestEditDeviceParameterBean moudelYZ;
    GetDeviceParameterV2Bean moudelNewYZ;
    GetDeviceParameterV3Bean moudelV3;
    List<String> result;

    /**
     * Primitive int fields default to 0 and String fields to null. An unassigned int can't be told
     * apart from a real value of 0.
     */
    private int sQianya;
    private int sQianyayanchi;
    private String qybh;
    private String qxbh;
    private String qf;

    /**
     * The fields here mostly repeat a pattern of two ints followed by a String per prefix (qygj,
     * qytz, qxgj, qxtz, qfgj, qftz). When adding a group, keep all three members so every group
     * has the same shape.
     */
    private int nGuowen;
    private int nGuoliu;
    private int nDiwen;
    private int qygjdz;
    private int qygjys;
    private String qygjtt;
    private int qytzdz;
    private int qytzys;
    private String qytztt;
    private int qxgjdz;
    private int qxgjys;
    private String qxgjtt;
    private int qxtzdz;
    private int qxtzys;
    private String qxtztt;
    private int qfgjdz;
    private int qfgjys;
    private String qfgjtt;
    private int qftzdz;
    private int qftzys;
    private String qftztt;
    private int qyhfhzsy;
    private int qyhfhzdz;
    private String qyhfhztt;
    private int sGuoya;
    private int loudian;
    private String push;

    @BindView(R.id.sb_a_guowen)
    SeekBar sbAGuowen;
    @BindView(R.id.sb_b_guowen)
    SeekBar sbBGuowen;
    @BindView(R.id.sb_c_guowen)
    SeekBar sbCGuowen;
    @BindView(R.id.sb_n_guowen)
    SeekBar sbNGuowen;
    @BindView(R.id.sb_a_guozai)
    SeekBar sbAGuozai;
    @BindView(R.id.sb_b_guozai)
    SeekBar sbBGuozai;
    @BindView(R.id.sb_c_guozai)
    SeekBar sbCGuozai;
    @BindView(R.id.sb_a_guoya)
    SeekBar sbAGuoya;
    @BindView(R.id.sb_b_guoya)
    SeekBar sbBGuoya;
    @BindView(R.id.sb_c_guoya)
    SeekBar sbCGuoya;
    @BindView(R.id.sb_a_guoliu)
    SeekBar sbAGuoliu;
    @BindView(R.id.sb_b_guoliu)
    SeekBar sbBGuoliu;
    @BindView(R.id.sb_c_guoliu)
    SeekBar sbCGuoliu;
    @BindView(R.id.sb_n_guoliu)
    SeekBar sbNGuoliu;
    @BindView(R.id.sb_a_diwen)
    SeekBar sbADiwen;
    @BindView(R.id.sb_b_diwen)
    SeekBar sbBDiwen;
    @BindView(R.id.sb_c_diwen)
    SeekBar sbCDiwen;
    @BindView(R.id.sb_n_diwen)
    SeekBar sbNDiwen;
    @BindView(R.id.sb_a_qianya)
    SeekBar sbAQianya;
    @BindView(R.id.sb_b_qianya)
    SeekBar sbBQianya;
    @BindView(R.id.sb_c_qianya)
    SeekBar sbCQianya;
    @BindView(R.id.sb_d_guoliu)
    SeekBar sbDGuoliu;
    @BindView(R.id.sb_l_guowen)
    SeekBar sbLGuowen;
    @BindView(R.id.sb_l_guozai)
    SeekBar sbLGuozai;
    @BindView(R.id.sb_l_guoya)
    SeekBar sbLGuoya;
    @BindView(R.id.sb_l_guoliu)
    SeekBar sbLGuoliu;
    @BindView(R.id.sb_l_diwen)
    SeekBar sbLDiwen;
    @BindView(R.id.sb_l_qianya)
    SeekBar sbLQianya;
    @BindView(R.id.sb_l_loudian)
    SeekBar sbLLoudian;

    /**
     * The declared field type must match the view's class in the layout, or be a supertype of it.
     * Otherwise the cast during binding fails at runtime, not at compile time.
     */
    @BindView(R.id.rl_guowentiaozhatoutui)
    RelativeLayout rlGuowentiaozhatoutui;
    @BindView(R.id.ll_wendu)
    LinearLayout llWendu;
    @BindView(R.id.sb_guowentiaozhadingzhi)
    SeekBar sbGuowentiaozhadingzhi;
    @BindView(R.id.sb_guowentiaozhayanshi)
    SeekBar sbGuowentiaozhayanshi;
    @BindView(R.id.rl_guowengaojingtoutui)
    RelativeLayout rlGuowengaojingtoutui;
    @BindView(R.id.sb_guowengaojingdingzhi)
    SeekBar sbGuowengaojingdingzhi;
    @BindView(R.id.sb_guowengaojingyanshi)
    SeekBar sbGuowengaojingyanshi;
    @BindView(R.id.rl_guoliutiaozhatoutui)
    RelativeLayout rlGuoliutiaozhatoutui;
    @BindView(R.id.sb_guoliutiaozhadingzhi)
    SeekBar sbGuoliutiaozhadingzhi;
    @BindView(R.id.sb_guoliutiaozhayanshi)
    SeekBar sbGuoliutiaozhayanshi;
    @BindView(R.id.rl_guoliugaojingtoutui)
    RelativeLayout rlGuoliugaojingtoutui;
    @BindView(R.id.sb_guoliugaojingdingzhi)
    SeekBar sbGuoliugaojingdingzhi;
    @BindView(R.id.sb_guoliugaojingyanshi)
    SeekBar sbGuoliugaojingyanshi;
    @BindView(R.id.rl_guoliutiaozhabisuo)
    RelativeLayout rlGuoliutiaozhabisuo;
    @BindView(R.id.sb_fuguishijian)
    SeekBar sbFuguishijian;
    @BindView(R.id.ll_quexiangtiaozhayanshi)
    LinearLayout llQuexiangtiaozhayanshi;
    @BindView(R.id.rl_quexiangtiaozhatoutui)
    RelativeLayout rlQuexiangtiaozhatoutui;
    @BindView(R.id.sb_quexianggaojingdingzhi)
    SeekBar sbQuexianggaojingdingzhi;
    @BindView(R.id.sb_quexianggaojingyanshi)
    SeekBar sbQuexianggaojingyanshi;
    @BindView(R.id.rl_quexianggaojingtoutui)
    RelativeLayout rlQuexianggaojingtoutui;
    @BindView(R.id.rl_duanlutiaozhatoutui)
    RelativeLayout rlDuanlutiaozhatoutui;
    @BindView(R.id.sb_duanlutiaozhadingzhi)
    SeekBar sbDuanlutiaozhadingzhi;
    @BindView(R.id.sb_duanlutiaozhayanshi)
    SeekBar sbDuanlutiaozhayanshi;
    @BindView(R.id.rl_duanlugaojingtoutui)
    RelativeLayout rlDuanlugaojingtoutui;
    @BindView(R.id.sb_duanlugaojingdingzhi)
    SeekBar sbDuanlugaojingdingzhi;
    @BindView(R.id.sb_duanlugaojingyanshi)
    SeekBar sbDuanlugaojingyanshi;
    @BindView(R.id.rl_dianhutiaozhatoutui)
    RelativeLayout rlDianhutiaozhatoutui;
    @BindView(R.id.sb_dianhutiaozhadingzhi)
    SeekBar sbDianhutiaozhadingzhi;
    @BindView(R.id.sb_dianhutiaozhayanshi)
    SeekBar sbDianhutiaozhayanshi;
    @BindView(R.id.ll_shiyatiaozhayanshi)
    LinearLayout llShiyatiaozhayanshi;
    @BindView(R.id.rl_shiyatiaozhatoutui)
    RelativeLayout rlShiyatiaozhatoutui;
    @BindView(R.id.rl_dianhugaojingtoutui)
    RelativeLayout rlDianhugaojingtoutui;
    @BindView(R.id.sb_dianhugaojingdingzhi)
    SeekBar sbDianhugaojingdingzhi;
    @BindView(R.id.sb_dianhugaojingyanshi)
    SeekBar sbDianhugaojingyanshi;
    @BindView(R.id.ll_sanxiangbupinghetiaozhayanshi)
    LinearLayout llSanxiangbupinghetiaozhayanshi;
    @BindView(R.id.rl_sanxiangbupinghetiaozhatoutui)
    RelativeLayout rlSanxiangbupinghetiaozhatoutui;
    @BindView(R.id.rl_sanxiangbupinghegaojingtoutui)
    RelativeLayout rlSanxiangbupinghegaojingtoutui;
    @BindView(R.id.ll_shiyatiaozhadingzhi)
    LinearLayout llShiyatiaozhadingzhi;
    @BindView(R.id.ll_sanxiangbupinghetiaozhadingzhi)
    LinearLayout llSanxiangbupinghetiaozhadingzhi;
    @BindView(R.id.ll_sanxiangbupinghegaojingdingzhi)
    LinearLayout llSanxiangbupinghegaojingdingzhi;
    @BindView(R.id.ll_youyahezhayanshi)
    LinearLayout llYouyahezhayanshi;
    @BindView(R.id.rl_youyahezhatoutui)
    RelativeLayout rlYouyahezhatoutui;
    @BindView(R.id.ll_youyahezhadingzhi)
    LinearLayout llYouyahezhadingzhi;
    @BindView(R.id.sb_chonghezhacishu)
    SeekBar sbChonghezhacishu;
    @BindView(R.id.sb_chonghezhajiange1)
    SeekBar sbChonghezhajiange1;
    @BindView(R.id.sb_chonghezhajiange2)
    SeekBar sbChonghezhajiange2;
    @BindView(R.id.sb_chonghezhajiange3)
    SeekBar sbChonghezhajiange3;
    @BindView(R.id.sb_chonghezhajiange4)
    SeekBar sbChonghezhajiange4;
    @BindView(R.id.sb_chonghezhajiange5)
    SeekBar sbChonghezhajiange5;
    @BindView(R.id.rl_chonghezhatoutui)
    RelativeLayout rlChonghezhatoutui;
    @BindView(R.id.sb_guoyatiaozhadingzhi)
    SeekBar sbGuoyatiaozhadingzhi;
    @BindView(R.id.rl_guoyatiaozhatoutui)
    RelativeLayout rlGuoyatiaozhatoutui;
    @BindView(R.id.sb_guoyatiaozhayanshi)
    SeekBar sbGuoyatiaozhayanshi;
    @BindView(R.id.sb_guoyagaojingdingzhi)
    SeekBar sbGuoyagaojingdingzhi;
    @BindView(R.id.sb_guoyagaojingyanshi)
    SeekBar sbGuoyagaojingyanshi;
    @BindView(R.id.rl_guoyagaojingtoutui)
    RelativeLayout rlGuoyagaojingtoutui;
    @BindView(R.id.sb_loudiantiaozhadingzhi)
    SeekBar sbLoudiantiaozhadingzhi;
    @BindView(R.id.rl_loudiantiaozhatoutui)
    RelativeLayout rlLoudiantiaozhatoutui;
    /**
     * The id is referenced exactly as it is spelled in the layout. Renaming it there without
     * changing it here breaks the build, because the R.id constant disappears.
     */
    @BindView(R.id.sb_loudiantiaozhadyanchi)
    SeekBar sbLoudiantiaozhadyanchi;
    @BindView(R.id.sb_loudiantiaozhayanshi)
    SeekBar sbLoudiantiaozhayanshi;
    @BindView(R.id.sb_loudian)
    SeekBar sbLoudian;
    @BindView(R.id.rl_loudiangaojingtoutui)
    RelativeLayout rlLoudiangaojingtoutui;
    @BindView(R.id.sb_loudiangaojingyanchi)
    SeekBar sbLoudiangaojingyanchi;
    @BindView(R.id.sb_loudiangaojingdingzhi)
    SeekBar sbLoudiangaojingdingzhi;
    @BindView(R.id.sb_loudiangaojingyanshi)
    SeekBar sbLoudiangaojingyanshi;
    @BindView(R.id.sb_guozai)
    SeekBar sbGuozai;
    /**
     * This id differs from sb_guozaitiaozhadingzhi only by the nb_ prefix. The two are separate
     * views bound to separate fields, and neither stands in for the other.
     */
    @BindView(R.id.sb_nb_guozaitiaozhadingzhi)
    SeekBar sbNbGuozaitiaozhadingzhi;
    @BindView(R.id.rl_guozaitiaozhatoutui)
    RelativeLayout rlGuozaitiaozhatoutui;
    @BindView(R.id.sb_nb_guozaitiaozhayanchi)
    SeekBar sbNbGuozaitiaozhayanchi;
    @BindView(R.id.sb_guozaitiaozhayanshi)
    SeekBar sbGuozaitiaozhayanshi;
    @BindView(R.id.sb_guozaigaojingdingzhi)
    SeekBar sbGuozaigaojingdingzhi;
    @BindView(R.id.sb_guozaigaojingyanshi)
    SeekBar sbGuozaigaojingyanshi;
    @BindView(R.id.rl_guozaigaojingtoutui)
    RelativeLayout rlGuozaigaojingtoutui;
    @BindView(R.id.sb_guozaigaojingyanchi)
    SeekBar sbGuozaigaojingyanchi;
    @BindView(R.id.rl_guozaitiaozhabisuo)
    RelativeLayout rlGuozaitiaozhabisuo;
    @BindView(R.id.sb_nb_loudiantiaozhadingzhi)
    SeekBar sbNbLoudiantiaozhadingzhi;
    @BindView(R.id.rl_duanlutiaozhabisuo)
    RelativeLayout rlDuanlutiaozhabisuo;
    @BindView(R.id.sb_qianyatiaozhadingzhi)
    SeekBar sbQianyatiaozhadingzhi;
    @BindView(R.id.rl_qianyatiaozhatoutui)
    RelativeLayout rlQianyatiaozhatoutui;
    @BindView(R.id.sb_qianyatiaozhayanshi)
    SeekBar sbQianyatiaozhayanshi;
    @BindView(R.id.sb_qianyagaojingdingzhi)
    SeekBar sbQianyagaojingdingzhi;
    @BindView(R.id.sb_qianyagaojingyanshi)
    SeekBar sbQianyagaojingyanshi;
    @BindView(R.id.rl_qianyagaojingtoutui)
    RelativeLayout rlQianyagaojingtoutui;
    @BindView(R.id.rl_qianfeitiaozhatoutui)
    RelativeLayout rlQianfeitiaozhatoutui;
    @BindView(R.id.sb_qianfeitiaozhadingzhi)
    SeekBar sbQianfeitiaozhadingzhi;
    @BindView(R.id.sb_qianfeitiaozhayanshi)
    SeekBar sbQianfeitiaozhayanshi;
    @BindView(R.id.rl_qianfeigaojingtoutui)
    RelativeLayout rlQianfeigaojingtoutui;
    @BindView(R.id.sb_qianfeigaojingdingzhi)
    SeekBar sbQianfeigaojingdingzhi;
    @BindView(R.id.sb_qianfeigaojingyanshi)
    SeekBar sbQianfeigaojingyanshi;
    @BindView(R.id.sb_guowengaojingyanchi)
    SeekBar sbGuowengaojingyanchi;

    /**
     * This is bound independently of sbNbGuozaitiaozhadingzhi above. Reading one does not reflect
     * a value set on the other.
     */
    @BindView(R.id.sb_guozaitiaozhadingzhi)
    SeekBar sbGuozaitiaozhadingzhi;
    @BindView(R.id.sb_guowen)
    SeekBar sbGuowen;
    @BindView(R.id.sb_guowentiaozhayanchi)
    SeekBar sbGuowentiaozhayanchi;
    @BindView(R.id.sb_d_guoliutiaozhayanchi)
    SeekBar sbDGuoliutiaozhayanchi;
    @BindView(R.id.sb_d_guoliutiaozhadingzhi)
    SeekBar sbDGuoliutiaozhadingzhi;
    @BindView(R.id.sb_d_guoliugaojingyanchi)
    SeekBar sbDGuoliugaojingyanchi;
    @BindView(R.id.sb_nb_guowentiaozhadingzhi)
    SeekBar sbNbGuowentiaozhadingzhi;

    @BindView(R.id.ll_sanxiangbupinghegaojingyanshi)
    LinearLayout llSanxiangbupinghegaojingyanshi;

    //V3高级设置的控件
    @BindView(R.id.ll_v3_sanxiangbupinghe)
    LinearLayout llV3Sanxiangbupinghe;
    @BindView(R.id.ll_v3_shiyatiaozha)
    LinearLayout llV3Shiyatiaozha;
    @BindView(R.id.ll_v3_dianhubaohu)
    LinearLayout llV3Dianhubaohu;
    @BindView(R.id.ll_v3_qianfei)
    LinearLayout llV3Qianfei;
    @BindView(R.id.ll_v3_guoliubaohu)
    LinearLayout llV3Guoliubaohu;
    @BindView(R.id.ll_v3_guowenbaohu)
    LinearLayout llV3Guowenbaohu;
    @BindView(R.id.ll_v3_guoyabaohu)
    LinearLayout llV3Guoyabaohu;
    @BindView(R.id.ll_v3_qianyabaohu)
    LinearLayout llV3Qianyabaohu;
    @BindView(R.id.ll_v3_chonghezha)
    LinearLayout llV3Chonghezha;
    @BindView(R.id.ll_v3_duanlubaohu)
    LinearLayout llV3Duanlubaohu;
    @BindView(R.id.ll_v3_youyahezha)
    LinearLayout llV3Youyahezha;
    @BindView(R.id.ll_v3_loudianbaohu)
    LinearLayout llV3Loudianbaohu;
    @BindView(R.id.ll_v3_quexiangbaohu)
    LinearLayout llV3Quexiangbaohu;
    @BindView(R.id.ll_v3_guozaibaohu)
    LinearLayout llV3Guozaibaohu;
    /**
     * llV3 is bound like the sections above it. Its field name has no effect on binding; only
     * R.id.ll_v3 decides which view it refers to.
     */
    @BindView(R.id.ll_v3)
    LinearLayout llV3;

    /**
     * These fields use a different capitalisation from the other V3 fields. Binding depends only
     * on the R.id constant in the annotation, so the field names can change without touching the
     * layout.
     */
    @BindView(R.id.ll_v3_guoqianyabaohu)
    LinearLayout llv3guoqianyabaohu;
    @BindView(R.id.ll_v3_lianxudongzuobisuo)
    LinearLayout llv3lianxudongzuobisuo;
    @BindView(R.id.ll_v3_zihuifuhezhashineng)
    LinearLayout llv3zihuifuhezhashineng;
    @BindView(R.id.ll_v3_baohubisuoshineng)
    LinearLayout llv3baohubisuoshineng;

}
