/*
 * Grid layout that refuses vertical scrolling. A wrap_content RecyclerView inside a scrolling
 * parent then lays out every cell, and the parent does the scrolling.
 */
package com.landavan.smarthome.base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView / 表单里的图片九宫格用的 GridLayoutManager：RecyclerView 高度为 wrap_content
 * 时按全部条目测量（auto-measure），所以所有格子都完整显示，由外层负责滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
