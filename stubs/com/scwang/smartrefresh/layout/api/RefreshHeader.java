// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/** A header view that follows the pull-down gesture of a SmartRefreshLayout. */
public interface RefreshHeader {

    @NonNull
    View getView();

    /**
     * The header moved. percent is offset / height (1 or more = releasing starts a refresh).
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The refresh started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh ended; returns how long (ms) the finished state stays visible. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
