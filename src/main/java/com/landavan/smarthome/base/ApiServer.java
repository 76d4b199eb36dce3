/*
 * Declares the Retrofit HTTP contract the app uses to reach its backend: login and verification
 * codes, device listing, binding and control, parameter reads and writes, locks, cameras, sharing
 * and settlement, family membership, alerts, orders and payments. Retrofit builds an
 * implementation at run time from the annotations. It joins each relative path to the base URL the
 * instance was built with, and annotation paths written as full URLs replace that base entirely.
 * Every method but CheckAppUpdate returns an RxJava Observable that sends its request only when
 * subscribed, so a call adapter for RxJava 2 and converters for the bean and String types must be
 * registered. Most methods take the caller's token as a per-call Authorization header instead of
 * reading shared state. Replies usually arrive wrapped in BaseModuleInstead for one object or
 * BaseListModelInstead for lists.
 */
package com.landavan.smarthome.base;

import com.landavan.smarthome.bean.AbnormalBean;
import com.landavan.smarthome.bean.AbnormalModule;
import com.landavan.smarthome.bean.AddAddressBean;
import com.landavan.smarthome.bean.AddDeviceWithDetailBean;
import com.landavan.smarthome.bean.AppPayBean;
import com.landavan.smarthome.bean.AreaBean;
import com.landavan.smarthome.bean.AssociatedApparatusBean;
import com.landavan.smarthome.bean.CaptchaBean;
import com.landavan.smarthome.bean.ChangPasswordBean;
import com.landavan.smarthome.bean.ChangeDeviceKGOpenAndCloseBean;
import com.landavan.smarthome.bean.CityListBean;
import com.landavan.smarthome.bean.CoDeviceBean;
import com.landavan.smarthome.bean.DeviceCatBean;
import com.landavan.smarthome.bean.DeviceDetailsModule;
import com.landavan.smarthome.bean.DeviceItemBean;
import com.landavan.smarthome.bean.DeviceNameBean;
import com.landavan.smarthome.bean.DeviceParameterLook_ZigbeeBean;
import com.landavan.smarthome.bean.DevicePushConfigBean;
import com.landavan.smarthome.bean.DevicesDetailParamBean;
import com.landavan.smarthome.bean.EquipmentMonitoringModule;
import com.landavan.smarthome.bean.FamilyDataBean;
import com.landavan.smarthome.bean.FenZuOperationBean;
import com.landavan.smarthome.bean.GetAccessTokenBean;
import com.landavan.smarthome.bean.GetApplyInMyHomeUsersBean;
import com.landavan.smarthome.bean.GetCuanQuanDetailBean;
import com.landavan.smarthome.bean.GetCuanQuanDetailListBean;
import com.landavan.smarthome.bean.GetCuanQuanParameterBean;
import com.landavan.smarthome.bean.GetCuanQuanWdDsrwBean;
import com.landavan.smarthome.bean.GetDeviceCapturePictureListBean;
import com.landavan.smarthome.bean.GetDeviceCatBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataABCxiangBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataBean;
import com.landavan.smarthome.bean.GetDeviceCheckDataGLBean;
import com.landavan.smarthome.bean.GetDeviceDetailModelBean;
import com.landavan.smarthome.bean.GetDeviceDicCondisionBean;
import com.landavan.smarthome.bean.GetDeviceFhDataBean;
import com.landavan.smarthome.bean.GetDeviceListBean;
import com.landavan.smarthome.bean.GetDeviceNameDicJsonBean;
import com.landavan.smarthome.bean.GetDeviceParameterModbusV3_structBean;
import com.landavan.smarthome.bean.GetDeviceParameterV2Bean;
import com.landavan.smarthome.bean.GetDeviceParameterV3Bean;
import com.landavan.smarthome.bean.GetDeviceWeiBaoListBean;
import com.landavan.smarthome.bean.GetFangDongWaitSettlementOrdersBean;
import com.landavan.smarthome.bean.GetJoinOtherUserHomeBegBean;
import com.landavan.smarthome.bean.GetLockAuthCodeBean;
import com.landavan.smarthome.bean.GetLockAuthInfoBean;
import com.landavan.smarthome.bean.GetLockLogListBean;
import com.landavan.smarthome.bean.GetMerchantFeeExpiredModelBean;
import com.landavan.smarthome.bean.GetMerchantFeeTemplateListBean;
import com.landavan.smarthome.bean.GetMerchantOrderListBean;
import com.landavan.smarthome.bean.GetMyHomeBean;
import com.landavan.smarthome.bean.GetMyHomeUsersBean;
import com.landavan.smarthome.bean.GetMyZkGkDeviceListBean;
import com.landavan.smarthome.bean.GetNBLockUserListBean;
import com.landavan.smarthome.bean.GetNBLockUserPwdBean;
import com.landavan.smarthome.bean.GetNeedOrderFilesBean;
import com.landavan.smarthome.bean.GetQtcgqTtItemListBean;
import com.landavan.smarthome.bean.GetSZ_ModbusV3Bean;
import com.landavan.smarthome.bean.GetUserConfigBean;
import com.landavan.smarthome.bean.GetUserDeviceAbConfigBean;
import com.landavan.smarthome.bean.GetUserDeviceBalanceBean;
import com.landavan.smarthome.bean.GetUserDeviceBaoJingPushConfigListBean;
import com.landavan.smarthome.bean.GetUserDeviceBean;
import com.landavan.smarthome.bean.GetUserDeviceEPriceBean;
import com.landavan.smarthome.bean.GetUserDeviceElecRankBean;
import com.landavan.smarthome.bean.GetUserDeviceElecStatisticsBean;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeBean;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseByTimeListBean;
import com.landavan.smarthome.bean.GetUserDeviceOpenCloseLogBean;
import com.landavan.smarthome.bean.GetUserDeviceOrderBean;
import com.landavan.smarthome.bean.GetUserDevicePhotosBean;
import com.landavan.smarthome.bean.GetUserDeviceShareListByDeviceBean;
import com.landavan.smarthome.bean.GetUserDeviceUseAndPayListBean;
import com.landavan.smarthome.bean.GetUserDeviceWithParamV2Bean;
import com.landavan.smarthome.bean.GetUserFinAccountListBean;
import com.landavan.smarthome.bean.GetUserHomeBean;
import com.landavan.smarthome.bean.GetUserMessageBean;
import com.landavan.smarthome.bean.GetUserScanZigbeeDeviceBean;
import com.landavan.smarthome.bean.GetUserSettlement_OrderBillsBean;
import com.landavan.smarthome.bean.GetUserSettlementsBean;
import com.landavan.smarthome.bean.GetUser_DeviceElecConfigBean;
import com.landavan.smarthome.bean.GetWorkingModeV3Bean;
import com.landavan.smarthome.bean.GetYiCangTongJiAbTypeBean;
import com.landavan.smarthome.bean.GetYsVideoUrlsBean;
import com.landavan.smarthome.bean.GetZigbeeTriggerLogBean;
import com.landavan.smarthome.bean.GetlockInfoBean;
import com.landavan.smarthome.bean.HmDxQiganBean;
import com.landavan.smarthome.bean.IntegerBean;
import com.landavan.smarthome.bean.JzqDsszBean;
import com.landavan.smarthome.bean.LiusiwuDeviceBean;
import com.landavan.smarthome.bean.LoaderUserPreNeedOrderAppBean;
import com.landavan.smarthome.bean.LoginBean;
import com.landavan.smarthome.bean.MqttQiGanBean;
import com.landavan.smarthome.bean.MyDeviceListItem;
import com.landavan.smarthome.bean.MyDeviceListModule;
import com.landavan.smarthome.bean.ParaBean;
import com.landavan.smarthome.bean.ParameterListEntity;
import com.landavan.smarthome.bean.PowerNameEntity;
import com.landavan.smarthome.bean.PreNeedOrderBean;
import com.landavan.smarthome.bean.ProcessUserDeviceAbnormalBatchBean;
import com.landavan.smarthome.bean.ReadFzDataBean;
import com.landavan.smarthome.bean.ReqDeleteDeviceBean;
import com.landavan.smarthome.bean.ReqParameterBean;
import com.landavan.smarthome.bean.RequestAddDeviceBean;
import com.landavan.smarthome.bean.RequestCityListBean;
import com.landavan.smarthome.bean.RequestDeviceDetailsBean;
import com.landavan.smarthome.bean.RequestEditDeviceParameterBean;
import com.landavan.smarthome.bean.RequestPowerNameBean;
import com.landavan.smarthome.bean.SelectAddressBean;
import com.landavan.smarthome.bean.ShuiBiaoDebiceBean;
import com.landavan.smarthome.bean.SnDxQiganBean;
import com.landavan.smarthome.bean.SydlLjjlBean;
import com.landavan.smarthome.bean.SydlRiZdzZxzBean;
import com.landavan.smarthome.bean.UpGradeInfoBean;
import com.landavan.smarthome.bean.UserDeviceLinkItemListBean;
import com.landavan.smarthome.bean.UserPreNeedOrderBean;
import com.landavan.smarthome.bean.VerifyCodeBean;
import com.landavan.smarthome.bean.VillageBean;
import com.landavan.smarthome.ui.deviceList.DeviceListEntity;
import com.landavan.smarthome.ui.deviceoperate.RequestDeviceMessageBean;
import com.landavan.smarthome.ui.module.DeviceKGOpenAndCloseModule;
import com.landavan.smarthome.ui.statusview.RequestStatusBean;
import com.landavan.smarthome.ui.statusview.StatusModule;
import com.softgarden.baselibrary.bean.TokenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy and parses each method's annotations the first
 * time that method is invoked, so a malformed annotation or a null path or body value shows up
 * then as an IllegalArgumentException, not at compile time.
 */
public interface ApiServer {

    /**
     * Interface fields are implicitly public static final; this one ends with a slash, which
     * Retrofit requires of any URL passed as a base so that relative paths can be appended to it.
     */
    String host = "https://api.example/";
    /**
     * Same text as the prefix of the absolute URLs on the address-book, pre-order,
     * device-dictionary and getDevice methods below; those methods reach this host whatever base
     * URL the Retrofit instance was built with.
     */
    String host2 = "http://app.example/";
    /**
     * Separate host for update checks; CheckAppUpdate below uses a relative path, so it reaches
     * this host only when it runs on a Retrofit instance built with this value as its base.
     */
    String host_CheckAppUpdate = "http://download.example/";

    /**
     * Two candidate base URLs: one on a private 192.168 network address with a port, and one
     * matching host except that it uses http instead of https; each keeps the trailing slash a
     * base URL needs.
     */
    String[] hosts = {
            "http://192.168.1.13:8022/",
            "http://api.example/",
    };

    //*********************登录模块*********************

    /**
     * 用户登录 调用UserLogin接口
     */
    @POST("api/User/UserLogin")
    Observable<String> userLogin(@HeaderMap Map<String, Object> headers, @Body RequestBody body);

