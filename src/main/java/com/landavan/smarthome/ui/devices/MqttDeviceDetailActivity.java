/*
 * Shows the current readings and settings of one device and colours the cards that report a
 * problem. initData takes the device list entry from the launching intent, puts its user-given
 * name in the header and asks the presenter to fetch that device's data by its code. The presenter
 * answers through one of the three MqttDeviceDetailView callbacks. On success every bound field is
 * filled from the returned bean, with integer codes turned into fixed labels. Failures and errors
 * are shown as a toast.
 */
package com.landavan.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MqttQiGanBean;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.ToastUtil;

public class MqttDeviceDetailActivity extends BaseActivity<MqttDeviceDetailPrenster> implements MqttDeviceDetailView {
    @BindView(R.id.tv_CreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_UpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tv_DeviceStatus)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_DeviceCode)
    TextView tvDeviceCode;
    @BindView(R.id.tv_version)
    TextView tvversion;
    @BindView(R.id.tv_gasType)
    TextView tvgasType;
    @BindView(R.id.tv_alarmType)
    TextView tvalarmType;
    @BindView(R.id.tv_gas)
    TextView tvgas;
    @BindView(R.id.tv_handonoff)
    TextView tvhandonoff;
    @BindView(R.id.tv_signalStrength)
    TextView tvsignalStrength;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_PCI)
    TextView tvPCI;
    @BindView(R.id.tv_CELLID)
    TextView tvCELLID;
    @BindView(R.id.tv_SNR)
    TextView tvSNR;
    @BindView(R.id.tv_AlarmLimit)
    TextView tvAlarmLimit;
    @BindView(R.id.tv_cycle)
    TextView tvcycle;
    @BindView(R.id.tv_signalPower)
    TextView tvsignalPower;
    @BindView(R.id.tv_nbVersion)
    TextView tvnbVersion;
    @BindView(R.id.tv_OutType)
    TextView tvOutType;
    @BindView(R.id.tv_mute)
    TextView tvmute;
    @BindView(R.id.tv_MuteTimeSet)
    TextView tvMuteTimeSet;
    @BindView(R.id.cd_alarm)
    CardView cdalarm;
    @BindView(R.id.cd_gas)
    CardView cdgas;
    @BindView(R.id.cd_devicestatus)
    CardView cdDeviceStatus;
    @BindView(R.id.cd_handonoff)
    CardView cdhandonoff;
    /**
     * Entry passed in under the "MyDeviceListModule" extra; it is read only in initData and
     * supplies the header name and the device code for the request.
     */
    MyDeviceListModule module;

    @Override
    public void initView() {

    }

    @Override
    protected MqttDeviceDetailPrenster createPresenter() {
        return new MqttDeviceDetailPrenster(this);
    }

    @Override
    public void initData() {
        // The launching screen must put a parcelable under exactly this key, because the next two
        // lines use the result without a check.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
        tvHead.setText(module.getUserDeviceName());
        // The request runs asynchronously, so nothing is shown yet; the fields are filled later by
        // getMqttQiGanSuccess, or a toast comes from the failed or error callback.
        presenter.getMqttDevice(module.getDeviceCode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mqttdevicedetail;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so the single case closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Fills every field from one response. Integer codes are mapped to fixed labels, and the codes
     * that signal a fault or alarm set the matching card's background to the red colour resource.
     * A code outside a switch's cases leaves that label's text as it was.
     */
    @Override
    public void getMqttQiGanSuccess(MqttQiGanBean data) {
        tvCreateTime.setText(data.getCreateTime());
        tvUpdateTime.setText(data.getUpdateTime());
        tvDeviceStatus.setText(data.getDeviceStatus());
        tvDeviceCode.setText(data.getDeviceCode());
        tvversion.setText(data.getVersion());
        // Gas-type codes 0 to 5 each have a label; only code 4 also tints the device-status card
        // red.
        switch (data.getGasType()) {
            case 0:
                tvgasType.setText("正常");
                break;
            case 1:
                tvgasType.setText("正在自检");
                break;
            case 2:
                tvgasType.setText("正在预热");
                break;
            case 3:
                tvgasType.setText("自检成功");
                break;
            case 4:
                tvgasType.setText("设备故障");
                cdDeviceStatus.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 5:
                tvgasType.setText("预热完成");
                break;
        }
        // Alarm codes 2 through 7 tint the alarm card red; codes 0, 1 and 8 to 11 only change the
        // text.
        switch (data.getAlarmType()) {
            case 0:
                tvalarmType.setText("不报警");
                break;
            case 1:
                tvalarmType.setText("报警恢复");
                break;
            case 2:
                tvalarmType.setText("气体轻度泄露");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 3:
                tvalarmType.setText("气体重度泄露");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 4:
                tvalarmType.setText("短路故障");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 5:
                tvalarmType.setText("开路故障");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 6:
                tvalarmType.setText("机械手故障");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 7:
                tvalarmType.setText("其他故障");
                cdalarm.setCardBackgroundColor(getResources().getColor(R.color.red));
                break;
            case 8:
                tvalarmType.setText("自检完成");
                break;
            case 9:
                tvalarmType.setText("设备断电");
                break;
            case 10:
                tvalarmType.setText("寿命到期");
                break;
            case 11:
                tvalarmType.setText("设备上电");
                break;
        }
        // The reading is shown as a plain number, and any value above zero tints the gas card: 0
        // leaves the card as it is, while 3 turns it red.
        tvgas.setText(String.valueOf(data.getGas()));
        if (data.getGas()>0){
            cdgas.setCardBackgroundColor(getResources().getColor(R.color.red));
        }
        // Codes 0 to 6 each have a label; only code 5 tints the hand on/off card red.
        switch (data.getHandonoff()) {
            case 0:
                tvhandonoff.setText("关闭机械手");
                break;
            case 1:
                tvhandonoff.setText("打开机械手");
                break;
            case 2:
                tvhandonoff.setText("机械手未连接");
                break;
            case 3:
                tvhandonoff.setText("机械手正在打开");
                break;
            case 4:
                tvhandonoff.setText("机械手正在关闭");
                break;
            case 5:
                tvhandonoff.setText("机械手故障");
                cdhandonoff.setCardBackgroundColor(getResources().getColor(R.color.red));

                break;
            case 6:
                tvhandonoff.setText("电磁阀关");
                break;
        }
        tvsignalStrength.setText(String.valueOf(data.getSignalStrength()));
        tvPCI.setText(String.valueOf(data.getPCI()));
        tvCELLID.setText(data.getCELLID());
        tvSNR.setText(String.valueOf(data.getSNR()));
        tvAlarmLimit.setText(String.valueOf(data.getAlarmLimit()));
        // The cycle value gets a "/s" suffix, so 30 is shown as "30/s".
        tvcycle.setText(String.valueOf(data.getCycle())+"/s");
        tvsignalPower.setText(String.valueOf(data.getSignalPower()));
        tvnbVersion.setText(data.getNbVersion());
        // Only 0 selects the first label; every other value, such as 1 or 2, shows the second one.
        if (data.getOutType()==0){
            tvOutType.setText("机械手");
        }else{
            tvOutType.setText("电磁阀");

        }
        // Same pattern as the output type: 0 shows the first label and any non-zero value shows
        // the second.
        if (data.getMute()==0){
            tvmute.setText("关");
        }else{
            tvmute.setText("开");
        }
        // The number gets a minutes suffix by string concatenation, so 15 is shown as "15分钟".
        tvMuteTimeSet.setText(data.getMuteTimeSet()+"分钟");
    }

    @Override
    protected void setStatusBar() {
        // Switches the status bar to light mode, so its icons are drawn dark.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void getMqttQiGanFailed(String message) {
        // Shows the message that came back with a response the presenter did not treat as a
        // success.
        ToastUtil.s(message);
    }

    @Override
    public void getMqttQiGanError(String message) {
        // The presenter passes a fixed text here, so every stream error shows the same toast.
        ToastUtil.s(message);
    }
}
