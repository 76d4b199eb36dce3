package com.landavan.smarthome.ui.thresholdsetting;

import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.suke.widget.SwitchButton;

// Threshold settings screen: holds the bound seek bars, switches and text views,
// together with the stored threshold values, and creates the presenter for the screen.
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements
        YuZhiSettingView {
    @BindView(R.id.sb_s_qianya)
    SeekBar sbSQianya;
    /**
     * Bound fields are null until binding has run for this activity, and the binder casts each
     * found view to the field's declared type. If the layout uses a different widget type for an
     * id, binding fails with a cast error.
     */
    @BindView(R.id.tv_s_qianya)
    TextView tvSQianya;
    @BindView(R.id.tv_s_qianyatiaozhadingzhi)
    TextView tvSQianyatiaozhadingzhi;
    @BindView(R.id.sb_s_qianyatiaozhadingzhi)
    SeekBar sbSQianyatiaozhadingzhi;
    @BindView(R.id.tv_s_qianyatiaozhayanchi)
    TextView tvSQianyatiaozhayanchi;
    @BindView(R.id.sb_s_qianyatiaozhayanchi)
    SeekBar sbSQianyatiaozhayanchi;
    @BindView(R.id.tv_s_qianyagaojingyanchi)
    TextView tvSQianyagaojingyanchi;
    @BindView(R.id.sb_s_qianyagaojingyanchi)
    SeekBar sbSQianyagaojingyanchi;
    @BindView(R.id.tv_s_guoya)
    TextView tvSGuoya;
    @BindView(R.id.sb_s_guoya)
    SeekBar sbSGuoya;
    @BindView(R.id.tv_s_guoyatiaozhadingzhi)
    TextView tvSGuoyatiaozhadingzhi;
    @BindView(R.id.sb_s_guoyatiaozhadingzhi)
    SeekBar sbSGuoyatiaozhadingzhi;
    @BindView(R.id.tv_s_guoyatiaozhayanshi)
    TextView tvSGuoyatiaozhayanshi;
    @BindView(R.id.sb_s_guoyatiaozhayanshi)
    SeekBar sbSGuoyatiaozhayanshi;
    @BindView(R.id.tv_s_guoyagaojingyanchi)
    TextView tvSGuoyagaojingyanchi;
    @BindView(R.id.sb_s_guoyagaojingyanchi)
    SeekBar sbSGuoyagaojingyanchi;
    /**
     * These SwitchButton fields come from the com.suke.widget library, not from the platform
     * widgets. Their layout entries must use that class for the binder's cast to succeed.
     */
    @BindView(R.id.switch_guoya_push)
    SwitchButton switchGuoyaPush;
    @BindView(R.id.switch_qianya_push)
    SwitchButton switchQianyaPush;
    @BindView(R.id.switch_loudian_push)
    SwitchButton switchLoudianPush;
    @BindView(R.id.switch_guoliu_push)
    SwitchButton switchGuoliuPush;
    @BindView(R.id.switch_guowen_push)
    SwitchButton switchGuowenPush;
    @BindView(R.id.switch_diwen_push)
    SwitchButton switchDiwenPush;
    @BindView(R.id.switch_new_guoya_push)
    SwitchButton switchNewGuoyaPush;
    @BindView(R.id.switch_new_qianya_push)
    SwitchButton switchNewQianyaPush;
    @BindView(R.id.switch_new_loudian_push)
    SwitchButton switchNewLoudianPush;
    @BindView(R.id.switch_new_guoliu_push)
    SwitchButton switchNewGuoliuPush;
    @BindView(R.id.switch_new_guowen_push)
    SwitchButton switchNewGuowenPush;
    @BindView(R.id.switch_qianyayichang)
    SwitchButton switchQianyayichang;
    @BindView(R.id.switch_qianyatiaozhatoutui)
    SwitchButton switchQianyatiaozhatoutui;
    @BindView(R.id.switch_qianyagaojingtoutui)
    SwitchButton switchQianyagaojingtoutui;
    @BindView(R.id.switch_qianfeitiaozhatoutui)
    SwitchButton switchQianfeitiaozhatoutui;
    @BindView(R.id.switch_qianfeigaojingtoutui)
    SwitchButton switchQianfeigaojingtoutui;
    @BindView(R.id.switch_guoyayichang)
    SwitchButton switchGuoyayichang;
    @BindView(R.id.switch_guoyatiaozhatoutui)
    SwitchButton switchGuoyatiaozhatoutui;
    @BindView(R.id.switch_guoyagaojingtoutui)
    SwitchButton switchGuoyagaojingtoutui;
    @BindView(R.id.switch_shiyatiaozhatoutui)
    SwitchButton switchShiyatiaozhatoutui;
    @BindView(R.id.sb_shiyatiaozhadingzhi)
    SeekBar sbShiyatiaozhadingzhi;
    @BindView(R.id.sb_shiyatiaozhayanshi)
    SeekBar sbShiyatiaozhayanshi;
    @BindView(R.id.switch_quexiangyichang)
    SwitchButton switchQuexiangyichang;
    @BindView(R.id.sb_quexiangtiaozhadingzhi)
    SeekBar sbQuexiangtiaozhadingzhi;
    @BindView(R.id.sb_quexiangtiaozhayanshi)
    SeekBar sbQuexiangtiaozhayanshi;
    @BindView(R.id.switch_quexianggaojingtoutui)
    SwitchButton switchQuexianggaojingtoutui;
    @BindView(R.id.switch_sanxiangbupingheyichang)
    SwitchButton switchSanxiangbupingheyichang;
    @BindView(R.id.sb_sanxiangbupinghetiaozhadingzhi)
    SeekBar sbSanxiangbupinghetiaozhadingzhi;
    @BindView(R.id.sb_sanxiangbupinghetiaozhayanshi)
    SeekBar sbSanxiangbupinghetiaozhayanshi;
    @BindView(R.id.switch_sanxiangbupinghetiaozhatoutui)
    SwitchButton switchSanxiangbupinghetiaozhatoutui;
    @BindView(R.id.switch_sanxiangbupinghegaojingtoutui)
    SwitchButton switchSanxiangbupinghegaojingtoutui;
    @BindView(R.id.sb_sanxiangbupinghegaojingdingzhi)
    SeekBar sbSanxiangbupinghegaojingdingzhi;
    @BindView(R.id.sb_sanxiangbupinghegaojingyanshi)
    SeekBar sbSanxiangbupinghegaojingyanshi;
    @BindView(R.id.switch_guoliuyichang)
    SwitchButton switchGuoliuyichang;
    @BindView(R.id.switch_guoliutiaozhatoutui)
    SwitchButton switchGuoliutiaozhatoutui;
    @BindView(R.id.switch_guoliugaojingtoutui)
    SwitchButton switchGuoliugaojingtoutui;
    @BindView(R.id.switch_guoliutiaozhabisuo)
    SwitchButton switchGuoliutiaozhabisuo;
    @BindView(R.id.switch_guowenyichang)
    SwitchButton switchGuowenyichang;
    @BindView(R.id.switch_guowentiaozhatoutui)
    SwitchButton switchGuowentiaozhatoutui;
    @BindView(R.id.switch_guowengaojingtoutui)
    SwitchButton switchGuowengaojingtoutui;
    @BindView(R.id.switch_duanluyichang)
    SwitchButton switchDuanluyichang;
    @BindView(R.id.switch_duanlutiaozhatoutui)
    SwitchButton switchDuanlutiaozhatoutui;
    @BindView(R.id.switch_duanlugaojingtoutui)
    SwitchButton switchDuanlugaojingtoutui;
    @BindView(R.id.switch_duanlutiaozhabisuo)
    SwitchButton switchDuanlutiaozhabisuo;
    @BindView(R.id.switch_dianhuyichang)
    SwitchButton switchDianhuyichang;
    @BindView(R.id.switch_dianhutiaozhatoutui)
    SwitchButton switchDianhutiaozhatoutui;
    @BindView(R.id.switch_dianhugaojingtoutui)
    SwitchButton switchDianhugaojingtoutui;
    @BindView(R.id.switch_guozaiyichang)
    SwitchButton switchGuozaiyichang;
    @BindView(R.id.switch_guozaitiaozhatoutui)
    SwitchButton switchGuozaitiaozhatoutui;
    @BindView(R.id.switch_guozaigaojingtoutui)
    SwitchButton switchGuozaigaojingtoutui;
    @BindView(R.id.switch_guozaitiaozhabisuo)
    SwitchButton switchGuozaitiaozhabisuo;
    @BindView(R.id.switch_loudianyichang)
    SwitchButton switchLoudianyichang;
    @BindView(R.id.switch_loudiantiaozhatoutui)
    SwitchButton switchLoudiantiaozhatoutui;
    @BindView(R.id.switch_loudiangaojingtoutui)
    SwitchButton switchLoudiangaojingtoutui;
    @BindView(R.id.switch_sytz)
    SwitchButton switch_sytz;
    @BindView(R.id.switch_quexiangbaohu)
    SwitchButton switch_quexiangbaohu;
    @BindView(R.id.switch_qxbh)
    SwitchButton switch_qxbh;
    @BindView(R.id.switch_quexiangtiaozhatoutui)
    SwitchButton switchQuexiangtiaozhatoutui;
    @BindView(R.id.switch_sanxiangbupingheng)
    SwitchButton switch_sanxiangbupingheng;
    @BindView(R.id.switch_chonghezhatoutui)
    SwitchButton switchChonghezhatoutui;

    /**
     * This group follows the same binding rules as the fields above. The blank line only separates
     * groups in the source and has no effect on binding.
     */
    @BindView(R.id.sb_youyahezhadingzhi)
    SeekBar sbYouyahezhadingzhi;
    @BindView(R.id.sb_youyahezhayanshi)
    SeekBar sbYouyahezhayanshi;
    @BindView(R.id.sb_bisuocishu)
    SeekBar sbbisuocishu;
    @BindView(R.id.sb_bisuoshijian)
    SeekBar sbbisuoshijian;
    @BindView(R.id.sb_qianyahuifuhezhadingzhi)
    SeekBar sbqianyahuifuhezhadingzhi;
    @BindView(R.id.sb_qianyahuifuhezhashiyan)
    SeekBar sbqianyahuifuhezhashiyan;
    @BindView(R.id.sb_guoyahuifuhezhadingzhi)
    SeekBar sbguoyahuifuhezhadingzhi;
    @BindView(R.id.sb_guoyahuifuhezhashiyan)
    SeekBar sbguoyahuifuhezhashiyan;
    @BindView(R.id.switch_youyahezhatoutui)
    SwitchButton switchYouyahezhatoutui;
    @BindView(R.id.tv_qianyahuifuhazhashiyan)
    TextView tvqianyahuifuhazhashiyan;
    @BindView(R.id.tv_qianyahuifuhezhadingzhi)
    TextView tvqianyahuifuhezhadingzhi;
    @BindView(R.id.tv_guoyahuifuhezhashiyan)
    TextView tvguoyahuifuhezhashiyan;
    @BindView(R.id.tv_guoyahuifuhezhadingzhi)
    TextView tvguoyahuifuhezhadingzhi;
    @BindView(R.id.tv_bisuocishu)
    TextView tvbisuocishu;
    @BindView(R.id.tv_bisuoshijian)
    TextView tvbisuoshijian;
    @BindView(R.id.switch_guoyahuifuhezhatoutui)
    SwitchButton switchguoyahuifuhezhatoutui;
    @BindView(R.id.switch_qianyahuifuhezhatoutui)
    SwitchButton switchqianyahuifuhezhatoutui;

    private String type;

    private String sxbph;
    private String sytz;
    @BindView(R.id.tv_l_loudian_name)
    TextView tvLLoudianName;
    @BindView(R.id.tv_l_loudian)
    TextView tvLLoudian;
    @BindView(R.id.tv_l_guoya_name)
    TextView tvLGuoyaName;
    @BindView(R.id.tv_l_guoya)
    TextView tvLGuoya;
    @BindView(R.id.tv_l_qianya_name)
    TextView tvLQianyaName;
    @BindView(R.id.tv_l_qianya)
    TextView tvLQianya;
    @BindView(R.id.tv_l_guoliu_name)
    TextView tvLGuoliuName;
    @BindView(R.id.tv_l_guoliu)
    TextView tvLGuoliu;
    @BindView(R.id.tv_l_diwen_name)
    TextView tvLDiwenName;
    @BindView(R.id.tv_l_diwen)
    TextView tvLDiwen;
    @BindView(R.id.tv_l_guowen_name)
    TextView tvLGuowenName;
    @BindView(R.id.tv_l_guowen)
    TextView tvLGuowen;
    @BindView(R.id.tv_l_guozai_name)
    TextView tvLGuozaiName;
    @BindView(R.id.tv_l_guozai)
    TextView tvLGuozai;
    @BindView(R.id.tv_loudian)
    TextView tvLoudian;
    @BindView(R.id.tv_guowen)
    TextView tvGuowen;
    @BindView(R.id.tv_guozai)
    TextView tvGuozai;
    @BindView(R.id.tv_loudiangaojingyanchi)
    TextView tvLoudiangaojingyanchi;
    @BindView(R.id.tv_guowengaojingyanchi)
    TextView tvGuowengaojingyanchi;
    @BindView(R.id.tv_guozaigaojingyanchi)
    TextView tvGuozaigaojingyanchi;
    @BindView(R.id.tv_guowentiaozhayanchi)
    TextView tvGuowentiaozhayanchi;
    @BindView(R.id.tv_nb_guozaitiaozhadingzhi)
    TextView tvNbGuozaitiaozhadingzhi;
    @BindView(R.id.tv_nb_guozaitiaozhayanchi)
    TextView tvNbGuozaitiaozhayanchi;
    @BindView(R.id.tv_nb_guowentiaozhadingzhi)
    TextView tvNbGuowentiaozhadingzhi;
    @BindView(R.id.tv_loudiantiaozhadyanchi)
    TextView tvLoudiantiaozhadyanchi;
    @BindView(R.id.tv_nb_loudiantiaozhadingzhi)
    TextView tvNbLoudiantiaozhadingzhi;

    @BindView(R.id.tv_a_qianya)
    TextView tvAQianya;
    @BindView(R.id.tv_b_qianya)
    TextView tvBQianya;
    @BindView(R.id.tv_c_qianya)
    TextView tvCQianya;
    @BindView(R.id.tv_a_guoya)
    TextView tvAGuoya;
    @BindView(R.id.tv_b_guoya)
    TextView tvBGuoya;
    @BindView(R.id.tv_c_guoya)
    TextView tvCGuoya;

    @BindView(R.id.tv_a_guoliu)
    TextView tvAGuoliu;
    @BindView(R.id.tv_b_guoliu)
    TextView tvBGuoliu;
    @BindView(R.id.tv_c_guoliu)
    TextView tvCGuoliu;
    @BindView(R.id.tv_d_guoliu)
    TextView tvDGuoliu;
    @BindView(R.id.tv_d_guoliutiaozhadingzhi)
    TextView tvDGuoliutiaozhadingzhi;
    @BindView(R.id.tv_d_guoliutiaozhayanchi)
    TextView tvDGuoliutiaozhayanchi;
    @BindView(R.id.tv_d_guoliugaojingyanchi)
    TextView tvDGuoliugaojingyanchi;
    @BindView(R.id.tv_a_diwen)
    TextView tvADiwen;
    @BindView(R.id.tv_b_diwen)
    TextView tvBDiwen;
    @BindView(R.id.tv_c_diwen)
    TextView tvCDiwen;
    @BindView(R.id.tv_n_diwen)
    TextView tvNDiwen;
    @BindView(R.id.tv_a_guowen)
    TextView tvAGuowen;
    @BindView(R.id.tv_b_guowen)
    TextView tvBGuowen;
    @BindView(R.id.tv_c_guowen)
    TextView tvCGuowen;
    @BindView(R.id.tv_n_guowen)
    TextView tvNGuowen;
    @BindView(R.id.tv_a_guozai)
    TextView tvAGuozai;
    @BindView(R.id.tv_b_guozai)
    TextView tvBGuozai;
    @BindView(R.id.tv_c_guozai)
    TextView tvCGuozai;
    @BindView(R.id.tv_n_guoliu)
    TextView tvNGuoliu;

    /**
     * None of these String fields is bound or initialised here. Each starts as null, and no
     * default text is implied by the declarations.
     */
    private String yyhztt;
    private String sxbphtztt;
    private String sxbphgjtt;
    private String sytztt;

    private String zhfglbh;
    private String zhfgybh;
    private String zhfqybh;

    private String zhfdlbh;
    private String zhfqxbh;
    private String zhfsxbph;

    private String zhfsybh;
    private String zhfdhbh;
    private String zhfgzbh;
    private String zhfldbh;

    private String zhfgwbh;
    /**
     * These int fields start at 0 by Java default until assigned. A reader cannot tell a stored 0
     * from a value that was never set.
     */
    private int yyhzys;
    private int yyhzdz;
    private int sxbphtzys;
    private int sxbphtzdz;
    private int sxbphgjys;
    private int sxbphgjdz;
    private int sytzys;
    private int sytzdz;

    /**
     * The switches declared from here on use underscore-style field names, unlike the camel-case
     * ones above. The binder matches by the R.id in the annotation, not by the field name, so
     * either style binds the same way.
     */
    @BindView(R.id.switch_dhbh)
    SwitchButton switch_dhbh;
    @BindView(R.id.switch_gybh)
    SwitchButton switch_gybh;
    @BindView(R.id.switch_dlbh)
    SwitchButton switch_dlbh;
    @BindView(R.id.switch_glbh)
    SwitchButton switch_glbh;
    @BindView(R.id.switch_sxbph)
    SwitchButton switch_sxbph;
    @BindView(R.id.switch_gzbh)
    SwitchButton switch_gzbh;
    @BindView(R.id.switch_ldbh)
    SwitchButton switch_ldbh;
    @BindView(R.id.switch_gwbh)
    SwitchButton switch_gwbh;
    @BindView(R.id.switch_qybh)
    SwitchButton switch_qybh;
    @BindView(R.id.switch_qianfei)
    SwitchButton switch_qianfei;
    @BindView(R.id.switch_dianhubaohu)
    SwitchButton switch_dianhubaohu;
    @BindView(R.id.switch_guoyabaohu)
    SwitchButton switch_guoyabaohu;
    @BindView(R.id.switch_qianyabaohu)
    SwitchButton switch_qianyabaohu;
    @BindView(R.id.switch_loudianbaohu)
    SwitchButton switch_loudianbaohu;
    @BindView(R.id.switch_guowenbaohu)
    SwitchButton switch_guowenbaohu;
    @BindView(R.id.switch_shiyatiaozha)
    SwitchButton switch_shiyatiaozha;
    /**
     * These header views bind like every other field. If the layout drops any of these ids,
     * binding for the whole screen fails, not just for the header.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;


    /**
     * The presenter is built with this activity, which implements YuZhiSettingView, as its
     * argument. A new instance is returned on every call, so calling this again gives a separate
     * presenter rather than the existing one.
     */
    @Override
    protected YuZhiSettingPrensenter createPresenter() {
        // Passing this here happens before any particular view state is guaranteed. View fields
        // the presenter reaches through this activity are null until binding has run.
        return new YuZhiSettingPrensenter(this);
    }

}