    /**
     * 用户注册 调用UserRegist接口
     */
    @POST("api/User/UserRegist")
    Observable<BaseModuleInstead<String>> userRegist(@Body Map<String, Object> params);

    /**
     * 找回密码 调用UserFindPassword接口
     */
    @POST("api/User/UserFindPassword")
    Observable<BaseModuleInstead<String>> userFindPassword(@Body Map<String, Object> params);

    /**
     * 用户修改密码 调用UserUpdatePassword接口
     */
    @POST("api/User/UserUpdatePassword")
    Observable<BaseModuleInstead<String>> userUpdatePassword(@Header("Authorization") String token, @Body Map<String, Object> mRequestParamsMap);

    /**
     * 发送邮箱验证码 调用SendEmailCode接口
     */
    @POST("api/User/SendEmailCode")
    Observable<BaseModuleInstead<String>> SendEmailCode(@Body Map<String, Object> params);

    /**
     * 获取验证码 调用GetUserCode接口
     */
    @POST("api/User/GetUserCode")
    Observable<BaseModuleInstead<String>> getUserCode(@Query("MobilePhone") String MobilePhone);

    /**
     * 获取验证码 调用GetUserCodeV2接口
     */
    @POST("api/User/GetUserCodeV2")
    Observable<CaptchaBean> getUserCodeV2(@Body Map<String, Object> params);

    /**
     * 获取修改验证码 调用GetUserChangeCode接口
     */
    @POST("api/User/GetUserChangeCode")
    Observable<BaseModuleInstead<String>> getUserChangeCode(@Query("MobilePhone") String MobilePhone);

    /**
     * 获取邮箱修改验证码 调用GetUserChangeCodeEmail接口
     */
    @POST("api/User/GetUserChangeCodeEmail")
    Observable<BaseModuleInstead<String>> getUserChangeCodeEmail(@Query("MobilePhone") String MobilePhone, @Query("Email") String Email);

    /**
     * 获取修改验证码 调用GetUserChangeCodeV2接口
     */
    @POST("api/User/GetUserChangeCodeV2")
    Observable<CaptchaBean> getUserChangeCodeV2(@Body Map<String, Object> params);

    /**
     * 生成验证码 调用GenerateVerifyCode接口
     */
    @POST("api/User/GenerateVerifyCode")
    Observable<CaptchaBean> generateVerifyCode(@Body Map<String, Object> params);

    //*********************首页模块*********************
    @POST("api/Ros/Device/GetDeviceMonitorList")
    Observable<EquipmentMonitoringModule> getEquipmentMonitoring(@Body RequestBody params);

    /**
     * Sends a prebuilt RequestBody, so the caller fixes the content type and encoding; there is no
     * Authorization header parameter here, unlike the UserDevice and TX calls.
     */
    @POST("api/Ros/Device/GetAllDeviceAbnormalList")
    Observable<AbnormalModule> getAbnormalList(@Body RequestBody params);

    //*********************设备控制模块*********************

    @POST("DeviceParameterLook")
    Observable<StatusModule> getStatusData(@Header("Authorization") String Authorization, @Body RequestStatusBean params);

    //*********************用户模块*********************
    @GET("api/UserDevice/GetUserDeviceCatListV2")
    Observable<BaseListModelInstead<GetDeviceCatBean>> getUserDeviceCatList(@Header("Authorization") String Authorization);

    /**
     * Only the token is sent, so the server has to identify the user from the Authorization header
     * alone; the reply is one price object, not a list.
     */
    @GET("api/UserDeviceShare/GetUserDeviceEPrice") //获取当前用户的电费单价
    Observable<BaseModuleInstead<GetUserDeviceEPriceBean>> GetUserDeviceEPrice(@Header("Authorization") String Authorization);

    @GET("api/UserDevice/GetUserDeviceV2") /*获取用户的设备列表*/
    Observable<BaseListModelInstead<GetUserDeviceBean>> getUserDevice(@Header("Authorization") String Authorization, @Query("PageIndex") Integer PageIndex, @Query("PageSize") Integer PageSize, @Query("CatId") Integer CatId);

    /**
     * The Id is substituted into the path; Retrofit refuses a null path value with an
     * IllegalArgumentException when the call is made, so callers need a real id before calling.
     */
    @GET("api/UserDevice/GetUserDeviceLinkItemList/{Id}")
    Observable<BaseListModelInstead<UserDeviceLinkItemListBean>> getUserDeviceLinkItemList(@Header("Authorization") String Authorization, @Path("Id") Integer Id);

    /**
     * No filter or paging is sent, so the whole list of the caller's device links comes back in
     * one response.
     */
    @GET("api/UserDevice/GetUserDeviceLinkList")
    Observable<BaseListModelInstead<AssociatedApparatusBean>> getUserDeviceLinkList(@Header("Authorization") String Authorization);

