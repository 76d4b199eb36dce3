/*
 * Application subclass that runs startup setup. It installs multidex, configures the global
 * RxHttpUtils/Retrofit client (headers, cache, cookie store, interceptors, timeouts), creates a
 * high-importance notification channel on Android 8.0+, sets Bugly upgrade options and initializes
 * the ad SDK. It keeps a static application Context for code running outside activities. Its inner
 * interceptor shows a toast on HTTP 429. On 401 it clears the saved login state and user info,
 * unbinds the push account and starts the login screen.
 */
package com.landavan.smarthome.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.landavan.smarthome.R;
import com.landavan.smarthome.ui.login.LoginActivity;
import com.landavan.smarthome.utils.AdUtil;
import com.softgarden.baselibrary.BaseApplication;
import com.softgarden.baselibrary.config.OkHttpConfig;
import com.softgarden.baselibrary.cookie.store.SPCookieStore;
import com.softgarden.baselibrary.interfaces.BuildHeadersListener;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.bugly.beta.Beta;
import com.videogo.openapi.EZOpenSDK;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends BaseApplication {

    /**
     * Assigned in onCreate, so getContext returns null before that point, for example during
     * attachBaseContext.
     */
    private static Context context;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
        initSophix();


    }

    private void initSophix() {
        try {
            // A failed package lookup is only logged, and startup continues.
            String appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备通用接口对象
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The HTTP client is built before context is assigned. Its interceptors reach the app
        // through the inner class's outer instance, not through getContext.
        initRxHttpUtils();

        context = this;
        // Notification channels exist only from API 26, so on older versions this block is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0

            //创建通知管理对象
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notifications must use channel id "1" to be posted to this channel.
            String id = "1";
            String name = "逸慧家";
            String description = "逸慧家";//和手机的应用设置中通知管理中显示的消息
            int importance = NotificationManager.IMPORTANCE_HIGH;//通知的重要程度，会影响到横幅通知，影响到手机是否有声音，铃声等。
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);//该渠道的描述
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Alternating off/on durations in milliseconds, starting with a 100 ms delay before
            // the first vibration.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //添加渠道到通知管理
            notificationManager.createNotificationChannel(channel);
        }

        Beta.enableNotification = true;
        // The "isOpen" preference, defaulting to false, controls whether Bugly downloads upgrades
        // automatically on Wi-Fi.
        if ((boolean) SPUtil.get("isOpen", false)) {
            Beta.autoDownloadOnWifi = true;
        } else {
            Beta.autoDownloadOnWifi = false;
        }
        // 广告与短视频 SDK（发现页）
        AdUtil.initAdSdk(this);

    }


    public static Context getContext() {
        return context;
    }

    /**
     * 初始化网络请求框架的配置
     */
    private void initRxHttpUtils() {
        // Registers the global base URL and the custom OkHttp client that the library's Retrofit
        // uses for every request.
        RxHttpUtils.getInstance().init(this).config()
                .setBaseUrl("https://api.smarthome.example/")
                // 全局baseUrl
                .setOkClient(createOkHttp());
        //配置 OkClient
    }


    /**
     * 创建 OkClient 用于网络请求框架中 retrofit 配置
     */
    private OkHttpClient createOkHttp() {

        // TokenInterceptor here resolves to the inner class below, because the api package class
        // of the same name is not imported. ServerSetting is added after it. All three timeouts
        // are set to 10, in whatever unit OkHttpConfig expects.
        return new OkHttpConfig.Builder(this)
                // 配置全局请求Headers
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        // The library calls this to get headers, and each call builds a new map
                        // that adds a JSON content-type.
                        Map<String, String> map = new HashMap<>();
                        map.put("content-type", "application/json; charset=UTF-8");
                        return map;
                    }
                })
                // 配置全局缓存 (使用Okhttp自身的 Cache)
                .setCache(true)
                // 配置App缓存 网络额外缓存时间
                .setHasNetCacheTime(10)
                // 配置持久化 CookieStore 类型  SP
                .setCookieType(new SPCookieStore(this))
                // 配置拦截器
                .setAddInterceptor(new TokenInterceptor())
                .setAddInterceptor(new ServerSetting())
                // 配置网络请求读取超时时间
                .setReadTimeout(10)
                // 配置网络请求写入超时时间
                .setWriteTimeout(10)
                // 配置网络连接超时时间
                .setConnectTimeout(10)

                .build();
    }

    /**
     * 拦截器用于处理请求过于频繁(429)和登录失效(401)
     */
    public class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            //如果需要对 request 进行处理，先通过 chain 拿到原始的 request
            // 然后再对当前的 request 进行修改或其它处理后返回新的 request（可选）
            Request request = chain.request();
            // The request is passed on unchanged, and the response is only inspected and then
            // returned as-is for every status code.
            Response response = chain.proceed(request);
            //根据和服务端的约定判断token过期
            if (response.code() == 429) {
                // This network thread has no Looper, so ToastUtil shows the toast on the main thread.
                ToastUtil.s(getString(R.string.toast_request_frequent));
            } else if (response.code() == 401) {
                // Shows a toast, then logs the user out locally: clears the login flag and the
                // stored token object, unbinds the push account and opens the login screen.
                ToastUtil.s(getString(R.string.toast_login_date));
                // Only NEW_TASK is set, unlike the api interceptor, so the existing back stack is
                // not cleared.
                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SPUtil.put(Constants.LOGIN_STATUS, false);
                // Removes the stored token object. It lives under the same "token" key the api
                // interceptor reads its refresh token from.
                SPUtil.remove(Constants.SP_KEY_USERINFO);
                // Both unbind callbacks are empty, so the outcome of unbinding does not affect the
                // logout.
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });
                // Unlike the api interceptor, there is no shared flag here, so every 401 response
                // starts the login screen.
                startActivity(intent);
            }
            return response;
        }

    }
}
