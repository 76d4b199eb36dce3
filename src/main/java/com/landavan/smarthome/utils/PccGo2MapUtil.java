/*
 * Launches an external navigation app to a destination. Callers can check that the app is
 * installed with isAvilible and convert coordinates with baiduToGaode, then call the go2 method
 * for that app. Each go2 method builds an app-specific URI and hands it to start, which limits the
 * intent to that package.
 */
package com.landavan.smarthome.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

/**
 * 调起第三方地图 App 导航（高德 com.autonavi.minimap、百度 com.baidu.BaiduMap）
 */
public class PccGo2MapUtil {

    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 手机上是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception is the false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度坐标（BD-09）转高德坐标（GCJ-02）
     */
    public static LatLng baiduToGaode(LatLng baidu) {
        // Removes fixed offsets, moves to polar form with small sine and cosine corrections to
        // radius and angle, then converts back; z*sin(theta) is the latitude part and z*cos(theta)
        // the longitude part.
        double x = baidu.longitude - 0.0065;
        double y = baidu.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * 高德地图导航到终点（GCJ-02 坐标）
     */
    public static void go2Gaode(Context context, LatLng end, String address) {
        // The package name and address are each encoded with Uri.encode, while the coordinates are
        // appended as plain double text.
        String uri = "androidamap://route?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dlat=" + end.latitude
                + "&dlon=" + end.longitude
                + "&dname=" + Uri.encode(address == null ? "" : address)
                + "&dev=0&t=0";
        start(context, uri, PACKAGE_GAODE);
    }

    /**
     * 百度地图导航到终点（BD-09 坐标）
     */
    public static void go2Baidu(Context context, double latitude, double longitude, String address) {
        String uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + (address == null ? "" : address)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        // Encodes the whole URI but keeps the listed separators, so spaces or non-ASCII text in
        // the address are percent-encoded while the query structure survives.
        start(context, Uri.encode(uri, ":/?=&|,."), PACKAGE_BAIDU);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no activity in that package handles the URI, the exception is only logged and nothing
        // opens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
