package com.landavan.smarthome.ui.other;

/**
 * 扫码添加设备: scans a device's code, or takes it typed in, and returns it as the "code" extra,
 * the same way as ScanActivity.
 */
public class ScanAddEquipmentsActivity extends ScanActivity {

    @Override
    public void initView() {
        tvHead.setText("扫码添加设备");
    }
}
