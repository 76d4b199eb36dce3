package com.landavan.smarthome.widget;

/**
 * TopPopWindow 列表项的基类，getTitle 即列表中显示的文字
 */
public class PopWindowBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
