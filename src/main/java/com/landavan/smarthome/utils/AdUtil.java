/*
 * Starts the ad SDK and, only once that asynchronous start reports success, the short-video SDK.
 * initAdSdk configures TTAdSdk with the app id from Constants and initialises it. Its success
 * callback calls initDp, which reads a font preference, builds the DPSdk configuration,
 * initialises the SDK from a bundled settings file and then starts it. If the ad SDK reports
 * failure, the code and message are logged and the short-video SDK is never initialised.
 */
package com.landavan.smarthome.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.landavan.smarthome.app.Constants;

public class AdUtil {

    public static void initAdSdk(Context context) {

        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constants.APP_ID)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("逸慧家")
                //落地页主题
                .titleBarTheme(1)
                //是否允许sdk展示通知栏提示
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                //测试阶段打开，可以通过日志排查问题
                .debug(true)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 3)
                //是否支持多进程，true支持
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.e("广告SDK:", "TTAdSdk async init success");
                // Chaining the call here fixes the order: the short-video SDK is set up only after
                // the ad SDK has succeeded.
                initDp(context);

            }

            @Override
            public void fail(int code, String msg) {
                Log.e("广告SDK:", "TTAdSdk async init fail, code = " + code + " msg = " + msg);
            }
        });

    }

    /*初始化短视频SDK*/
    public static void initDp(Context context) {
        // The extra-large font flag defaults to false both when the key is missing and when no
        // preferences object comes back.
        SharedPreferences preferences = context.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE);
        boolean isXLFonted = false;
        if (preferences != null) {
            isXLFonted = preferences.getBoolean("sp_key_xl_font", false);
        }
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(true)
                .disableABTest(false)
                .newUser(false)
                .aliveSeconds(0)
                .fontStyle(isXLFonted ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        // Casts the application context to Application, so the context passed in must yield an
        // Application instance.
        builder.luckConfig(new DPSdkConfig.LuckConfig().application((Application) context.getApplicationContext()).enableLuck(false));

        DPSdkConfig config = builder.build();
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                // Always reports teenager mode as on to the short-video SDK.
                return true;
            }
        });
        // start runs only after init, as the inline note requires; its success flag and error
        // message are ignored.
        DPSdk.init(context, "SDK_Setting_5175152.json", config);
        //初始化完成后调用start方法
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String errMsg) {
            }
        });
    }


}
