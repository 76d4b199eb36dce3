/*
 * Lets a user view and change a device's protection thresholds and alarm-push switches. It uses
 * one of three parameter layouts, picked by which parameter bean arrives in the launching Intent.
 * initData reads the extras, then showParameters shows the matching section and fills each seek
 * bar from the device's value through bar or barAndField; every later bar change is kept in a
 * field. Each save button copies those fields into a map for the presenter, with one map shape per
 * layout. The alarm switches share the result code list: GetUserDeviceAbConfigSuccess fills it
 * from a "|"-joined string, and each switch change rewrites that list and saves it back.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.GetUserDeviceAbConfigBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

/*
 * Threshold settings screen: holds the device parameter bean, the threshold values
 * and the bound views.
 */
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements YuZhiSettingView {

    /**
     * Container for the V2 layout; showParameters makes it visible only when moudelYZ is null and
     * moudelNewYZ is not.
     */
    @BindView(R.id.ll_new)
    LinearLayout llNew;

    /**
     * Container for the old layout; visible only when moudelYZ arrived, and that layout then wins
     * over the V2 one even if moudelNewYZ is also present.
     */
    @BindView(R.id.ll_old)
    LinearLayout llOld;

    /**
     * Taken from the "checkDeviceP" extra in initData.
     */
    private String checkDeviceP;

    /**
     * Last "|"-joined alarm code string received in GetUserDeviceAbConfigSuccess; it is only
     * overwritten when the received value is non-null.
     */
    private String exceptionCodesTS;

    /**
     * V2 overcurrent alarm setting, loaded from getGuoLiuGJDZ on a 0..AMP bar and sent as
     * "GuoLiuGJDZ" by btn_new_save.
     */
    private int dGuoliu;
    private int dGuoya;
    private int dQianya;
    private int diwen;

    /**
     * V2 over-temperature alarm setting, loaded from getGuoWenGJDZ (default 85 when the device has
     * none) and sent as "GuoWenGJDZ".
     */
    private int guowen;
    /**
     * V2 overload alarm setting, loaded from getGuoZaiGJDZ on the 0..WATT bar and sent as
     * "GuoZaiGJDZ".
     */
    private int guozai;
    /**
     * Taken from the extra of the same name in initData.
     */
    GetDeviceParameterModbusV3_structBean DeviceParameterModbusV3_struct;
    /**
     * The four old-layout parts are shown one at a time: llDianya, llDianliu, llWendu and
     * llLoudian sit at indexes 0 to 3 of the parts array in showParameters, matching "电压", "电流",
     * "温度", "漏电".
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
     * Old-layout save; onViewClicked builds the per-phase map from the l*, n*, a*, b* and c*
     * fields and calls requestSetYuzhi.
     */
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * V3 save; onViewClicked builds map3 from the V3 fields and calls SetFZ_ModbusV3_2.
     */
    @BindView(R.id.btn_save_v3)
    Button btnSaveV3;
    /**
     * V2 part for "温度", index 2 of the V2 parts array in showParameters; the other llNew* parts
     * take indexes 0, 1 and 3.
     */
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
    /**
     * V2 save; onViewClicked builds map2 from the V2 alarm and trip fields and calls
     * requestSetYuzhiNew.
     */
    @BindView(R.id.btn_new_save)
    Button btnNewSave;
    /**
     * These V3 values stay null: the device parameter bean does not carry them, so nothing loads
     * them, and the V3 save leaves them out.
     */
    private Integer bssj;
    private Integer chjg1;
    private Integer chjg2;
    private Integer chjg3;
    private Integer chjg4;
    /**
     * Read from the int extra of the same name; it is 0 when the extra is missing.
     */
    private int checkIfNewVersionDeviceData;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Threshold setting screen: declares its bound layout and seek bar views and the state fields
     * that hold the device parameters it reads and edits.
     */

    MyDeviceListModule module;
    /**
     * Old-version parameters; when present they select the old layout and seed every old-layout
     * bar in showParameters.
     */
    RequestEditDeviceParameterBean moudelYZ;
    /**
     * V2 parameters; used only when moudelYZ is absent, and seeding every V2 bar through its
     * getters.
     */
    GetDeviceParameterV2Bean moudelNewYZ;
    /**
     * V3 parameters; when present they show llV3, but its bars are only filled when neither
     * moudelYZ nor moudelNewYZ arrived, because showParameters checks them in an if/else-if chain.
     */
    GetDeviceParameterV3Bean moudelV3;
    /**
     * Current alarm code list shared by every alarm switch. It is null until the config loads or a
     * switch changes, and may be a fixed-size Arrays.asList list, which is why the switch listener
     * edits a copy.
     */
    List<String> result;

    /**
     * V2 undervoltage alarm setting, loaded from getQianYaGJDZ with a default of 165 and sent as
     * "QianYaGJDZ".
     */
    private int sQianya;
    /**
     * V2 undervoltage alarm delay in seconds (0..60), sent unscaled as "QianYaGJYC".
     */
    private int sQianyayanchi;

    /**
     * The fields here mostly repeat a pattern of two numbers followed by a String per prefix (qygj,
     * qytz, qxgj, qxtz, qfgj, qftz). When adding a group, keep all three members so every group
     * has the same shape.
     */
    private int qygjdz;
    private Integer qygjys;
    private String qygjtt;
    private Integer qytzdz;
    private Integer qytzys;
    private String qytztt;
    /**
     * V3 phase-loss alarm setting on a 0..VOLT bar, always sent as "Quexianggaojingdingzhi".
     */
    private int qxgjdz;
    private Integer qxgjys;
    private String qxgjtt;
    private Integer qxtzdz;
    private Integer qxtzys;
    private String qxtztt;
    /**
     * V3 arrears alarm setting on a 0..100 bar, always sent as "Qianfeigaojingdingzhi".
     */
    private int qfgjdz;
    private Integer qfgjys;
    private String qfgjtt;
    private Integer qftzdz;
    private Integer qftzys;
    private String qftztt;
    private Integer qyhfhzsy;
    private Integer qyhfhzdz;
    private String qyhfhztt;
    /**
     * V2 overvoltage alarm setting, loaded from getGuoYaGJDZ with a default of 275 and sent as
     * "GuoYaGJDZ".
     */
    private int sGuoya;
    /**
     * V2 leakage alarm setting in mA, loaded from getLouDianGJDZ with a default of 15 and sent as
     * "LouDianGJDZ".
     */
    private int loudian;
    /**
     * The joined code string most recently sent as "ExceptionCodesTS"; for example, codes
     * ["1","51"] give "1|51".
     */
    private String push;

    /**
     * Old-layout per-phase temperature bars run 0..DEGREE; over-temperature bars default to 85 and
     * low-temperature bars to 0 when the device sends no value.
     */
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
    /**
     * V2 overcurrent alarm bar, 0..AMP with a default of 63; it keeps dGuoliu and shows "<n>A" in
     * tvDGuoliu.
     */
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

    @BindView(R.id.rl_guowentiaozhatoutui)
    RelativeLayout rlGuowentiaozhatoutui;
    /**
     * Old-layout temperature part, index 2 of the old parts array.
     */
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
     * V2 leakage trip delay bar, 0..SECOND; it keeps LouDianTZYC.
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
    /**
     * V2 overload alarm bar, 0..WATT with a default of 0; it keeps guozai.
     */
    @BindView(R.id.sb_guozai)
    SeekBar sbGuozai;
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
    /**
     * V2 leakage trip setting bar, 0..MILLIAMP with a default of 0; it keeps LouDianTZDZ.
     */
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
    /**
     * Each llV3* section below is shown alone when "type" equals its label at the same index in
     * showParameters' V3 label list.
     */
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
     * Outer V3 container; its visibility depends only on moudelV3 being non-null.
     */
    @BindView(R.id.ll_v3)
    LinearLayout llV3;

    /**
     * V3 section for "过欠压保护", index 14 of both the label list and the sections array in
     * showParameters.
     */
    @BindView(R.id.ll_v3_guoqianyabaohu)
    LinearLayout llv3guoqianyabaohu;
    @BindView(R.id.ll_v3_lianxudongzuobisuo)
    LinearLayout llv3lianxudongzuobisuo;
    @BindView(R.id.ll_v3_zihuifuhezhashineng)
    LinearLayout llv3zihuifuhezhashineng;
    @BindView(R.id.ll_v3_baohubisuoshineng)
    LinearLayout llv3baohubisuoshineng;

    // Threshold settings screen: holds the bound seek bars, switches and text views,
    // together with the stored threshold values, and creates the presenter for the screen.

    @BindView(R.id.sb_s_qianya)
    SeekBar sbSQianya;
    /**
     * Shows the V2 undervoltage alarm value as "<n>V"; the bar listener rewrites it on each move.
     */
    @BindView(R.id.tv_s_qianya)
    TextView tvSQianya;
    @BindView(R.id.tv_s_qianyatiaozhadingzhi)
    TextView tvSQianyatiaozhadingzhi;
    /**
     * V2 undervoltage trip setting bar, 0..VOLT with a default of 0, unlike the alarm bar's 165.
     */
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
     * Alarm code "1" is shared by this switch, switchNewGuoyaPush and switchGuoyayichang. Turning
     * any of them on or off edits the same entry in result, and a "1" in the loaded config turns
     * all three on.
     */
    @BindView(R.id.switch_guoya_push)
    SwitchButton switchGuoyaPush;
    @BindView(R.id.switch_qianya_push)
    SwitchButton switchQianyaPush;
    /**
     * Alarm code "4", shared with switchNewLoudianPush and switchLoudianyichang.
     */
    @BindView(R.id.switch_loudian_push)
    SwitchButton switchLoudianPush;//漏电预警
    @BindView(R.id.switch_guoliu_push)
    SwitchButton switchGuoliuPush;
    @BindView(R.id.switch_guowen_push)
    SwitchButton switchGuowenPush;//过温预警
    @BindView(R.id.switch_diwen_push)
    SwitchButton switchDiwenPush;
    @BindView(R.id.switch_new_guoya_push)
    SwitchButton switchNewGuoyaPush;
    @BindView(R.id.switch_new_qianya_push)
    SwitchButton switchNewQianyaPush;
    @BindView(R.id.switch_new_loudian_push)
    SwitchButton switchNewLoudianPush;//漏电预警
    @BindView(R.id.switch_new_guoliu_push)
    SwitchButton switchNewGuoliuPush;
    @BindView(R.id.switch_new_guowen_push)
    SwitchButton switchNewGuowenPush;//过温预警
    /**
     * Alarm code "2", shared with switchQianyaPush and switchNewQianyaPush.
     */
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
    /**
     * Alarm code "13"; no other switch uses it.
     */
    @BindView(R.id.switch_quexiangyichang)
    SwitchButton switchQuexiangyichang;//缺相报警
    @BindView(R.id.sb_quexiangtiaozhadingzhi)
    SeekBar sbQuexiangtiaozhadingzhi;
    @BindView(R.id.sb_quexiangtiaozhayanshi)
    SeekBar sbQuexiangtiaozhayanshi;
    @BindView(R.id.switch_quexianggaojingtoutui)
    SwitchButton switchQuexianggaojingtoutui;
    /**
     * Alarm code "12"; no other switch uses it.
     */
    @BindView(R.id.switch_sanxiangbupingheyichang)
    SwitchButton switchSanxiangbupingheyichang;//三相不平衡报警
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
    /**
     * Alarm code "51", shared with switchGuoliuPush and switchNewGuoliuPush.
     */
    @BindView(R.id.switch_guoliuyichang)
    SwitchButton switchGuoliuyichang;
    @BindView(R.id.switch_guoliutiaozhatoutui)
    SwitchButton switchGuoliutiaozhatoutui;
    @BindView(R.id.switch_guoliugaojingtoutui)
    SwitchButton switchGuoliugaojingtoutui;
    @BindView(R.id.switch_guoliutiaozhabisuo)
    SwitchButton switchGuoliutiaozhabisuo;
    /**
     * Alarm code "6", shared with switchGuowenPush and switchNewGuowenPush.
     */
    @BindView(R.id.switch_guowenyichang)
    SwitchButton switchGuowenyichang;
    @BindView(R.id.switch_guowentiaozhatoutui)
    SwitchButton switchGuowentiaozhatoutui;
    @BindView(R.id.switch_guowengaojingtoutui)
    SwitchButton switchGuowengaojingtoutui;
    /**
     * Alarm code "5"; no other switch uses it.
     */
    @BindView(R.id.switch_duanluyichang)
    SwitchButton switchDuanluyichang;
    @BindView(R.id.switch_duanlutiaozhatoutui)
    SwitchButton switchDuanlutiaozhatoutui;
    @BindView(R.id.switch_duanlugaojingtoutui)
    SwitchButton switchDuanlugaojingtoutui;
    @BindView(R.id.switch_duanlutiaozhabisuo)
    SwitchButton switchDuanlutiaozhabisuo;
    /**
     * Alarm code "7"; no other switch uses it.
     */
    @BindView(R.id.switch_dianhuyichang)
    SwitchButton switchDianhuyichang;
    @BindView(R.id.switch_dianhutiaozhatoutui)
    SwitchButton switchDianhutiaozhatoutui;
    @BindView(R.id.switch_dianhugaojingtoutui)
    SwitchButton switchDianhugaojingtoutui;
    /**
     * Alarm code "53"; no other switch uses it.
     */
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
     * V3 closing-on-voltage setting bar, 0..VOLT, paired with etYouyahezhadingzhi by barAndField;
     * it keeps yyhzdz.
     */
    @BindView(R.id.sb_youyahezhadingzhi)
    SeekBar sbYouyahezhadingzhi;
    @BindView(R.id.sb_youyahezhayanshi)
    SeekBar sbYouyahezhayanshi;
    /**
     * V3 action-count bar, 0..10, paired with the tvbisuocishu text; it keeps dzcs, sent as
     * "Dongzuocishu".
     */
    @BindView(R.id.sb_bisuocishu)
    SeekBar sbbisuocishu;
    @BindView(R.id.sb_bisuoshijian)
    SeekBar sbbisuoshijian;
    @BindView(R.id.sb_qianyahuifuhezhadingzhi)
    SeekBar sbqianyahuifuhezhadingzhi;
    @BindView(R.id.sb_qianyahuifuhezhashiyan)
    SeekBar sbqianyahuifuhezhashiyan;
    /**
     * V3 overvoltage recovery-closing setting bar, 0..VOLT, paired with tvguoyahuifuhezhadingzhi;
     * it keeps gyhfhzdz.
     */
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

    /**
     * Label of the tapped threshold from the "type" extra. showParameters matches it against
     * Chinese labels, and null or an unlisted label leaves every section of the chosen layout
     * hidden.
     */
    private String type;

    @BindView(R.id.tv_l_loudian_name)
    TextView tvLLoudianName;
    /**
     * Shows the old-layout total leakage value as "<n>mA".
     */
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
     * These int fields start at 0 by Java default until assigned, the Integer ones (never loaded)
     * at null.
     */
    private Integer yyhzys;
    /**
     * V3 closing-on-voltage setting, filled by barAndField and always sent as "Youyahezhadingzhi".
     */
    private int yyhzdz;
    private Integer sxbphtzys;
    private Integer sxbphtzdz;
    private Integer sxbphgjys;
    /**
     * V3 three-phase imbalance alarm setting on a 0..VOLT bar, always sent as
     * "Sanxiangbupinghenggaojingdingzhi".
     */
    private int sxbphgjdz;
    private Integer sytzys;
    /**
     * V3 voltage-loss trip setting on a 0..VOLT bar, always sent as "Shiyatiaozhadingzhi".
     */
    private int sytzdz;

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
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    /**
     * Hands the presenter this activity as the YuZhiSettingView whose callbacks below report each
     * request's outcome.
     */
    @Override
    protected YuZhiSettingPrensenter createPresenter() {
        return new YuZhiSettingPrensenter(this);
    }

    /**
     * Threshold setting screen: gathers the threshold setting fields into request maps
     * and sends them to the presenter.
     */

    private int lQianya;
    /**
     * Old-layout totals and neutral-line values. They are assigned only by the bars filled in
     * showParameters' old branch, so they stay 0 when moudelYZ is absent; btn_save sends them as
     * the zong*, Zongloudianfazhi and N* keys.
     */
    private int lGuoya;
    private int lGuoliu;
    private int lGuozai;
    private int lLoudian;
    private int nGuoliu;
    private int nGuowen;
    private int nDiwen;

    /**
     * Phase A old-layout values, sent by btn_save as the A* keys; phases B and C below follow the
     * same pattern.
     */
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

    /**
     * V2 delays in seconds (bar range 0..60), sent by btn_new_save without scaling, unlike the V3
     * delays, which map3 multiplies by 1000.
     */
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

    /**
     * V2 trip and alarm settings, loaded with a default of 0 when the device sends no value.
     */
    private int GuoYaTZDZ;
    private int GuoYaGJYC;
    private int QianYaTZDZ;

    /**
     * The fields from here on feed the btn_save_v3 map. Each int (a value loaded from the device)
     * is always put into the map. Each Integer (a value the V3 bean does not carry) and each String
     * is put only when non-null, so an unset one leaves its key out rather than sending 0 or null.
     */
    private Integer dltzdz;
    private Integer dltzys;

    /**
     * V3 short-circuit alarm setting on a 0..1000 bar, always sent as "Duanlugaojingdingzhi".
     */
    private int dlgjdz;
    private Integer dlgjys;
    private String dltztt;
    private String dltzbs;
    private String dlgjtt;
    private Integer gltzdz;
    private Integer gltzys;
    /**
     * V3 overcurrent alarm setting on a 0..AMP bar, always sent as "Guoliugaojingdingzhi".
     */
    private int glgjdz;
    private Integer glgjys;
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
    private String dhtztt;
    private String dhgjtt;
    private String gwtztt;
    private String gwgjtt;
    private String sxbph;
    private String qxbh;
    private String qybh;
    private String dhbh;
    private String gwbh;
    private String sytz;
    private String chztt;

    private Integer gztzdz;
    private Integer gztzys;
    /**
     * V3 overload alarm setting on a 0..WATT bar, always sent as "Guozaigaojingdingzhi".
     */
    private int gzgjdz;
    private Integer gzgjys;
    /**
     * V3 action count from the 0..10 bisuocishu bar, sent unscaled as "Dongzuocishu".
     */
    private int dzcs;
    /**
     * V3 overvoltage recovery-closing setting, always sent as "Guoyahuifuhezhadingzhi".
     */
    private int gyhfhzdz;
    private Integer gyhfhzsy;
    private Integer ldtzdz;
    private Integer ldtzys;
    /**
     * V3 leakage alarm setting on a 0..MILLIAMP bar, always sent as "Loudiangaojingdingzhi".
     */
    private int ldgjdz;
    private Integer ldgjys;
    private Integer gytzdz;
    private Integer gytzys;
    /**
     * V3 overvoltage alarm setting on a 0..VOLT bar, always sent as "Guoyagaojingdingzhi".
     */
    private int gygjdz;
    private Integer gygjys;
    private Integer gwtzdz;
    private Integer gwtzys;
    /**
     * V3 over-temperature alarm setting on a 0..DEGREE bar, sent under the key
     * "Guoweigaojingdingzhi".
     */
    private int gwgjdz;
    private Integer gwgjys;
    private Integer dhtzdz;
    private Integer dhtzys;
    /**
     * V3 arc alarm setting on a 0..100 bar, always sent as "Dianhugaojingdingzhi".
     */
    private int dhgjdz;
    private Integer dhgjys;

    private Integer chjg5;
    private Integer fgsj;
    /**
     * V3 reclosing count on a 0..10 bar, always sent as "Chonghezhacishu".
     */
    private int chzcs;

    /**
     * One handler serves the three save buttons and the back arrow. Each save builds a new map,
     * starting with the device code under "SN", from whatever the bar listeners last kept, so
     * values the user did not touch go back as loaded.
     */
    @OnClick({R.id.btn_save_v3, R.id.btn_save, R.id.btn_new_save, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_v3:
                // The loading shown here is hidden by SetFZ_ModbusV3_2Success,
                // SetFZ_ModbusV3_2Failed or Failed.
                showLoading("");
                Map<String, Object> map3 = new HashMap<>();
                // module comes from the "module" extra; a null module would already have thrown in
                // initData.
                map3.put("SN", module.getDeviceCode());
                if (dltzdz != null) map3.put("Duanlutiaozhadingzhi", dltzdz);
                // Delays are held in seconds and sent in milliseconds: 3 becomes 3000 and 0 stays
                // 0, while any negative value is sent as 1 instead of being scaled.
                if (dltzys != null) map3.put("Duanlutiaozhayanshi", dltzys < 0 ? 1 : dltzys * 1000);
                // An int setting goes in even when its bar was never filled, in which case it is
                // sent as 0.
                map3.put("Duanlugaojingdingzhi", dlgjdz);
                if (dlgjys != null) map3.put("Duanlugaojingyanshi", dlgjys < 0 ? 1 : dlgjys * 1000);
                if (dltztt != null) map3.put("Duanlutiaozhatoutui", dltztt);
                if (dltzbs != null) map3.put("Duanlutiaozhabisuo", dltzbs);
                if (dlgjtt != null) map3.put("Duanlugaojingtoutui", dlgjtt);
                if (gltzdz != null) map3.put("Guoliutiaozhandingzhi", gltzdz);
                if (gltzys != null) map3.put("Guoliutiaozhayanshi", gltzys < 0 ? 1 : gltzys * 1000);
                map3.put("Guoliugaojingdingzhi", glgjdz);
                if (glgjys != null) map3.put("Guoliugaojingyanshi", glgjys < 0 ? 1 : glgjys * 1000);
                if (gltztt != null) map3.put("Guoliutiaozhatoutui", gltztt);
                if (gltzbs != null) map3.put("Guoliutiaozhabisuo", gltzbs);
                if (glgjtt != null) map3.put("Guoliugaojingtoutui", glgjtt);

                // Protection-lock flags go under keys prefixed BaoHuBiSuoShiNeng_ with a
                // per-protection suffix.
                if (ldbh != null) map3.put("BaoHuBiSuoShiNeng_ldbh", ldbh);
                if (gybh != null) map3.put("BaoHuBiSuoShiNeng_gybh", gybh);
                if (qybh != null) map3.put("BaoHuBiSuoShiNeng_qybh", qybh);
                if (dhbh != null) map3.put("BaoHuBiSuoShiNeng_dhbh", dhbh);
                if (gwbh != null) map3.put("BaoHuBiSuoShiNeng_gwbh", gwbh);
                if (sxbph != null) map3.put("BaoHuBiSuoShiNeng_sxbph", sxbph);
                if (qxbh != null) map3.put("BaoHuBiSuoShiNeng_qxbh", qxbh);
                if (sytz != null) map3.put("BaoHuBiSuoShiNeng_sytz", sytz);
                if (qf != null) map3.put("BaoHuBiSuoShiNeng_qf", qf);

                // Self-recovery closing flags use the ZiHuiFuHeZaShiNeng_ prefix with the same
                // suffixes, except that zhfsybh is sent under the suffix _sytz.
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
                if (zhfsybh != null) map3.put("ZiHuiFuHeZaShiNeng_sytz", zhfsybh);

                if (gztzdz != null) map3.put("Guozaitiaozhadingzhi", gztzdz);
                if (gztzys != null) map3.put("Guozaitiaozhayanshi", gztzys < 0 ? 1 : gztzys * 1000);
                map3.put("Guozaigaojingdingzhi", gzgjdz);
                if (gzgjys != null) map3.put("Guozaigaojingyanshi", gzgjys < 0 ? 1 : gzgjys * 1000);
                if (gztztt != null) map3.put("Guozaitiaozhatoutui", gztztt);
                if (gztzbs != null) map3.put("Guozaitiaozhabisuo", gztzbs);
                if (gzgjtt != null) map3.put("Guozaigaojingtoutui", gzgjtt);
                // The action count is put as a plain count, with no millisecond scaling.
                map3.put("Dongzuocishu", dzcs);
                if (bssj != null) map3.put("Bisuoshijian", bssj < 0 ? 1 : bssj * 1000);
                if (ldtzdz != null) map3.put("Loudiantiaozhadingzhi", ldtzdz);
                // The leakage delays are put exactly as stored, without the ×1000 scaling and
                // negative-to-1 mapping that the other delays in this map get.
                if (ldtzys != null) map3.put("Loudiantiaozhayanshi", ldtzys);
                map3.put("Loudiangaojingdingzhi", ldgjdz);
                if (ldgjys != null) map3.put("Loudiangaojingyanshi", ldgjys);
                if (ldtztt != null) map3.put("Loudiantiaozhatoutui", ldtztt);
                if (ldgjtt != null) map3.put("Loudiangaojingtoutui", ldgjtt);
                if (gytzdz != null) map3.put("Guoyatiaozhadingzhi", gytzdz);
                if (gytzys != null) map3.put("Guoyatiaozhayanshi", gytzys < 0 ? 1 : gytzys * 1000);
                map3.put("Guoyagaojingdingzhi", gygjdz);
                if (gygjys != null) map3.put("Guoyagaojingyanshi", gygjys < 0 ? 1 : gygjys * 1000);
                if (gytztt != null) map3.put("Guoyatiaozhatoutui", gytztt);
                if (gygjtt != null) map3.put("Guoyagaojingtoutui", gygjtt);
                map3.put("Guoyahuifuhezhadingzhi", gyhfhzdz);
                if (gyhfhzsy != null) map3.put("Guoyahuifuhezhayanshi", gyhfhzsy < 0 ? 1 : gyhfhzsy * 1000);
                if (qyhfhzdz != null) map3.put("Qianyahuifuhezhadingzhi", qyhfhzdz);
                if (qyhfhzsy != null) map3.put("Qianyahuifuhezhayanshi", qyhfhzsy < 0 ? 1 : qyhfhzsy * 1000);
                if (gyhfhztt != null) map3.put("Guoyahuifuhezhatoutui", gyhfhztt);
                if (qyhfhztt != null) map3.put("Qianyahuifuhezhatoutui", qyhfhztt);
                if (qytzdz != null) map3.put("Qianyatiaozhadingzhi", qytzdz);
                if (qytzys != null) map3.put("Qianyatiaozhayanshi", qytzys < 0 ? 1 : qytzys * 1000);
                map3.put("Qianyagaojingdingzhi", qygjdz);
                if (qygjys != null) map3.put("Qianyagaojingyanshi", qygjys < 0 ? 1 : qygjys * 1000);
                if (qytztt != null) map3.put("Qianyatiaozhatoutui", qytztt);
                if (qygjtt != null) map3.put("Qianyagaojingtoutui", qygjtt);
                if (dhtzdz != null) map3.put("Dianhutiaozhadingzhi", dhtzdz);
                if (dhtzys != null) map3.put("Dianhutiaozhayanshi", dhtzys < 0 ? 1 : dhtzys * 1000);
                map3.put("Dianhugaojingdingzhi", dhgjdz);
                if (dhgjys != null) map3.put("Dianhugaojingyanshi", dhgjys < 0 ? 1 : dhgjys * 1000);
                if (dhtztt != null) map3.put("Dianhutiaozhatoutui", dhtztt);
                if (dhgjtt != null) map3.put("Dianhugaojingtoutui", dhgjtt);
                if (gwtzdz != null) map3.put("Guowentiaozhadingzhi", gwtzdz);
                if (gwtzys != null) map3.put("Guowentiaozhayanshi", gwtzys < 0 ? 1 : gwtzys * 1000);
                // This key is spelled Guowei-, like the bean getter getGuoweigaojingdingzhi that
                // loaded gwgjdz, while the other temperature keys here are spelled Guowen-.
                map3.put("Guoweigaojingdingzhi", gwgjdz);
                if (gwgjys != null) map3.put("Guowengaojingyanshi", gwgjys < 0 ? 1 : gwgjys * 1000);
                if (gwtztt != null) map3.put("Guowentiaozhatoutui", gwtztt);
                if (gwgjtt != null) map3.put("Guowengaojingtoutui", gwgjtt);
                if (sxbphtzdz != null) map3.put("Sanxiangbupinghengtiaozhadingzhi", sxbphtzdz);
                if (sxbphtzys != null) map3.put("Sanxiangbupinghengtiaozhayanshi", sxbphtzys < 0 ? 1 : sxbphtzys * 1000);
                map3.put("Sanxiangbupinghenggaojingdingzhi", sxbphgjdz);
                if (sxbphgjys != null) map3.put("Sanxiangbupinghenggaojingyanshi", sxbphgjys < 0 ? 1 : sxbphgjys * 1000);
                if (sxbphtztt != null) map3.put("Sanxiangbupinghengtiaozhatoutui", sxbphtztt);
                if (sxbphgjtt != null) map3.put("Sanxiangbupinghenggaojingtoutui", sxbphgjtt);
                if (qxtzdz != null) map3.put("Quexiangtiaozhadingzhi", qxtzdz);
                if (qxtzys != null) map3.put("Quexiangtiaozhayanshi", qxtzys < 0 ? 1 : qxtzys * 1000);
                map3.put("Quexianggaojingdingzhi", qxgjdz);
                if (qxgjys != null) map3.put("Quexianggaojingyanshi", qxgjys < 0 ? 1 : qxgjys * 1000);
                if (qxtztt != null) map3.put("Quexiangtiaozhatoutui", qxtztt);
                if (qxgjtt != null) map3.put("Quexianggaojingtoutui", qxgjtt);
                map3.put("Shiyatiaozhadingzhi", sytzdz);
                if (sytzys != null) map3.put("Shiyatiaozhayanshi", sytzys < 0 ? 1 : sytzys * 1000);
                map3.put("Youyahezhadingzhi", yyhzdz);
                if (yyhzys != null) map3.put("Youyahezhayanshi", yyhzys < 0 ? 1 : yyhzys * 1000);
                if (sytztt != null) map3.put("Shiyatiaozhatoutui", sytztt);
                if (yyhztt != null) map3.put("Youyahezhatoutui", yyhztt);
                if (qftzdz != null) map3.put("Qianfeitiaozhadingzhi", qftzdz);
                if (qftzys != null) map3.put("Qianfeitiaozhayanshi", qftzys < 0 ? 1 : qftzys * 1000);
                map3.put("Qianfeigaojingdingzhi", qfgjdz);
                if (qfgjys != null) map3.put("Qianfeigaojingyanshi", qfgjys < 0 ? 1 : qfgjys * 1000);
                if (qftztt != null) map3.put("Qianfeitiaozhatoutui", qftztt);
                if (qfgjtt != null) map3.put("Qianfeigaojingtoutui", qfgjtt);

                // The reclosing count is put unscaled; the reclosing intervals and return time
                // that follow get the same seconds-to-milliseconds mapping as the other delays.
                map3.put("Chonghezhacishu", chzcs);
                if (chjg1 != null) map3.put("Chonghezhajiange1", chjg1 < 0 ? 1 : chjg1 * 1000);
                if (chjg2 != null) map3.put("Chonghezhajiange2", chjg2 < 0 ? 1 : chjg2 * 1000);
                if (chjg3 != null) map3.put("Chonghezhajiange3", chjg3 < 0 ? 1 : chjg3 * 1000);
                if (chjg4 != null) map3.put("Chonghezhajiange4", chjg4 < 0 ? 1 : chjg4 * 1000);
                if (chjg5 != null) map3.put("Chonghezhajiange5", chjg5 < 0 ? 1 : chjg5 * 1000);
                if (fgsj != null) map3.put("Fuguishijian", fgsj < 0 ? 1 : fgsj * 1000);
                if (chztt != null) map3.put("Chonghezhatoutui", chztt);

                // The outcome returns through SetFZ_ModbusV3_2Success, which closes the screen, or
                // SetFZ_ModbusV3_2Failed, which keeps it open.
                presenter.SetFZ_ModbusV3_2(map3);

                break;
            // The old-layout save sends every per-phase value each time; the loading it shows is
            // hidden by onRequestSetYuzhiSuccess, onRequestSetYuzhiFailed or Failed.
            case R.id.btn_save:
                showLoading("");
                Map<String, Object> map = new HashMap<>();
                map.put("SN", module.getDeviceCode());
                // These keys match the RequestEditDeviceParameterBean fields that showParameters
                // read, so each value returns under the name it was loaded from.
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
                // The result is reported through onRequestSetYuzhiSuccess or
                // onRequestSetYuzhiFailed, each of which hides the loading and shows the message.
                presenter.requestSetYuzhi(map);
                break;
            // Leaves without sending the thresholds; alarm switch changes need no save button
            // because each flip is saved at once.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_new_save:
                showLoading("");
                Map<String, Object> map2 = new HashMap<>();
                map2.put("SN", module.getDeviceCode());
                // The keys mirror the V2 getters, for example QianYaGJDZ to getQianYaGJDZ, and the
                // delays go in seconds exactly as the bars hold them.
                map2.put("QianYaGJDZ", sQianya);
                map2.put("QianYaGJYC", sQianyayanchi);
                map2.put("QianYaTZDZ", QianYaTZDZ);
                map2.put("QianYaTZYC", QianYaTZYC);
                map2.put("GuoYaGJDZ", sGuoya);
                map2.put("GuoYaGJYC", GuoYaGJYC);
                map2.put("GuoYaTZDZ", GuoYaTZDZ);
                map2.put("GuoYaTZYC", GuoYaTZYC);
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

                map2.put("LouDianGJDZ", loudian);
                map2.put("LouDianGJYC", LouDianGJYC);
                map2.put("LouDianTZDZ", LouDianTZDZ);
                map2.put("LouDianTZYC", LouDianTZYC);
                // The same callbacks as the old-layout save report the outcome, and this save also
                // leaves the screen open.
                presenter.requestSetYuzhiNew(map2);
                break;
        }
    }

    /**
     * Threshold-setting screen: handles loading, saving and applying alarm switch states.
     */

    @Override
    protected int getLayoutId() {
        // The layout has to contain every @BindView id above, old, V2 and V3 sections alike, since
        // ButterKnife fails on a missing required view; showParameters hides the sections that are
        // not used.
        return R.layout.activity_yu_zhi_setting;
    }

    @Override
    protected void setStatusBar() {
        // Uses StatusBarUtil's light mode for the status bar on this screen.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        // Sets the header title; the parameter sections are filled later, in initData.
        tvHead.setText(R.string.threshold_value_setting);
    }

    @Override
    public void initData() {
        // Extras as ThresholdSettingActivity passes them; the V1/V2 entries carry checkDeviceP
        // and moudelYZ or moudelNewYZ, the V3 entries moudelV3 and DeviceParameterModbusV3_struct.
        type = getIntent().getStringExtra("type");
        checkDeviceP = getIntent().getStringExtra("checkDeviceP");
        // Defaults to 0 when the launching Intent has no such extra.
        checkIfNewVersionDeviceData = getIntent().getIntExtra("checkIfNewVersionDeviceData", 0);
        // Must be non-null: the config request at the end of initData and every save read its
        // device code.
        module = getIntent().getParcelableExtra("module");
        moudelYZ = getIntent().getParcelableExtra("moudelYZ");
        moudelNewYZ = getIntent().getParcelableExtra("moudelNewYZ");
        moudelV3 = getIntent().getParcelableExtra("moudelV3");
        DeviceParameterModbusV3_struct = getIntent().getParcelableExtra("DeviceParameterModbusV3_struct");
        // Runs before listenAlarmSwitches and before the config request; it only touches the bars
        // and the section visibility.
        showParameters();
        // Registers the switch listeners before GetUserDeviceAbConfig is sent, so each switch
        // already has its listener when GetUserDeviceAbConfigSuccess sets any of them.
        listenAlarmSwitches();
        // Loads the alarm codes that GetUserDeviceAbConfigSuccess turns into switch states. The
        // starter passes no value for the "type" query, so null leaves it out of the request.
        presenter.GetUserDeviceAbConfig(module.getDeviceCode(), null);
    }

    /**
     * Shows the part for the device's parameter version (old: moudelYZ, new: moudelNewYZ) and the
     * threshold tapped ("type": 电压, 电流, 温度, 漏电), and fills every bar of that version from
     * the device's values, so a save sends the values it did not change as they were.
     */
    private void showParameters() {
        // The old layout wins when moudelYZ is present, whatever else arrived.
        boolean old = moudelYZ != null;
        // V2 is chosen only when the old bean is absent and the V2 bean is present; with neither
        // of them, the V3 branch below may still fill its bars.
        boolean v2 = !old && moudelNewYZ != null;
        llOld.setVisibility(old ? View.VISIBLE : View.GONE);
        llNew.setVisibility(v2 ? View.VISIBLE : View.GONE);
        // This is independent of old and v2, so with moudelV3 plus an old or V2 bean the V3
        // container shows, but its bars stay unfilled because the V3 branch is an else-if.
        llV3.setVisibility(moudelV3 != null ? View.VISIBLE : View.GONE);
        // Maps the tapped label to a part index: "温度" gives 2, for example. A null or unlisted
        // type gives -1, so the loop below hides all four parts.
        int part = Arrays.asList("电压", "电流", "温度", "漏电").indexOf(type);
        // The order here must match the label list above: voltage, current, temperature, leakage.
        View[] parts = old ? new View[]{llDianya, llDianliu, llWendu, llLoudian}
                : new View[]{llNewDianya, llNewDianliu, llNewWendu, llNewLoudian};
        for (int i = 0; i < parts.length; i++) {
            parts[i].setVisibility(i == part ? View.VISIBLE : View.GONE);
        }
        if (old) {
            RequestEditDeviceParameterBean params = moudelYZ;
            // Worked case: zongqianya "220.0" is parsed to 220, so the 0..300 bar sits at 220,
            // tvLQianya shows "220V" and lQianya becomes 220. A null or blank value uses 165
            // instead.
            bar(sbLQianya, tvLQianya, VOLT, params.zongqianya, 165, "V", v -> lQianya = v);
            bar(sbLGuoya, tvLGuoya, VOLT, params.zongguoya, 275, "V", v -> lGuoya = v);
            bar(sbAQianya, tvAQianya, VOLT, params.Aqianya, 165, "V", v -> aQianya = v);
            bar(sbAGuoya, tvAGuoya, VOLT, params.Aguoya, 275, "V", v -> aGuoya = v);
            bar(sbBQianya, tvBQianya, VOLT, params.Bqianya, 165, "V", v -> bQianya = v);
            bar(sbBGuoya, tvBGuoya, VOLT, params.Bguoya, 275, "V", v -> bGuoya = v);
            bar(sbCQianya, tvCQianya, VOLT, params.Cqianya, 165, "V", v -> cQianya = v);
            bar(sbCGuoya, tvCGuoya, VOLT, params.Cguoya, 275, "V", v -> cGuoya = v);
            // Current bars run 0..AMP (100) and default to 63 A when the device sends nothing.
            bar(sbNGuoliu, tvNGuoliu, AMP, params.Nguoliu, 63, "A", v -> nGuoliu = v);
            bar(sbLGuoliu, tvLGuoliu, AMP, params.zongguoliu, 63, "A", v -> lGuoliu = v);
            bar(sbAGuoliu, tvAGuoliu, AMP, params.Aguoliu, 63, "A", v -> aGuoliu = v);
            bar(sbBGuoliu, tvBGuoliu, AMP, params.Bguoliu, 63, "A", v -> bGuoliu = v);
            bar(sbCGuoliu, tvCGuoliu, AMP, params.Cguoliu, 63, "A", v -> cGuoliu = v);
            // Overload bars cover 0..WATT (20000) and start at 0 when the device sends nothing.
            bar(sbLGuozai, tvLGuozai, WATT, params.zongguozai, 0, "W", v -> lGuozai = v);
            bar(sbAGuozai, tvAGuozai, WATT, params.Aguozai, 0, "W", v -> aGuozai = v);
            bar(sbBGuozai, tvBGuozai, WATT, params.Bguozai, 0, "W", v -> bGuozai = v);
            bar(sbCGuozai, tvCGuozai, WATT, params.Cguozai, 0, "W", v -> cGuozai = v);
            // Over-temperature bars default to 85; the low-temperature bars that follow default to
            // 0.
            bar(sbNGuowen, tvNGuowen, DEGREE, params.Nguowenfazhi, 85, "℃", v -> nGuowen = v);
            bar(sbNDiwen, tvNDiwen, DEGREE, params.Ndiwenfazhi, 0, "℃", v -> nDiwen = v);
            bar(sbAGuowen, tvAGuowen, DEGREE, params.Aguowenfazhi, 85, "℃", v -> aGuowen = v);
            bar(sbADiwen, tvADiwen, DEGREE, params.Adiwenfazhi, 0, "℃", v -> aDiwen = v);
            bar(sbBGuowen, tvBGuowen, DEGREE, params.Bguowenfazhi, 85, "℃", v -> bGuowen = v);
            bar(sbBDiwen, tvBDiwen, DEGREE, params.Bdiwenfazhi, 0, "℃", v -> bDiwen = v);
            bar(sbCGuowen, tvCGuowen, DEGREE, params.Cguowenfazhi, 85, "℃", v -> cGuowen = v);
            bar(sbCDiwen, tvCDiwen, DEGREE, params.Cdiwenfazhi, 0, "℃", v -> cDiwen = v);
            // The total leakage bar covers 0..MILLIAMP (100) and defaults to 15 mA.
            bar(sbLLoudian, tvLLoudian, MILLIAMP, params.Zongloudianfazhi, 15, "mA", v -> lLoudian = v);
        } else if (v2) {
            GetDeviceParameterV2Bean params = moudelNewYZ;
            // V2 alarm settings have device-style defaults (165 V, 275 V, 63 A, 85 ℃, 15 mA),
            // while the V2 delays and trip settings default to 0.
            bar(sbSQianya, tvSQianya, VOLT, params.getQianYaGJDZ(), 165, "V", v -> sQianya = v);
            // Delay bars cover 0..SECOND (60), and their text shows "<n>s".
            bar(sbSQianyagaojingyanchi, tvSQianyagaojingyanchi, SECOND, params.getQianYaGJYC(), 0, "s", v -> sQianyayanchi = v);
            bar(sbSQianyatiaozhadingzhi, tvSQianyatiaozhadingzhi, VOLT, params.getQianYaTZDZ(), 0, "V", v -> QianYaTZDZ = v);
            bar(sbSQianyatiaozhayanchi, tvSQianyatiaozhayanchi, SECOND, params.getQianYaTZYC(), 0, "s", v -> QianYaTZYC = v);
            bar(sbSGuoya, tvSGuoya, VOLT, params.getGuoYaGJDZ(), 275, "V", v -> sGuoya = v);
            bar(sbSGuoyagaojingyanchi, tvSGuoyagaojingyanchi, SECOND, params.getGuoYaGJYC(), 0, "s", v -> GuoYaGJYC = v);
            bar(sbSGuoyatiaozhadingzhi, tvSGuoyatiaozhadingzhi, VOLT, params.getGuoYaTZDZ(), 0, "V", v -> GuoYaTZDZ = v);
            bar(sbSGuoyatiaozhayanshi, tvSGuoyatiaozhayanshi, SECOND, params.getGuoYaTZYC(), 0, "s", v -> GuoYaTZYC = v);
            // The lambda's target field is the one btn_new_save sends under the matching V2 key,
            // here "GuoLiuGJDZ".
            bar(sbDGuoliu, tvDGuoliu, AMP, params.getGuoLiuGJDZ(), 63, "A", v -> dGuoliu = v);
            bar(sbDGuoliugaojingyanchi, tvDGuoliugaojingyanchi, SECOND, params.getGuoLiuGJYC(), 0, "s", v -> GuoLiuGJYC = v);
            bar(sbDGuoliutiaozhadingzhi, tvDGuoliutiaozhadingzhi, AMP, params.getGuoLiuTZDZ(), 0, "A", v -> GuoLiuTZDZ = v);
            bar(sbDGuoliutiaozhayanchi, tvDGuoliutiaozhayanchi, SECOND, params.getGuoLiuTZYC(), 0, "s", v -> GuoLiuTZYC = v);
            bar(sbGuozai, tvGuozai, WATT, params.getGuoZaiGJDZ(), 0, "W", v -> guozai = v);
            bar(sbGuozaigaojingyanchi, tvGuozaigaojingyanchi, SECOND, params.getGuoZaiGJYC(), 0, "s", v -> GuoZaiGJYC = v);
            bar(sbNbGuozaitiaozhadingzhi, tvNbGuozaitiaozhadingzhi, WATT, params.getGuoZaiTZDZ(), 0, "W", v -> GuoZaiTZDZ = v);
            bar(sbNbGuozaitiaozhayanchi, tvNbGuozaitiaozhayanchi, SECOND, params.getGuoZaiTZYC(), 0, "s", v -> GuoZaiTZYC = v);
            bar(sbGuowen, tvGuowen, DEGREE, params.getGuoWenGJDZ(), 85, "℃", v -> guowen = v);
            bar(sbGuowengaojingyanchi, tvGuowengaojingyanchi, SECOND, params.getGuoWenGJYC(), 0, "s", v -> GuoWenGJYC = v);
            bar(sbNbGuowentiaozhadingzhi, tvNbGuowentiaozhadingzhi, DEGREE, params.getGuoWenTZDZ(), 0, "℃", v -> GuoWenTZDZ = v);
            bar(sbGuowentiaozhayanchi, tvGuowentiaozhayanchi, SECOND, params.getGuoWenTZYC(), 0, "s", v -> GuoWenTZYC = v);
            // The leakage alarm and trip bars share the 0..MILLIAMP range but have different
            // defaults, 15 and 0.
            bar(sbLoudian, tvLoudian, MILLIAMP, params.getLouDianGJDZ(), 15, "mA", v -> loudian = v);
            bar(sbLoudiangaojingyanchi, tvLoudiangaojingyanchi, SECOND, params.getLouDianGJYC(), 0, "s", v -> LouDianGJYC = v);
            bar(sbNbLoudiantiaozhadingzhi, tvNbLoudiantiaozhadingzhi, MILLIAMP, params.getLouDianTZDZ(), 0, "mA", v -> LouDianTZDZ = v);
            bar(sbLoudiantiaozhadyanchi, tvLoudiantiaozhadyanchi, SECOND, params.getLouDianTZYC(), 0, "s", v -> LouDianTZYC = v);
        } else if (moudelV3 != null) {
            // Labels for the V3 sections, index-aligned with the sections array below: both have
            // 18 entries, so "过流保护" at 1 selects llV3Guoliubaohu.
            List<String> types = Arrays.asList("短路保护", "过流保护", "过载保护", "漏电保护", "过压保护", "欠压保护", "电弧保护",
                    "过温保护", "三相不平衡", "缺相保护", "失压跳闸", "有压合闸", "欠费", "重合闸", "过欠压保护", "连续动作闭锁",
                    "保护闭锁使能", "自恢复合闸使能");
            View[] sections = {llV3Duanlubaohu, llV3Guoliubaohu, llV3Guozaibaohu, llV3Loudianbaohu, llV3Guoyabaohu,
                    llV3Qianyabaohu, llV3Dianhubaohu, llV3Guowenbaohu, llV3Sanxiangbupinghe, llV3Quexiangbaohu, llV3Shiyatiaozha,
                    llV3Youyahezha, llV3Qianfei, llV3Chonghezha, llv3guoqianyabaohu, llv3lianxudongzuobisuo,
                    llv3baohubisuoshineng, llv3zihuifuhezhashineng};
            for (int i = 0; i < sections.length; i++) {
                // Shows only the section whose label equals type; "重合闸", for example, is index 13
                // and selects llV3Chonghezha, while an unlisted type hides all 18.
                sections[i].setVisibility(i == types.indexOf(type) ? View.VISIBLE : View.GONE);
            }
            GetDeviceParameterV3Bean params = moudelV3;
            // Only these sixteen V3 values are loaded; each bar starts at 0 when the bean's value
            // is null or blank. The short-circuit bar's range is 1000.
            barAndField(sbDuanlugaojingdingzhi, etDuanlugaojingdingzhi, 1000, params.getDuanlugaojingdingzhi(), v -> dlgjdz = v);
            barAndField(sbGuoliugaojingdingzhi, etGuoliugaojingdingzhi, AMP, params.getGuoliugaojingdingzhi(), v -> glgjdz = v);
            barAndField(sbGuozaigaojingdingzhi, etGuozaigaojingdingzhi, WATT, params.getGuozaigaojingdingzhi(), v -> gzgjdz = v);
            barAndField(sbLoudiangaojingdingzhi, etLoudiangaojingdingzhi, MILLIAMP, params.getLoudiangaojingdingzhi(), v -> ldgjdz = v);
            barAndField(sbGuoyagaojingdingzhi, etGuoyagaojingdingzhi, VOLT, params.getGuoyagaojingdingzhi(), v -> gygjdz = v);
            barAndField(sbQianyagaojingdingzhi, etQianyagaojingdingzhi, VOLT, params.getQianyagaojingdingzhi(), v -> qygjdz = v);
            // The arc and arrears bars use a 0..100 range rather than one of the named unit
            // ranges.
            barAndField(sbDianhugaojingdingzhi, etDianhugaojingdingzhi, 100, params.getDianhugaojingdingzhi(), v -> dhgjdz = v);
            barAndField(sbGuowengaojingdingzhi, etGuowengaojingdingzhi, DEGREE, params.getGuoweigaojingdingzhi(), v -> gwgjdz = v);
            barAndField(sbSanxiangbupinghegaojingdingzhi, etSanxiangbupinghegaojingdingzhi, VOLT, params.getSanxiangbupinghenggaojingdingzhi(), v -> sxbphgjdz = v);
            barAndField(sbQuexianggaojingdingzhi, etQuexianggaojingdingzhi, VOLT, params.getQuexianggaojingdingzhi(), v -> qxgjdz = v);
            barAndField(sbShiyatiaozhadingzhi, etShiyatiaozhadingzhi, VOLT, params.getShiyatiaozhadingzhi(), v -> sytzdz = v);
            barAndField(sbYouyahezhadingzhi, etYouyahezhadingzhi, VOLT, params.getYouyahezhadingzhi(), v -> yyhzdz = v);
            barAndField(sbQianfeigaojingdingzhi, etQianfeigaojingdingzhi, 100, params.getQianfeigaojingdingzhi(), v -> qfgjdz = v);
            // The reclosing count bar is capped at 10; a typed 12 is clamped to 10 and kept as 10.
            barAndField(sbChonghezhacishu, etChonghezhacishu, 10, params.getChonghezhacishu(), v -> chzcs = v);
            // Paired with a TextView rather than an EditText, so its text normally changes only
            // through the bar.
            barAndField(sbguoyahuifuhezhadingzhi, tvguoyahuifuhezhadingzhi, VOLT, params.getGuoyahuifuhezhadingzhi(), v -> gyhfhzdz = v);
            // Keeps the action count in dzcs, which map3 always sends.
            barAndField(sbbisuocishu, tvbisuocishu, 10, params.getDongzuocishu(), v -> dzcs = v);
        }
    }

    /**
     * A V3 value: on its bar and in its field; moving the bar or typing a number keeps it (a
     * number beyond the bar's range becomes the range's end).
     */
    private void barAndField(SeekBar bar, TextView shown, int max, String value, IntConsumer keep) {
        // The empty unit makes the text a bare number, which lets afterTextChanged compare it
        // directly with the bar's progress.
        bar(bar, shown, max, value, 0, "", keep);
        shown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equality check stops a loop: setProgress runs the bar listener, which
                // rewrites this text and fires this watcher again, but the text then equals the
                // progress. For example, typing 50 moves the bar to 50, the listener sets "50",
                // and the second pass matches and stops. Blank text, a sign or more than six
                // digits is ignored, so the last kept value stays; six digits also keep parseInt
                // within int range.
                if (s.toString().matches("\\d{1,6}") && !s.toString().equals(String.valueOf(bar.getProgress()))) {
                    // SeekBar clamps to 0..max: 500 typed on a 0..300 bar leaves progress 300, and
                    // the listener then replaces the text with "300".
                    bar.setProgress(Integer.parseInt(s.toString()));
                    // Reads back the clamped progress. This also covers text such as "007" with
                    // the progress already 7, where setProgress changes nothing and fires no
                    // listener, yet the value is still kept.
                    keep.accept(bar.getProgress());
                }
            }
        });
    }

    /** Bar ranges: volts, amps, watts, degrees, milliamps, seconds. */
    private static final int VOLT = 300, AMP = 100, WATT = 20000, DEGREE = 120, MILLIAMP = 100, SECOND = 60;

    /**
     * Puts the device's value (or the default the threshold screen shows when it has none) on the
     * bar and beside it, keeps it for the save, and keeps each value the bar is moved to.
     */
    private void bar(SeekBar bar, TextView shown, int max, String value, int empty, String unit, IntConsumer keep) {
        // A value such as "12.7" truncates to 12 through the int cast; null or blank uses the
        // caller's default. A non-numeric value throws NumberFormatException, which nothing here
        // catches.
        int initial = value == null || value.trim().isEmpty() ? empty : (int) Double.parseDouble(value.trim());
        // The max must be set before the progress, or the progress would be clamped to the bar's
        // previous max.
        bar.setMax(max);
        // setProgress clamps to 0..max, but the text and kept value below use the unclamped
        // initial: "350" on a 0..300 bar shows the bar at 300, the text "350V" and keeps 350.
        bar.setProgress(initial);
        shown.setText(initial + unit);
        // Kept by hand because the listener is attached only afterwards, so the setProgress above
        // did not report the value.
        keep.accept(initial);
        // Setting a new listener replaces any earlier one on this bar, so each bar reports to a
        // single field.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic moves, such as barAndField's setProgress,
                // also update the text and the kept value.
                shown.setText(progress + unit);
                keep.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The alarm switches (预警 / 异常) by the code the alarm config keeps for them: switching one
     * adds or removes its code and saves the codes.
     */
    private void listenAlarmSwitches() {
        // Alternating switch and alarm code entries; keep them paired, since an odd count makes
        // switches[i + 1] run past the end. Several switches share one code.
        Object[] switches = {switchGuoyaPush, "1", switchNewGuoyaPush, "1", switchGuoyayichang, "1",
                switchQianyaPush, "2", switchNewQianyaPush, "2", switchQianyayichang, "2",
                switchGuoliuPush, "51", switchNewGuoliuPush, "51", switchGuoliuyichang, "51",
                switchGuowenPush, "6", switchNewGuowenPush, "6", switchGuowenyichang, "6",
                switchLoudianPush, "4", switchNewLoudianPush, "4", switchLoudianyichang, "4",
                switchDuanluyichang, "5", switchGuozaiyichang, "53", switchDianhuyichang, "7",
                switchSanxiangbupingheyichang, "12", switchQuexiangyichang, "13"};
        for (int i = 0; i < switches.length; i += 2) {
            // A local per iteration, so each lambda captures its own code.
            String code = (String) switches[i + 1];
            ((SwitchButton) switches[i]).setOnCheckedChangeListener((view, isChecked) -> {
                // Edits a copy because result may be the fixed-size list from Arrays.asList, where
                // add and remove throw UnsupportedOperationException; a null result starts from an
                // empty list.
                List<String> codes = new ArrayList<>(result == null ? new ArrayList<>() : result);
                if (!isChecked) {
                    // remove(Object) drops one occurrence: ["1","1"] with switch "1" turned off
                    // leaves ["1"].
                    codes.remove(code);
                } else if (!codes.contains(code)) {
                    // The contains check avoids a duplicate when a sibling switch with the same
                    // code already added it.
                    codes.add(code);
                }
                // Storing the copy lets the next switch change build on this one.
                result = codes;
                // Joined with "|" to match the split in GetUserDeviceAbConfigSuccess: ["1","51"]
                // plus "6" turned on gives "1|51|6".
                push = TextUtils.join("|", codes);
                Map<String, Object> map = new HashMap<>();
                map.put("DeviceCode", module.getDeviceCode());
                map.put("ExceptionCodesTS", push);
                // Each flip sends the complete code list; SaveUserDeviceAbConfigSuccess then sets
                // RESULT_OK without closing the screen.
                presenter.SaveUserDeviceAbConfig(map);
            });
        }
    }

    @Override
    public void onRequestSetYuzhiSuccess(String message) {
        // Hides the loading shown by btn_save or btn_new_save; the screen stays open after the
        // message.
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void onRequestSetYuzhiFailed(String message) {
        // Hides the loading and shows the message; the kept values stay, so the user can save
        // again.
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    @Override
    public void Failed(Throwable e) {
        // Hides any loading left by a save and shows no message.
        hideLoading();

    }

    @Override
    public void GetUserDeviceAbConfigSuccess(GetUserDeviceAbConfigBean data) {
        // Nothing happens when the bean or its code string is null, so the switches keep their
        // current states.
        if (data != null) {
            if (data.getExceptionCodesTS() != null) {
                exceptionCodesTS = data.getExceptionCodesTS();
                // Empty text yields an empty list, so the loop below checks no codes.
                if (exceptionCodesTS != null && !"".equals(exceptionCodesTS)) {
                    // "[|]" makes the pipe literal in the regex: "1|51|13" gives ["1","51","13"].
                    // The resulting fixed-size list is why the switch listener copies result.
                    result = Arrays.asList(exceptionCodesTS.split("[|]"));
                } else {
                    result = Arrays.asList(new String[]{});
                }
                // The loop only turns switches on: codes missing from the list leave their
                // switches as they were, unknown codes are skipped, and repeated codes just set
                // the same switches again.
                for (int i = 0; i < result.size(); i++) {
                    // Each shared code turns on all of its switches together, for example "1" sets
                    // the three overvoltage switches.
                    if ("1".equals(result.get(i))) {
                        switchGuoyaPush.setChecked(true);
                        switchNewGuoyaPush.setChecked(true);
                        switchGuoyayichang.setChecked(true);
                    } else if ("2".equals(result.get(i))) {
                        switchQianyaPush.setChecked(true);
                        switchNewQianyaPush.setChecked(true);
                        switchQianyayichang.setChecked(true);
                    } else if ("51".equals(result.get(i))) {
                        switchGuoliuPush.setChecked(true);
                        switchNewGuoliuPush.setChecked(true);
                        switchGuoliuyichang.setChecked(true);
                    } else if ("6".equals(result.get(i))) {
                        switchGuowenPush.setChecked(true);
                        switchNewGuowenPush.setChecked(true);
                        switchGuowenyichang.setChecked(true);
                    } else if ("4".equals(result.get(i))) {
                        switchLoudianPush.setChecked(true);
                        switchNewLoudianPush.setChecked(true);
                        switchLoudianyichang.setChecked(true);
                    } else if ("5".equals(result.get(i))) {//断路异常
                        switchDuanluyichang.setChecked(true);
                    } else if ("53".equals(result.get(i))) {//过载异常
                        switchGuozaiyichang.setChecked(true);
                    } else if ("7".equals(result.get(i))) {//电弧异常
                        switchDianhuyichang.setChecked(true);
                    } else if ("12".equals(result.get(i))) {//三相不平衡异常
                        switchSanxiangbupingheyichang.setChecked(true);
                    } else if ("13".equals(result.get(i))) {//缺相异常
                        switchQuexiangyichang.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void GetUserDeviceAbConfigFailed(String message) {
        // The switches keep their state and result is left as it was, which is null unless a
        // switch has already changed, so the next flip starts from an empty code list.
        ToastUtil.s(message);

    }

    @Override
    public void SaveUserDeviceAbConfigSuccess(String message) {
        // Marks the screen's result as RESULT_OK for the caller but leaves the screen open.
        setResult(RESULT_OK, new Intent());
    }

    @Override
    public void SaveUserDeviceAbConfigFailed(String message) {
        // Only shows the message; result and the switches keep the change that was being saved.
        ToastUtil.s(message);

    }

    @Override
    public void SetFZ_ModbusV3_2Success(String message) {
        // Unlike the V1/V2 saves, a successful V3 save reports RESULT_OK and closes the screen.
        hideLoading();
        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void SetFZ_ModbusV3_2Failed(String message) {
        // Keeps the screen open with its values, so the V3 save can be retried.
        hideLoading();
        ToastUtil.s(message);
    }
}
