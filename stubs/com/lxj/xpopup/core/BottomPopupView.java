// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Popup along the bottom edge, full width; content from getImplLayoutId(). */
public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.9f);
        bottomPopupContainer = new PopupContainer(getContext(), 0, maxHeight);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int implLayoutId = getImplLayoutId();
        if (implLayoutId != 0) {
            LayoutInflater.from(getContext()).inflate(implLayoutId, bottomPopupContainer, true);
        }
    }
}
