/*
 * Edits the signed-in user's registration details: name, five-level area, detail address and map
 * location. On start it loads the saved login, asks the presenter for the current profile, and
 * starts Baidu location once location permission is granted. Server data, a location fix, a map
 * pick and the area picker each fill the shared fields and views. The save button checks the form,
 * builds an ordered parameter map and sends it with UpdateUserArea. Where the user changed
 * nothing, the map falls back to the loaded GetUserMessageBean, so saving depends on that profile
 * having arrived first.
 */
package com.landavan.smarthome.ui.personalCenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.landavan.smarthome.R
import com.landavan.smarthome.base.BaseActivity
import com.landavan.smarthome.bean.GetUserMessageBean
import com.landavan.smarthome.ui.login.CityPicker
import com.landavan.smarthome.ui.login.LoginModule
import com.landavan.smarthome.ui.other.MapActivity
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_change_infromation.*

import java.util.LinkedHashMap

class ChangeInformationActivity : BaseActivity<ChangeInformationPrenster>(),
    ChangeInformationView {
    /**
     * 定位
     */
    private  val REQUEST_LOCATION: Int = 310
    /**
     * Text shown in tv_jinweidu and sent as RoomAddress. The first location fix sets it from the
     * fix address; a map pick replaces it.
     */
    private var addr: String? = null
    /**
     * Preferred source of Jd/Wd on save. It is set by the first location fix only while still
     * uninitialized, and any map result overwrites it, so a later fix never replaces a user's map
     * pick.
     */
    lateinit var poiInfo: PoiInfo
    private var longitude: String? = null
    private var latitude: String? = null//经纬度
    private var bdLocation: BDLocation? = null //定位信息
    var mLocClient: LocationClient? = null //百度地位信息
    var isFirstLocation = true
    private lateinit var loginModule: LoginModule
    /**
     * Profile from the server, set only in GetUserMessageSuccess; every fallback on save first
     * checks isInitialized on it.
     */
    private lateinit var getUserMessageBean: GetUserMessageBean
    /**
     * Created on the first tap of tv_location and shown again on later taps, so the same
     * CityPicker instance is kept.
     */
    var areapopview: BasePopupView?=null
    /**
     * Stays null until the area picker is first opened; save uses null to mean the area is
     * unchanged and sends the profile's area.
     */
    var cityPicker: CityPicker?=null
    override fun createPresenter(): ChangeInformationPrenster {
        return ChangeInformationPrenster(this)
    }

    /**
     * Reads the stored login under key "token" and asks for that user's profile, which is
     * delivered to GetUserMessageSuccess.
     */
    override fun initData() {
        loginModule = SPUtil.getObject("token", LoginModule::class.java)
        presenter.GetUserMessage(loginModule.getId())
        tv_head.text="修改注册信息"
    }

    override fun initView() {
        // If permission is already granted, location starts at once. Otherwise, on API 23+, it is
        // requested and onRequestPermissionsResult starts location if granted. Below API 23
        // nothing is requested or started here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            }
        } else {
            startLocaion()
        }
        // Checks run in order: name, area, detail address, location text. The first empty one
        // shows its toast and nothing is sent.
        bt_save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (et_username.text.toString().isEmpty()) {
                    ToastUtil.s("请输入名字")
                } else {
                    if (tv_location.text.isNullOrEmpty()) {
                        ToastUtil.s("请选择地址")
                    } else {
                        if (et_location_detail.text.toString().isEmpty()) {
                            ToastUtil.s("请输入详细地址")
                        } else {
                            if (tv_jinweidu.text.isNullOrEmpty()) {
                                ToastUtil.s("请检查是否开启网络，或者是否开启定位权限")
                            } else {
                                // LinkedHashMap keeps insertion order: OwnerName, Jd, Wd,
                                // RoomAddress, area names and codes, then AddressDetail. A later
                                // put with the same key replaces the value but keeps its first
                                // position.
                                var childParams = LinkedHashMap<String,Any>()
                                childParams.put("OwnerName",et_username.text.toString())
                                // From poiInfo, Jd and Wd are sent as Doubles; from the profile
                                // they are the bean's Strings.
                                if(this@ChangeInformationActivity::poiInfo.isInitialized){
                                    // Any exception while reading poiInfo falls back to the
                                    // profile. Keys already put are overwritten with the profile
                                    // values.
                                    try{
                                        var Jd: Double = poiInfo.location.longitude
                                        childParams.put("Jd",Jd)
                                        var Wd: Double = poiInfo.location.latitude
                                        childParams.put("Wd",Wd)
                                        // addr can be null when the fix had no address string, so
                                        // an empty RoomAddress is sent then.
                                        var RoomAddress: String = addr ?: ""
                                        childParams.put("RoomAddress",RoomAddress)

                                    }catch (e:Exception){
                                        // Without a loaded profile there is nothing to fall back
                                        // on, so the save stops here and no request is made.
                                        if(!this@ChangeInformationActivity::getUserMessageBean.isInitialized){
                                            ToastUtil.s("请检查网络")
                                            return;
                                        }else{
                                            var Jd: String = getUserMessageBean.jd
                                            childParams.put("Jd",Jd)
                                            var Wd: String = getUserMessageBean.wd
                                            childParams.put("Wd",Wd)
                                            var RoomAddress: String = getUserMessageBean.roomAddress
                                            childParams.put("RoomAddress",RoomAddress)
                                        }
                                    }
                                }else{
                                    if(!this@ChangeInformationActivity::getUserMessageBean.isInitialized){
                                        ToastUtil.s("请检查网络")
                                        return;
                                    }else{
                                        var Jd: String = getUserMessageBean.jd
                                        childParams.put("Jd",Jd)
                                        var Wd: String = getUserMessageBean.wd
                                        childParams.put("Wd",Wd)
                                        var RoomAddress: String = getUserMessageBean.roomAddress
                                        childParams.put("RoomAddress",RoomAddress)
                                    }
                                }
                                // Picker never opened: send the profile's area, or omit all area
                                // keys if the profile has not loaded.
                                if(cityPicker==null){
                                    if (this@ChangeInformationActivity::getUserMessageBean.isInitialized) {
                                        childParams.put("Province",getUserMessageBean.province)
                                        childParams.put("City",getUserMessageBean.city)
                                        childParams.put("District",getUserMessageBean.district)
                                        childParams.put("Town",getUserMessageBean.town)
                                        childParams.put("Village",getUserMessageBean.village)
                                        childParams.put("ProvinceCode",getUserMessageBean.provinceCode)
                                        childParams.put("CityCode",getUserMessageBean.cityCode)
                                        childParams.put("DistrictCode",getUserMessageBean.districtCode)
                                        childParams.put("TownCode",getUserMessageBean.townCode)
                                        childParams.put("VillageCode",getUserMessageBean.villageCode)
                                }
                                }else{
                                    // Only a full pick of exactly five names counts. Names 0–4 map
                                    // to Province through Village, and codes come from the
                                    // picker's data. For example, a pick that stopped after three
                                    // levels (size 3) falls back to the profile's area.
                                    if(cityPicker!!.name.size==5){
                                        childParams.put("Province",cityPicker!!.name[0])
                                        childParams.put("City",cityPicker!!.name[1])
                                        childParams.put("District",cityPicker!!.name[2])
                                        childParams.put("Town",cityPicker!!.name[3])
                                        childParams.put("Village",cityPicker!!.name[4])
                                        childParams.put("ProvinceCode",cityPicker!!.data.province_code)
                                        childParams.put("CityCode",cityPicker!!.data.city_code)
                                        childParams.put("DistrictCode",cityPicker!!.data.area_code)
                                        childParams.put("TownCode",cityPicker!!.data.street_code)
                                        childParams.put("VillageCode",cityPicker!!.data.committee_code)
                                    }else{
                                        if (this@ChangeInformationActivity::getUserMessageBean.isInitialized){
                                            childParams.put("Province",getUserMessageBean.province)
                                            childParams.put("City",getUserMessageBean.city)
                                            childParams.put("District",getUserMessageBean.district)
                                            childParams.put("Town",getUserMessageBean.town)
                                            childParams.put("Village",getUserMessageBean.village)
                                            childParams.put("ProvinceCode",getUserMessageBean.provinceCode)
                                            childParams.put("CityCode",getUserMessageBean.cityCode)
                                            childParams.put("DistrictCode",getUserMessageBean.districtCode)
                                            childParams.put("TownCode",getUserMessageBean.townCode)
                                            childParams.put("VillageCode",getUserMessageBean.villageCode)
                                        }
                                    }
                                }
                                childParams.put("AddressDetail",et_location_detail.text.toString())
                                // On success baseSuccess closes the screen; on failure baseFailed
                                // leaves the form open for another try.
                                presenter.UpdateUserArea(childParams)
                            }
                        }
                    }
                }
            }
        })
        tv_jinweidu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ChangeInformationActivity, MapActivity::class.java)
                // poiInfo is passed only once it is set, by a location fix or an earlier map pick,
                // because it is a lateinit.
                if (this@ChangeInformationActivity::poiInfo.isInitialized) {
                    intent.putExtra("poiInfo", poiInfo)
                }
                // The map screen's answer comes back through onActivityResult under the same
                // REQUEST_LOCATION code used for the permission request.
                intent.putExtra("address", addr)
                startActivityForResult(intent,REQUEST_LOCATION)
            }
        })
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        tv_location.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(areapopview==null){
                    // The picker writes into tv_location, and dragging the popup is turned off.
                    cityPicker = CityPicker(this@ChangeInformationActivity,tv_location,supportFragmentManager,lifecycle)
                    areapopview = XPopup.Builder(this@ChangeInformationActivity)
                        .enableDrag(false)
                        .asCustom(cityPicker)
                        .show()
                }else{
                    areapopview!!.show()
                }
            }
        })
    }

    /**
     * Reads the picked "position" and the "key" text. The leading "" makes the chain String
     * concatenation. For example, province A, city B, area C and key D give addr "ABCD".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK&&data!=null){
            poiInfo = data.getParcelableExtra("position")
            val key: String? = data.getStringExtra("key")
            addr = "" + poiInfo.province + poiInfo.city + poiInfo.area + key
            longitude = poiInfo.location.longitude.toString()
            latitude = poiInfo.location.latitude.toString()
            tv_jinweidu.setText(addr)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_infromation
    }

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

    /**
     * mLocClient is null when location never started, such as when permission was denied, so the
     * safe call skips stopping.
     */
    override fun onDestroy() {
        mLocClient?.stop()
        super.onDestroy()
    }
    /**
     * Uses GPS, asks for the address text, and uses bd09ll coordinates. Each fix is stored in
     * bdLocation, but only a fix that arrives while poiInfo is unset fills poiInfo, addr and
     * tv_jinweidu.
     */
    private fun startLocaion() {
        mLocClient = LocationClient(this)
        mLocClient!!.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                bdLocation = location
                isFirstLocation = false
                if (!this@ChangeInformationActivity::poiInfo.isInitialized) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    poiInfo = PoiInfo()
                    poiInfo.location = latLng
                    poiInfo.address = location.addrStr
                    addr = poiInfo.address
                    longitude = poiInfo.location.longitude.toString()
                    latitude = poiInfo.location.latitude.toString()
                    tv_jinweidu.setText(addr)
                }
            }

            fun onReceivePoi(poiLocation: BDLocation) {}
        })
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setIsNeedAddress(true)
        option.setCoorType("bd09ll") // 设置坐标类型
        mLocClient!!.setLocOption(option)
        mLocClient!!.start()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // An empty grantResults, as when the request is cancelled, counts as denied and shows the
        // settings toast.
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] === PackageManager.PERMISSION_GRANTED) { //同意获取权限
                startLocaion()
            } else {
                ToastUtil.s("未开启定位权限,请到设置去开启权限")
            }
        }
    }

    /**
     * Any success reported through the base view shows its message and closes the screen.
     */
    override fun baseSuccess(message: String) {
        ToastUtil.s(message)
        finish()
    }

    override fun baseFailed(message: String) {
        ToastUtil.s(message)
    }

    /**
     * Filling tv_location and tv_jinweidu from the profile makes both save checks pass without the
     * picker or a location fix. The stored bean then supplies the coordinates and area.
     */
    override fun GetUserMessageSuccess(message: GetUserMessageBean) {
        getUserMessageBean =  message
        var etusername = findViewById<AppCompatEditText>(R.id.et_username)
        etusername.setText(message.nickName)
        var tvLocation = findViewById<TextView>(R.id.tv_location)
        tvLocation.setText(message.province+message.city+message.district+message.town+message.village)
        var etLocationDetail = findViewById<AppCompatEditText>(R.id.et_location_detail)
        etLocationDetail.setText(message.addressDetail)
        var tvJinweidu = findViewById<TextView>(R.id.tv_jinweidu)
        tvJinweidu.setText(message.roomAddress)
    }

}
