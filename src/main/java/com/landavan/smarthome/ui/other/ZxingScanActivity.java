package com.landavan.smarthome.ui.other;

import android.view.View;

/**
 * Scans a home's QR code for joining a family. The code is a JSON object, so there is no typed
 * entry: a cancelled scan simply closes the screen. The text is returned as the "code" extra.
 */
public class ZxingScanActivity extends ScanActivity {

    @Override
    public void initView() {
        tvHead.setText("扫一扫");
        etCode.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        btnScan.setVisibility(View.GONE);
    }

    @Override
    protected void onScanCancelled() {
        finish();
    }
}
