/*
 * Takes a Wi-Fi name and password, broadcasts them to a waiting gateway through EsptouchTask, and
 * reports the outcome in a toast. initData fills in the name and stores the access-point BSSID
 * from the phone's current connection, and the confirm button checks the name before calling
 * startConfig. startConfig runs the blocking task on an RxJava io thread and handles its result on
 * the main thread, hiding the loading view on both the result path and the error path. The task
 * and the subscription are kept in fields so that onDestroy can interrupt the one and dispose the
 * other.
 */
package com.landavan.smarthome.ui.esptouch;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 网关WiFi配网: sends the phone's current Wi-Fi name and the typed password to a gateway in
 * SmartConfig mode with Espressif's EspTouch, and reports whether a gateway took them.
 */
public class EspTouchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_ssid)
    EditText etSsid;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Kept so that onDestroy can interrupt a run that is still blocking the io thread.
     */
    private EsptouchTask task;
    /**
     * Disposed in onDestroy so that no result is delivered to a destroyed screen.
     */
    private Disposable disposable;
    /**
     * Stays null when no connection info is available, and is passed to EsptouchTask as it is.
     */
    private String bssid;

    /**
     * This screen uses no presenter; nothing goes to the server.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_esp_touch;
    }

    @Override
    public void initView() {
        tvHead.setText("网关WiFi配网");
        // The right-hand header action is hidden, since this screen does not use it.
        viewRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The Wi-Fi service is taken from the application context, so it is not tied to this
        // activity's lifetime. A null manager or null connection info leaves the name empty and
        // bssid null.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            // The system puts a readable SSID in double quotes, so "\"Home\"" becomes Home. A null
            // SSID becomes an empty string so the startsWith check cannot throw.
            String ssid = wifiInfo.getSSID() == null ? "" : wifiInfo.getSSID().replace("\"", "");
            // 没有定位权限时系统返回 <unknown ssid>, 留空让用户自己填
            if (!ssid.startsWith("<")) {
                etSsid.setText(ssid);
            }
            // The BSSID is stored even when the name was not filled in.
            bssid = wifiInfo.getBSSID();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The name is trimmed, but the password is passed exactly as typed, because spaces
                // can be part of a Wi-Fi password.
                String ssid = etSsid.getText().toString().trim();
                // An empty or blank name stops here with a toast, and the task never starts.
                if (TextUtils.isEmpty(ssid)) {
                    ToastUtil.s("请输入WiFi名称");
                    break;
                }
                startConfig(ssid, etPassword.getText().toString());
                break;
        }
    }

    private void startConfig(String ssid, String password) {
        // The loading view is shown before the task is built, and both result handlers hide it
        // again.
        showLoading("配网中...");
        // A new task is built on each confirm press from the stored bssid and the application
        // context.
        task = new EsptouchTask(ssid, bssid, password, getApplicationContext());
        // executeForResults(1) blocks until one device answers or the task ends, so it runs on the
        // io scheduler. Results are handled on the main thread because the handlers update the UI.
        disposable = Observable.fromCallable(() -> task.executeForResults(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    hideLoading();
                    // An empty result list or a cancelled result, such as after an interrupt, ends
                    // quietly with no toast.
                    IEsptouchResult first = results.isEmpty() ? null : results.get(0);
                    if (first == null || first.isCancelled()) {
                        return;
                    }
                    // On success, the toast shows the BSSID that the answering device reported.
                    if (first.isSuc()) {
                        ToastUtil.s("配网成功: " + first.getBssid());
                    } else {
                        ToastUtil.s("配网失败, 请确认网关处于配网状态");
                    }
                }, throwable -> {
                    // Any exception thrown by the task arrives here, and the loading view is
                    // hidden just as on the result path.
                    hideLoading();
                    ToastUtil.s("配网失败");
                });
    }

    @Override
    protected void onDestroy() {
        // Interrupting the task stops a run that would otherwise keep the io thread busy after the
        // screen is gone.
        if (task != null) {
            task.interrupt();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        // super.onDestroy runs last, after the task and the subscription have been released.
        super.onDestroy();
    }
}
