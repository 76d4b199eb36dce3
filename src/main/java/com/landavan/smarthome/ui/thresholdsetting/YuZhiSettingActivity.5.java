package com.landavan.smarthome.ui.thresholdsetting;

import android.content.Intent;

import butterknife.BindView;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.GetUserDeviceAbConfigBean;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.suke.widget.SwitchButton;

import java.util.Arrays;
import java.util.List;

/**
 * Threshold-setting screen: handles loading, saving and applying alarm switch states.
 */
public class YuZhiSettingActivity extends BaseActivity<YuZhiSettingPrensenter> implements YuZhiSettingView {
    @BindView(R.id.switch_guoya_push)
    SwitchButton switchGuoyaPush;
    @BindView(R.id.switch_qianya_push)
    SwitchButton switchQianyaPush;
    @BindView(R.id.switch_new_guoya_push)
    SwitchButton switchNewGuoyaPush;
    @BindView(R.id.switch_new_qianya_push)
    SwitchButton switchNewQianyaPush;
    @BindView(R.id.switch_guoliu_push)
    SwitchButton switchGuoliuPush;
    @BindView(R.id.switch_new_guoliu_push)
    SwitchButton switchNewGuoliuPush;
    @BindView(R.id.switch_guoyayichang)
    SwitchButton switchGuoyayichang;
    @BindView(R.id.switch_qianyayichang)
    SwitchButton switchQianyayichang;
    @BindView(R.id.switch_guoliuyichang)
    SwitchButton switchGuoliuyichang;
    @BindView(R.id.switch_guozaiyichang)
    SwitchButton switchGuozaiyichang;
    @BindView(R.id.switch_duanluyichang)
    SwitchButton switchDuanluyichang;
    @BindView(R.id.switch_loudianyichang)
    SwitchButton switchLoudianyichang;
    @BindView(R.id.switch_guowenyichang)
    SwitchButton switchGuowenyichang;
    @BindView(R.id.switch_dianhuyichang)
    SwitchButton switchDianhuyichang;
    @BindView(R.id.switch_loudian_push)
    SwitchButton switchLoudianPush;//漏电预警
    @BindView(R.id.switch_new_loudian_push)
    SwitchButton switchNewLoudianPush;//漏电预警
    @BindView(R.id.switch_guowen_push)
    SwitchButton switchGuowenPush;//过温预警
    @BindView(R.id.switch_new_guowen_push)
    SwitchButton switchNewGuowenPush;//过温预警

    @BindView(R.id.switch_sanxiangbupingheyichang)
    SwitchButton switchSanxiangbupingheyichang;//三相不平衡报警
    @BindView(R.id.switch_quexiangyichang)
    SwitchButton switchQuexiangyichang;//缺相报警


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_zhi_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRequestSetYuzhiSuccess(String message) {
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void onRequestSetYuzhiFailed(String message) {
        hideLoading();
        ToastUtil.s(message);

    }

    @Override
    public void getConfigFailed(Throwable e) {

    }

    /**
     * Only hides the loading indicator and shows no message.
     */
    @Override
    public void Failed(Throwable e) {
        hideLoading();

    }

    /**
     * Replaced on every config load and holds the codes from the last load.
     */
    List<String> result;
    private String exceptionCodesTS;

    @Override
    public void GetUserDeviceAbConfigSuccess(GetUserDeviceAbConfigBean data) {
        // A null bean or a null code string leaves every toggle as it was.
        if (data != null) {
            if (data.getExceptionCodesTS() != null) {
                exceptionCodesTS = data.getExceptionCodesTS();
                if (exceptionCodesTS != null && !"".equals(exceptionCodesTS)) {
                    // The pipe sits in a character class so it splits on a literal "|"; a bare "|"
                    // regex would split between every character. Example: "1|51|6" gives ["1",
                    // "51", "6"].
                    result = Arrays.asList(exceptionCodesTS.split("[|]"));
                } else {
                    // An empty code string yields an empty list, so the loop sets nothing.
                    result = Arrays.asList(new String[]{});
                }
                // Codes only ever switch toggles on. A toggle whose code is absent keeps its
                // current state, and unknown or repeated codes change nothing.
                for (int i = 0; i < result.size(); i++) {
                    // Tokens are matched whole, so "51" turns on the over-current toggles and
                    // never the code "5" one. A token with surrounding spaces matches nothing.
                    if ("1".equals(result.get(i))) {
                        // One code drives three toggles: the push switch, its "new" counterpart
                        // and the matching exception switch. Codes 5, 53, 7, 12 and 13 each drive
                        // only one.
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
        ToastUtil.s(message);

    }

    @Override
    public void SaveUserDeviceAbConfigSuccess(String message) {
        // Reports success to the caller but keeps the screen open.
        setResult(RESULT_OK, new Intent());
    }

    @Override
    public void SaveUserDeviceAbConfigFailed(String message) {
        ToastUtil.s(message);

    }


    /**
     * Unlike saving the config, this path closes the screen after reporting RESULT_OK.
     */
    @Override
    public void SetFZ_ModbusV3_2Success(String message) {
        hideLoading();
        ToastUtil.s(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void SetFZ_ModbusV3_2Failed(String message) {
        hideLoading();
        ToastUtil.s(message);
    }

}
