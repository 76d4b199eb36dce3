package com.landavan.smarthome.base;

/**
 * 界面接口基类：每个页面的 XView 都继承它，Presenter 通过 baseView 调用。
 */
public interface BaseView {

    /**
     * 显示加载框，message 为提示文字（可为空字符串）
     */
    void showLoading(String message);

    /**
     * 关闭加载框
     */
    void hideLoading();

    /**
     * 显示错误信息
     */
    void showError(String msg);
}
