package com.softgarden.baselibrary;

import android.app.Application;
import android.content.Context;

import com.softgarden.baselibrary.utils.ActivityManager;

/**
 * 基础 Application：保存全局 Context（SPUtil、ToastUtil 使用），并登记所有 Activity 的生命周期。
 * 子类必须先调用 super.onCreate()，之后才能使用这些工具类。
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    /**
     * 全局 Application Context，onCreate 之前为 null。
     */
    public static Context getAppContext() {
        return appContext;
    }
}
