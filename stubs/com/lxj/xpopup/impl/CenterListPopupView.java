// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Centred list with an optional title; a tap reports (position, text), then dismisses when autoDismiss. */
public class CenterListPopupView extends CenterPopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        // The list appears at once, centred, whereas XPopup scales a centre popup in and out with
        // an animation.
        super.initPopupContent();
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(PopupViews.roundBg(context, 10, 10));
        layout.setMinimumWidth(PopupViews.centerWidth(context));
        layout.setClickable(true);
        TextView tvTitle = PopupViews.title(context, title);
        int pad = PopupViews.dp(context, 15);
        tvTitle.setPadding(pad, pad, pad, pad);
        layout.addView(tvTitle);
        if (tvTitle.getVisibility() == VISIBLE) {
            layout.addView(PopupViews.divider(context));
        }
        layout.addView(PopupViews.list(context, data, Gravity.CENTER, 0.6f, (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }));
        centerPopupContainer.addView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
