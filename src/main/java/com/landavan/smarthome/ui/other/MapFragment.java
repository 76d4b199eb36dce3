/*
 * Shows a Baidu map of devices for the logged-in user, follows the phone's location, and lets the
 * user pick a city, search for a device, list alarm devices or open an external navigation app.
 * initialize sets up the map and starts location once the location permission is granted. The
 * first location fix calls initOverlay, which asks the presenter for device positions;
 * onPositionLoadSuccess then redraws the markers and collects alarm devices. EventBus "notice"
 * events reload the positions, and the reload is put off through shouldRefresh while the fragment
 * is hidden. onDestroyView stops the map and the location client and resets isFirstLoc, so a new
 * view repeats the first-fix setup.
 */
package com.landavan.smarthome.ui.other;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.landavan.smarthome.R;
import com.landavan.smarthome.bean.CityBean;
import com.landavan.smarthome.bean.DeviceInfoBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.bean.RequestCityListBean;
import com.landavan.smarthome.ui.login.UserModule;
import com.landavan.smarthome.ui.map.MapFragmentPresenter;
import com.landavan.smarthome.ui.map.MapFragmentView;
import com.landavan.smarthome.ui.mapsearchdevice.MapSearchDeviceActivity;
import com.landavan.smarthome.utils.DensityUtils;
import com.landavan.smarthome.utils.PccGo2MapUtil;
import com.landavan.smarthome.widget.ClearTextEditText;
import com.landavan.smarthome.widget.PriorityListener;
import com.landavan.smarthome.widget.TopPopWindow;
import com.landavan.smarthome.widget.UnusualDeviceDialog;
import com.softgarden.baselibrary.base.BaseFragment;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Receives presenter results through the MapFragmentView callbacks, which all run on this
 * fragment.
 */
public class MapFragment extends BaseFragment<MapFragmentPresenter> implements MapFragmentView {


    private ClearTextEditText etTopic;
    TextureMapView mMapView;
    ImageView ivNotice;
    private ImageView ivCurrentLocation;

    List<Marker> markers;
    TextView tvLocation;
    /**
     * Created in onCreateView and used for notice refreshes, visibility refreshes and city lists;
     * mapFragmentPresenter is a second instance created in initialize and used only by
     * initOverlay, and both report back to this fragment.
     */
    MapFragmentPresenter presenter;
    MapFragmentPresenter mapFragmentPresenter;
    Unbinder unbinder;

    private BaiduMap mBaiduMap;
    LocationClient mLocClient;
    private SensorManager mSensorManager;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private float mCurrentAccracy;
    private MyLocationData locData;
    /**
     * A single listener instance is kept so each new LocationClient can register it and the old
     * client can unregister exactly this object.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float jd;
    private float wd;
    private int mCurrentDirection = 0;
    /**
     * Stays true until the first location fix; that fix loads the device overlay and installs the
     * marker click listener once, and onDestroyView sets it back to true for the next view.
     */
    boolean isFirstLoc = true;
    private String locationCity;
    /**
     * Zoom 18 is used when centring on a single device, and zoom 11 for a city or the phone's own
     * position.
     */
    public static final int zoom_max = 18;
    public static final int zoom_default = 11;
    public static final int REQUEST_SEARCH = 100;
    public static final int REQUEST_LOCATION = 200;
    /**
     * Bundle key under which each marker's DeviceInfoBean is stored and read back on click.
     */
    public static final String bundlekey = "data";
    /**
     * Set when a notice arrives while the fragment is not visible, acted on in setUserVisibleHint
     * and cleared by onPositionLoadSuccess.
     */
    boolean shouldRefresh = false;
    /**
     * Labels and packages are parallel arrays: the index tapped in bottomListDialog picks both the
     * package and the branch, so the order must stay the same.
     */
    private String[] strData = new String[]{"高德地图", "百度地图"};
    private String[] mapPackages = new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"};
    GetDeviceListBean getDeviceListBean;
    List<DeviceInfoBean> deviceInfoBeanList;
    /**
     * Cached by getCityListSuccess so that later city picks open the popup without a new request.
     */
    List<CityBean> cities;
    private UserModule userModule;

    /**
     * Created on the first alarm-list click and reused afterwards; only its data is replaced.
     */
    UnusualDeviceDialog unusualDeviceDialog;


