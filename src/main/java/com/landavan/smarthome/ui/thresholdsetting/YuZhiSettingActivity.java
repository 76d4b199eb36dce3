package com.landavan.smarthome.ui.thresholdsetting;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;

/*
 * Threshold settings screen: holds the device parameter bean, the threshold values
 * and the bound views.
 */
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements YuZhiSettingView {

    @BindView(R.id.ll_new)
    LinearLayout llNew;

    @BindView(R.id.ll_old)
    LinearLayout llOld;

    /**
     * This starts as null, so a string comparison must be made on a non-null receiver, or it
     * throws NullPointerException.
     */
    private String checkDeviceP;

    /**
     * These are plain state fields. Each int starts at 0 and each String starts at null until it
     * is assigned, so a stored 0 cannot be told apart from a value that was never set.
     */
    private String exceptionCodesTS;
    private String gltztt;
    private String gltzbs;
    private int gltzdz;
    private int gltzys;

    private String dhtztt;
    private int dhtzys;
    private int dhtzdz;
    private String dhbh;

    private int glgjdz;
    private String glgjtt;
    private int glgjys;

    private String dlgjtt;
    private int dlgjdz;
    private int dlgjys;

    private int dltzys;
    private int dltzdz;
    private String dltzbs;
    private String dltztt;

    private int dhgjdz;
    private String dhgjtt;
    private int dhgjys;

    private String ldtztt;
    private int ldtzdz;
    private int ldtzys;
    private String ldbh;

    private int ldgjdz;
    private String ldgjtt;
    private int ldgjys;

    private int gygjdz;
    private String gygjtt;
    private int gygjys;

    private int gytzys;
    private int gytzdz;
    private String gytztt;
    private String gybh;

    private int gyhfhzdz;
    private int gyhfhzsy;
    private String gyhfhztt;

    private int chjg5;
    private int chzcs;
    private String chztt;
    private int dzcs;
    private int fgsj;

    private int GuoLiuGJYC;
    private int GuoLiuTZDZ;
    private int GuoLiuTZYC;
    private int GuoWenGJYC;
    private int GuoWenTZDZ;
    private int GuoWenTZYC;
    private int GuoYaGJYC;
    private int GuoYaTZDZ;
    private int GuoYaTZYC;
    private int GuoZaiGJYC;
    private int GuoZaiTZDZ;
    private int GuoZaiTZYC;
    private int LouDianGJYC;
    private int LouDianTZDZ;
    private int LouDianTZYC;
    private int QianYaTZDZ;
    private int QianYaTZYC;

    private int aGuowen;
    private int aGuoliu;
    private int aGuoya;
    private int aGuozai;
    private int aQianya;
    private int aDiwen;
    private int bGuowen;
    private int bGuoliu;
    private int bGuoya;
    private int bGuozai;
    private int bQianya;
    private int bDiwen;
    private int cGuowen;
    private int cGuoliu;
    private int cGuoya;
    private int cGuozai;
    private int cQianya;
    private int cDiwen;
    private int dGuoliu;
    private int dGuoya;
    private int dQianya;
    private int diwen;

    private int lGuoliu;
    private int lGuoya;
    private int lQianya;
    private int lGuozai;
    private int lLoudian;

    private int guowen;
    private int guozai;
    private int gwgjdz;
    private String gwgjtt;
    private int gwgjys;
    private int gwtzdz;
    private String gwtztt;
    private int gwtzys;
    private String gwbh;
    private int gzgjdz;
    private String gzgjtt;
    private int gzgjys;
    private int gztzdz;
    private String gztzbs;
    private String gztztt;
    private int gztzys;
    GetDeviceParameterModbusV3_structBean DeviceParameterModbusV3_struct;
    /**
     * Every id bound below must exist in the layout this screen inflates. A required binding whose
     * view is missing throws at bind time instead of leaving the field null. If a view is removed
     * from the layout, its binding here has to go as well.
     */
    @BindView(R.id.ll_dianliu)
    LinearLayout llDianliu;
    @BindView(R.id.ll_dianya)
    LinearLayout llDianya;
    @BindView(R.id.ll_loudian)
    LinearLayout llLoudian;
    @BindView(R.id.ll_a_guowen)
    LinearLayout llAGuowen;
    @BindView(R.id.ll_a_guoliu)
    LinearLayout llAGuoliu;
    @BindView(R.id.ll_a_guoya)
    LinearLayout llAGuoya;
    @BindView(R.id.ll_a_qianya)
    LinearLayout llAQianya;
    @BindView(R.id.ll_a_diwen)
    LinearLayout llADiwen;
    @BindView(R.id.ll_b_guowen)
    LinearLayout llBGuowen;
    @BindView(R.id.ll_b_guoliu)
    LinearLayout llBGuoliu;
    @BindView(R.id.ll_b_guoya)
    LinearLayout llBGuoya;
    @BindView(R.id.ll_b_qianya)
    LinearLayout llBQianya;
    @BindView(R.id.ll_b_diwen)
    LinearLayout llBDiwen;
    @BindView(R.id.ll_c_guowen)
    LinearLayout llCGuowen;
    @BindView(R.id.ll_c_guoliu)
    LinearLayout llCGuoliu;
    @BindView(R.id.ll_c_guoya)
    LinearLayout llCGuoya;
    @BindView(R.id.ll_c_qianya)
    LinearLayout llCQianya;
    @BindView(R.id.ll_c_diwen)
    LinearLayout llCDiwen;
    @BindView(R.id.ll_n_guowen)
    LinearLayout llNGuowen;
    @BindView(R.id.ll_n_guoliu)
    LinearLayout llNGuoliu;
    @BindView(R.id.ll_n_diwen)
    LinearLayout llNDiwen;
    @BindView(R.id.ll_guowengaojingdingzhi)
    LinearLayout llGuowengaojingdingzhi;
    @BindView(R.id.ll_guowengaojingyanshi)
    LinearLayout llGuowengaojingyanshi;
    @BindView(R.id.ll_guowentiaozhadingzhi)
    LinearLayout llGuowentiaozhadingzhi;
    @BindView(R.id.ll_guowentiaozhayanshi)
    LinearLayout llGuowentiaozhayanshi;
    @BindView(R.id.ll_guozaigaojingdingzhi)
    LinearLayout llGuozaigaojingdingzhi;
    @BindView(R.id.ll_guozaigaojingyanshi)
    LinearLayout llGuozaigaojingyanshi;
    @BindView(R.id.ll_guozaitiaozhadingzhi)
    LinearLayout llGuozaitiaozhadingzhi;
    @BindView(R.id.ll_guozaitiaozhayanshi)
    LinearLayout llGuozaitiaozhayanshi;
    @BindView(R.id.ll_guoliugaojingdingzhi)
    LinearLayout llGuoliugaojingdingzhi;
    @BindView(R.id.ll_guoliugaojingyanshi)
    LinearLayout llGuoliugaojingyanshi;
    @BindView(R.id.ll_guoliutiaozhadingzhi)
    LinearLayout llGuoliutiaozhadingzhi;
    @BindView(R.id.ll_guoliutiaozhayanshi)
    LinearLayout llGuoliutiaozhayanshi;
    @BindView(R.id.ll_quexianggaojingdingzhi)
    LinearLayout llQuexianggaojingdingzhi;
    @BindView(R.id.ll_quexianggaojingyanshi)
    LinearLayout llQuexianggaojingyanshi;
    @BindView(R.id.ll_quexiangtiaozhadingzhi)
    LinearLayout llQuexiangtiaozhadingzhi;
    @BindView(R.id.ll_qianyagaojingdingzhi)
    LinearLayout llQianyagaojingdingzhi;
    @BindView(R.id.ll_qianyagaojingyanshi)
    LinearLayout llQianyagaojingyanshi;
    @BindView(R.id.ll_qianyatiaozhadingzhi)
    LinearLayout llQianyatiaozhadingzhi;
    @BindView(R.id.ll_qianyatiaozhayanshi)
    LinearLayout llQianyatiaozhayanshi;
    @BindView(R.id.ll_qianfeigaojingdingzhi)
    LinearLayout llQianfeigaojingdingzhi;
    @BindView(R.id.ll_qianfeigaojingyanshi)
    LinearLayout llQianfeigaojingyanshi;
    @BindView(R.id.ll_qianfeitiaozhadingzhi)
    LinearLayout llQianfeitiaozhadingzhi;
    @BindView(R.id.ll_qianfeitiaozhayanshi)
    LinearLayout llQianfeitiaozhayanshi;
    @BindView(R.id.ll_guoyagaojingdingzhi)
    LinearLayout llGuoyagaojingdingzhi;
    @BindView(R.id.ll_guoyagaojingyanshi)
    LinearLayout llGuoyagaojingyanshi;
    @BindView(R.id.ll_guoyatiaozhadingzhi)
    LinearLayout llGuoyatiaozhadingzhi;
    @BindView(R.id.ll_guoyatiaozhayanshi)
    LinearLayout llGuoyatiaozhayanshi;
    @BindView(R.id.ll_loudiangaojingdingzhi)
    LinearLayout llLoudiangaojingdingzhi;
    @BindView(R.id.ll_loudiangaojingyanshi)
    LinearLayout llLoudiangaojingyanshi;
    @BindView(R.id.ll_loudiantiaozhadingzhi)
    LinearLayout llLoudiantiaozhadingzhi;
    @BindView(R.id.ll_loudiantiaozhayanshi)
    LinearLayout llLoudiantiaozhayanshi;
    @BindView(R.id.ll_duanlugaojingdingzhi)
    LinearLayout llDuanlugaojingdingzhi;
    @BindView(R.id.ll_duanlugaojingyanshi)
    LinearLayout llDuanlugaojingyanshi;
    @BindView(R.id.ll_duanlutiaozhadingzhi)
    LinearLayout llDuanlutiaozhadingzhi;
    @BindView(R.id.ll_duanlutiaozhayanshi)
    LinearLayout llDuanlutiaozhayanshi;
    @BindView(R.id.ll_dianhugaojingdingzhi)
    LinearLayout llDianhugaojingdingzhi;
    @BindView(R.id.ll_dianhugaojingyanshi)
    LinearLayout llDianhugaojingyanshi;
    @BindView(R.id.ll_dianhutiaozhadingzhi)
    LinearLayout llDianhutiaozhadingzhi;
    @BindView(R.id.ll_dianhutiaozhayanshi)
    LinearLayout llDianhutiaozhayanshi;
    @BindView(R.id.ll_l_guowen)
    LinearLayout llLGuowen;
    @BindView(R.id.ll_l_guoliu)
    LinearLayout llLGuoliu;
    @BindView(R.id.ll_l_guoya)
    LinearLayout llLGuoya;
    @BindView(R.id.ll_l_qianya)
    LinearLayout llLQianya;
    @BindView(R.id.ll_l_guozai)
    LinearLayout llLGuozai;
    @BindView(R.id.ll_l_diwen)
    LinearLayout llLDiwen;
    @BindView(R.id.ll_chonghezhacishu)
    LinearLayout llChonghezhacishu;
    @BindView(R.id.ll_chonghezhajiange1)
    LinearLayout llChonghezhajiange1;
    @BindView(R.id.ll_chonghezhajiange2)
    LinearLayout llChonghezhajiange2;
    @BindView(R.id.ll_chonghezhajiange3)
    LinearLayout llChonghezhajiange3;
    @BindView(R.id.ll_chonghezhajiange4)
    LinearLayout llChonghezhajiange4;
    @BindView(R.id.ll_chonghezhajiange5)
    LinearLayout llChonghezhajiange5;
    @BindView(R.id.ll_fuguishijian)
    LinearLayout llFuguishijian;
    @BindView(R.id.et_guowengaojingdingzhi)
    EditText etGuowengaojingdingzhi;
    @BindView(R.id.et_guoyagaojingdingzhi)
    EditText etGuoyagaojingdingzhi;
    @BindView(R.id.et_loudiangaojingdingzhi)
    EditText etLoudiangaojingdingzhi;
    @BindView(R.id.et_duanlugaojingdingzhi)
    EditText etDuanlugaojingdingzhi;
    @BindView(R.id.et_dianhugaojingdingzhi)
    EditText etDianhugaojingdingzhi;
    @BindView(R.id.et_sanxiangbupinghegaojingdingzhi)
    EditText etSanxiangbupinghegaojingdingzhi;
    @BindView(R.id.et_sanxiangbupinghegaojingyanshi)
    EditText etSanxiangbupinghegaojingyanshi;
    @BindView(R.id.et_sanxiangbupinghetiaozhadingzhi)
    EditText etSanxiangbupinghetiaozhadingzhi;
    @BindView(R.id.et_sanxiangbupinghetiaozhayanshi)
    EditText etSanxiangbupinghetiaozhayanshi;
    @BindView(R.id.et_guowengaojingyanshi)
    EditText etGuowengaojingyanshi;
    @BindView(R.id.et_guowentiaozhadingzhi)
    EditText etGuowentiaozhadingzhi;
    @BindView(R.id.et_guowentiaozhayanshi)
    EditText etGuowentiaozhayanshi;
    @BindView(R.id.et_guoyagaojingyanshi)
    EditText etGuoyagaojingyanshi;
    @BindView(R.id.et_quexianggaojingdingzhi)
    EditText etQuexianggaojingdingzhi;
    @BindView(R.id.et_quexianggaojingyanshi)
    EditText etQuexianggaojingyanshi;
    @BindView(R.id.et_quexiangtiaozhadingzhi)
    EditText etQuexiangtiaozhadingzhi;
    @BindView(R.id.et_quexiangtiaozhayanshi)
    EditText etQuexiangtiaozhayanshi;
    @BindView(R.id.et_qianyatiaozhadingzhi)
    EditText etQianyatiaozhadingzhi;
    @BindView(R.id.et_qianyatiaozhayanshi)
    EditText etQianyatiaozhayanshi;
    @BindView(R.id.et_qianfeigaojingdingzhi)
    EditText etQianfeigaojingdingzhi;
    @BindView(R.id.et_qianfeigaojingyanshi)
    EditText etQianfeigaojingyanshi;
    @BindView(R.id.et_qianfeitiaozhadingzhi)
    EditText etQianfeitiaozhadingzhi;
    @BindView(R.id.et_qianfeitiaozhayanshi)
    EditText etQianfeitiaozhayanshi;
    @BindView(R.id.et_guoyatiaozhadingzhi)
    EditText etGuoyatiaozhadingzhi;
    @BindView(R.id.et_guoyatiaozhayanshi)
    EditText etGuoyatiaozhayanshi;
    @BindView(R.id.et_loudiangaojingyanshi)
    EditText etLoudiangaojingyanshi;
    @BindView(R.id.et_loudiantiaozhadingzhi)
    EditText etLoudiantiaozhadingzhi;
    @BindView(R.id.et_loudiantiaozhayanshi)
    EditText etLoudiantiaozhayanshi;
    @BindView(R.id.et_duanlugaojingyanshi)
    EditText etDuanlugaojingyanshi;
    @BindView(R.id.et_duanlutiaozhadingzhi)
    EditText etDuanlutiaozhadingzhi;
    @BindView(R.id.et_duanlutiaozhayanshi)
    EditText etDuanlutiaozhayanshi;
    @BindView(R.id.et_dianhugaojingyanshi)
    EditText etDianhugaojingyanshi;
    @BindView(R.id.et_dianhutiaozhadingzhi)
    EditText etDianhutiaozhadingzhi;
    @BindView(R.id.et_dianhutiaozhayanshi)
    EditText etDianhutiaozhayanshi;
    @BindView(R.id.et_guoliugaojingdingzhi)
    EditText etGuoliugaojingdingzhi;
    @BindView(R.id.et_guoliugaojingyanshi)
    EditText etGuoliugaojingyanshi;
    @BindView(R.id.et_guoliutiaozhadingzhi)
    EditText etGuoliutiaozhadingzhi;
    @BindView(R.id.et_guoliutiaozhayanshi)
    EditText etGuoliutiaozhayanshi;
    @BindView(R.id.et_guozaigaojingdingzhi)
    EditText etGuozaigaojingdingzhi;
    @BindView(R.id.et_guozaigaojingyanshi)
    EditText etGuozaigaojingyanshi;
    @BindView(R.id.et_guozaitiaozhayanshi)
    EditText etGuozaitiaozhayanshi;
    @BindView(R.id.et_guozaitiaozhadingzhi)
    EditText etGuozaitiaozhadingzhi;
    @BindView(R.id.et_shiyatiaozhadingzhi)
    EditText etShiyatiaozhadingzhi;
    @BindView(R.id.et_shiyatiaozhayanshi)
    EditText etShiyatiaozhayanshi;
    @BindView(R.id.et_qianyagaojingdingzhi)
    EditText etQianyagaojingdingzhi;
    @BindView(R.id.et_qianyagaojingyanshi)
    EditText etQianyagaojingyanshi;
    @BindView(R.id.et_chonghezhacishu)
    EditText etChonghezhacishu;
    @BindView(R.id.et_chonghezhajiange1)
    EditText etChonghezhajiange1;
    @BindView(R.id.et_chonghezhajiange2)
    EditText etChonghezhajiange2;
    @BindView(R.id.et_chonghezhajiange3)
    EditText etChonghezhajiange3;
    @BindView(R.id.et_chonghezhajiange4)
    EditText etChonghezhajiange4;
    @BindView(R.id.et_chonghezhajiange5)
    EditText etChonghezhajiange5;
    @BindView(R.id.et_fuguishijian)
    EditText etFuguishijian;
    @BindView(R.id.et_youyahezhayanshi)
    EditText etYouyahezhayanshi;
    @BindView(R.id.et_youyahezhadingzhi)
    EditText etYouyahezhadingzhi;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * btnSave, btnSaveV3 and btnNewSave are three separate views with their own ids. Each one
     * needs its own entry in the layout for binding to succeed.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_save_v3)
    Button btnSaveV3;
    @BindView(R.id.ll_new_wendu)
    LinearLayout llNewWendu;
    @BindView(R.id.ll_new_dianya)
    LinearLayout llNewDianya;
    @BindView(R.id.ll_new_dianliu)
    LinearLayout llNewDianliu;
    @BindView(R.id.ll_new_loudian)
    LinearLayout llNewLoudian;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.btn_new_save)
    Button btnNewSave;
    /**
     * These ints also default to 0. A 0 read here before assignment is the language default, not a
     * value taken from the device parameter bean.
     */
    private int bssj;
    private int chjg1;
    private int chjg2;
    private int chjg3;
    private int chjg4;
    /**
     * Like the other ints, this starts at 0. Any test on it sees 0 until it is assigned.
     */
    private int checkIfNewVersionDeviceData;
    @BindView(R.id.iv_back)
    ImageView ivBack;


}
