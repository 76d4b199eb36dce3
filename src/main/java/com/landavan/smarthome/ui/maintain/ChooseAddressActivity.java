/*
 * Lets the user pick a repair address and returns it to the caller as an activity result. Once
 * location permission is held, a location client fills bdLocation and prefills the search field
 * with the current street address. Text typed into the field requests keyword suggestions scoped
 * to that city, and they fill the list. Tapping a suggestion that has coordinates and a city
 * starts a 500-metre nearby POI search, and the first POI found ends the activity under
 * "position", with the tapped keyword under "key". onDestroy releases the location client and both
 * search instances.
 */
package com.landavan.smarthome.ui.maintain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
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
import com.landavan.smarthome.base.BaseActivity;
import com.landavan.smarthome.base.BasePresenter;
import com.landavan.smarthome.base.CommonAdapter;
import com.landavan.smarthome.base.ViewHolder;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.util.List;

/**
 * describe:   选择维修地址
 */
public class ChooseAddressActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.view_right)
    FrameLayout viewRight;
    @BindView(R.id.et_topic)
    ClearTextEditText etTopic;
    @BindView(R.id.lv_location_list)
    ListView lvLocationList;
    /**
     * Built from the first location fix only; once it is non-null, later fixes no longer overwrite
     * the search field.
     */
    private PoiInfo poiInfo;
    /**
     * Request code matched in onRequestPermissionsResult so location can start after the user
     * grants access.
     */
    public static final int REQUEST_LOCATION = 2500;
    /**
     * Latest location fix; suggestion requests are skipped until it is set, and its city scopes
     * each request.
     */
    BDLocation bdLocation;
    PoiSearch mPoiSearch;
    /**
     * Keyword of the most recently tapped suggestion, returned alongside the POI so the caller
     * gets the text the user chose.
     */
    private String key;
    private String address;

    /**
     * Handles the nearby search started by a list tap; only the summary result is used, and the
     * detail and indoor callbacks do nothing.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            if (result == null) {
                return;
            }

            List<PoiInfo> allPois = result.getAllPoi();
            // A missing or empty result leaves the screen open and unchanged, so the user can tap
            // another suggestion.
            if (allPois == null || allPois.isEmpty()) {
                return;
            }

            Intent intent = new Intent();
            // Only the first POI is returned, so the caller reads a single place under "position"
            // and the keyword under "key".
            intent.putExtra("position", allPois.get(0));
            intent.putExtra("key", key);
            // RESULT_OK is set before finish so the caller receives the intent when this screen
            // closes.
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {
        }
    };
    LocationClient mLocClient;
    /**
     * Kept in a field so the same listener instance can be unregistered in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    boolean isFirstLocation = true;
    SuggestionSearch mSuggestionSearch;
    /**
     * Each non-empty suggestion batch replaces the list contents; an empty or missing batch keeps
     * the previous suggestions on screen.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            if (allSuggestions == null || allSuggestions.isEmpty()) {
                return;
            }
            adapter.setNewData(allSuggestions);
        }

    };
    List<SuggestionResult.SuggestionInfo> allPoi;
    CommonAdapter<SuggestionResult.SuggestionInfo> adapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, because this screen calls the search and location services
        // directly.
        return null;
    }

    @Override
    public void initView() {
        tvHead.setText("地址选择");
        viewRight.setVisibility(View.GONE);

        //地区检索实例
        mSuggestionSearch = SuggestionSearch.newInstance();
        //设置地区检索监听者
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        // Location starts only once permission is held; otherwise the request is made here, and
        // onRequestPermissionsResult starts location on approval.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) { //未开启定位权限
            //开启定位权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            startLocaion();
        }
        // 创建 兴趣点检索实例
        mPoiSearch = PoiSearch.newInstance();
        // The listener is attached before the adapter exists, so every nearby search started from
        // a row tap already has somewhere to report.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // Each row shows the suggestion keyword, and tapping it starts the nearby search whose
        // result poiListener returns.
        adapter = new CommonAdapter<SuggestionResult.SuggestionInfo>(this, R.layout.item_lv_location_list, allPoi) {

            private View preview;

            @Override
            public void convert(ViewHolder holder, final SuggestionResult.SuggestionInfo item, int postion) {
                holder.setText(R.id.tv_address, item.key);
                holder.getView(R.id.ll_item).setOnClickListener(view -> {
                    // A suggestion without a point or a city cannot seed a nearby search, so the
                    // user is asked for a more specific address.
                    if (item.pt != null && !TextUtils.isEmpty(item.city)) {

                        PoiNearbySearchOption mPoiCitySearchOption = new PoiNearbySearchOption().location(item.pt).keyword(item.key).radius(500);
                        // Searches for the same keyword within 500 metres of the suggestion's
                        // point; the answer arrives asynchronously in poiListener.
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(item.pt)
                                .radius(500)

                                .keyword(item.key)
                        );
                        // key is set right after the search is issued and before its callback, so
                        // poiListener returns this tap's keyword; a second tap before the first
                        // result arrives overwrites it.
                        key = item.key;
                    } else {
                        ToastUtil.s("请选择更加具体的地址");
                    }
                });

            }
        };
        lvLocationList.setAdapter(adapter);
        etTopic.setOnTextChangedListener(new ClearTextEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-empty text sends a request once a fix exists, and
                // typing before the first fix does nothing. For example, typing three characters
                // sends up to three requests, each scoped to bdLocation's city.
                if (!TextUtils.isEmpty(s) && bdLocation != null) {
                    mSuggestionSearch.requestSuggestion(
                            new SuggestionSearchOption().city(bdLocation.getCity()).keyword(s.toString()));
                }
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION) {
            // An empty grantResults, as when the request is cancelled, is handled the same way as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocaion();
            } else {
                ToastUtil.s("未开启定位权限,请到设置去开启权限");
            }
        }
    }

    /**
     * Creates a new PoiSearch and rebinds poiListener before a city-wide search, replacing the
     * instance held in mPoiSearch.
     */
    private void searchInCity(PoiCitySearchOption mPoiCitySearchOption) {
        // 创建 兴趣点检索实例
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mPoiSearch.searchInCity(mPoiCitySearchOption);
    }

    /**
     * Builds a search for the field's current text, requesting page 1 with up to 15 results;
     * bdLocation must already be set, since its city is read here.
     */
    private void location(String city) {
        // poi检索参数
        PoiCitySearchOption mPoiCitySearchOption = new PoiCitySearchOption()
                .pageCapacity(15)//最大15条
                .pageNum(1)//分页
                .city(bdLocation.getCity());//城市

        // 检索关键字
        mPoiCitySearchOption.keyword(etTopic.getText().toString());

        // 不仅检索城市内
        mPoiCitySearchOption.cityLimit(false);

        searchInCity(mPoiCitySearchOption);
    }

    /***
     * 定位结果回调，重写onReceiveLocation方法
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        public void onReceivePoi(BDLocation poiLocation) {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            // bdLocation is assigned before the field is prefilled, so any text-change handling
            // triggered by setText already has a location.
            bdLocation = location;

            isFirstLocation = false;

            if (poiInfo == null) {
                LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
                poiInfo = new PoiInfo();
                poiInfo.setLocation(point);
                poiInfo.setAddress(location.getAddrStr());
                address = poiInfo.getAddress();
                etTopic.setText(address);
            }
        }

    }

    /**
     * Requests GPS, address resolution and bd09ll coordinates, so each fix carries a street
     * address for the field and a city for suggestions. An exception during setup is only printed,
     * which leaves location off and suggestion requests disabled.
     */
    private void startLocaion() {
        try {
            mLocClient = new LocationClient(this);
            //声明LocationClient类
            mLocClient.registerLocationListener(myListener);
            //注册监听函数
            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);

            //设置需要地址信息
            option.setIsNeedAddress(true);

            //设置返回经纬度坐标类型
            //bd09ll：百度经纬度坐标；
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client stops, and everything is released before
        // super.onDestroy. The mLocClient check covers a denied permission, where the client is
        // never created.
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
        super.onDestroy();
    }
}
