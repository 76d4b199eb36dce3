/*
 * Shows a breaker device's protection thresholds next to its live readings, and opens a settings
 * page to edit them, using one of three query paths chosen from the version the presenter reports.
 * initView asks for the version, and its callback makes the V1/V2 or V3 container visible and
 * starts the old, V2, or modbus-structure-then-V3 threshold query, plus a live-reading query. Old
 * and V2 threshold results are stored and followed by a pole-count query, and only that query's
 * callback writes them to the screen; V3 results are written directly. The recall buttons ask the
 * device to report its thresholds, and the request finishes either at once for protocol "1.0" or
 * on a web-socket push, with a 15-second timeout; the flags isFirst and isZhaoceyuzhi make sure
 * only the first outcome is reported. Each setting entry launches YuZhiSettingActivity for a
 * result with the cached beans, and a RESULT_OK return re-runs the matching threshold query.
 */
package com.landavan.smarthome.ui.thresholdsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetDeviceDetailModelBean;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;
import com.landavan.smarthome.bean.WebSocketMessage;
import com.landavan.smarthome.utils.IsJson;
import com.softgarden.baselibrary.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the ThresholdSettingView callbacks; the presenter is built with this activity as its
 * view, so each *Success and *Failed method below is where a presenter request lands, and the
 * chain of requests is driven from these callbacks rather than from one method.
 */