    /**
     * Builds a map status from target and zoom and applies it at once with setMapStatus, with no
     * animation.
     */
    private void setUserMapCenter(LatLng cenpt, int zoom) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(zoom)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void initialize() {
        markers = new ArrayList<>();
        mapFragmentPresenter = new MapFragmentPresenter(this);
        userModule = SPUtil.getObject("token", UserModule.class);
        mBaiduMap = mMapView.getMap();
        // 隐藏地图的第二个子视图
        View child = mMapView.getChildAt(1);
        // getChildAt(1) returns null if the map view has fewer than two children, and
        // setVisibility would then throw.
        child.setVisibility(View.INVISIBLE);
        // If the permission is missing, location starts later from onRequestPermissionsResult;
        // otherwise it starts here.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);

        } else {
            //说明已经获取到权限了
            startLocaion();

        }

    }

    /**
     * Enables the my-location layer, then replaces any running client so only one client reports
     * to myListener; errors while setting it up are printed and location stays off.
     */
    private void startLocaion() {
        mBaiduMap.setMyLocationEnabled(true);
        try {
            // 定位初始化
            if (mLocClient != null) {
                mLocClient.unRegisterLocationListener(myListener);
                mLocClient.stop();
            }
            mLocClient = new LocationClient(getActivity());
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            // The address is requested so that location.getCity() has a value for the city label.
            option.setIsNeedAddress(true);
            // bd09ll matches the Baidu map's own coordinates, so fixes can be used as map targets
            // without conversion.
            option.setCoorType("bd09ll");//设置返回的定位结果坐标系
            mLocClient.setLocOption(option);
            mLocClient.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Subscribing from attach to detach keeps the "notice" handler active even while the view
        // is destroyed or hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The string payload is ignored: a notice only triggers a reload of all device positions now,
     * or later if hidden.
     */
    @Subscriber(tag = "notice")
    private void updateMap(String string) {
        if (getUserVisibleHint()) {
            if (getDeviceListBean == null) {
                getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(), userModule.getCompanyCode(),
                        userModule.getDepartmentCode(), userModule.getStatus(), 1, 1000);
            }
            presenter.getPositionDatas(getDeviceListBean);
        } else {
            shouldRefresh = true;
        }
    }


    /**
     * One handler for the four bound views, switched on the view id.
     */
    @OnClick({R.id.et_topic, R.id.iv_notice, R.id.iv_current_location, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                showCityList();
                break;
            case R.id.et_topic:
                // The selected device comes back through onActivityResult with REQUEST_SEARCH.
                startActivityForResult(new Intent(getActivity(), MapSearchDeviceActivity.class), REQUEST_SEARCH);
                break;
            case R.id.iv_notice:
                //显示报警设备
                if (unusualList.size() > 0) {
                    if (unusualDeviceDialog == null) {
                        unusualDeviceDialog=new UnusualDeviceDialog(getActivity());
                        unusualDeviceDialog.setTitle("报警设备");
                        unusualDeviceDialog.setOnItemClick(new UnusualDeviceDialog.OnItemClick() {
                            @Override
                            public void onClick(DeviceInfoBean data) {
                                // LatLng takes latitude first, so getWd is used as latitude and
                                // getJd as longitude, as everywhere in this class.
                                setUserMapCenter(new LatLng(Double.valueOf(data.getWd()), Double.valueOf(data.getJd())), zoom_max);
                                deviceInfoBeanList.indexOf(data);
                                unusualDeviceDialog.dismiss();
                            }
                        });
                    }
                    unusualDeviceDialog.setData(unusualList);
                    unusualDeviceDialog.show();

                }
                break;
            case R.id.iv_current_location:
                startLocaion();
                break;
        }
    }

    /**
     * With cities already cached the popup opens straight away; otherwise a request is sent and
     * getCityListSuccess opens the popup when the list arrives.
     */
    private void showCityList() {
        if (userModule == null) {
            userModule = SPUtil.getObject("token", UserModule.class);
        }
        if (cities != null && !cities.isEmpty()) {
            new TopPopWindow<CityBean>(getActivity(), cities, new PriorityListener<CityBean>() {
                @Override
                public void refreshPriorityUI(CityBean cityBean) {
                    setUserMapCenter(new LatLng(Double.valueOf(cityBean.getWd()),
                            Double.valueOf(cityBean.getJd())), zoom_default);
                    tvLocation.setText(cityBean.getCity());

                }

            }, getString(R.string.choose_city)).showAtBottom(tvLocation);
        } else {
            RequestCityListBean requestCityListBean = new RequestCityListBean(userModule.getGroupCode(), userModule.getCompanyCode(),
                    userModule.getDepartmentCode());
            presenter.getCityList(requestCityListBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; an OK result for REQUEST_SEARCH is expected to carry a
        // DeviceInfoBean under "bean".
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH:
                    DeviceInfoBean deviceInfoBean = data.getParcelableExtra("bean");
                    setUserMapCenter(new LatLng(Double.valueOf(deviceInfoBean.getWd()),
                            Double.valueOf(deviceInfoBean.getJd())), zoom_max);
                    if (deviceInfoBeanList != null) {
                        deviceInfoBeanList.indexOf(deviceInfoBean);
                    }
                    break;
            }
        }
    }

    /**
     * Opens a full-width bottom list of the two map apps; tapping one closes the dialog and starts
     * navigation to the device if that app is installed.
     */
    public void bottomListDialog(DeviceInfoBean bean) {

        new TListDialog.Builder(getFragmentManager())
                .setScreenWidthAspect(getActivity(), 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new TBaseAdapter<String>(R.layout.item_simple_text, Arrays.asList(strData)) {
                    @Override
                    protected void onBind(BindViewHolder holder, int position, String item) {
                        holder.setText(R.id.tv, item);

                    }
                })
                .setOnAdapterItemClickListener(new TBaseAdapter.OnAdapterItemClickListener<String>() {
                    @Override
                    public void onItemClick(BindViewHolder holder, int position, String item, TDialog tDialog) {
                        tDialog.dismiss();
                        //position  0 高德  1百度
                        String mapPackage = mapPackages[position];
                        boolean avilible = PccGo2MapUtil.isAvilible(getActivity(), mapPackage);
                        if (avilible) {
                            if (position == 0) {
                                LatLng end = new LatLng(Double.valueOf(bean.getWd()), Double.valueOf(bean.getJd()));
                                // Gaode uses a different coordinate system from Baidu, so the
                                // Baidu point is converted first; the Baidu branch passes the raw
                                // values.
                                PccGo2MapUtil.go2Gaode(getActivity(), PccGo2MapUtil.baiduToGaode(end), bean.getAddress());
                            } else if (position == 1) {
                                PccGo2MapUtil.go2Baidu(getActivity(), Double.valueOf(bean.getWd()), Double.valueOf(bean.getJd()), bean.getAddress());

                            }
                        } else {
                            // Shows the tapped app's label in a "not installed" toast.
                            ToastUtil.s("没有安装" + strData[position]);
                        }

                    }


                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                })
                .create()
                .show();
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        /**
         * Lazily created on the first marker click and reused; since myListener is one instance,
         * every marker shares this dialog.
         */
        private DeviceInfoDialog deviceInfoDialog;

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                // onDestroyView sets mMapView to null, so fixes that arrive after the view is gone
                // are dropped here.
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            locationCity = location.getCity();
            tvLocation.setText(locationCity);
            LatLng currentPoint = new LatLng(mCurrentLat, mCurrentLon);
            setUserMapCenter(currentPoint, zoom_default);

            if (isFirstLoc) {
                isFirstLoc = false;
                initOverlay();
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        Bundle extraInfo = marker.getExtraInfo();
                        if (extraInfo == null) {
                            // Markers without extra info are ignored, but the click is still
                            // consumed.
                            return true;
                        }
                        DeviceInfoBean infoBean = extraInfo.getParcelable(bundlekey);
                        if (deviceInfoDialog == null) {
                            deviceInfoDialog = new DeviceInfoDialog(getActivity());

                            // The window is set up only once: no padding, transparent background,
                            // centred, and 80% of the screen width, so a 1080 px wide screen gives
                            // a width of 864 px.
                            Window window = deviceInfoDialog.getWindow();
                            window.getDecorView().setPadding(0, 0, 0, 0);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wlp = window.getAttributes();
                            wlp.gravity = Gravity.CENTER;

                            wlp.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8);
                            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                            window.setAttributes(wlp);
                        }
                        // An alarm device's marker is set back to the alarm icon when it is
                        // clicked.
                        if ("1".equals(infoBean.getAbStatus())) {
                            marker.setIcon(alarmIconCurrent);
                        }
                        deviceInfoDialog.setData(infoBean);
                        // The listener is set again on every click so it captures the bean of the
                        // marker just clicked.
                        deviceInfoDialog.setOnLocationListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomListDialog(infoBean);
                                deviceInfoDialog.dismiss();
                            }
                        });
                        deviceInfoDialog.show();
                        return true;
                    }
                });
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }


    /**
     * Rebuilt on every position load; it decides the notice icon and feeds the alarm dialog.
     */
    List<DeviceInfoBean> unusualList = new ArrayList<>();

    /**
     * The four marker icons chosen in onPositionLoadSuccess from each device's status fields.
     */
    BitmapDescriptor normalIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.device_location);
    BitmapDescriptor iconHezha = BitmapDescriptorFactory
            .fromResource(R.drawable.alarm_device);
    BitmapDescriptor normalIconOnline = BitmapDescriptorFactory
            .fromResource(R.drawable.device_location_online);

    BitmapDescriptor alarmIconCurrent = BitmapDescriptorFactory
            .fromResource(R.drawable.alarm_device_current);

    /**
     * Reloads userModule if needed and builds a fresh request each time, replacing any request
     * stored by a notice.
     */
    private void initOverlay() {
        if (userModule == null) {
            userModule = SPUtil.getObject("token", UserModule.class);
        }
        //请求网络
        getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(), userModule.getCompanyCode(),
                userModule.getDepartmentCode(), userModule.getStatus(), 1, 1000);
        mapFragmentPresenter.getPositionDatas(getDeviceListBean);
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(getActivity().getApplicationContext());
        // Inflation has to follow SDK initialisation because this layout contains the
        // TextureMapView.
        rootView = inflater.inflate(R.layout.fragment_map, container, false);
        tvLocation = rootView.findViewById(R.id.tv_location);
        ivNotice = rootView.findViewById(R.id.iv_notice);
        ivCurrentLocation = rootView.findViewById(R.id.iv_current_location);
        mMapView = rootView.findViewById(R.id.bmapView);
        presenter = new MapFragmentPresenter(this);
        // Views are looked up by hand above; binding here attaches only the click handlers, and
        // onDestroyView releases them through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On becoming visible, runs a deferred reload if one is pending, and restarts location only
     * after a first fix has happened, so before that the start from initialize or the permission
     * result is the only one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (shouldRefresh) {
                if (getDeviceListBean == null) {
                    getDeviceListBean = new GetDeviceListBean(userModule.getGroupCode(), userModule.getCompanyCode(),
                            userModule.getDepartmentCode(), userModule.getStatus(), 1, 1000);
                }
                presenter.getPositionDatas(getDeviceListBean);
            }

            if (!isFirstLoc) {
                startLocaion();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is destroyed and then set to null, which makes the listener drop later
        // fixes.
        mMapView.onDestroy();
        mMapView = null;
        // Resetting the flag makes the next view's first fix load the overlay and set the marker
        // listener again.
        isFirstLoc = true;
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
            mLocClient = null;
        }
        // Called last; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Clears the map and alarm list, then adds one marker per device, each carrying its bean.
     */
    @Override
    public void onPositionLoadSuccess(List<DeviceInfoBean> data) {

        unusualList.clear();
        markers.clear();
        mBaiduMap.clear();
        deviceInfoBeanList = data;
        for (int i = 0; i < data.size(); i++) {
            DeviceInfoBean bean = data.get(i);
            // Coordinates are parsed with Float.valueOf, and a non-numeric value throws
            // NumberFormatException partway through the loop.
            LatLng point = new LatLng(Float.valueOf(bean.getWd()),
                    Float.valueOf(bean.getJd()));

            MarkerOptions markerOptions;
            // Precedence is abStatus "1" (alarm, also collected), then deviceStatus "0", then
            // kaiguanStatus 1, then the online icon; a device with abStatus "1" and deviceStatus
            // "0" gets the alarm icon.
            if ("1".equals(bean.getAbStatus())) {
                markerOptions = new MarkerOptions().position(point).icon(alarmIconCurrent)
                        .zIndex(9);

                unusualList.add(bean);

            } else if ("0".equals(bean.getDeviceStatus())) {
                markerOptions = new MarkerOptions().position(point).icon(normalIcon)
                        .zIndex(9);

            } else if (1 == (bean.getKaiguanStatus())) {
                markerOptions = new MarkerOptions().position(point).icon(iconHezha)
                        .zIndex(9);

            } else {
                markerOptions = new MarkerOptions().position(point).icon(normalIconOnline)
                        .zIndex(9);

            }

            // The bean stored here is what the marker click listener reads back with bundlekey.
            Bundle bundle = new Bundle();
            bundle.putParcelable(bundlekey, bean);
            markerOptions.extraInfo(bundle);

            mBaiduMap.addOverlay(markerOptions);
        }

        // The notice icon shows the alarm image only when at least one alarm device was found.
        if (unusualList.size() > 0) {
            ivNotice.setImageResource(R.drawable.device_alarm_notice_alarm);
        } else {
            ivNotice.setImageResource(R.drawable.device_alarm_notice_normal);
        }
        shouldRefresh = false;
    }

    @Override
    public void getCityListSuccess(List<CityBean> cities) {
        this.cities = cities;
        new TopPopWindow<CityBean>(getActivity(), cities, new PriorityListener<CityBean>() {
            @Override
            public void refreshPriorityUI(CityBean cityBean) {
                setUserMapCenter(new LatLng(Double.valueOf(cityBean.getWd()),
                        Double.valueOf(cityBean.getJd())), zoom_default);
                tvLocation.setText(cityBean.getCity());
            }

        }, getString(R.string.choose_city)).showAtBottom(tvLocation);
    }

    @Override
    public void getCityListFailed() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {


            case REQUEST_LOCATION:
                // Only the first result is checked, since exactly one permission is requested with
                // REQUEST_LOCATION.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //说明获取取得权限

                    startLocaion();
                } else {
                    ToastUtil.s("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }


}
