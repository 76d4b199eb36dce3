/*
 * Process-wide singleton that tracks live activities: onActivityCreated appends,
 * onActivityDestroyed removes, and the other callbacks do nothing. The list fills only if this
 * instance is registered with the Application.
 */
package com.softgarden.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：通过 Application.ActivityLifecycleCallbacks 记录已创建、未销毁的 Activity。
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭除指定类型以外的所有 Activity。
     */
    public void finishAllExcept(Class<?> cls) {
        // Works on a copy so the list may change during the loop. The test is exact class
        // equality, so subclasses of cls are finished too, and activities already finishing are
        // skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
