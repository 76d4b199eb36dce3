/*
 * One static dp-to-pixel helper.
 */
package com.softgarden.baselibrary.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // At density 2.625, 10dp is 26.25, and adding 0.5 then truncating gives 26.
        return (int) (dpValue * scale + 0.5f);
    }
}