public class ThresholdSettingActivity extends BaseActivity<ThresholdSettingPrenster> implements ThresholdSettingView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    /**
     * Container for the V1/V2 layout (voltage, current, temperature and leakage rows);
     * CheckIfNewVersionDeviceSuccess makes it visible for every path except the modbus V3 one.
     */
    @BindView(R.id.nsv_v2)
    NestedScrollView nsvV2;
    //页面下方的 调用阈值按钮
    @BindView(R.id.btn_called_threshold_measurement_v3)
    Button btnCalledThresholdMeasurementV3;
    /**
     * V1/V2 counterpart of the recall button above; onViewClicked treats both ids the same way
     * before its switch.
     */
    @BindView(R.id.btn_called_threshold_measurement)
    Button btnCalledThresholdMeasurement;
    //短路保护
    @BindView(R.id.tv_duanlubaohu)
    TextView tvDuanlubaohu;
    //获取页面上过流保护的textView
    @BindView(R.id.tv_guoliubaohu)
    TextView tvGuoliubaohu;
    //过载保护
    @BindView(R.id.tv_guozaibaohu)
    TextView tvGuozaibaohu;
    //漏电保护
    @BindView(R.id.tv_loudianbaohu)
    TextView tvLoudianbaohu;
    //过压保护
    @BindView(R.id.tv_guoyabaohu)
    TextView tvGuoyabaohu;
    //欠压保护
    @BindView(R.id.tv_qianyabaohu)
    TextView tvQianyabaohu;
    //电弧保护
    @BindView(R.id.tv_dianhubaohu)
    TextView tvDianhubaohu;
    //过温保护
    @BindView(R.id.tv_guowenbaohu)
    TextView tvGuowenbaohu;
    //三相不平衡
    @BindView(R.id.tv_sanxiangbupingheng)
    TextView tvSanxiangbupingheng;
    //缺相保护
    @BindView(R.id.tv_quexiangbaohu)
    TextView tvQuexiangbaohu;
    //失压跳闸
    @BindView(R.id.tv_shiyatiaoya)
    TextView tvShiyatiaoya;
    //有压合闸
    @BindView(R.id.tv_youyahezha)
    TextView tvYouyahezha;
    //欠费
    @BindView(R.id.tv_qianfei)
    TextView tvQianfei;
    //重合闸
    @BindView(R.id.tv_chonghezha)
    TextView tvChonghezha;
    //过欠压保护
    @BindView(R.id.tv_guoqianyabaohu)
    TextView tvguoqianyabaohu;
    //连续动作闭锁
    @BindView(R.id.tv_lianxudongzuobisuo)
    TextView tvlianxudongzuobisuo;
    //短路保护
    @BindView(R.id.ll_duanlubaohu)
    LinearLayout llDuanlubaohu;
    //过流保护
    @BindView(R.id.ll_guoliubaohu)
    LinearLayout llGuoliubaohu;
    //过载保护
    @BindView(R.id.ll_guozaibaohu)
    LinearLayout llGuozaibaohu;
    //漏电保护
    @BindView(R.id.ll_loudianbaohu)
    LinearLayout llLoudianbaohu;
    //过压保护
    @BindView(R.id.ll_guoyabaohu)
    LinearLayout llGuoyabaohu;
    //欠压保护
    @BindView(R.id.ll_qianyabaohu)
    LinearLayout llQianyabaohu;
    //电弧保护
    @BindView(R.id.ll_dianhubaohu)
    LinearLayout llDianhubaohu;
    //过温保护
    @BindView(R.id.ll_guowenbaohu)
    LinearLayout llGuowenbaohu;
    //三相不平衡
    @BindView(R.id.ll_sanxiangbupingheng)
    LinearLayout llSanxiangbupingheng;
    //缺相保护
    @BindView(R.id.ll_quexiangbaohu)
    LinearLayout llQuexiangbaohu;
    //失压跳闸
    @BindView(R.id.ll_shiyatiaoya)
    LinearLayout llShiyatiaoya;
    //有压合闸
    @BindView(R.id.ll_youyahezha)
    LinearLayout llYouyahezha;
    //欠费
    @BindView(R.id.ll_qianfei)
    LinearLayout llQianfei;
    //重合闸
    @BindView(R.id.ll_chonghezha)
    LinearLayout llChonghezha;
    //过欠压保护
    @BindView(R.id.ll_guoqianyabaohu)
    LinearLayout llguoqianyabaohu;
    //连续动作闭锁
    @BindView(R.id.ll_lianxudongzuobisuo)
    LinearLayout lllianxudongzuobisuo;
    /**
     * Made visible only in GetDeviceParameterModbusV3_structSuccess, and regardless of the
     * structure's contents, together with the row below.
     */
    @BindView(R.id.ll_baohubisuoshineng)
    LinearLayout ll_baohubisuoshineng;
    @BindView(R.id.ll_zihuifuhezhashineng)
    LinearLayout ll_zihuifuhezhashineng;
    //保护设置入口
    @BindView(R.id.tv_setting_duanlubaohu)
    TextView tvSettingDuanlubaohu;
    /**
     * Like the other tv_setting_ entries, tapping this opens YuZhiSettingActivity through
     * onViewClicked with the V3 bean and the modbus structure.
     */
    @BindView(R.id.tv_setting_guoliubaohu)
    TextView tvSettingGuoliubaohu;
    @BindView(R.id.tv_setting_guozaibaohu)
    TextView tvSettingGuozaibaohu;
    @BindView(R.id.tv_setting_loudianbaohu)
    TextView tvSettingLoudianbaohu;
    @BindView(R.id.tv_setting_guoyabaohu)
    TextView tvSettingGuoyabaohu;
    @BindView(R.id.tv_setting_qianyabaohu)
    TextView tvSettingQianyabaohu;
    @BindView(R.id.tv_setting_dianhubaohu)
    TextView tvSettingDianhubaohu;
    @BindView(R.id.tv_setting_guowenbaohu)
    TextView tvSettingGuowenbaohu;
    @BindView(R.id.tv_setting_sanxiangbupingheng)
    TextView tvSettingSanxiangbupingheng;
    @BindView(R.id.tv_setting_quexiangbaohu)
    TextView tvSettingQuexiangbaohu;
    @BindView(R.id.tv_setting_shiyatiaoya)
    TextView tvSettingShiyatiaoya;
    @BindView(R.id.tv_setting_youyahezha)
    TextView tvSettingYouyahezha;
    @BindView(R.id.tv_setting_qianfei)
    TextView tvSettingQianfei;
    @BindView(R.id.tv_setting_chonghezha)
    TextView tvSettingChonghezha;
    //老版设备的阈值参数
    RequestEditDeviceParameterBean getDeviceParameterData;
    //新版设备的阈值参数
    GetDeviceParameterV2Bean getDeviceParameterV2Bean;
    //V1/V2 设备的阈值
    @BindView(R.id.tv_qianya)
    TextView tvQianya;
    @BindView(R.id.tv_guoya)
    TextView tvGuoya;
    @BindView(R.id.tv_guoliu)
    TextView tvGuoliu;
    @BindView(R.id.tv_guowen)
    TextView tvGuowen;
    @BindView(R.id.tv_loudian)
    TextView tvLoudian;
    //设备版本：1 为老版设备，2、3 为新版设备
    private Integer CheckIfNewVersionDeviceData;
    //设备极数 1P/2P/3P/4P
    private String CheckDeviceP;
    /**
     * Device passed in through the "MyDeviceListModule" parcelable extra; every query is keyed by
     * its device code, and the branches throughout compare its item id, pole count and protocol
     * string.
     */
    MyDeviceListModule module;
    @BindView(R.id.tv_dianliu)
    TextView tvDianliu;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_dianya)
    TextView tvDianya;
    @BindView(R.id.tv_btn_loudian)
    TextView tvBtnLoudian;
    //V1/V2 设备的实时值
    @BindView(R.id.tv_present_dianya)
    TextView tvPresentDianya;
    @BindView(R.id.tv_present_dianliu)
    TextView tvPresentDianliu;
    @BindView(R.id.tv_present_wendu)
    TextView tvPresentWendu;
    @BindView(R.id.tv_present_loudian)
    TextView tvPresentLoudian;
    //V3 设备的实时值
    @BindView(R.id.tv_present_guoliubaohu)
    TextView tvPresentGuoliubaohu;
    @BindView(R.id.tv_present_guowenbaohu)
    TextView tvPresentGuowenbaohu;
    @BindView(R.id.tv_present_loudianbaohu)
    TextView tvPresentLoudianbaohu;
    //短路保护
    @BindView(R.id.tv_present_duanlubaohu)
    TextView tvPresentDuanlubaohu;
    //过载保护
    @BindView(R.id.tv_present_guozaibaohu)
    TextView tvPresentGuozaibaohu;
    //过压保护
    @BindView(R.id.tv_present_guoyabaohu)
    TextView tvPresentGuoyabaohu;
    //欠压保护
    @BindView(R.id.tv_present_qianyabaohu)
    TextView tvPresentQianyabaohu;
    //电弧保护
    @BindView(R.id.tv_present_dianhubaohu)
    TextView tvPresentDianhubaohu;
    //三相不平衡
    @BindView(R.id.tv_present_sanxiangbupingheng)
    TextView tvPresentSanxiangbupingheng;
    //缺相保护
    @BindView(R.id.tv_present_quexiangbaohu)
    TextView tvPresentQuexiangbaohu;
    //失压跳闸
    @BindView(R.id.tv_present_shiyatiaoya)
    TextView tvPresentShiyatiaoya;
    //有压合闸
    @BindView(R.id.tv_present_youyahezha)
    TextView tvPresentYouyahezha;
    //欠费
    @BindView(R.id.tv_present_qianfei)
    TextView tvPresentQianfei;
    //重合闸
    @BindView(R.id.tv_present_chonghezha)
    TextView tvPresentChonghezha;
    /**
     * Container for the V3 protection rows; it is made visible only when the item id is the
     * 0b4550c8… one and the device reports version 3 or carries the 18a75b8c… id.
     */
    @BindView(R.id.nsv_v3)
    NestedScrollView nsvV3;
    //三相设备 B、C 相的 过流、过压、过温 实时值
    @BindView(R.id.tv_present_guoliubaohuB)
    TextView tvPresentGuoliubaohuB;
    @BindView(R.id.tv_present_guoliubaohuC)
    TextView tvPresentGuoliubaohuC;
    @BindView(R.id.tv_present_guoyabaohuB)
    TextView tvPresentGuoyabaohuB;
    @BindView(R.id.tv_present_guoyabaohuC)
    TextView tvPresentGuoyabaohuC;
    @BindView(R.id.tv_present_guowenbaohuB)
    TextView tvPresentGuowenbaohuB;
    @BindView(R.id.tv_present_guowenbaohuC)
    TextView tvPresentGuowenbaohuC;
    //v3型号的实时值
    @BindView(R.id.tv_present_guoqianyabaohu)
    TextView tvpresentguoqianyabaohu;
    @BindView(R.id.tv_present_lianxudongzuobisuo)
    TextView tvpresentlianxudongzuobisuo;
    /**
     * Latest V3 thresholds, null until GetDeviceParameterV3Sueecss stores them; passed to the
     * settings page as "moudelV3" by every V3 entry.
     */
    GetDeviceParameterV3Bean getDeviceParameterV3Bean;
    /**
     * Reused for each settings launch; every case in onViewClicked overwrites it with a fresh
     * Intent before filling extras.
     */
    private Intent intent;
    //modbus协议
    private GetDeviceParameterModbusV3_structBean DeviceParameterModbusV3_struct;
    /**
     * Passed as the type argument on every threshold query from this screen; the success callbacks
     * receive an int type that this class does not read.
     */
    public static final int edit_type_reset_all = 10010;
    /**
     * Request code for every settings launch; onActivityResult only re-queries when both this code
     * and RESULT_OK come back.
     */
    private int YZ_SET_SECCESS = 201;


    @Override
    protected int getLayoutId() {
        // Layout that holds both the V1/V2 and the V3 containers; which one shows is decided at
        // run time.
        return R.layout.activity_threshold_setting;
    }

    @Override
    protected ThresholdSettingPrenster createPresenter() {
        // The presenter receives this activity as its view, which is how the callbacks in this
        // class get called.
        return new ThresholdSettingPrenster(this);
    }

    @Override
    protected void setStatusBar() {
        // Light status-bar mode so the dark icons stay readable on the light header.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initView() {
        // Registers before any request so webSocketMessage can receive recall pushes; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        tvHead.setText(R.string.threshold_setting);
        // When the extra is missing, no version query is started and the screen stays without
        // data.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        if (module != null) {
            //查询设备版本
            presenter.CheckIfNewVersionDevice(module.getDeviceCode());
        }
    }

    /**
     * Left empty because all loading begins from initView once the device extra is known.
     */
    @Override
    public void initData() {
    }

    @Override
    public void CheckIfNewVersionDeviceSuccess(Integer data) {
        // dataDevice keeps the raw version as an int for the "dataDevice" extra of the settings
        // page, and CheckIfNewVersionDeviceData drives the branches. The loading shown next is
        // hidden by the threshold or pole-count callbacks. Dispatch examples: version 1 with
        // another item id takes the old query; version 2 takes V2; version 3, or the 18a75b8c… id
        // with any version, takes the V3 path only for the 0b4550c8… id and otherwise V2. So
        // version 1 with the 18a75b8c… id ends on V2, and any other combination starts no
        // threshold query and shows neither container. The live-reading query at the end runs for
        // every version.
        dataDevice = data;
        CheckIfNewVersionDeviceData = data;
        showLoading("");

        //走老版阈值查询接口
        if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
            // Old devices use the V1/V2 layout, but their thresholds come from the old-format
            // query, whose result lands in GetDeviceParameterSueecss.
            nsvV2.setVisibility(View.VISIBLE);
            presenter.GetDeviceParameter(module.getDeviceCode(), edit_type_reset_all);
        } else if (CheckIfNewVersionDeviceData == 2) {
            //新版的阈值查询接口
            nsvV2.setVisibility(View.VISIBLE);
            presenter.GetDeviceParameterV2(module.getDeviceCode(), edit_type_reset_all);
        } else if (CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
            //按设备型号区分 V3 查询 和 V2 查询
            if ("0b4550c8-bbaa-43bb-9bf4-d8f6cd02766c".equals(module.getDeviceItemId())) {
                // Only this item id gets the V3 layout, and its thresholds are fetched only after
                // the modbus structure arrives, because the structure decides which rows to show.
                nsvV3.setVisibility(View.VISIBLE);
                //先查询 modbus 结构
                presenter.GetDeviceParameterModbusV3_struct();
            } else {
                // Same layout and query as version 2; the V2 bean feeds CheckDevicePSuccess the
                // same way.
                nsvV2.setVisibility(View.VISIBLE);
                presenter.GetDeviceParameterV2(module.getDeviceCode(), edit_type_reset_all);
            }
        }
        //查询设备实时数据
        presenter.GetDeviceDetailModel(module.getDeviceCode());
    }

    @Override
    public void CheckIfNewVersionDeviceFailed(String message) {
        // Only a toast; no threshold or live query follows, so the page keeps its layout defaults.
        ToastUtil.s(message);
    }


    @Override
    public void onResetDatafalse(String message) {

        // Hides the loading shown by the version callback; no other state changes.
        hideLoading();
    }

    @Override
    public void GetDeviceParameterSueecss(RequestEditDeviceParameterBean data, int type) {
        // A null result keeps any bean from an earlier load, so CheckDevicePSuccess may render
        // older values rather than nothing. The pole query follows in every case, and the loading
        // stays up until its callback.
        if (data != null) {
            getDeviceParameterData = data;
        }
        //再查询设备极数
        presenter.CheckDeviceP(module.getDeviceCode());
    }

    @Override
    public void CheckDevicePSuccess(String data) {
        // Loading is hidden first, so a null pole value still ends the spinner. This is the only
        // place the V1/V2 threshold views are written, and it renders only when the matching bean
        // was stored earlier. A pole value outside 1P–4P leaves the V2 views untouched.
        hideLoading();
        if (data != null) {
            CheckDeviceP = data;
            //走老版阈值查询接口
            if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId()) && getDeviceParameterData != null) {
                // Each threshold falls back to a fixed default when null or empty: 165V
                // under-voltage, 275V over-voltage, 63A current, 85℃ temperature, 15mA leakage.
                // For example, zongguoya "" shows "275V", while "250" shows "250V".
                tvQianya.setText(getDeviceParameterData.zongqianya == null || "".equals(getDeviceParameterData.zongqianya) ? "165" + "V" : getDeviceParameterData.zongqianya + "V");
                tvGuoya.setText(getDeviceParameterData.zongguoya == null || "".equals(getDeviceParameterData.zongguoya) ? "275" + "V" : getDeviceParameterData.zongguoya + "V");
                tvGuoliu.setText(getDeviceParameterData.zongguoliu == null || "".equals(getDeviceParameterData.zongguoliu) ? "63" + "A" : getDeviceParameterData.zongguoliu + "A");
                tvGuowen.setText(getDeviceParameterData.Aguowenfazhi == null || "".equals(getDeviceParameterData.Aguowenfazhi) ? "85" + "℃" : getDeviceParameterData.Aguowenfazhi + "℃");
                tvLoudian.setText(getDeviceParameterData.Zongloudianfazhi == null || "".equals(getDeviceParameterData.Zongloudianfazhi) ? "15" + "mA" : getDeviceParameterData.Zongloudianfazhi + "mA");
            } else if ((CheckIfNewVersionDeviceData == 2 || CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) && getDeviceParameterV2Bean != null) {
                //新版设备从 V2 参数中取值
                if ("2P".equals(CheckDeviceP) || "1P".equals(CheckDeviceP)) {
                    // One- and two-pole devices read the same V2 getters, with the same defaults
                    // as the old path.
                    tvQianya.setText(getDeviceParameterV2Bean.getQianYaGJDZ() == null || "".equals(getDeviceParameterV2Bean.getQianYaGJDZ()) ? "165" + "V" : getDeviceParameterV2Bean.getQianYaGJDZ() + "V");
                    tvGuoya.setText(getDeviceParameterV2Bean.getGuoYaGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoYaGJDZ()) ? "275" + "V" : getDeviceParameterV2Bean.getGuoYaGJDZ() + "V");
                    tvGuoliu.setText(getDeviceParameterV2Bean.getGuoLiuGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoLiuGJDZ()) ? "63" + "A" : getDeviceParameterV2Bean.getGuoLiuGJDZ() + "A");
                    tvGuowen.setText(getDeviceParameterV2Bean.getGuoWenGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoWenGJDZ()) ? "85" + "℃" : getDeviceParameterV2Bean.getGuoWenGJDZ() + "℃");
                    tvLoudian.setText(getDeviceParameterV2Bean.getLouDianGJDZ() == null || "".equals(getDeviceParameterV2Bean.getLouDianGJDZ()) ? "15" + "mA" : getDeviceParameterV2Bean.getLouDianGJDZ() + "mA");
                } else if ("3P".equals(CheckDeviceP) || "4P".equals(CheckDeviceP)) {
                    // Three- and four-pole devices read the same single values as 1P/2P, so only
                    // one reading per threshold appears in the V1/V2 layout.
                    tvQianya.setText(getDeviceParameterV2Bean.getQianYaGJDZ() == null || "".equals(getDeviceParameterV2Bean.getQianYaGJDZ()) ? "165" + "V" : getDeviceParameterV2Bean.getQianYaGJDZ() + "V");
                    tvGuoya.setText(getDeviceParameterV2Bean.getGuoYaGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoYaGJDZ()) ? "275" + "V" : getDeviceParameterV2Bean.getGuoYaGJDZ() + "V");
                    tvGuoliu.setText(getDeviceParameterV2Bean.getGuoLiuGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoLiuGJDZ()) ? "63" + "A" : getDeviceParameterV2Bean.getGuoLiuGJDZ() + "A");
                    tvGuowen.setText(getDeviceParameterV2Bean.getGuoWenGJDZ() == null || "".equals(getDeviceParameterV2Bean.getGuoWenGJDZ()) ? "85" + "℃" : getDeviceParameterV2Bean.getGuoWenGJDZ() + "℃");
                    tvLoudian.setText(getDeviceParameterV2Bean.getLouDianGJDZ() == null || "".equals(getDeviceParameterV2Bean.getLouDianGJDZ()) ? "15" + "mA" : getDeviceParameterV2Bean.getLouDianGJDZ() + "mA");
                }

            }
        }
    }

    @Override
    public void CheckDevicePFailed(String message) {
        // Hides the loading and shows the error; the stored beans are kept, so a later settings
        // launch can still pass them.
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * 设备实时数据
     *
     * @param data
     */

    @Override
    public void GetDeviceDetailModelSuccess(GetDeviceDetailModelBean data) {
        // The branches here use the module's own pole count (module.getDeviceP()), not the
        // CheckDeviceP query result, because the V3 path never runs the pole query. Rows with no
        // live source show "--".
        if (data != null) {
            //V3 设备
            if (CheckIfNewVersionDeviceData == 3 && "0b4550c8-bbaa-43bb-9bf4-d8f6cd02766c".equals(module.getDeviceItemId())) {
                //短路保护
                tvPresentDuanlubaohu.setText("--");
                //过流保护
                if ("1P".equals(module.getDeviceP()) || "2P".equals(module.getDeviceP())) {
                    // Single-phase devices show only the A-phase reading without a phase prefix;
                    // the B and C views stay as the layout left them.
                    tvPresentGuoliubaohu.setVisibility(View.VISIBLE);
                    tvPresentGuoliubaohu.setText(data.getAxiangdianliu() == null ? "" : data.getAxiangdianliu() + "A");
                } else if ("3P".equals(module.getDeviceP()) || "4P".equals(module.getDeviceP())) {
                    tvPresentGuoliubaohu.setVisibility(View.VISIBLE);
                    // Three- and four-pole devices show all three phases, each prefixed "A：", "B："
                    // or "C："; a null phase value blanks only that line.
                    tvPresentGuoliubaohuB.setVisibility(View.VISIBLE);
                    tvPresentGuoliubaohuC.setVisibility(View.VISIBLE);
                    tvPresentGuoliubaohu.setText(data.getAxiangdianliu() == null ? "" : "A：" + data.getAxiangdianliu() + "A");
                    tvPresentGuoliubaohuB.setText(data.getBxiangdianliu() == null ? "" : "B：" + data.getBxiangdianliu() + "A");
                    tvPresentGuoliubaohuC.setText(data.getCxiangdianliu() == null ? "" : "C：" + data.getCxiangdianliu() + "A");
                }
                //过载保护
                tvPresentGuozaibaohu.setText("--");
                //漏电保护
                tvPresentLoudianbaohu.setText(data.getZongloudian() == null ? "" : data.getZongloudian() + "mA");
                //过压保护
                if ("1P".equals(module.getDeviceP()) || "2P".equals(module.getDeviceP())) {
                    tvPresentGuoyabaohu.setVisibility(View.VISIBLE);
                    // Voltage arrives as an integer string in tenths of a volt: "2205" gives
                    // 2205/10 = 220 and 2205%10 = 5, shown as "220.5V". The string must parse as
                    // an integer, or Integer.valueOf throws NumberFormatException.
                    tvPresentGuoyabaohu.setText(data.getAxiangdianya() == null ? "" : Integer.valueOf(data.getAxiangdianya()) / 10 + "." + Integer.valueOf(data.getAxiangdianya()) % 10 + "V");
                } else if ("3P".equals(module.getDeviceP()) || "4P".equals(module.getDeviceP())) {
                    tvPresentGuoyabaohu.setVisibility(View.VISIBLE);
                    tvPresentGuoyabaohuB.setVisibility(View.VISIBLE);
                    tvPresentGuoyabaohuC.setVisibility(View.VISIBLE);
                    // Same tenths formatting per phase, for example B "2198" shows "B：219.8V".
                    tvPresentGuoyabaohu.setText(data.getAxiangdianya() == null ? "" : "A：" + Integer.valueOf(data.getAxiangdianya()) / 10 + "." + Integer.valueOf(data.getAxiangdianya()) % 10 + "V");
                    tvPresentGuoyabaohuB.setText(data.getBxiangdianya() == null ? "" : "B：" + Integer.valueOf(data.getBxiangdianya()) / 10 + "." + Integer.valueOf(data.getBxiangdianya()) % 10 + "V");
                    tvPresentGuoyabaohuC.setText(data.getCxiangdianya() == null ? "" : "C：" + Integer.valueOf(data.getCxiangdianya()) / 10 + "." + Integer.valueOf(data.getCxiangdianya()) % 10 + "V");
                }
                //欠压保护
                tvPresentQianyabaohu.setText("--");
                //电弧保护
                tvPresentDianhubaohu.setText("--");
                //过温保护
                if ("1P".equals(module.getDeviceP()) || "2P".equals(module.getDeviceP())) {
                    tvPresentGuowenbaohu.setVisibility(View.VISIBLE);
                    tvPresentGuowenbaohu.setText(data.getAxiangwendu() == null ? "" : data.getAxiangwendu() + "℃");
                } else if ("3P".equals(module.getDeviceP()) || "4P".equals(module.getDeviceP())) {
                    tvPresentGuowenbaohu.setVisibility(View.VISIBLE);
                    tvPresentGuowenbaohuB.setVisibility(View.VISIBLE);
                    tvPresentGuowenbaohuC.setVisibility(View.VISIBLE);
                    // Temperature is shown as received, without scaling, with a phase prefix on
                    // three- and four-pole devices.
                    tvPresentGuowenbaohu.setText(data.getAxiangwendu() == null ? "" : "A：" + data.getAxiangwendu() + "℃");
                    tvPresentGuowenbaohuB.setText(data.getBxiangwendu() == null ? "" : "B：" + data.getBxiangwendu() + "℃");
                    tvPresentGuowenbaohuC.setText(data.getCxiangwendu() == null ? "" : "C：" + data.getCxiangwendu() + "℃");
                }
                //三相不平衡
                tvPresentSanxiangbupingheng.setText("--");
                //缺相保护
                tvPresentQuexiangbaohu.setText("--");
                //失压跳闸
                tvPresentShiyatiaoya.setText("--");
                //有压合闸
                tvPresentYouyahezha.setText("--");
                //欠费
                tvPresentQianfei.setText("--");
                //重合闸
                tvPresentChonghezha.setText("--");
            } else if (CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                // Non-modbus version 3 devices and the 18a75b8c… item show their live values in
                // the V1/V2 layout, using the same tenths rule for voltage; each field is written
                // only when non-null, so a missing one keeps its earlier text.
                if (data.getAxiangdianya() != null) {
                    String aXiangdianya = data.getAxiangdianya();
                    tvPresentDianya.setText(Integer.parseInt(aXiangdianya) / 10 + "." + Integer.parseInt(aXiangdianya) % 10 + "V");
                }
                if (data.getAxiangdianliu() != null) {
                    tvPresentDianliu.setText(data.getAxiangdianliu() + "A");
                }
                if (data.getAxiangwendu() != null) {
                    tvPresentWendu.setText(data.getAxiangwendu() + "℃");
                }
                if (data.getZongloudian() != null) {
                    tvPresentLoudian.setText(data.getZongloudian() + "mA");
                }
            } else {
                // Old and version 2 devices: same rendering as the branch above; parseInt there
                // and valueOf here give the same number for a numeric string.
                if (data.getAxiangdianya() != null) {
                    tvPresentDianya.setText(Integer.valueOf(data.getAxiangdianya()) / 10 + "." + Integer.valueOf(data.getAxiangdianya()) % 10 + "V");
                }
                if (data.getAxiangdianliu() != null) {
                    tvPresentDianliu.setText(data.getAxiangdianliu() + "A");
                }
                if (data.getAxiangwendu() != null) {
                    tvPresentWendu.setText(data.getAxiangwendu() + "℃");
                }
                if (data.getZongloudian() != null) {
                    tvPresentLoudian.setText(data.getZongloudian() + "mA");
                }

            }
        }
    }

    @Override
    public void GetDeviceDetailModelFailed(String message) {
        // Only a toast; live views keep whatever they showed before.
        ToastUtil.s(message);
    }

    @Override
    public void GetDeviceParameterFailed(Throwable e, int type) {
        // Ends the loading; no pole query follows, so the V1/V2 thresholds are not redrawn.
        hideLoading();
    }

    @Override
    public void GetDeviceParameterV2Sueecss(GetDeviceParameterV2Bean data, int type) {
        // Loading is hidden before the pole query rather than after it, and CheckDevicePSuccess
        // hides it again. A null result keeps the previous bean.
        hideLoading();
        if (data != null) {
            getDeviceParameterV2Bean = data;
        }
        //再查询设备极数
        presenter.CheckDeviceP(module.getDeviceCode());
    }


    @Override
    public void GetDeviceParameterV2false(String message) {
        // Shows the error; the pole query is skipped, so the threshold views keep their previous
        // text.
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * 设备的 modbus 结构，决定显示哪些保护项
     */
    @Override
    public void GetDeviceParameterModbusV3_structSuccess(GetDeviceParameterModbusV3_structBean data) {
        // The structure is kept for the settings page, and each protection row becomes visible
        // only when its field in the structure is non-null. For example, a structure with only
        // GuoLiuBaoHu and LouDianBaoHu set shows those two rows plus the four unconditional rows.
        // The V3 threshold query is chained here so it runs only after the structure is stored;
        // with a null structure it never runs.
        if (data != null) {
            DeviceParameterModbusV3_struct = data;
            if (data.getDuanLuBaoHu() != null) {
                llDuanlubaohu.setVisibility(View.VISIBLE);
            }
            if (data.getGuoLiuBaoHu() != null) {
                llGuoliubaohu.setVisibility(View.VISIBLE);
            }
            if (data.getGuoZaiBaoHu() != null) {
                llGuozaibaohu.setVisibility(View.VISIBLE);
            }
            if (data.getLouDianBaoHu() != null) {
                llLoudianbaohu.setVisibility(View.VISIBLE);
            }
            if (data.getGuoYaBaoHu() != null) {
                llGuoyabaohu.setVisibility(View.VISIBLE);
            }
            if (data.getQianYaBaoHu() != null) {
                llQianyabaohu.setVisibility(View.VISIBLE);
            }
            if (data.getDianHuBaoHu() != null) {
                llDianhubaohu.setVisibility(View.VISIBLE);
            }
            if (data.getGuoWenBaoHu() != null) {
                llGuowenbaohu.setVisibility(View.VISIBLE);
            }
            if (data.getSanXiangBuPingHeng() != null) {
                llSanxiangbupingheng.setVisibility(View.VISIBLE);
            }
            if (data.getQueXiangBaoHu() != null) {
                llQuexiangbaohu.setVisibility(View.VISIBLE);
            }
            if (data.getSiYaTiaoZa() != null) {
                llShiyatiaoya.setVisibility(View.VISIBLE);
            }
            if (data.getYouYaHeZa() != null) {
                llYouyahezha.setVisibility(View.VISIBLE);
            }
            if (data.getQianFei() != null) {
                llQianfei.setVisibility(View.VISIBLE);
            }
            if (data.getChongHeZa() != null) {
                llChonghezha.setVisibility(View.VISIBLE);
            }
            // These four rows are shown regardless of the structure's contents.
            llguoqianyabaohu.setVisibility(View.VISIBLE);
            lllianxudongzuobisuo.setVisibility(View.VISIBLE);

            ll_baohubisuoshineng.setVisibility(View.VISIBLE);
            ll_zihuifuhezhashineng.setVisibility(View.VISIBLE);
            //成功后再走下个接口
            presenter.GetDeviceParameterV3(module.getDeviceCode(), edit_type_reset_all);
        }
    }

    /**
     * V3设备的阈值
     *
     * @param data
     * @param type
     */

    @Override
    public void GetDeviceParameterV3Sueecss(GetDeviceParameterV3Bean data, int type) {
        // Loading ends here on the V3 path. A null field shows an empty string, except the
        // over-voltage recovery value, which shows "--". Units differ per field: A for
        // short-circuit and over-current, W for overload, mA for leakage, V for the voltage-based
        // items, ℃ for temperature, and 次 for counts; for example, chonghezhacishu 3 shows "3次".
        hideLoading();
        if (data != null) {
            getDeviceParameterV3Bean = data;
            tvDuanlubaohu.setText(data.getDuanlugaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getDuanlugaojingdingzhi() + "A");
            tvGuoliubaohu.setText(getDeviceParameterV3Bean.getGuoliugaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getGuoliugaojingdingzhi() + "A");
            tvGuozaibaohu.setText(getDeviceParameterV3Bean.getGuozaigaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getGuozaigaojingdingzhi() + "W");
            tvLoudianbaohu.setText(getDeviceParameterV3Bean.getLoudiangaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getLoudiangaojingdingzhi() + "mA");
            tvGuoyabaohu.setText(getDeviceParameterV3Bean.getGuoyagaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getGuoyagaojingdingzhi() + "V");
            tvQianyabaohu.setText(getDeviceParameterV3Bean.getQianyagaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getQianyagaojingdingzhi() + "V");
            // Arc and arrears values are shown bare, with no unit.
            tvDianhubaohu.setText(getDeviceParameterV3Bean.getDianhugaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getDianhugaojingdingzhi() + "");
            tvGuowenbaohu.setText(getDeviceParameterV3Bean.getGuoweigaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getGuoweigaojingdingzhi() + "℃");
            tvSanxiangbupingheng.setText(getDeviceParameterV3Bean.getSanxiangbupinghenggaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getSanxiangbupinghenggaojingdingzhi() + "V");
            tvQuexiangbaohu.setText(getDeviceParameterV3Bean.getQuexianggaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getQuexianggaojingdingzhi() + "V");
            tvShiyatiaoya.setText(getDeviceParameterV3Bean.getShiyatiaozhadingzhi() == null ? "" : getDeviceParameterV3Bean.getShiyatiaozhadingzhi() + "V");
            tvYouyahezha.setText(getDeviceParameterV3Bean.getYouyahezhadingzhi() == null ? "" : getDeviceParameterV3Bean.getYouyahezhadingzhi() + "V");
            tvQianfei.setText(getDeviceParameterV3Bean.getQianfeigaojingdingzhi() == null ? "" : getDeviceParameterV3Bean.getQianfeigaojingdingzhi() + "");
            tvChonghezha.setText(getDeviceParameterV3Bean.getChonghezhacishu() == null ? "" : getDeviceParameterV3Bean.getChonghezhacishu() + "次");
            // These two rows have no live reading source, so the current-value cells are fixed to
            // "--".
            tvpresentguoqianyabaohu.setText("--");
            //恢复阈值
            tvguoqianyabaohu.setText(getDeviceParameterV3Bean.getGuoyahuifuhezhadingzhi() == null ? "--" : getDeviceParameterV3Bean.getGuoyahuifuhezhadingzhi() + "V");
            tvpresentlianxudongzuobisuo.setText("--");
            // The continuous-action lock count shows as "N次", or empty when null.
            tvlianxudongzuobisuo.setText(getDeviceParameterV3Bean.getDongzuocishu() == null ? "" : getDeviceParameterV3Bean.getDongzuocishu() + "次");

        }
    }

    @Override
    public void GetDeviceParameterV3false(String message) {
        // Hides the loading and shows the error; the V3 views keep their last values.
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * 召测阈值请求成功
     *
     * @param message
     */


    @Override
    public void ZhaoCeFaZhiSuccess(String message) {
        // The success text is kept so webSocketMessage can toast it later. For protocol "1.0" the
        // request counts as finished at once: flags are cleared, thresholds are re-queried along
        // the same path, and the message is toasted. For any other protocol, completion waits for
        // a socket push, and a 15-second timer reports a timeout only if isFirst is still true by
        // then.
        zhaoceYuzhiSuccessMessage = message;
        //协议为 1.0 时直接刷新数据，否则等待 socket 回执，15 秒后提示超时
        if ("1.0".equals(module.getDeviceXY())) {
            hideLoading();
            // Clearing both flags means a late socket push won't toast a second time, and any
            // pending timer finds isFirst false and does nothing.
            isFirst = false;
            isZhaoceyuzhi = false;
            // equals is used instead of == so a null version takes the final branch instead of
            // being unboxed.
            if (Integer.valueOf(1).equals(CheckIfNewVersionDeviceData) && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                presenter.GetDeviceParameter(module.getDeviceCode(), edit_type_reset_all);
            } else if (Integer.valueOf(3).equals(CheckIfNewVersionDeviceData) && "0b4550c8-bbaa-43bb-9bf4-d8f6cd02766c".equals(module.getDeviceItemId())) {
                // The modbus structure is already loaded on this path, so the V3 query is called
                // directly without fetching the structure again.
                presenter.GetDeviceParameterV3(module.getDeviceCode(), edit_type_reset_all);
            } else {
                // Version 2, non-modbus version 3, the 18a75b8c… item with version 1, and a null
                // version all re-query V2 here.
                presenter.GetDeviceParameterV2(module.getDeviceCode(), edit_type_reset_all);
            }
            ToastUtil.s(zhaoceYuzhiSuccessMessage);
        } else {
            // isFirst is still true only if no successful push arrived in the 15 seconds;
            // webSocketMessage clears it on success, which makes this timer a no-op.
            zhaoceHandler.postDelayed(() -> {
                if (isFirst) {
                    hideLoading();
                    ToastUtil.s(getResources().getString(R.string.t_lianjiechaoshi));
                    isFirst = false;
                }
            }, 15000);
        }
    }

    @Override
    public void ZhaoCeFaZhiFailed(String message) {
        // Ends the recall loading; isZhaoceyuzhi stays set, so a later success push while isFirst
        // is true would still be reported.
        hideLoading();
        ToastUtil.s(message);
    }

    /**
     * Ignored on this screen.
     */
    @Override
    public void getConfigFailed(Throwable e) {
    }

    /**
     * Ignored on this screen.
     */
    @Override
    public void getFailed() {
    }


    /**
     * Message from the accepted recall request; reused by webSocketMessage when the device push
     * confirms success.
     */
    private String zhaoceYuzhiSuccessMessage;
    /**
     * Holds the pending 15-second recall timeout; onViewClicked clears it before each new recall.
     */
    private final Handler zhaoceHandler = new Handler();
    /**
     * True while the current recall outcome has not been reported yet; set on each recall tap, and
     * cleared by success, timeout or the "1.0" path.
     */
    private boolean isFirst = true;
    /**
     * True only between a recall tap and its first reported outcome, so success pushes outside a
     * recall are not toasted.
     */
    private boolean isZhaoceyuzhi;
    /**
     * success flag from the most recent parsed socket message; 1 counts as success in
     * webSocketMessage.
     */
    private int pushSuccess;
    /**
     * Same value as CheckIfNewVersionDeviceData, kept as an int for the settings page extra.
     */
    private int dataDevice;//传入到详情页的值

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-runs the same dispatch as CheckIfNewVersionDeviceSuccess, but without showing
        // containers or loading and without fetching the modbus structure again. Old and V2
        // results still pass through the pole-count query before they are redrawn.
        if (requestCode == YZ_SET_SECCESS && resultCode == Activity.RESULT_OK) {
            //走老版阈值查询接口
            if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                presenter.GetDeviceParameter(module.getDeviceCode(), edit_type_reset_all);
            } else if (CheckIfNewVersionDeviceData == 2) {
                //新版的阈值查询接口
                presenter.GetDeviceParameterV2(module.getDeviceCode(), edit_type_reset_all);
            } else if (CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                //按设备型号区分 V3 查询 和 V2 查询
                if ("0b4550c8-bbaa-43bb-9bf4-d8f6cd02766c".equals(module.getDeviceItemId())) {
                    presenter.GetDeviceParameterV3(module.getDeviceCode(), edit_type_reset_all);
                } else {
                    presenter.GetDeviceParameterV2(module.getDeviceCode(), edit_type_reset_all);
                }
            }
        }
    }

    /**
     * 召测阈值结果的socket推送
     *
     * @param event
     */
    @Subscriber(tag = "webSocketMessage")
    public void webSocketMessage(String event) {
        // Non-JSON messages are ignored. A success push is reported only while a recall is pending
        // and not yet reported, which suppresses duplicates and pushes that arrive after the
        // timeout. Because of the else, a message that completes a recall is not also checked for
        // sendType 8.
        if (IsJson.isJson(event)) {
            Gson gson = new Gson();
            WebSocketMessage webSocketMessage = gson.fromJson(event, WebSocketMessage.class);
            pushSuccess = webSocketMessage.getSuccess();
            // All three conditions must hold: the recall is in progress (isZhaoceyuzhi), the
            // device reports success (1), and nothing was reported yet (isFirst).
            if (isZhaoceyuzhi && pushSuccess == 1 && isFirst) {
                hideLoading();
                ToastUtil.s(zhaoceYuzhiSuccessMessage);
                isFirst = false;
                isZhaoceyuzhi = false;
            } else if (webSocketMessage.getSendType() == 8) {//设备告警
                // A device alarm is re-broadcast as an empty event under the "alarm" tag for other
                // subscribers; this screen does nothing else with it.
                EventBus.getDefault().post("", "alarm");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initView so the bus stops delivering to
        // this finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for every tap. The recall buttons are handled before the switch; they have no
     * case, so they fall through to default. Every settings case starts YuZhiSettingActivity with
     * YZ_SET_SECCESS, so any RESULT_OK return triggers the re-query in onActivityResult.
     */
    @OnClick({R.id.tv_setting_duanlubaohu, R.id.tv_setting_guoliubaohu, R.id.tv_setting_zihuifuhezhashineng, R.id.tv_setting_baohubisuoshineng, R.id.tv_setting_lianxudongzuobisuo, R.id.tv_setting_guoqianyabaohu, R.id.tv_setting_guozaibaohu, R.id.tv_setting_loudianbaohu,
            R.id.tv_setting_guoyabaohu, R.id.tv_setting_qianyabaohu, R.id.tv_setting_dianhubaohu, R.id.tv_setting_guowenbaohu, R.id.tv_setting_sanxiangbupingheng, R.id.tv_setting_quexiangbaohu, R.id.tv_setting_shiyatiaoya, R.id.tv_setting_youyahezha, R.id.tv_setting_qianfei,
            R.id.tv_setting_chonghezha, R.id.btn_called_threshold_measurement_v3, R.id.btn_called_threshold_measurement, R.id.tv_dianya, R.id.tv_dianliu, R.id.tv_wendu, R.id.tv_btn_loudian, R.id.iv_back})
    public void onViewClicked(View view) {
        //调用阈值的按钮
        if (view.getId() == R.id.btn_called_threshold_measurement_v3 || view.getId() == R.id.btn_called_threshold_measurement) {
            // A previous recall's 15-second timer is removed first so it cannot end this new
            // recall early; both flags are then reset so the new outcome can be reported exactly
            // once.
            zhaoceHandler.removeCallbacksAndMessages(null);
            isZhaoceyuzhi = true;
            isFirst = true;
            showLoading("");
            presenter.ZhaoCeFaZhi(module.getDeviceCode());
        }
        switch (view.getId()) {
            // Back closes the page; a pending recall timer is not cleared here.
            case R.id.iv_back:
                finish();
                break;

            //V1/V2 阈值的修改
            case R.id.tv_dianliu://单独修改电流电压温度
                // V1/V2 entries send the pole count from the pole query (null if it never
                // succeeded) and only the bean that matches the version: the old bean as
                // "moudelYZ", or the V2 bean as "moudelNewYZ". For any other version neither bean
                // is sent.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "电流");
                intent.putExtra("checkDeviceP", CheckDeviceP);
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);

                if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    intent.putExtra("moudelYZ", getDeviceParameterData);
                } else if (CheckIfNewVersionDeviceData == 2 || CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    //给V2 的 moudelNewYZ
                    intent.putExtra("moudelNewYZ", getDeviceParameterV2Bean);
                }
                intent.putExtra("module", module);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            // Same extras as the current entry, with the "type" label for voltage.
            case R.id.tv_dianya:
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "电压");
                intent.putExtra("checkDeviceP", CheckDeviceP);
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);

                if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    intent.putExtra("moudelYZ", getDeviceParameterData);
                } else if (CheckIfNewVersionDeviceData == 2 || CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    //给V2 的 moudelNewYZ
                    intent.putExtra("moudelNewYZ", getDeviceParameterV2Bean);
                }
                intent.putExtra("module", module);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            // Same extras as the current entry, with the "type" label for temperature.
            case R.id.tv_wendu:
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "温度");
                intent.putExtra("checkDeviceP", CheckDeviceP);
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);

                if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    intent.putExtra("moudelYZ", getDeviceParameterData);
                } else if (CheckIfNewVersionDeviceData == 2 || CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    //给V2 的 moudelNewYZ
                    intent.putExtra("moudelNewYZ", getDeviceParameterV2Bean);
                }
                intent.putExtra("module", module);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            // Same extras as the current entry, with the "type" label for leakage.
            case R.id.tv_btn_loudian:
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "漏电");
                intent.putExtra("checkDeviceP", CheckDeviceP);
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);

                if (CheckIfNewVersionDeviceData == 1 && !"18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    intent.putExtra("moudelYZ", getDeviceParameterData);
                } else if (CheckIfNewVersionDeviceData == 2 || CheckIfNewVersionDeviceData == 3 || "18a75b8c-9d0c-4d62-87ca-157bce034942".equals(module.getDeviceItemId())) {
                    //给V2 的 moudelNewYZ
                    intent.putExtra("moudelNewYZ", getDeviceParameterV2Bean);
                }
                intent.putExtra("module", module);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            //v3 型号的  修改阈值页面
            case R.id.tv_setting_duanlubaohu://短路保护
                // V3 entries send the V3 bean and the modbus structure but no pole count; either
                // may be null if its query has not succeeded yet.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "短路保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_guoliubaohu://过流保护
                // Same V3 extras, with the over-current label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "过流保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_guozaibaohu://过载保护
                // Same V3 extras, with the overload label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "过载保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_loudianbaohu://漏电保护
                // Same V3 extras, with the leakage-protection label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "漏电保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_guoyabaohu://过压保护
                // Same V3 extras, with the over-voltage label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "过压保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_qianyabaohu://欠压保护
                // Same V3 extras, with the under-voltage label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "欠压保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_dianhubaohu://电弧保护
                // Same V3 extras, with the arc-protection label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "电弧保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_guowenbaohu://过温保护
                // Same V3 extras, with the over-temperature label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "过温保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_sanxiangbupingheng://三相不平衡
                // Same V3 extras, with the three-phase imbalance label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "三相不平衡");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_quexiangbaohu://缺相保护
                // Same V3 extras, with the phase-loss label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "缺相保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_shiyatiaoya://失压跳闸
                // Same V3 extras, with the loss-of-voltage trip label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "失压跳闸");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_youyahezha://有压合闸
                // Same V3 extras, with the voltage-present closing label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "有压合闸");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_qianfei://欠费
                // Same V3 extras, with the arrears label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "欠费");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            case R.id.tv_setting_chonghezha://重合闸
                // Same V3 extras, with the reclosing label.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "重合闸");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;

            //过欠压保护
            case R.id.tv_setting_guoqianyabaohu:
                // This row is shown unconditionally once the modbus structure arrives, so this
                // entry can open even when the structure has no matching field.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "过欠压保护");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            //连续动作闭锁
            case R.id.tv_setting_lianxudongzuobisuo:
                // Also shown unconditionally on the V3 layout; it edits the action count shown as
                // "N次".
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "连续动作闭锁");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            //保护闭锁使能
            case R.id.tv_setting_baohubisuoshineng:
                // Shown unconditionally on the V3 layout; it sends the same V3 extras as the other
                // entries.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "保护闭锁使能");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            //自恢复合闸使能
            case R.id.tv_setting_zihuifuhezhashineng:
                // Shown unconditionally on the V3 layout alongside the protection-lock entry.
                intent = new Intent(this, YuZhiSettingActivity.class);
                intent.putExtra("type", "自恢复合闸使能");
                intent.putExtra("checkIfNewVersionDeviceData", CheckIfNewVersionDeviceData);
                intent.putExtra("moudelV3", getDeviceParameterV3Bean);
                intent.putExtra("module", module);
                intent.putExtra("DeviceParameterModbusV3_struct", DeviceParameterModbusV3_struct);
                intent.putExtra("dataDevice", dataDevice);
                startActivityForResult(intent, YZ_SET_SECCESS);
                break;
            // The recall buttons land here after the recall block above has already started their
            // request.
            default:
                break;
        }

    }

}
