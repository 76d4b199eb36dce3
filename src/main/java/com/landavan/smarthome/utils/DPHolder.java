/*
 * Gives lazy single-instance access to the DPSdk widget factory and refuses to build widgets until
 * the SDK reports a successful start.
 */
package com.landavan.smarthome.utils;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 短视频 SDK（DPSdk）组件的创建入口。SDK 由 AdUtil.initDp 初始化并 start 成功后才能创建组件。
 */
public class DPHolder {

    /**
     * volatile ensures that a thread reading a non-null value sees a fully built instance.
     */
    private static volatile DPHolder instance;

    private DPHolder() {
    }

    public static DPHolder getInstance() {
        // The first check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (DPHolder.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new DPHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 创建沉浸式小视频（Draw）组件；SDK 未启动成功时返回 null
     */
    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        // Callers must handle null, which they get whenever the SDK has not started yet or failed
        // to start.
        if (!DPSdk.isStartSuccess()) {
            return null;
        }
        return DPSdk.factory().createDraw(params);
    }
}
