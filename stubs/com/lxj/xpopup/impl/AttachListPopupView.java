// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.core.BasePopupView;

/**
 * A small menu placed under (or, without room, above) the builder's atView, aligned to the
 * anchor's right edge when the anchor sits in the right half of the screen.
 */
public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private LinearLayout listLayout;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackground(PopupViews.roundBg(context, 6, 6));
        listLayout.setElevation(PopupViews.dp(context, 4));
        listLayout.setMinimumWidth(PopupViews.dp(context, 120));
        listLayout.setClickable(true);
        int count = data == null ? 0 : data.length;
        for (int i = 0; i < count; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = PopupViews.row(context, text, Gravity.START);
            if (iconIds != null && iconIds.length == count && iconIds[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(PopupViews.dp(context, 10));
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            listLayout.addView(row, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, PopupViews.dp(context, 46)));
        }
        addView(listLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /**
     * The list is placed directly on every layout pass and appears with no show animation, whereas
     * XPopup animates an attached list out from its anchor.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (listLayout == null || anchor == null) {
            return;
        }
        int[] anchorLoc = new int[2];
        int[] selfLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        getLocationOnScreen(selfLoc);
        int ax = anchorLoc[0] - selfLoc[0];
        int ay = anchorLoc[1] - selfLoc[1];
        int w = listLayout.getMeasuredWidth();
        int h = listLayout.getMeasuredHeight();
        int x = ax + anchor.getWidth() / 2 > getWidth() / 2 ? ax + anchor.getWidth() - w : ax;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = ay + anchor.getHeight();
        if (y + h > getHeight() && ay - h >= 0) {
            y = ay - h;
        }
        listLayout.layout(x, y, x + w, y + h);
    }
}
