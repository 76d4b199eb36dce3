package com.landavan.smarthome.ui.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;

/**
 * Full-screen Baidu map. The map SDK is initialised before the layout holding the MapView is
 * inflated, and the view is destroyed with the activity.
 */
public class BaiduMapActivity extends BaseActivity {

    @BindView(R.id.baidumap)
    MapView baidumap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baidu_map;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        baidumap.onDestroy();
        super.onDestroy();
    }
}