    /**
     * Primitive int paging means both values are always sent, unlike getUserDevice above where a
     * null Integer leaves its key out.
     */
    @GET("api/UserDevice/GetUserDevice")//获取用户下的设备列表
    Observable<BaseListModelInstead<MyDeviceListModule>> GetUserDevice(@Header("Authorization") String Authorization, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    //获取用户下设备数据新版
    @GET("api/UserDevice/GetUserDeviceDataNew")
    Observable<BaseListModelInstead<MyDeviceListItem>> GetUserDeviceDataNew(@Header("Authorization") String Authorization, @QueryMap Map<String, Object> params);


    /**
     * The Java parameter is named IMEI but the request carries it under the JiZhongQi key;
     * renaming the Java parameter changes nothing on the wire, only the annotation value does.
     */
    @GET("api/UserDevice/GetUserDeviceDataV2_ZigbeeGroup")
    Observable<BaseListModelInstead<MyDeviceListModule>> GetUserDeviceDataV2_ZigbeeGroup(@Header("Authorization") String Authorization, @Query("JiZhongQi") String IMEI);

    @POST("api/TX/DeviceParameterLook_Zigbee")
    Observable<BaseModuleInstead<DeviceParameterLook_ZigbeeBean>> DeviceParameterLook_Zigbee(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * The id is passed as a String query value, so any formatting is left to the caller, and the
     * reply is a single String inside BaseModuleInstead.
     */
    @GET("api/UserDevice/GetUserDeviceImegeUrl")//获取用户设备图片地址
    Observable<BaseModuleInstead<String>> GetUserDeviceImegeUrl(@Header("Authorization") String Authorization, @Query("userDeviceId") String userDeviceId);

    /**
     * POST with an object-map body; GetNBLockUserList below reads lock users back through a query
     * map on its own path.
     */
    @POST("api/UserDevice/AddNBLockUser")//添加nb锁用户
    Observable<BaseModuleInstead<String>> AddNBLockUser(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    @GET("api/UserDevice/GetNBLockUserList")
    Observable<BaseListModelInstead<GetNBLockUserListBean>> GetNBLockUserList(@Header("Authorization") String Authorization, @QueryMap Map<String, Object> params);

    /**
     * Needs nothing but the user token, and the reply is one GetAccessTokenBean rather than a
     * list.
     */
    @GET("api/UserDevice/GetAccessToken")//获取ipc设备accessToken
    Observable<BaseModuleInstead<GetAccessTokenBean>> GetAccessToken(@Header("Authorization") String Authorization);

    /**
     * Each argument becomes its own query key; recType and isLive are boxed and may be null to
     * leave them out, while the two time strings go out exactly as the caller formats them.
     */
    @GET("api/UserDevice/GetYsVideoBackViewUrls")//回放视频列表
    Observable<BaseListModelInstead<GetYsVideoUrlsBean>> GetYsVideoBackViewUrls(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("recStartTime") String recStartTime,
            @Query("recEndTime") String recEndTime,
            @Query("recType") Integer recType,
            @Query("isLive") Integer isLive
    );

    /**
     * The list type lets the server return several entries for a single deviceCode.
     */
    @GET("api/UserDevice/GetYsVideoUrls")//根据设备code获取设备直播地址列表
    Observable<BaseListModelInstead<GetYsVideoUrlsBean>> GetYsVideoUrls(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode);

    /**
     * The Java name unbindDevice differs from the UntyingUserDevice path, and only the path in the
     * annotation reaches the server; the device is named solely by DeviceCode.
     */
    @GET("api/UserDevice/UntyingUserDevice")//解绑设备
    Observable<BaseModuleInstead<String>> unbindDevice(@Header("Authorization") String Authorization, @Query("DeviceCode") String DeviceCode);

    /**
     * The Java name says DeviceCat but the path requests GetDeviceItemPage and each element
     * decodes as DeviceItemBean; paging and filter keys travel in the query map.
     */
    @GET("api/Device/GetDeviceItemPage")//获取设备类型分页列表
    Observable<BaseListModelInstead<DeviceItemBean>> GetDeviceCatPage(@Header("Authorization") String Authorization, @QueryMap Map<String, Object> params);

    @Deprecated
    @POST("api/UserDevice/BindingUserDevice")//绑定设备
    Observable<BaseModuleInstead<String>> AddUserDevice(@Header("Authorization") String Authorization, @Body Map<String, String> mRequestParamsMap);

    /**
     * bindUserDevice2 below declares the same path, the same Map<String, String> body and the same
     * reply type, so both methods produce identical requests.
     */
    @Deprecated
    @POST("api/UserDevice/BindingUserDeviceV2")//绑定设备新版二维码
    Observable<BaseModuleInstead<String>> AddUserDevice2(@Header("Authorization") String Authorization, @Body Map<String, String> mRequestParamsMap);

    /**
     * Primitive int paging: both values are always sent and neither can be omitted the way a null
     * Integer or a missing map key can.
     */
    @GET("api/Device/GetDeviceCat")//设备类型
    Observable<BaseListModelInstead<DeviceCatBean>> GetDeviceCat(@Header("Authorization") String Authorization, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * Posts a typed AddDeviceWithDetailBean to the same UpdateUserDeviceV2 path that
     * UpdateUserDeviceV2 below reaches with a string map; the server sees whatever JSON the
     * converter writes from each.
     */
    @POST("api/UserDevice/UpdateUserDeviceV2")//编辑设备
    Observable<BaseModuleInstead<String>> UpdateUserDevice(@Header("Authorization") String Authorization, @Body AddDeviceWithDetailBean requestBody);

    /**
     * The body is a Map<String, Object>, so callers may put non-String values in it, unlike
     * UpdateUserDeviceV2 below which only accepts strings.
     */
    @POST("api/UserDevice/UpdateUserDeviceName")//修改设备名
    Observable<BaseModuleInstead<String>> UpdateUserDeviceName(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    /**
     * String-only map body for the same path as UpdateUserDevice; every value must already be text
     * when it is put into the map.
     */
    @POST("api/UserDevice/UpdateUserDeviceV2")//编辑设备
    Observable<BaseModuleInstead<String>> UpdateUserDeviceV2(@Header("Authorization") String Authorization, @Body Map<String, String> body);

    /**
     * A read request sent as POST with a map body; the reply is only a String inside
     * BaseModuleInstead, not a parameter bean.
     */
    @POST("api/TX/Read_Para")//读取设备状态
    Observable<BaseModuleInstead<String>> Read_Para(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Same body shape and reply type as Read_Para; only the Write_Para path differs.
     */
    @POST("api/TX/Write_Para")//控制设备
    Observable<BaseModuleInstead<String>> Write_Para(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Writes to the path whose settings GetJzqDssz below returns as a JzqDsszBean.
     */
    @POST("api/Device/WriteJzqDssz")//写入集中器定时设置
    Observable<BaseModuleInstead<String>> WriteJzqDssz(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL; with a base that is only a host and slash it resolves the same as
     * the unslashed paths.
     */
    @GET("/api/Device/GetJzqDssz")//获取集中器定时设置
    Observable<BaseModuleInstead<JzqDsszBean>> GetJzqDssz(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode);

    /**
     * Overloaded with the later DeviceRWByType that takes an Integer zcType: Java picks the
     * variant by the argument's static type, so a String decodes the reply from this path as
     * ReadFzDataBean and an Integer decodes it as BaseModuleInstead<String>.
     */
    @GET("api/TX/DeviceRWByType")//按类型读写设备数据
    Observable<ReadFzDataBean> DeviceRWByType(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode, @Query("zcType") String zcType);

    /**
     * Posts a string map and gets back a list of DevicesDetailParamBean, the same element type
     * GetUserDeviceParam below receives from the DeviceParameterLook path.
     */
    @POST("api/TX/DeviceParameterLook_Voice")//查看用户设备最新状态参数
    Observable<BaseListModelInstead<DevicesDetailParamBean>> DeviceParameterLook_Voice(@Header("Authorization") String Authorization, @Body Map<String, String> mRequestParamsMap);

    /**
     * The device is named by the SN key here rather than deviceCode, and the reply is only a
     * String inside BaseModuleInstead.
     */
    @GET("api/TX/InitDeviceRead")//更新设备最新状态参数
    Observable<BaseModuleInstead<String>> InitDeviceRead(@Header("Authorization") String Authorization, @Query("SN") String SN);

    /**
     * The reply is an IntegerBean rather than a wrapped type; a null moduleValue is dropped from
     * the query.
     */
    @GET("api/User/CheckUserAuthModule")//检查用户是否有权限
    Observable<IntegerBean> CheckUserAuthModule(@Header("Authorization") String Authorization, @Query("moduleValue") Integer moduleValue);

    /**
     * No deviceCode is sent; CheckUserIfFangDong2 below adds one to the same path.
     */
    @GET("api/UserDeviceShare/CheckUserIfFangDong")//判断用户是否是房东
    Observable<BaseModuleInstead<Integer>> CheckUserIfFangDong(@Header("Authorization") String Authorization);

    @GET("api/UserDeviceShare/CheckUserIfFangDong")//判断用户是否是房东 和上面不同是因为需要传入设备code
    Observable<BaseModuleInstead<Integer>> CheckUserIfFangDong2(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode);

    /**
     * Shares its path with GetUserHome below; the same reply is decoded into GetUserHomeBean here
     * and GetMyHomeBean there, so only fields the chosen bean declares are filled.
     */
    @GET("api/User/GetUserHome")
    Observable<BaseModuleInstead<GetUserHomeBean>> getUserHome(@Header("Authorization") String Authorization);

    /**
     * Java accepts both methods because their names differ in case; the declared return type alone
     * decides how the reply is decoded.
     */
    @GET("api/User/GetUserHome")
    Observable<BaseModuleInstead<GetMyHomeBean>> GetUserHome(@Header("Authorization") String Authorization);
    //*********************获取地区列表*********************

    @GET("api/User/GetAreaList")
    Observable<BaseListModelInstead<AreaBean>> GetAreaList(@Query("pid") Long pid, @Query("level") int level);

    //*********************获取消息*********************
    @GET("api/User/GetUserMessage/{id}")
    Observable<BaseModuleInstead<GetUserMessageBean>> getUserMessage(@Header("Authorization") String Authorization, @Path("id") Integer id);

    //*********************设备添加模块*********************
    @POST("api/Ros/User/EditUserPassword")
    Observable<ChangPasswordBean> changPassword(@Body RequestBody params);

    /**
     * Ros path with no Authorization header parameter; the whole RequestAddDeviceBean becomes the
     * body.
     */
    @POST("api/Ros/Device/EditDevice")
    Observable<BaseModuleInstead<String>> editDevice(@Body RequestAddDeviceBean params);

    /**
     * Takes the same body type as editDevice, so one bean can be built for both calls and the path
     * alone selects adding or editing.
     */
    @POST("api/Ros/Device/AddDevice")
    Observable<BaseModuleInstead<String>> addDevice(@Body RequestAddDeviceBean params);

    /**
     * Body is a ReqDeleteDeviceBean and the reply is a BaseModuleInstead<String> like the other
     * Ros writes.
     */
    @POST("api/Ros/Device/DeleteDevice")
    Observable<BaseModuleInstead<String>> deleteDevice(@Body ReqDeleteDeviceBean params);

    /**
     * Returns PowerNameEntity directly, without the BaseModuleInstead wrapper most methods use, so
     * that type must model the whole reply itself.
     */
    @POST("api/Ros/Device/GetPowerName")
    Observable<PowerNameEntity> getPowerName(@Body RequestPowerNameBean params);

    /**
     * Same path as getDeviceList below, but with a raw RequestBody and a DeviceNameBean reply; the
     * declared type decides which fields are read from the response.
     */
    @POST("api/Ros/Device/GetAllDeviceList")
    Observable<DeviceNameBean> getAbnormalName(@Body RequestBody params);

    /**
     * Typed counterpart of getAbnormalName: the converter writes GetDeviceListBean as the body and
     * decodes the reply into DeviceListEntity.
     */
    @POST("api/Ros/Device/GetAllDeviceList")
    Observable<DeviceListEntity> getDeviceList(@Body GetDeviceListBean params);

    /**
     * Unwrapped CityListBean reply; the bean itself must hold any status fields the server sends
     * with the list.
     */
    @POST("api/Ros/Device/GetDeviceCity")
    Observable<CityListBean> getCityList(@Body RequestCityListBean params);

    /**
     * Returns DeviceDetailsModule directly; the request bean is the only thing telling the server
     * which device to describe.
     */
    @POST("api/Ros/Device/Devicedetails")
    Observable<DeviceDetailsModule> getDeviceDetails(@Body RequestDeviceDetailsBean params);

    /**
     * The method name reqPatameter is spelled as it stands, and callers must use that exact name.
     */
    @POST("api/Ros/Device/GetParameterCode")
    Observable<ParameterListEntity> reqPatameter(@Body ReqParameterBean params);

    /**
     * The Java name verifyCode does not match the SaveDevicePassword path, which is what the
     * server receives; the body is a VerifyCodeBean.
     */
    @POST("api/Ros/Device/SaveDevicePassword")
    Observable<BaseModuleInstead<String>> verifyCode(@Body VerifyCodeBean params);

    /**
     * Unwrapped DeviceKGOpenAndCloseModule reply for the switch request the body bean describes.
     */
    @POST("api/Ros/Device/DeviceKGOpenAndClose")
    Observable<DeviceKGOpenAndCloseModule> changedevicekgopenandclose(@Body ChangeDeviceKGOpenAndCloseBean params);

    /**
     * The reply's payload is typed only as Object, so callers must cast or inspect whatever
     * structure the converter produces for it.
     */
    @POST("api/Ros/Device/ReadDeviceMessage")
    Observable<BaseModel<Object>> test(@Body RequestDeviceMessageBean params);

    /**
     * Home info list; addFamilyData and UpDateFamilyData below change entries through object-map
     * bodies on the Insert and Update paths.
     */
    @GET("api/User/GetUserHomeInfoList")
    Observable<BaseListModelInstead<FamilyDataBean>> getFamilyData(@Header("Authorization") String Authorization);

    /**
     * Insert and the following update share the map-body form, so the map's keys decide which
     * fields are written.
     */
    @POST("api/User/InsertUserHomeInfo")
    Observable<BaseModuleInstead<String>> addFamilyData(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Same body form as addFamilyData; the UpdateUserHomeInfo path selects the update.
     */
    @POST("api/User/UpdateUserHomeInfo")
    Observable<BaseModuleInstead<String>> UpDateFamilyData(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    @POST("api/UserDevice/DeleteUserDeviceGroup")
    Observable<BaseModuleInstead<String>> DeleteFamilyData(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Returns the group list; AddSheBeiFenZu, UpDateSheBeiFenZu and DeleteSheBeiFenZu below post
     * object maps to the Insert, Update and Delete group paths.
     */
    @GET("api/UserDevice/GetUserDeviceGroupList")
    Observable<BaseListModelInstead<FenZuOperationBean>> getFenZuOperation(@Header("Authorization") String Authorization);

    /**
     * The new group's fields travel in the map body; the reply is only a String status.
     */
    @POST("api/UserDevice/InsertUserDeviceGroup")
    Observable<BaseModuleInstead<String>> AddSheBeiFenZu(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Same body form as AddSheBeiFenZu on the UpdateUserDeviceGroup path.
     */
    @POST("api/UserDevice/UpdateUserDeviceGroup")
    Observable<BaseModuleInstead<String>> UpDateSheBeiFenZu(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Deletes through a POST with a map body, not a path id.
     */
    @POST("api/UserDevice/DeleteUserDeviceGroup")
    Observable<BaseModuleInstead<String>> DeleteSheBeiFenZu(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Zigbee binding takes an object map body, unlike the string map bindUserDevice2 uses.
     */
    @POST("api/UserDevice/BindingUserDevice_Zigbee")
    Observable<BaseModuleInstead<String>> BindingUserDevice_Zigbee(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * Both ids are boxed Integers, so a null one is left out of the query rather than sent as
     * zero.
     */
    @GET("api/UserDevice/UntyingUserDevice_Zigbee")
    Observable<BaseModuleInstead<String>> UntyingUserDevice_Zigbee(@Header("Authorization") String Authorization, @Query("user_Id") Integer user_Id, @Query("userDeviceId") Integer userDeviceId);

    /**
     * Takes a map body where UntyingUserDevice_Zigbee takes a single userDeviceId query value.
     */
    @POST("api/UserDevice/UntyingUserDeviceBatch")
    Observable<BaseModuleInstead<String>> UntyingUserDeviceBatch(@Header("Authorization") String Authorization, @Body Map<String, Object> mRequestParamsMap);

    /**
     * No Authorization header: the refresh token travels in the URL query, and the reply is a full
     * LoginBean.
     */
    @GET("api/User/RefreshToken")
    Observable<LoginBean> refreshToken(@Query("refreshToken") String refreshToken);

    /**
     * Same query key on the Electrician path, but the reply is a TokenBean from the base library
     * inside BaseModuleInstead.
     */
    @GET("api/Electrician/RefreshToken")
    Observable<BaseModuleInstead<TokenBean>> RefreshTokenNew(@Query("refreshToken") String refreshToken);

    /**
     * Saves a link from an object map; SaveUserDeviceLinkNew further down posts the same body
     * shape to a separate path.
     */
    @POST("api/UserDevice/SaveUserDeviceLink")
    Observable<BaseModuleInstead<String>> saveUserDeviceLink(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    /**
     * Deletes by map body; DeleteUserDeviceLinkItem below targets items on its own path.
     */
    @POST("api/UserDevice/DeleteUserDeviceLink")
    Observable<BaseModuleInstead<String>> deleteUserDeviceLink(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    /**
     * The count comes back as a String, so callers must parse it before doing arithmetic, and
     * parsing an empty or non-numeric value throws NumberFormatException.
     */
    @GET("api/UserDevice/GetWaitProcessAbnormalCount")//获取待处理异常数
    Observable<BaseModuleInstead<String>> getWaitProcessAbnormalCount(@Header("Authorization") String Authorization);


    /**
     * A POST with no body: the nickname is URL-encoded into the query, and a null NickName drops
     * the key altogether.
     */
    @POST("api/User/UpdateUser")
    Observable<BaseModuleInstead<String>> updateUser(@Header("Authorization") String Authorization, @Query("NickName") String NickName);

    @Multipart
    @POST("api/User/ImgUserHeadPortrait")
    Observable<BaseModuleInstead<String>> imgUserHeadPortrait(@Header("Authorization") String Authorization, @Part MultipartBody.Part part);

    /**
     * type is a boxed Integer and is omitted when null; SaveUserDeviceAbConfig below writes
     * through the matching Save path.
     */
    @GET("api/UserDevice/GetUserDeviceAbConfig")
    Observable<BaseModuleInstead<GetUserDeviceAbConfigBean>> GetUserDeviceAbConfig(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode, @Query("type") Integer type);

    /**
     * Object-map body; the reply is only a String status.
     */
    @POST("api/UserDevice/SaveUserDeviceAbConfig")
    Observable<BaseModuleInstead<String>> SaveUserDeviceAbConfig(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    //云台控制设备，开始移动
    @GET("api/UserDevice/StartYunTaiControl")
    Observable<BaseModuleInstead<String>> StartYunTaiControl(
            @Header("Authorization") String Authorization,
            @Query("deviceSerial") String deviceSerial,
            @Query("channelNo") Integer channelNo,
            @Query("direction") Integer direction,
            @Query("speed") Integer speed);

    //云台控制设备，结束移动
    @GET("api/UserDevice/StopYunTaiControl")
    Observable<BaseModuleInstead<String>> StopYunTaiControl(
            @Header("Authorization") String Authorization,
            @Query("deviceSerial") String deviceSerial,
            @Query("channelNo") Integer channelNo,
            @Query("direction") Integer direction,
            @Query("speed") Integer speed);

    // 设备状态改变接口，调用mqtt请求推送数据
    @POST("api/TX/StartHxMqttApi")
    Observable<BaseModuleInstead<String>> postDeviceOnline(@Header("Authorization") String Authorization, @Query("deviceCode") String deviceCode);

    /**
     * The Java name requestSetYuzhi differs from the EditDeviceParameter path; requestSetYuzhiNew
     * below is the same call against EditDeviceParameterNew.
     */
    @POST("api/TX/EditDeviceParameter")
    Observable<BaseModuleInstead<String>> requestSetYuzhi(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    /**
     * Same signature and reply as requestSetYuzhi; only the path differs.
     */
    @POST("api/TX/EditDeviceParameterNew")
    Observable<BaseModuleInstead<String>> requestSetYuzhiNew(@Header("Authorization") String Authorization, @Body Map<String, Object> body);

    /**
     * A POST carrying only the token; the reply holds a RequestEditDeviceParameterBean, the same
     * type GetDeviceParameter returns further down.
     */
    @POST("api/TX/InitializeDeviceParameter")
    Observable<BaseModuleInstead<RequestEditDeviceParameterBean>> resectData(@Header("Authorization") String Authorization);

    /**
     * Same signature and reply type as resectData; only the V2 path differs.
     */
    @POST("api/TX/InitializeDeviceParameterV2")
    Observable<BaseModuleInstead<RequestEditDeviceParameterBean>> resectDataNew(@Header("Authorization") String Authorization);

    /**
     * The phone number travels as a query value and the reply is a boxed Integer, so callers
     * should check it before unboxing.
     */
    @GET("api/UserDeviceShare/GetUserIdReceived")//将用户MobilePhone传参，获取被分享的用户Id
    Observable<BaseModuleInstead<Integer>> GetUserIdReceived(@Header("Authorization") String Authorization, @Query("userReceivedMobilePhone") String userReceivedMobilePhone);


    /**
     * Object-map body; GetDeviceFhData below reads a list for one deviceCode from the matching Get
     * path.
     */
    @POST("api/UserDevice/SetDeviceFhData")
    Observable<BaseModuleInstead<String>> SetDeviceFhData(@Header("Authorization") String Authorization,
                                                          @Body Map<String, Object> body);

    /**
     * Reads a list for one device; a null deviceCode drops the key from the request.
     */
    @GET("api/UserDevice/GetDeviceFhData")
    Observable<BaseListModelInstead<GetDeviceFhDataBean>> GetDeviceFhData(@Header("Authorization") String Authorization,
                                                                          @Query("deviceCode") String deviceCode);


    /**
     * Query keys differ from the Java parameter names: code is sent as checkCode, start as startDt
     * and end as endDt; the dates go out exactly as the caller formats them.
     */
    @GET("api/UserDevice/GetDeviceCheckDataV2")
    Observable<BaseListModelInstead<GetDeviceCheckDataBean>>
    GetDeviceCheckData(@Header("Authorization") String Authorization,
                       @Query("deviceCode") String deviceCode,
                       @Query("checkCode") String code,
                       @Query("startDt") String start,
                       @Query("endDt") String end);

    /**
     * Same query keys as GetDeviceCheckData, but a single wrapped bean comes back instead of a
     * list.
     */
    @GET("api/UserDevice/GetDeviceCheckDataABCxiang")
    Observable<BaseModuleInstead<GetDeviceCheckDataABCxiangBean>>
    GetDeviceCheckDataABCxiang(@Header("Authorization") String Authorization,
                       @Query("deviceCode") String deviceCode,
                       @Query("checkCode") String code,
                       @Query("startDt") String start,
                       @Query("endDt") String end);

    /**
     * Third variant on the deviceCode, checkCode, startDt and endDt keys; only the path and the
     * reply bean differ.
     */
    @GET("api/UserDevice/GetDeviceCheckDataGL")
    Observable<BaseModuleInstead<GetDeviceCheckDataGLBean>>
    GetDeviceCheckDataGL(@Header("Authorization") String Authorization,
                               @Query("deviceCode") String deviceCode,
                               @Query("checkCode") String code,
                               @Query("startDt") String start,
                               @Query("endDt") String end);
    /**
     * Paging keys here are pageIndex and pageSize with a lowercase first letter; Retrofit sends
     * keys exactly as annotated, so they must match what the server expects.
     */
    @GET("api/UserDevice/GetDeviceWeiBaoList")
    Observable<BaseListModelInstead<GetDeviceWeiBaoListBean>>
    GetDeviceWeiBaoList(@Header("Authorization") String Authorization,
                        @Query("deviceCode") String deviceCode,
                        @Query("pageIndex") Integer pageIndex,
                        @Query("pageSize") Integer pageSize);

    /**
     * Fetches one record by path id, decoded into the same bean type as each element of
     * GetDeviceWeiBaoList.
     */
    @GET("api/UserDevice/GetOneDeviceWeiBao/{Id}")
    Observable<BaseModuleInstead<GetDeviceWeiBaoListBean>>
    GetOneDeviceWeiBao(@Header("Authorization") String Authorization,
                       @Path("Id") Integer Id);


    /**
     * Returns GetUserDevicePhotosBean unwrapped; all three filters go in the query, and any null
     * one is omitted.
     */
    @GET("api/UserDevice/GetUserDevicePhotos")
    Observable<GetUserDevicePhotosBean>
    GetUserDevicePhotos(@Header("Authorization") String Authorization,
                        @Query("UserDeviceId") Integer UserDeviceId,
                        @Query("type") Integer type,
                        @Query("deviceCode") String deviceCode);


    /**
     * Overloaded with the next method; this form sends a String id and one file part, and Java
     * chooses between the two by the argument types.
     */
    @Multipart
    @POST("api/UserDevice/UserDeviceBackPhoto")
    Observable<BaseModuleInstead<String>>
    UserDeviceBackPhoto(@Header("Authorization") String Authorization,
                        @Query("UserDeviceId") String Idcode,
                        @Part MultipartBody.Part file
    );

    /**
     * Array form: each element of the MultipartBody.Part array becomes its own part, so several
     * files go in one request along with the filetype and deviceCode query values.
     */
    @Multipart
    @POST("api/UserDevice/UserDeviceBackPhoto")
    Observable<BaseModuleInstead<String>>
    UserDeviceBackPhoto(@Header("Authorization") String Authorization,
                        @Query("UserDeviceId") Integer id,
                        @Query("filetype") Integer type,
                        @Query("deviceCode") String DeviceCode,
                        @Part MultipartBody.Part[] file
    );


    /**
     * A GET on a delete path with the id in the URL; a null Id throws before anything is sent.
     */
    @GET("api/UserDevice/DelUserDeviceBackPhoto/{Id}")
    Observable<BaseModuleInstead<String>>
    DelUserDeviceBackPhoto(@Header("Authorization") String Authorization,
                           @Path("Id") Integer Id
    );


    /**
     * The absolute URL bypasses the base URL, and the static from:yhj header is sent next to the
     * per-call Authorization header; the order of the two annotations does not matter.
     */
    @GET("http://app.example/api/User/LoaderUserPreNeedOrderApp")
    @Headers("from:yhj")
    Observable<LoaderUserPreNeedOrderAppBean> getLoaderUserPreNeedOrderApp(
            @Header("Authorization") String Authorization,
            @Query("pageindex") Integer pageIndex,
            @Query("pagesize") Integer pageSize,
            @Query("status") Integer status);

    /**
     * Lists shares of one device; AddUserDeviceShare, UpdateUserDeviceShare and
     * DeleteUserDeviceShare further down change them.
     */
    @GET("api/UserDeviceShare/GetUserDeviceShareListByDevice")
    Observable<BaseListModelInstead<GetUserDeviceShareListByDeviceBean>>
    GetUserDeviceShareListByDevice(@Header("Authorization") String Authorization,
                                   @Query("deviceCode") String deviceCode);


    /**
     * Card list for the current user; AddOrUpdateUserFinCard and DeleteUserFinCard below change
     * its entries.
     */
    @GET("api/UserDeviceShare/GetUserFinAccountList")
    Observable<BaseListModelInstead<GetUserFinAccountListBean>>
    GetUserFinAccountList(@Header("Authorization") String Authorization);

    @POST("api/UserDeviceShare/AddOrUpdateUserFinCard")
    Observable<BaseModuleInstead<String>>
    AddOrUpdateUserFinCard(@Header("Authorization") String Authorization,
                           @Body Map<String, Object> body
    );

    /**
     * A GET that deletes by path id; a null id throws before sending.
     */
    @GET("api/UserDeviceShare/DeleteUserFinCard/{Id}")
    Observable<BaseModuleInstead<String>>
    DeleteUserFinCard(@Header("Authorization") String Authorization,
                      @Path("Id") Integer id);

    /**
     * Only the token is sent and the body is empty, so every call sends the same request and
     * nothing in it names particular orders.
     */
    @POST("api/UserDeviceShare/ApplySettlement")
    Observable<BaseModuleInstead<String>> ApplySettlement(
            @Header("Authorization") String Authorization
    );

    /**
     * The query map carries filters and paging; the reply is one bean, while GetUserSettlements
     * below returns a list.
     */
    @GET("api/UserDeviceShare/GetFangDongWaitSettlementOrders")
    Observable<BaseModuleInstead<GetFangDongWaitSettlementOrdersBean>> GetFangDongWaitSettlementOrders(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );

    /**
     * Same query-map form as GetFangDongWaitSettlementOrders, but a list of GetUserSettlementsBean
     * comes back.
     */
    @GET("api/UserDeviceShare/GetUserSettlements")
    Observable<BaseListModelInstead<GetUserSettlementsBean>> GetUserSettlements(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );
    /**
     * Same query-map form again, returning the bills as a list of
     * GetUserSettlement_OrderBillsBean.
     */
    @GET("api/UserDeviceShare/GetUserSettlement_OrderBills")
    Observable<BaseListModelInstead<GetUserSettlement_OrderBillsBean>> GetUserSettlement_OrderBills(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );


    /**
     * deviceType is a boxed Integer and is left out of the query when null.
     */
    @GET("api/UserDevice/GetMyZkGkDeviceList")
    Observable<BaseListModelInstead<GetMyZkGkDeviceListBean>> GetMyZkGkDeviceList(
            @Header("Authorization") String Authorization,
            @Query("deviceType") Integer deviceType
    );

    /**
     * Switch-state write with an object map; SaveDeviceKGStatusBatch and SaveDeviceKGStatus_Voice
     * further down use their own paths, and the batch one only accepts Integer values.
     */
    @POST("api/TX/SaveDeviceKGStatus")
    Observable<BaseModuleInstead<String>> SaveDeviceKGStatus(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //NB锁开锁
    @POST("api/UserDevice/OpenNBLock")
    Observable<BaseModuleInstead<String>> OpenNBLock(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //NB锁删除授权用户
    @POST("api/UserDevice/DelNBLockUser")
    Observable<BaseModuleInstead<String>> DelNBLockUser(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //NB锁添加密码开锁
    @POST("api/UserDevice/AddNBLockUserPwd")
    Observable<BaseModuleInstead<String>> AddNBLockUserPwd(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //NB锁获取密码列表
    @GET("api/UserDevice/GetNBLockUserPwd")
    Observable<BaseListModelInstead<GetNBLockUserPwdBean>> GetNBLockUserPwd(
            @Header("Authorization") String Authorization,
            @Query("userDeviceId") Integer userDeviceId,
            @Query("userMobilePhone") String userMobilePhone
    );

    //NB锁删除密码
    @POST("api/UserDevice/DelNBLockUserPwd")
    Observable<BaseModuleInstead<String>> DelNBLockUserPwd(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //获取开锁记录
    @GET("api/UserDevice/GetOpenLockLogList")
    Observable<BaseListModelInstead<GetLockLogListBean>> GetLockLogList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );

    //添加开锁记录
    @POST("api/UserDevice/AddOpenLockLog")
    Observable<BaseModuleInstead<String>> AddOpenLockLog(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //获取锁信息
    @GET("api/UserDevice/GetlockInfo")
    Observable<BaseModuleInstead<GetlockInfoBean>> GetlockInfo(
            @Header("Authorization") String Authorization,
            @Query("lockMac") String lockMac
    );

    //根据设备Mac地址获取锁用户鉴权信息
    @GET("api/UserDevice/GetLockAuthInfo")
    Observable<BaseModuleInstead<GetLockAuthInfoBean>> GetLockAuthInfo(
            @Header("Authorization") String Authorization,
            @Query("lockMac") String lockMac
    );
    //更新镜像翻转状态
    @GET("api/UserDevice/MirrorReverse")
    Observable<BaseModuleInstead<String>> MirrorReverse(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //设置场景开关状态
    @GET("api/UserDevice/SetSceneSwitchStatus")
    Observable<BaseModuleInstead<String>> SetSceneSwitchStatus(
            @Header("Authorization") String Authorization,
            @Query("deviceSerial") String  deviceSerial,
            @Query("enable") Integer enable
    );



    //保存开锁鉴权信息
    @POST("api/UserDevice/SaveLockAuthInfo")
    Observable<BaseModuleInstead<String>> SaveLockAuthInfo(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //添加设备授权
    @GET("api/UserDevice/AddDevicePermission")
    Observable<BaseModuleInstead<String>> AddDevicePermission(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //设备分享-获取用户电费单价
    @GET("api/UserDeviceShare/GetUser_DeviceElecConfig")
    Observable<BaseModuleInstead<GetUser_DeviceElecConfigBean>> GetUser_DeviceElecConfig(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );
    //设备分享-设置用户电费单价
    @POST("api/UserDeviceShare/SetDeviceElecConfig")
    Observable<BaseModuleInstead<String>> SetDeviceElecConfig(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );
    //设备分享-设置用户设备电费单价
    @POST("api/UserDeviceShare/SetUserDeviceEPrice")
    Observable<BaseModuleInstead<String>> SetUserDeviceEPrice(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //设备分享-重置设备下的剩余量
    @GET("api/UserDeviceShare/ResetDeviceBalance")
    Observable<BaseModuleInstead<String>> ResetDeviceBalance(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //保存设备关联
    @POST("api/UserDevice/SaveUserDeviceLinkNew")
    Observable<BaseModuleInstead<String>> SaveUserDeviceLinkNew(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
            );

    //获取设备名称字典
    @GET("api/TX/GetDeviceNameDicJson")
    Observable<BaseListModelInstead<GetDeviceNameDicJsonBean>> GetDeviceNameDicJson(
            @Header("Authorization") String Authorization
    );


    //获取设备抓拍图片列表
    @GET("api/UserDevice/GetDeviceCapturePictureList")
    Observable<BaseListModelInstead<GetDeviceCapturePictureListBean>> GetDeviceCapturePictureList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );


    //设备抓取图片
    @POST("api/UserDevice/DeviceCapturePicture")
    Observable<BaseModuleInstead<String>> DeviceCapturePicture(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );


    //删除抓取图片
    @GET("api/UserDevice/DeleteDeviceCapturePicture")
    Observable<BaseModuleInstead<String>> DeleteDeviceCapturePicture(
            @Header("Authorization") String Authorization,
            @Query("_id") String _id
    );

    //删除用户设备图片
    @GET("api/UserDevice/DeleteUserDevicePhoto/{Id}")
    Observable<BaseModuleInstead<String>> DeleteUserDevicePhoto(
            @Header("Authorization") String Authorization,
            @Path("Id") Integer UserDeviceId
            ,
            @Query("type") Integer type
    );

    //获取用户定时开关机列表
    @GET("api/UserDevice/GetUserDeviceOpenCloseByTimeList")
    Observable<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>> GetUserDeviceOpenCloseByTimeList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );

    //删除用户定时开关机
    @GET("api/UserDevice/DeleteUserDeviceOpenCloseByTime")
    Observable<BaseModuleInstead<String>> DeleteUserDeviceOpenCloseByTime(
            @Header("Authorization") String Authorization,
            @Query("_id") String DeviceCode
    );

    //获取用户定时开关机单条信息
    @GET("api/UserDevice/GetUserDeviceOpenCloseByTime")
    Observable<BaseModuleInstead<GetUserDeviceOpenCloseByTimeBean>> GetUserDeviceOpenCloseByTime(
            @Header("Authorization") String Authorization,
            @Query("_id") String _id
    );

    //设置设备定时开关机
    @POST("api/UserDevice/SetUserDeviceOpenCloseByTime")
    Observable<BaseModuleInstead<String>> SetUserDeviceOpenCloseByTime(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //获取开关机记录
    @GET("api/UserDevice/GetUserDeviceOpenCloseLog")
    Observable<BaseListModelInstead<GetUserDeviceOpenCloseLogBean>> GetUserDeviceOpenCloseLog(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );

    //获取燃气电磁阀定时关闭列表
    @GET("api/UserDevice/GetUserRanQiDianCiFaCloseByTimeList")
    Observable<BaseListModelInstead<GetUserDeviceOpenCloseByTimeListBean>> GetUserRanQiDianCiFaCloseByTimeList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );


    /**
     * Posts a string map to api/TX/DeviceParameterLook; getStatusData above posts to a root-level
     * DeviceParameterLook path without that prefix.
     */
    @POST("api/TX/DeviceParameterLook")
    Observable<BaseListModelInstead<DevicesDetailParamBean>> GetUserDeviceParam(
            @Header("Authorization") String Authorization,
            @Body Map<String,String> body
    );


    /**
     * orderState is boxed and optional; GetMerchantOrder further down uses the same keys and reply
     * type on a merchant path.
     */
    @GET("api/Order/GetUserDeviceOrder")
    Observable<BaseModuleInstead<GetUserDeviceOrderBean>> GetUserDeviceOrder(
            @Header("Authorization") String Authorization,
            @Query("orderCode") String orderCode,
            @Query("orderState") Integer orderState
    );

    /**
     * All filters and paging go through the map, whose null values Retrofit rejects.
     */
    @GET("api/UserDevice/GetZigbeeTriggerLog")
    Observable<BaseListModelInstead<GetZigbeeTriggerLogBean>> GetZigbeeTriggerLog(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String,Object> body
    );


    //获取设备类型列表
    @Headers("from:yhj")
    @POST("http://app.example/api/DeviceDic/GetDeviceDicCondision")
    Observable<BaseListModelInstead<GetDeviceDicCondisionBean>> GetDeviceDicCondision(
            @Header("Authorization") String Authorization,
            @Query("pageindex") Integer pageindex,
            @Query("pagesize") Integer pagesize,
            @Query("DeviceCode") String DeviceCode,
            @Query("FixType") Integer FixType
    );


    //获取地址簿信息
    @Headers("from:yhj")
    @GET("http://app.example/api/Address/LoaderAddressApp")
    Observable<SelectAddressBean> getSelectAddress(
            @Header("Authorization") String Authorization,
            @Query("pageindex") Integer pageindex,
            @Query("pagesize") Integer pagesize
    );


    //添加地址
    @Headers("from:yhj")
    @POST("http://app.example/api/Address/AddAddress")
    Observable<AddAddressBean> addAddress(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );
    //修改地址
    @Headers("from:yhj")
    @POST("http://app.example/api/Address/UpdateAddress")
    Observable<AddAddressBean> updateAddress(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );
    //删除地址
    @Headers("from:yhj")
    @POST("http://app.example/api/Address/DeleteAddress")
    Observable<AddAddressBean> deleteAddress(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );

    //获取版本更新信息
    @GET("http://api.example/api/Device/GetAppUpdateInfo")
    Observable<BaseModuleInstead<UpGradeInfoBean>> GetAppUpdateInfo(
            @Query("app") String app
    );


    //获取预约下单需要上传的文件信息
    @Headers("from:yhj")
    @GET("http://app.example/api/Electrician/GetNeedOrderFiles")
    Observable<GetNeedOrderFilesBean> getNeedOrderFiles(
            @Header("Authorization") String Authorization,
            @Query("NeedOrderCode") String NeedOrderCode
    );

    /**
     * 通过ID获取用户预下单信息
     */
    @Headers("from:yhj")
    @GET("http://app.example/api/User/GetUserPreNeedOrder/{id}")
    Observable<UserPreNeedOrderBean> getUserPreNeedOrder(
            @Header("Authorization") String Authorization,
            @Path("id") Integer id
    );


    /**
     * 添加预下单信息
     */
    @Headers("from:yhj")
    @POST("http://app.example/api/User/AddUserPreNeedOrder")
    Observable<PreNeedOrderBean> addUserPreNeedOrder(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );


    /**
     * 修改预下单信息
     */
    @Headers("from:yhj")
    @POST("http://app.example/api/User/UpdateUserPreNeedOrder")
    Observable<PreNeedOrderBean> updateUserPreNeedOrder(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );

    /**
     * 删除预下单信息
     */
    @Headers("from:yhj")
    @POST("http://app.example/api/User/DeleteUserPreNeedOrder")
    Observable<PreNeedOrderBean> deleteUserPreNeedOrder(
            @Header("Authorization") String Authorization,
            @Body RequestBody body
    );


    /**
     * 用户上传文件
     */
    @Headers("from:yhj")
    @Multipart
    @POST("http://app.example/api/File/ImgUserPreNeedOrder")
    Observable<AddAddressBean> imgUserPreNeedOrder(
            @Header("Authorization") String Authorization,
            @Query("pOrderCode") String pOrderCode,
            @Part MultipartBody.Part[] file
    );

    /**
     * 用户预下单文件删除
     */
    @Headers("from:yhj")
    @POST("http://app.example/api/File/DeleteUserPreNeedOrderPhoto/{id}")
    Observable<PreNeedOrderBean> deleteUserPreNeedOrderPhoto(
            @Header("Authorization") String Authorization,
            @Path("id") String id,
            @Query("pOrderCode") String pOrderCode
    );


    /**
     * The absolute https URL bypasses the base URL, and the static Content-Type header marks the
     * body as SOAP XML text; since body and reply are plain Strings, a converter that writes and
     * reads strings must be registered, and the caller builds and parses the text itself.
     */
    @Headers("Content-Type:application/soap+xml;charset=UTF-8")
    @POST("https://api.mch.weixin.qq.com/pay/unifiedorder")
    Observable<String> unifiedorder(
            @Body String body
    );


    /**
     * The device is named by IMEI here, whereas GetSnDxQigan below takes a deviceCode.
     */
    @GET("api/TX/GetHmDxQigan")
    Observable<BaseModuleInstead<HmDxQiganBean>> GetHmDxQigan(
            @Header("Authorization") String Authorization,
            @Query("IMEI") String IMEI
    );

    /**
     * All three command values go as strings; a null type or val is omitted from the URL rather
     * than sent empty.
     */
    @GET("api/TX/HmDxQgCommand")
    Observable<BaseModuleInstead<String>> HmDxQgCommand(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("type") String type,
            @Query("val") String val
    );




    /**
     * deviceCode query only; the reply decodes as SnDxQiganBean.
     */
    @GET("api/TX/GetSnDxQigan")
    Observable<BaseModuleInstead<SnDxQiganBean>> GetSnDxQigan(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );


    //检查是否为新版本设备
    @GET("api/TX/CheckIfNewVersionDevice")
    Observable<BaseModuleInstead<Integer>> CheckIfNewVersionDevice(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //获取CO设备参数
    @GET("/api/TX/GetCoDeviceParameter")
    Observable<BaseModuleInstead<CoDeviceBean>> GetCoDeviceParameter(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //关闭燃气电磁阀
    @GET("api/TX/CloseRanQiDianCiFa")
    Observable<BaseModuleInstead<String>> CloseRanQiDianCiFa(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //获取用户扫描到的Zigbee设备
    @GET("api/TX/GetUserScanZigbeeDevice")
    Observable<BaseListModelInstead<GetUserScanZigbeeDeviceBean>> GetUserScanZigbeeDevice(
            @Header("Authorization") String Authorization,
            @Query("deviceNo") String deviceNo,
            @Query("starTime") String starTime,
            @Query("supportIndex") String supportIndex

    );


    //商户订单列表
    @GET("api/Order/GetMerchantOrderList")
    Observable<BaseListModelInstead<GetMerchantOrderListBean>> GetMerchantOrderList(
            @Header("Authorization") String Authorization,
            @Query("orderState") Integer orderState,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );

    //查询所有金额模板
    @GET("api/Order/GetMerchantFeeTemplateList")
    Observable<BaseListModelInstead<GetMerchantFeeTemplateListBean>> GetMerchantFeeTemplateList(
            @Header("Authorization") String Authorization
    );

    //查询金额模板
    @GET("api/Order/GetMerchantFeeExpiredModel")
    Observable<BaseModuleInstead<GetMerchantFeeExpiredModelBean>> GetMerchantFeeExpiredModel(
            @Header("Authorization") String Authorization
    );

    // 添加下单
    @POST("api/Order/AddMerchantOrder")
    Observable<BaseModuleInstead<String>> AddMerchantOrder(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //通过商户订单id获取下单信息
    @GET("api/Order/GetMerchantOrder")
    Observable<BaseModuleInstead<GetUserDeviceOrderBean>> GetMerchantOrder(
            @Header("Authorization") String Authorization,
            @Query("orderCode") String orderCode,
            @Query("orderState") Integer orderState
    );


    // 编辑645设备名称
    @GET("api/TX/UpdateSydl645DeviceName")
    Observable<BaseModuleInstead<String>> UpdateSydl645DeviceName(
            @Header("Authorization") String Authorization,
            @Query("DeviceId") String DeviceId,
            @Query("DiZhiMaHex") String DiZhiMaHex,
            @Query("deviceName") String deviceName
    );


    //注销账号
    @POST("api/User/AbandonAccount")
    Observable<BaseModuleInstead<String>> abandonAccount(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );


    //解除告警推送
    @GET("api/TX/ReleaseWarnAppPush")
    Observable<BaseModuleInstead<String>> ReleaseWarnAppPush(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("AbCode") String AbCode
    );



    //取消开关机密码
    @GET("api/TX/CancelFHPwd")
    Observable<BaseModuleInstead<String>> CancelFHPwd(
            @Header("Authorization") String Authorization
             );

    //获取是否需要开关机密码
    @GET("api/TX/GetIfNeedFHPwd")
    Observable<BaseModuleInstead<Integer>> GetIfNeedFHPwd(
            @Header("Authorization") String Authorization
    );


    //更新NB设备IMSI
    @GET("api/TX/UpdateWDDeviceIMSI_NB")
    Observable<BaseModuleInstead<String>> GetWDDeviceIMSI_zjydonenet(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //NB水表读取数据
    @GET("api/TX/NB_ShuiBiao_Read_Jlsj")
    Observable<BaseModuleInstead<String>> NB_ShuiBiao_Read_Jlsj(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode
    );

    //NB水表阀门控制
    @GET("api/TX/NB_ShuiBiao_Write_FaMenKongZhi")
    Observable<BaseModuleInstead<String>> NB_ShuiBiao_Write_FaMenKongZhi(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("isKaiFa") String isKaiFa
    );


    //一线一品燃气指令
    @GET("api/TX/YiXianYiPinRqZhiLing")
    Observable<BaseListModelInstead<String>> YiXianYiPinRqZhiLing(
            @Header("Authorization") String Authorization,
            @Query("deviceCode")String deviceCode ,
            @Query("zhiLingType") String zhiLingType
    );


    //Zigbee设备入网
    @GET("api/TX/ZigbeeDeviceRuWang")
    Observable<BaseModuleInstead<String>> ZigbeeDeviceRuWang(
            @Header("Authorization") String Authorization,
            @Query("deviceNo")String deviceNo
    );

    //向设备发送读取数据命令
    @GET("api/TX/InitDeviceRead_Voice")
    Observable<BaseModuleInstead<String>> InitDeviceRead_Voice(
            @Header("Authorization") String Authorization,
            @Query("userDeviceName")String userDeviceName
    );
    //召测阀值
    @GET("api/TX/ZhaoCeFaZhi")
    Observable<BaseModuleInstead<String>> ZhaoCeFaZhi(
            @Header("Authorization") String Authorization,
            @Query("deviceCode")String deviceCode
    );

    //设置645表地址
    @POST("api/TX/SetSydl645Addresses")
    Observable<BaseModuleInstead<String>> SetSydl645Addresses(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> body
    );

    //查询累计记录
    @GET("api/TX/GetSydlLjjl")
    Observable<BaseModuleInstead<SydlLjjlBean>> GetSydlLjjl(
            @Header("Authorization") String Authorization,
            @Query("deviceNo") String deviceNo,
            @Query("deviceCode") String deviceCode
    );

    //查询日最大值、最小值
    @GET("api/TX/GetSydlRiZdzZxz")
    Observable<BaseModuleInstead<SydlRiZdzZxzBean>> GetSydlRiZdzZxz(
            @Header("Authorization") String Authorization,
            @Query("deviceNo") String deviceNo,
            @Query("deviceCode") String deviceCode
    );
    //查询事件
    @GET("api/TX/GetSydlEvent")
    Observable<BaseModuleInstead> GetSydlEvent(
            @Header("Authorization") String Authorization,
            @Query("deviceNo") String deviceNo,
            @Query("deviceCode") String deviceCode,
            @Query("type") String type,
            @Query("day") String day
    );

    //按类型读写设备数据
    @GET("api/TX/DeviceRWByType")
    Observable<BaseModuleInstead<String>> DeviceRWByType(@Header("Authorization") String authorization,
                                                         @Query("deviceCode") String deviceCode,
                                                         @Query("zcType") Integer zcType);
    //CO设备消音
    @POST("api/TX/CODeviceSilence")
    Observable<BaseModuleInstead<String>> CODeviceSilence(
            @Header("Authorization") String authorization,
            @Body Map<String, String> mRequestParamsMap);

    /**
     * Only deviceCode is sent, and the reply is a String status.
     */
    @GET("api/TX/CheckDeviceP")
    Observable<BaseModuleInstead<String>> CheckDeviceP(
            @Header("Authorization") String authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * A GET for a Set operation carrying only deviceCode; GetSZ_ModbusV3 further down reads from
     * the matching Get path as a GetSZ_ModbusV3Bean.
     */
    @GET("api/TX/SetSZ_ModbusV3")
    Observable<BaseModuleInstead<String>> SetSZ_ModbusV3(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);


    //分闸、合闸
    @POST("api/TX/SetFZ_ModbusV3_2")
    Observable<BaseModuleInstead<String>> SetFZ_ModbusV3_2(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //获取设备详情
    @GET("api/TX/GetDeviceDetailModel")
    Observable<BaseModuleInstead<GetDeviceDetailModelBean>> GetDeviceDetailModel(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    //获取设备参数，类型是GetDeviceParameterV3Bean
    @GET("api/TX/GetDeviceParameterV2")
    Observable<BaseModuleInstead<GetDeviceParameterV3Bean>> GetDeviceParameterV3(
            @Header("Authorization") String Authorization,
            @Query("SN") String SN);

    //获取设备参数，类型是GetDeviceParameterV2Bean
    @GET("api/TX/GetDeviceParameterV2")
    Observable<BaseModuleInstead<GetDeviceParameterV2Bean>> GetDeviceParameterV2(
            @Header("Authorization") String Authorization,
            @Query("SN") String SN);


    //获取工作模式
    @GET("api/TX/GetWorkingModeV3")
    Observable<BaseModuleInstead<GetWorkingModeV3Bean>> GetWorkingModeV3(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    //设置工作模式
    @GET("api/TX/SetWorkingModeV3")
    Observable<BaseModuleInstead<String>> SetWorkingModeV3(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("workingMode") String workingMode);

    //添加用户设备订单
    @POST("api/Order/AddUserDeviceOrder")
    Observable<BaseModuleInstead<String>> AddUserDeviceOrder(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //添加设备分享
    @POST("api/UserDeviceShare/AddUserDeviceShare")
    Observable<BaseModuleInstead<String>> AddUserDeviceShare(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //修改设备分享
    @POST("api/UserDeviceShare/UpdateUserDeviceShare")
    Observable<BaseModuleInstead<String>> UpdateUserDeviceShare(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //删除设备分享
    @GET("api/UserDeviceShare/DeleteUserDeviceShare/{Id}")
    Observable<BaseModuleInstead<String>> DeleteUserDeviceShare(
            @Header("Authorization") String Authorization,
            @Path("Id") Integer id);

    //支付宝支付
    @POST("Pay/Alipay/AppPay")
    Observable<AppPayBean> AppPay(
            @Header("tk") String tk,
            @Query("OrderCode") String OrderCode);

    //支付宝商户支付
    @POST("Pay/Alipay/AppPayMerchant")
    Observable<AppPayBean> AppPayMerchant(
            @Header("tk") String tk,
            @Query("OrderCode") String OrderCode);

    //确认订单是否成功
    @GET("api/Order/ConfirmOrderIfSuccess")
    Observable<BaseModuleInstead<String>> ConfirmOrderIfSuccess(
            @Header("Authorization") String Authorization,
            @Query("orderCode") String orderCode);

    //获取设备余额
    @GET("api/Order/GetUserDeviceBalance")
    Observable<BaseModuleInstead<GetUserDeviceBalanceBean>> GetUserDeviceBalance(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    //获取设备使用与支付记录
    @GET("api/Order/GetUserDeviceUseAndPayList")
    Observable<BaseModuleInstead<GetUserDeviceUseAndPayListBean>> GetUserDeviceUseAndPayList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String, Object> body);

    //检查应用更新
    @GET("api/app/CheckAppUpdate")
    Call<ResponseBody> CheckAppUpdate(
            @Query("appName") String appName,
            @Query("version") String version);

    //*********************家庭成员*********************
    @POST("api/User/BegUserJoinMyHome")
    Observable<BaseModuleInstead<String>> BegUserJoinMyHome(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Lists applicants for the home given by userHomeId; a null id drops the key.
     */
    @GET("api/User/GetApplyInMyHomeUsers")
    Observable<BaseListModelInstead<GetApplyInMyHomeUsersBean>> GetApplyInMyHomeUsers(
            @Header("Authorization") String Authorization,
            @Query("userHomeId") Integer userHomeId);

    /**
     * Boxed paging values; a null one leaves its key out, so the server then applies its own
     * paging.
     */
    @GET("api/User/GetJoinOtherUserHomeBeg")
    Observable<BaseListModelInstead<GetJoinOtherUserHomeBegBean>> GetJoinOtherUserHomeBeg(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize);

    /**
     * The reply is the code content as a String; both ids are boxed and dropped from the query
     * when null.
     */
    @GET("api/User/GetJoinUserHomeQrCode")
    Observable<BaseModuleInstead<String>> GetJoinUserHomeQrCode(
            @Header("Authorization") String Authorization,
            @Query("userHomeId") Integer userHomeId,
            @Query("adminHomeUserId") Integer adminHomeUserId);

    /**
     * Members of the home given by userHomeId, returned as a list.
     */
    @GET("api/User/GetMyHomeUsers")
    Observable<BaseListModelInstead<GetMyHomeUsersBean>> GetMyHomeUsers(
            @Header("Authorization") String Authorization,
            @Query("userHomeId") Integer userHomeId);

    /**
     * Each element decodes as GetMyHomeBean, the same type GetUserHome decodes its single reply
     * into.
     */
    @GET("api/User/GetMyHomes")
    Observable<BaseListModelInstead<GetMyHomeBean>> GetMyHomes(
            @Header("Authorization") String Authorization);

    /**
     * Joins through an object-map body rather than query values.
     */
    @POST("api/User/JoinOneUserHomeQrCode")
    Observable<BaseModuleInstead<String>> JoinOneUserHomeQrCode(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * A GET that leaves a home; the home is named only by userHomeId.
     */
    @GET("api/User/LeaveOneUserHome")
    Observable<BaseModuleInstead<String>> LeaveOneUserHome(
            @Header("Authorization") String Authorization,
            @Query("userHomeId") Integer userHomeId);

    /**
     * Object-map body on the ProcessOtherUserJoinHomeBeg path; the reply is only a String status.
     */
    @POST("api/User/ProcessOtherUserJoinHomeBeg")
    Observable<BaseModuleInstead<String>> ProcessOtherUserJoinHomeBeg(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Same body and reply form as ProcessOtherUserJoinHomeBeg; only the path differs.
     */
    @POST("api/User/ProcessOtherUserJoinMyHome")
    Observable<BaseModuleInstead<String>> ProcessOtherUserJoinMyHome(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Removal is described entirely by the map body.
     */
    @POST("api/User/RemoveMyHomeUser")
    Observable<BaseModuleInstead<String>> RemoveMyHomeUser(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Permission changes travel in the map body on their own path.
     */
    @POST("api/User/SetMyHomeUserPower")
    Observable<BaseModuleInstead<String>> SetMyHomeUserPower(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Object-map body on the SetUserHome path.
     */
    @POST("api/User/SetUserHome")
    Observable<BaseModuleInstead<String>> setUserHome(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Area change sent as an object-map body.
     */
    @POST("api/User/UpdateUserArea")
    Observable<BaseModuleInstead<String>> UpdateUserArea(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Community list, filtered and paged through the query map.
     */
    @GET("api/Community/LoaderCommunityList")
    Observable<BaseListModelInstead<VillageBean>> LoaderCommunityList(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String, Object> body);

    //*********************用户配置*********************
    @GET("api/User/GetAllUserConfig")
    Observable<BaseListModelInstead<GetUserConfigBean>> getAllUserConfig(
            @Header("Authorization") String Authorization);

    /**
     * Writes one config from an object map; getAllUserConfig above returns all of them as a list.
     */
    @POST("api/User/SetUserConfig")
    Observable<BaseModuleInstead<String>> setUserConfig(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Single push config for one device; the List variant below returns several entries for the
     * same deviceCode.
     */
    @GET("api/User/GetUserDeviceBaoJingPushConfig")
    Observable<BaseModuleInstead<DevicePushConfigBean>> GetUserDeviceBaoJingPushConfig(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * List form of the push config read, keyed by the same deviceCode query value.
     */
    @GET("api/User/GetUserDeviceBaoJingPushConfigList")
    Observable<BaseListModelInstead<GetUserDeviceBaoJingPushConfigListBean>> GetUserDeviceBaoJingPushConfigList(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * Writes with a string-only map, so every value must already be text.
     */
    @POST("api/User/SetUserDeviceBaoJingPushConfig")
    Observable<BaseModuleInstead<String>> SetUserDeviceBaoJingPushConfig(
            @Header("Authorization") String Authorization,
            @Body Map<String, String> body);

    //*********************用户设备*********************
    @POST("api/UserDevice/BindingUserDevice")
    Observable<BaseModuleInstead<String>> bindUserDevice(
            @Header("Authorization") String Authorization,
            @Body AddDeviceWithDetailBean body);

    /**
     * String map body; the deprecated AddUserDevice2 above builds the same request.
     */
    @POST("api/UserDevice/BindingUserDeviceV2")
    Observable<BaseModuleInstead<String>> bindUserDevice2(
            @Header("Authorization") String Authorization,
            @Body Map<String, String> body);

    /**
     * Lock binding reuses AddDeviceWithDetailBean, the body type of bindUserDevice, on its own
     * path.
     */
    @POST("api/UserDevice/BindUserDevice_NBLock")
    Observable<BaseModuleInstead<String>> BindUserDevice_NBLock(
            @Header("Authorization") String Authorization,
            @Body AddDeviceWithDetailBean body);

    /**
     * The path is spelled InserUserDevice_ZigbeeWg and the Java name mirrors it; only the
     * annotation string reaches the server.
     */
    @POST("api/UserDevice/InserUserDevice_ZigbeeWg")
    Observable<BaseModuleInstead<String>> InserUserDevice_ZigbeeWg(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Id in the path plus a boxed delDevice value in the query; a null delDevice omits that key,
     * while a null Id throws.
     */
    @GET("api/UserDevice/DelUserDevice_ZigbeeWg/{Id}")
    Observable<BaseModuleInstead<String>> DelUserDevice_ZigbeeWg(
            @Header("Authorization") String Authorization,
            @Path("Id") Integer Id,
            @Query("delDevice") Integer delDevice);

    /**
     * Single device by path id, decoded as MyDeviceListModule, the element type of GetUserDevice's
     * list.
     */
    @GET("api/UserDevice/GetOneUserDevice/{id}")
    Observable<BaseModuleInstead<MyDeviceListModule>> GetOneUserDevice(
            @Header("Authorization") String Authorization,
            @Path("id") Integer id);

    /**
     * Same path as GetUserDeviceWithParamV2; here the elements decode as MyDeviceListModule.
     */
    @GET("api/UserDevice/GetUserDeviceWithParamV2")
    Observable<BaseListModelInstead<MyDeviceListModule>> GetUserDeviceWithParam(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String, Object> body);

    /**
     * Same request as GetUserDeviceWithParam; the elements decode as GetUserDeviceWithParamV2Bean
     * instead.
     */
    @GET("api/UserDevice/GetUserDeviceWithParamV2")
    Observable<BaseListModelInstead<GetUserDeviceWithParamV2Bean>> GetUserDeviceWithParamV2(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String, Object> body);

    /**
     * Object-map body on UpdateUserDeviceLink; the reply is a String status.
     */
    @POST("api/UserDevice/UpdateUserDeviceLink")
    Observable<BaseModuleInstead<String>> UpdateUserDeviceLink(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Removes an item named in the map body rather than by path id.
     */
    @POST("api/UserDevice/DeleteUserDeviceLinkItem")
    Observable<BaseModuleInstead<String>> DeleteUserDeviceLinkItem(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //获取锁授权码
    @GET("api/UserDevice/GetLockAuthCode")
    Observable<BaseModuleInstead<GetLockAuthCodeBean>> GetLockAuthCode(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * The Java name getMqttQiGan differs from the GetMqttQgPropModel path; the reply decodes as
     * MqttQiGanBean.
     */
    @GET("api/UserDevice/GetMqttQgPropModel")
    Observable<BaseModuleInstead<MqttQiGanBean>> getMqttQiGan(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    //用电排行
    @GET("api/UserDevice/GetUserDeviceElecRank")
    Observable<BaseListModelInstead<GetUserDeviceElecRankBean>> GetUserDeviceElecRank(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("starTime") String starTime,
            @Query("endTime") String endTime);

    //按类型统计用电
    @GET("api/UserDevice/GetUserDeviceElecStatisticsByType")
    Observable<BaseListModelInstead<GetUserDeviceElecStatisticsBean>> GetUserDeviceElecStatisticsByType(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("type") String type,
            @Query("starTime") String starTime,
            @Query("endTime") String endTime);

    /**
     * Both filters are strings sent as query values, and a null one is omitted.
     */
    @GET("api/UserDevice/GetYiCangTongJiAbType")
    Observable<BaseListModelInstead<GetYiCangTongJiAbTypeBean>> GetYiCangTongJiAbType(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("type") String type);

    /**
     * String-only map body, the same Map<String, String> form CODeviceSilence uses on a TX path.
     */
    @POST("api/UserDevice/UserDevice_YanGan_Silence")
    Observable<BaseModuleInstead<String>> UserDevice_YanGan_Silence(
            @Header("Authorization") String Authorization,
            @Body Map<String, String> body);

    //*********************设备异常*********************
    @GET("api/UserDevice/GetUserDeviceAbnormalPage")
    Observable<BaseListModelInstead<AbnormalBean>> GetUserDeviceAbnormalPage(
            @Header("Authorization") String Authorization,
            @QueryMap Map<String, Object> body);

    /**
     * Processing one entry takes a string map; the All variant below takes an object map and the
     * batch variant a typed bean.
     */
    @POST("api/UserDevice/ProcessUserDeviceAbnormal")
    Observable<BaseModuleInstead<String>> ProcessUserDeviceAbnormal(
            @Header("Authorization") String Authorization,
            @Body Map<String, String> body);

    /**
     * Object-map body on the ProcessUserDeviceAbnormalAll path.
     */
    @POST("api/UserDevice/ProcessUserDeviceAbnormalAll")
    Observable<BaseModuleInstead<String>> ProcessUserDeviceAbnormalAll(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * The converter writes ProcessUserDeviceAbnormalBatchBean as the body, so the bean's fields
     * decide the JSON keys.
     */
    @POST("api/UserDevice/ProcessUserDeviceAbnormalBatch")
    Observable<BaseModuleInstead<String>> ProcessUserDeviceAbnormalBatch(
            @Header("Authorization") String Authorization,
            @Body ProcessUserDeviceAbnormalBatchBean body);

    //*********************设备控制*********************
    @GET("api/TX/Fenhe645")
    Observable<BaseModuleInstead<String>> Fenhe645(
            @Header("Authorization") String Authorization,
            @Query("DeviceNo") String DeviceNo,
            @Query("DeviceCode") String DeviceCode,
            @Query("typess") String typess);

    /**
     * Paging uses the page and limit keys here rather than pageIndex and pageSize.
     */
    @GET("api/TX/Get645DeviceList")
    Observable<BaseListModelInstead<LiusiwuDeviceBean>> Get645DeviceList(
            @Header("Authorization") String Authorization,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("deviceNo") String deviceNo);

    /**
     * Sends both deviceNo and deviceCode; either may be null, which omits its key.
     */
    @GET("api/TX/Get_Para")
    Observable<BaseModuleInstead<ParaBean>> Get_Para(
            @Header("Authorization") String Authorization,
            @Query("deviceNo") String deviceNo,
            @Query("deviceCode") String deviceCode);

    /**
     * Queries by deviceId and dzm, while GetCuanQuanParameter below uses deviceCode and dzm.
     */
    @GET("api/TX/GetCuanQuanDetail")
    Observable<BaseModuleInstead<GetCuanQuanDetailBean>> GetCuanQuanDetail(
            @Header("Authorization") String Authorization,
            @Query("deviceId") String deviceId,
            @Query("dzm") String dzm);

    /**
     * List for one deviceId; no dzm is sent here.
     */
    @GET("api/TX/GetCuanQuanDetailList")
    Observable<BaseListModelInstead<GetCuanQuanDetailListBean>> GetCuanQuanDetailList(
            @Header("Authorization") String Authorization,
            @Query("deviceId") String deviceId);

    /**
     * deviceCode and dzm as query values; the reply is one GetCuanQuanParameterBean.
     */
    @GET("api/TX/GetCuanQuanParameter")
    Observable<BaseModuleInstead<GetCuanQuanParameterBean>> GetCuanQuanParameter(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("dzm") String dzm);

    /**
     * Same two keys as GetCuanQuanParameter, returned as a list.
     */
    @GET("api/TX/GetCuanQuanWdDsrw")
    Observable<BaseListModelInstead<GetCuanQuanWdDsrwBean>> GetCuanQuanWdDsrw(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode,
            @Query("dzm") String dzm);

    /**
     * The Set paths are spelled SetCuangQuan with a g, unlike the Get paths; the annotation string
     * is what the server receives.
     */
    @POST("api/TX/SetCuangQuanParameter")
    Observable<BaseModuleInstead<String>> SetCuangQuanParameter(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Object-map body on SetCuangQuanWdDsrw; the reply is a String status.
     */
    @POST("api/TX/SetCuangQuanWdDsrw")
    Observable<BaseModuleInstead<String>> SetCuangQuanWdDsrw(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * A read sent as POST with an object map; the reply is only a String.
     */
    @POST("api/TX/ReadWdCQ")
    Observable<BaseModuleInstead<String>> ReadWdCQ(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    /**
     * Same reply type as resectData and resectDataNew above, looked up by SN.
     */
    @GET("api/TX/GetDeviceParameter")
    Observable<BaseModuleInstead<RequestEditDeviceParameterBean>> GetDeviceParameter(
            @Header("Authorization") String Authorization,
            @Query("SN") String SN);

    /**
     * Token only and an unwrapped reply; no device is named in the request.
     */
    @GET("api/TX/GetDeviceParameterModbusV3_struct")
    Observable<GetDeviceParameterModbusV3_structBean> GetDeviceParameterModbusV3_struct(
            @Header("Authorization") String Authorization);

    /**
     * deviceCode only; the reply decodes as GetSZ_ModbusV3Bean.
     */
    @GET("api/TX/GetSZ_ModbusV3")
    Observable<BaseModuleInstead<GetSZ_ModbusV3Bean>> GetSZ_ModbusV3(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * deviceCode only; the reply is a list of GetQtcgqTtItemListBean.
     */
    @GET("api/TX/GetQtcgqTtItemList")
    Observable<BaseListModelInstead<GetQtcgqTtItemListBean>> GetQtcgqTtItemList(
            @Header("Authorization") String Authorization,
            @Query("deviceCode") String deviceCode);

    /**
     * The body is a Map<String, Integer>, so the compiler rejects any non-Integer value put into
     * it.
     */
    @POST("api/TX/SaveDeviceKGStatusBatch")
    Observable<BaseModuleInstead<String>> SaveDeviceKGStatusBatch(
            @Header("Authorization") String Authorization,
            @Body Map<String, Integer> body);

    /**
     * Object-map body on the _Voice path, separate from SaveDeviceKGStatus.
     */
    @POST("api/TX/SaveDeviceKGStatus_Voice")
    Observable<BaseModuleInstead<String>> SaveDeviceKGStatus_Voice(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //保存开关机密码
    @POST("api/TX/SaveUserOpenClosedPwd")
    Observable<BaseModuleInstead<String>> saveUserOpenClosedPwd(
            @Header("Authorization") String Authorization,
            @Body Map<String, Object> body);

    //验证密码
    @POST("api/TX/YanZhengPassV2")
    Observable<BaseModuleInstead<String>> YanZhengPass(
            @Header("Authorization") String Authorization,
            @Body Map<String, String> body);

    //水表设备参数
    @GET("api/TX/ShuiBiaoDeviceParameter")
    Observable<BaseModuleInstead<ShuiBiaoDebiceBean>> ShuiBiaoDeviceParameter(
            @Header("Authorization") String Authorization,
            @Query("IMEI") String IMEI);

    /**
     * Absolute URL with the static from:yhj header; Retrofit writes the primitive asc as the text
     * true or false, and because it is primitive the key is always sent.
     */
    @GET("http://app.example/api/Device/GetDevice")
    @Headers("from:yhj")
    Observable<DeviceNameBean> getDevice(
            @Header("Authorization") String Authorization,
            @Query("pageindex") Integer pageindex,
            @Query("pagesize") Integer pagesize,
            @Query("asc") boolean asc);

}
