/*
 * Screen for a plastic-shell device whose one action is unbinding it. The device is read from the
 * intent extra "MyDeviceListModule". The back button closes the screen, and the action button
 * hands the unbind request, keyed by device code, to showUnbindDialog. The result comes back
 * through the PlasticShellDeviceView callbacks: success shows a toast, sets RESULT_OK and
 * finishes, while failure shows the server message or a default text.
 */
package com.landavan.smarthome.ui.devices;

import android.app.Activity;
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

public class PlasticShellDeviceActivity extends BaseActivity<PlasticShellDevicePrenster>
        implements PlasticShellDeviceView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    MyDeviceListModule module;
    @Override
    protected PlasticShellDevicePrenster createPresenter() {
        return new PlasticShellDevicePrenster(this);
    }

    @Override
    public void initData() {
        // module stays null if the extra is absent; the click handler checks for that before
        // unbinding.
        module= getIntent().getParcelableExtra("MyDeviceListModule");

    }

    @Override
    public void initView() {
        tvHead.setText("塑壳设备");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills tvHead and routes clicks on back and btn to onViewClicked,
        // looking up the views in the activity's window.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_plastic_shell_device;
    }


    @OnClick({R.id.back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                // The unbind call is wrapped in a Runnable passed to showUnbindDialog rather than
                // being sent straight away.
                showUnbindDialog(new Runnable() {
                    @Override
                    public void run() {
                        if (module!=null) {
                            presenter.unbindDevice(module.getDeviceCode());
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public void unbindDeviceFailed(String msg) {
        // A null or empty message falls back to the fixed "device unbind failed" text.
        if (TextUtils.isEmpty(msg)){
            ToastUtil.s("设备解绑失败");
        }else{
            ToastUtil.s(msg);
        }
    }

    @Override
    public void unbindDeviceSuccess() {
        ToastUtil.s("设备解绑成功");
        // RESULT_OK tells the screen that launched this one that the device was unbound before it
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
