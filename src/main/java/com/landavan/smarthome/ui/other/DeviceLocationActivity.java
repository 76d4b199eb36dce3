/*
 * Shows one device on a Baidu map and offers to navigate to it in an external map app. initView
 * reads the "module" parcelable extra, centres the map at zoom 18 on its latitude and longitude
 * with a marker, then styles the right header text as a navigation button. Tapping that button
 * opens a full-width bottom list of two map apps. Choosing one checks that the matching package is
 * installed and hands the device position and address to PccGo2MapUtil. Back finishes the
 * activity, and onDestroy forwards to the MapView.
 */
package com.landavan.smarthome.ui.other;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.utils.PccGo2MapUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

public class DeviceLocationActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_right)
    TextView tvRight;

    MyDeviceListModule module;

    BitmapDescriptor iconHezha = BitmapDescriptorFactory.fromResource(R.drawable.current_location);

    private BaiduMap mBaiduMap;
    /**
     * These are indexed by the same list position as strData, so both arrays must keep the same
     * order. Position 0 pairs with the first label and position 1 with the second.
     */
    private String[] mapPackages = {"com.autonavi.minimap", "com.baidu.BaiduMap"};//定义数组

    @Override
    public void initView() {

        mBaiduMap = mMapView.getMap();

        mMapView.getChildAt(1).setVisibility(View.INVISIBLE);      //隐藏底部 图标
        // With no module extra the map keeps its default view, and choosing an app later does
        // nothing beyond dismissing the list.
        module = getIntent().getParcelableExtra("module");

        if (module != null) {
            // The module's latitude and longitude are converted with Double.valueOf. Zoom 18 gives
            // a close street-level view around the marker.
            setUserMapCenter(new LatLng(Double.valueOf(module.getLatitude()), Double.valueOf(module.getLongitude())), 18);
        }
        tvHead.setText(R.string.location_of_equipment);
        tvRight.setText(R.string.navigation);
        // Padding, the white text and the button background make the plain header text look like a
        // tappable button.
        tvRight.setPadding(20, 10, 20, 10);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.shape_btn_bg);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Centres the map on cenpt at zoomLevel and adds one marker there. zIndex 9 draws it above
     * overlays with a lower z-index.
     */
    private void setUserMapCenter(LatLng cenpt, int zoomLevel) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(zoomLevel)
                .build();
        //定义地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(cenpt)
                .icon(iconHezha)
                .zIndex(9);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy is forwarded to the MapView so its map resources are freed along with the
        // activity.
        mMapView.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_location;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);  //状态栏黑色字体
    }


    /**
     * These labels fill the list rows and also name the app in the not-installed toast.
     */
    private String[] strData = {"高德地图", "百度地图"};

    /**
     * 显示底部列表
     */
    public void bottomListDialog() {
        // The list spans the full screen width at the bottom. Each row hides its civ_head image
        // and shows only the label.
        new TListDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new TBaseAdapter<String>(R.layout.item_simple_text, Arrays.asList(strData)) {
                    @Override
                    protected void onBind(BindViewHolder viewHolder, int position, String item) {
                        viewHolder.setText(R.id.tv, item);
                        CircleImageView view = viewHolder.getView(R.id.civ_head);
                        view.setVisibility(View.GONE);
                    }
                })

                .setOnAdapterItemClickListener((BindViewHolder viewHolder, int position, String item, TDialog tDialog) -> {
                    // The list is dismissed first, so it closes even when no app is launched.
                    tDialog.dismiss();
                    if (module == null) return;
                    // Checks whether the package at the chosen position is installed. For example,
                    // position 1 checks the second package and, if found, calls go2Baidu.
                    boolean avilible = PccGo2MapUtil.isAvilible(DeviceLocationActivity.this, mapPackages[position]);
                    if(avilible) {

                        if (position == 0) { //高德地图
                            // Only this branch passes the coordinates through baiduToGaode before
                            // go2Gaode. The other branch gives the raw latitude and longitude to
                            // go2Baidu.
                            PccGo2MapUtil.go2Gaode(DeviceLocationActivity.this, PccGo2MapUtil.baiduToGaode(new LatLng(Double.valueOf(module.getLatitude()), Double.valueOf(module.getLongitude()))), module.getAddress());
                        } else if (position == 1) { //百度地图
                            PccGo2MapUtil.go2Baidu(DeviceLocationActivity.this, Double.valueOf(module.getLatitude()), Double.valueOf(module.getLongitude()), module.getAddress());
                        }
                    } else {
                        // The toast uses the same position to name the missing app from strData.
                        ToastUtil.s("没有安装" + strData[position]);
                    }
                })
                .setOnDismissListener((DialogInterface dialogInterface) -> {

                })
                .create()
                .show();

    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The navigation list is shown only on tap, and its selection handler reads module
                // at that moment.
                bottomListDialog();

                break;
        }
    }
}
