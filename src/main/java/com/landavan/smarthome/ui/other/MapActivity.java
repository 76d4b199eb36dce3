/*
 * Lets the user pick a location on a map and hand it back to the calling screen, optionally saving
 * it to the server first. Text typed in the search box triggers suggestion requests scoped to the
 * city of the last device location fix, and the results fill the list. Tapping a row centres the
 * map on it, drops a marker and records it as the selection. The confirm button then runs a 500 m
 * nearby POI search around that suggestion, and `poiListener` takes the first hit. When an `Id`
 * extra was supplied, that hit is sent through the presenter and returned only after
 * `updateDeviceSuccess`; otherwise it is returned at once as the `position` and `key` extras. The
 * location listener stores the fix that the suggestion searches depend on, and it marks the fix on
 * the map when the caller supplied no POI.
 */
package com.landavan.smarthome.ui.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jaeger.library.StatusBarUtil;
import com.landavan.smarthome.R;
import com.landavan.smarthome.app.Constants;
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.CommonAdapter;
import com.landavan.smarthome.base.ViewHolder;
import com.landavan.smarthome.utils.SPUtils;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter runs the server update, and this activity receives its outcome through the
 * `MapCopyView` callbacks.
 */
public class MapActivity extends BaseActivity<MapCopyPrenster> implements MapCopyView {
    @BindView(R.id.et_topic)
    ClearTextEditText etTopic;
    @BindView(R.id.lv_location_list)
    ListView lvLocationList;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    FrameLayout viewRight;

    /**
     * Initial search text from the `address` extra; it is shown in the box and used as the keyword
     * of the suggestion request sent on each location fix.
     */
    private String address;
    private BaiduMap mBaiduMap;


    CommonAdapter<SuggestionResult.SuggestionInfo> adapter;
    List<SuggestionResult.SuggestionInfo> allPoi;


    private PoiInfo selectPoi;
    /**
     * Set only by a row tap whose suggestion has both a point and a city; while it is null,
     * confirm just shows a toast.
     */
    private SuggestionResult.SuggestionInfo selectedInfo;
    GeoCoder geoCoder;
    /**
     * Key text of the last accepted row; it is returned as the `key` extra and appended to the
     * `Address` sent to the server.
     */
    private String key;
    PoiSearch mPoiSearch;
    /**
     * Device id from the `Id` extra, 0 when absent; a nonzero value routes the confirmed location
     * through the server update before returning.
     */
    private int id;


    @Deprecated
    private void searchInCity(PoiCitySearchOption citySearchOption) {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mPoiSearch.searchInCity(citySearchOption);

    }

    SuggestionSearch mSuggestionSearch;


    /**
     * Receives the nearby search started by confirm. A null or empty result returns silently, so
     * the screen simply stays open.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult == null) {
                return;
            }
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi == null || allPoi.isEmpty()) return;

            // Stored in the field rather than a local so that `updateDeviceSuccess` can return
            // this same POI once the server replies.
            poiInfo = allPoi.get(0);

            if (id != 0) {
                //修改坐标
                showLoading("");
                // Coordinates are sent as decimal strings. `Address` joins province, city, area
                // and key with no separators, so "A", "B", "C" and key "D" become "ABCD".
                Map<String, String> map = new HashMap<>();
                map.put("Id", String.valueOf(id));
                map.put("Longitude", String.valueOf(poiInfo.getLocation().longitude));
                map.put("Latitude", String.valueOf(poiInfo.getLocation().latitude));
                map.put("Address", poiInfo.getProvince() + poiInfo.getCity() + poiInfo.getArea() + key);
                presenter.UpdateUserDevice(map);
            } else {
                // With no device id the POI is returned directly, with the same extras the success
                // path uses.
                Intent intent = new Intent();
                intent.putExtra("position", poiInfo);
                intent.putExtra("key", key);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    @OnClick({R.id.iv_back, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_right:
                // Confirm needs a row to have been accepted first.
                if (selectedInfo != null) {
                    // Searches within 500 m of the chosen suggestion's point, using its key as the
                    // keyword. The answer arrives in `poiListener`, not here.
                    PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
                            .location(selectedInfo.pt)
                            .radius(500)
                            .keyword(selectedInfo.key);
                    mPoiSearch.searchNearby(poiNearbySearchOption);  // 发起附近检索请求
                } else {
                    ToastUtil.s(getString(R.string.address_not_selected));
                }
                break;
        }
    }

    private static final int ZOOM_DEFAULT = 18;
    /**
     * One descriptor is shared by every marker this screen draws.
     */
    BitmapDescriptor normalIcon = BitmapDescriptorFactory.fromResource(R.drawable.current_location);//正常的icon
    private int zoom_default = ZOOM_DEFAULT;//初始缩放级别

