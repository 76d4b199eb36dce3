package com.landavan.smarthome.ui.main;

import android.os.Bundle;

import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.ui.other.MapFragment;
import com.landavan.smarthome.ui.statement.AbnormalDataActivity;
import com.landavan.smarthome.ui.statement.EquipmentMonitoringActivity;

/**
 * Host of the legacy device module: two pages, the device map (MapFragment) and the device list
 * (DeviceListFragment), switched by the tabs below them. MapFragment follows its page's visible
 * hint, so the pages sit in a ViewPager; the map comes first, as this screen is the map. The bar's two
 * other entries open the module's screens that carry their own start: the devices' monitoring curves
 * and the abnormal data. The map SDK is initialised before the layout
 * holding the MapView is inflated, and the view is destroyed with the activity.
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
        ViewPager pager = findViewById(R.id.legacy_pager);
        RadioGroup tabs = findViewById(R.id.legacy_tabs);
        Fragment[] pages = {new MapFragment(), new DeviceListFragment()};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        tabs.setOnCheckedChangeListener((group, checkedId) -> pager.setCurrentItem(checkedId == R.id.rb_legacy_list ? 1 : 0));
        findViewById(R.id.tv_legacy_monitoring).setOnClickListener(v -> EquipmentMonitoringActivity.start(this));
        findViewById(R.id.tv_legacy_abnormal).setOnClickListener(v -> AbnormalDataActivity.start(this));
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
