package com.landavan.smarthome.widget;

/**
 * TopPopWindow 选中某一项后刷新界面的回调
 */
public interface PriorityListener<T> {
    void refreshPriorityUI(T t);
}
