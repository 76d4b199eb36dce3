/*
 * Device screen with a fixed title and a single button that unbinds the device passed in through
 * the "MyDeviceListModule" extra. The button passes a Runnable to showUnbindDialog. The unbind
 * request goes to the presenter only when that Runnable runs and a module was received. On success
 * the screen toasts, reports RESULT_OK and closes. On failure it toasts the server message, or a
 * generic message when the server message is empty.
 */
package com.landavan.smarthome.ui.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.softgarden.baselibrary.utils.ToastUtil;

public class AirSensingeDeviceActivity extends BaseActivity<AirSensingePrenster> implements AirSensingeView {


    @BindView(R.id.tv_head)
    TextView tvHead;

    MyDeviceListModule module;


    @Override
    protected AirSensingePrenster createPresenter() {
        return new AirSensingePrenster(this);
    }

    @Override
    public void initData() {
        // The module may be absent, which is why the unbind Runnable checks it for null.
        module = getIntent().getParcelableExtra("MyDeviceListModule");
    }

    @Override
    public void initView() {
        tvHead.setText("气感设备");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_sensinge;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvHead and both click targets through ButterKnife, as wired in
        // AirSensingeDeviceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                showUnbindDialog(new Runnable() {
                    @Override
                    public void run() {
                        if (module != null) {
                            // Runs only if showUnbindDialog invokes the Runnable, so the device
                            // code is sent after confirmation and never when no module was
                            // received.
                            presenter.unbindDevice(module.getDeviceCode());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void unbindDeviceSuccess() {
        ToastUtil.s("设备解绑成功");
        // Reports RESULT_OK without any result data before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void unbindDeviceFailed(String msg) {
        // A null or empty server message falls back to the generic 设备解绑失败 text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.s("设备解绑失败");
        } else {
            ToastUtil.s(msg);
        }
    }
}
