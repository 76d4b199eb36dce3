package com.landavan.smarthome.ui.other;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.softgarden.baselibrary.utils.ToastUtil;

/**
 * 扫码: opens the scanner at once and hands the scanned text back to the caller as the "code"
 * extra with RESULT_OK. If the scan is cancelled the code can be typed in instead, or the scan
 * started again.
 */
public class ScanActivity extends BaseActivity {

    private static final int REQUEST_CODE_SCAN_ONE = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        tvHead.setText("扫一扫");
    }

    @Override
    public void initData() {
        startScan();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    protected void startScan() {
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
    }

    /**
     * Hands the code back to the caller and closes.
     */
    protected void returnCode(String code) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called when the scan ended without a result; this screen then waits for a typed code.
     */
    protected void onScanCancelled() {
    }

    @OnClick({R.id.iv_back, R.id.btn_scan, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_scan:
                startScan();
                break;
            case R.id.btn_confirm:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.s("请输入编码");
                } else {
                    returnCode(code);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SCAN_ONE) {
            return;
        }
        HmsScan scan = resultCode == RESULT_OK && data != null ? data.getParcelableExtra(ScanUtil.RESULT) : null;
        if (scan != null && !TextUtils.isEmpty(scan.getOriginalValue())) {
            returnCode(scan.getOriginalValue().trim());
        } else {
            onScanCancelled();
        }
    }
}
