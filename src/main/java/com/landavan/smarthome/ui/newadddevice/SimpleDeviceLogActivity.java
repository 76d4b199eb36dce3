/*
 * Shows the log for one device by putting DeviceLogFragment inside this screen's container. It
 * takes deviceCode and UserDeviceName from the starting intent, shows the name after a fixed title
 * prefix, and passes the code to the fragment.
 */
package com.landavan.smarthome.ui.newadddevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.ui.devicelog.DeviceLogFragment;

public class SimpleDeviceLogActivity extends BaseActivity<SimpleDeviceLogPrenster> implements SimpleDeviceLogView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    String deviceCode;


    @Override
    protected SimpleDeviceLogPrenster createPresenter() {
        return new SimpleDeviceLogPrenster(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        deviceCode = intent.getStringExtra("deviceCode");
        String UserDeviceName = intent.getStringExtra("UserDeviceName");
        // A missing UserDeviceName extra is joined as the text "null".
        tvHead.setText("设备日志-" + UserDeviceName);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        DeviceLogFragment deviceLogFragment = new DeviceLogFragment();

        Bundle bundle = new Bundle();
        // The fragment receives chulizhuangtai set to 0 and the device code under "deviceCode".
        bundle.putInt("chulizhuangtai", 0);
        bundle.putString("deviceCode", deviceCode);
        deviceLogFragment.setArguments(bundle);
        // replace swaps out any fragment already in rl_container instead of stacking a second one.
        fragmentTransaction.replace(R.id.rl_container, deviceLogFragment);
        fragmentTransaction.commit();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_device_log;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, 2131364864})
    public void onViewClicked(View view) {
        // Only iv_back has a case. A click on the other bound id reaches the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }
}
