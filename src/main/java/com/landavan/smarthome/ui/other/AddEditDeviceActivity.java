/*
 * Shows the activity_add_edit_device layout with no presenter, and leaves view and data setup
 * empty.
 */
package com.landavan.smarthome.ui.other;

import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;

public class AddEditDeviceActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen, so BaseActivity gets null here.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_device;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
