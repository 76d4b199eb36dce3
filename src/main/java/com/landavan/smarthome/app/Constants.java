package com.landavan.smarthome.app;

/**
 * Shared preference keys, event tags and integer request and result codes referenced across the
 * app.
 */
public class Constants {

    /**
     * 保存token key
     */
    public static final String SP_KEY_USERINFO = "token";

    /**
     * 需要修改设备
     */
    public static final int REQUEST_UPDATE_DEVICE = 500;

    /**
     * md5 key
     */
    public static final String MD5_KEY = "YOUR_MD5_KEY";
    /**
     * 登录状态
     */
    public static final String LOGIN_STATUS = "login_status";
    /**
     * 刷新
     */
    public static final int refresh = 350;
    /**
     * 分站状态  接收者eventtag
     */
    public static String device = "device";
    /**
     * 分站告警  接收者eventtag
     */
    public static String fenzhaalarm = "fenzhaalarm";
    /**
     * 设备告警  接收者eventtag
     */
    public static String devicealarm = "devicealarm";
    /**
     * 分站脱机  接收者eventtag
     */
    public static String isDevice_offfline = "isDevice_offfline";
    /**
     * 在设备详情页面判断 用来跳转的页面
     */
    public static String device_detail_direct_resource_page = "device_detail_direct_resource";
    /**
     * These string values are lookup keys. Changing one breaks access to anything stored or sent
     * under the old value.
     */
    public static String isRelogin = "isRelogin";
    public static String power_name = "power_name";
    public static String parameter = "parameter";
    public static String isFistOpen = "isFistOpen";
    public static String updateDialogShowFirst = "updateDialogShowFirst";
    public static String REQUESTED_LOCATION_PERMISSION_NUM = "requested_location_permission_num";
    public static String APP_ID = "YOUR_APP_ID";

    /**
     * Result code for a successful unbind, distinct from the request codes 350, 500 and 1003 to
     * 1005.
     */
    public static int unbindSuccess = 601;
    /**
     * Distinct values let a result handler tell the add, edit and device-detail requests apart.
     * They must not collide with REQUEST_UPDATE_DEVICE (500) or refresh (350).
     */
    public static final int resource_add_advice = 1003;
    public static final int resource_edit_advice = 1004;
    public static final int resource_device_detail = 1005;
}
