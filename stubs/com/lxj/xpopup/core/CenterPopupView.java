// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Popup centred on screen, at most 86% of the screen width; content from getImplLayoutId(). */
public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
        centerPopupContainer = new PopupContainer(getContext(), maxWidth, 0);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int implLayoutId = getImplLayoutId();
        if (implLayoutId != 0) {
            LayoutInflater.from(getContext()).inflate(implLayoutId, centerPopupContainer, true);
        }
    }
}