    /**
     * Request code that `onRequestPermissionsResult` matches to recognise this screen's permission
     * prompt.
     */
    public static final int REQUEST_LOCATION = 2500;

    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    boolean isFirstLocation = true;
    boolean isFirst = true;

    /**
     * Builds a single map status with both target and zoom, so the camera moves and zooms in one
     * update.
     */
    private void setUserMapCenter(LatLng cenpt, int zoom) {
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(zoom)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Each non-empty suggestion result replaces the list contents. An empty one returns early, so
     * the previous rows stay visible.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            if (allSuggestions == null || allSuggestions.isEmpty()) return;
            adapter.setNewData(allSuggestions);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateDeviceSuccess() {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("position", poiInfo);
        intent.putExtra("key", key);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateDeviceFailed(String msg) {
        hideLoading();
        ToastUtil.s(msg);
    }

    @Override
    protected MapCopyPrenster createPresenter() {
        return new MapCopyPrenster(this);
    }

    @Override
    public void initData() {


    }

    @Deprecated
    private void location(String query) {
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption()
                .pageCapacity(15)
                .pageNum(1)
                .city(bdLocation.getCity());
        poiCitySearchOption.keyword(etTopic.getText().toString());
        poiCitySearchOption.cityLimit(false);
        searchInCity(poiCitySearchOption);
    }

    /**
     * Latest fix from `MyLocationListenner`; it stays null until the first callback, and until
     * then typing sends no suggestion requests.
     */
    BDLocation bdLocation;

    /**
     * Starts as the `poiInfo` extra, is built from the first fix when that extra is absent, and is
     * replaced by the first nearby result on confirm; it is what `position` returns.
     */
    PoiInfo poiInfo;

    @Override
    public void initView() {
        Intent intent = getIntent();
        poiInfo = intent.getParcelableExtra("poiInfo");
        address = intent.getStringExtra("address");
        etTopic.setText(address);
        id = intent.getIntExtra("Id", 0);


        tvHead.setText("地理位置");
        tvRight.setText(R.string.confirm);

        mBaiduMap = mapView.getMap();
        // Hides the map view's child at index 1 (the zoom controls).
        View zoom = mapView.getChildAt(1);
        zoom.setVisibility(View.GONE);

        // Created before location starts because the location callback sends suggestion requests
        // through it.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);


        // If permission is missing and the stored request count is already 1, only a toast is
        // shown. The `return` then skips everything below, including the POI search, the list
        // adapter and the text listener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (SPUtils.getInstance().getInt(Constants.REQUESTED_LOCATION_PERMISSION_NUM) == 1) {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");
                return;
            }
            // Records the prompt right after asking, so the next visit goes straight to the toast
            // instead of prompting again.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            SPUtils.getInstance().put(Constants.REQUESTED_LOCATION_PERMISSION_NUM, 1);
        } else {
            //开启定位
            startLocaion();
            // A POI passed in by the caller is centred and marked at once, without waiting for a
            // fix.
            if (poiInfo != null) {
                setUserMapCenter(poiInfo.getLocation(), zoom_default);

                //绘制当前自己的markerIcon
                OverlayOptions options = new MarkerOptions()
                        .position(poiInfo.getLocation())
                        .icon(normalIcon)
                        .zIndex(ZOOM_DEFAULT);
                mBaiduMap.addOverlay(options);
            }
        }
        // Created after the permission branch; confirm relies on this instance.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // Each row shows the suggestion key, and a click both highlights the row and tries to
        // select it.
        adapter = new CommonAdapter<SuggestionResult.SuggestionInfo>(this, R.layout.item_lv_location_list, allPoi) {
            // Last highlighted row, kept so that exactly one row looks selected at a time.
            private View preview;

            @Override
            public void convert(ViewHolder holder, SuggestionResult.SuggestionInfo item, int postion) {

                holder.setText(R.id.tv_address, item.key);
                View view = holder.getView(R.id.ll_item);
                view.setOnClickListener(v -> {
                    if (preview != null) {
                        preview.setSelected(false);
                    }
                    view.setSelected(true);
                    preview = view;

                    // A suggestion with no coordinates or no city cannot be searched nearby, so it
                    // is refused. The row stays highlighted, but `selectedInfo` keeps its previous
                    // value.
                    if (item.pt == null || TextUtils.isEmpty(item.city)) {
                        ToastUtil.s(getString(R.string.please_select_detail_address));
                        return;
                    }

                    selectedInfo = item;

                    setUserMapCenter(item.getPt(), ZOOM_DEFAULT);

                    //清除地图附图標記
                    mBaiduMap.clear();

                    //绘制当前自己的markerIcon
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(item.getPt())
                            .icon(normalIcon)
                            .zIndex(ZOOM_DEFAULT);
                    // The suggestion's address becomes the marker title.
                    markerOptions.title(item.address);
                    mBaiduMap.addOverlay(markerOptions);
                    key = item.key;
                });
            }
        };
        lvLocationList.setAdapter(adapter);


        etTopic.setOnTextChangedListener(new ClearTextEditText.OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Requests suggestions only for non-empty text and once a fix with a city exists.
                if (!TextUtils.isEmpty(s) && bdLocation != null && bdLocation.getCity() != null) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()
                            .city(bdLocation.getCity())
                            .keyword(TextUtils.isEmpty(s.toString()) ? address : s.toString())));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }


    /**
     * Starts a location client with GPS on and bd09ll coordinates, the type the map uses. Any
     * exception is printed and swallowed, which can leave `mLocClient` null; `onDestroy` checks
     * for that.
     */
    private void startLocaion() {
        try {
            // 定位发起类
            mLocClient = new LocationClient(this);
            // 设置定位监听
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            // 打开gps
            option.setOpenGps(true);
            // 设置坐标类型
            option.setCoorType("bd09ll");
            // 设置地址信息，仅设置为true，才可以通过BDLocation.getAddrStr()获取当前地址
            option.setIsNeedAddress(true);

            // Address lookup must be enabled before start for `getAddrStr()` in the listener to
            // return text.
            mLocClient.setLocOption(option);
            // 开始定位
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Each SDK object is null-checked because the permission path may never have created it.
        // The listener is unregistered before the client stops.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        // The map view is destroyed before the superclass teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_map;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-centres on the current POI and draws its marker again.
        if (poiInfo != null) {
            setUserMapCenter(poiInfo.getLocation(), ZOOM_DEFAULT);

            //绘制当前自己的markerIcon
            OverlayOptions options = new MarkerOptions()
                    .position(poiInfo.getLocation())
                    .icon(normalIcon)
                    .zIndex(ZOOM_DEFAULT);
            mBaiduMap.addOverlay(options);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Only the first entry is read, because a single permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocaion();
            } else {
                ToastUtil.s(getString(R.string.t_wkqdwqx));
            }
        }
    }

    /**
     * Handles location fixes delivered by `mLocClient`.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Each fix overwrites the stored one, and later suggestion requests use its city.
            bdLocation = location;

            isFirstLocation = false;
            // Each fix that has a city re-runs the suggestion search with the initial address,
            // refilling the list.
            if (bdLocation.getCity() != null && address != null) {
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(bdLocation.getCity()).keyword(address));
            }

            // Only when no POI is known yet is one built from this fix, so that confirm and
            // `position` have coordinates and an address to return.
            if (poiInfo == null) {
                //绘制当前自己的markerIcon
                LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(newLatLng);
                poiInfo.setAddress(location.getAddrStr());

                setUserMapCenter(newLatLng, zoom_default);
                OverlayOptions options = new MarkerOptions()
                        .position(newLatLng)
                        .icon(normalIcon)
                        .zIndex(ZOOM_DEFAULT);
                mBaiduMap.addOverlay(options);

            }
        }

        public void onReceivePoi(final BDLocation bdLocation) {
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }
}
