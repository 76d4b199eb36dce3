// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Bottom list with an optional title and a 取消 row; a tap reports (position, text). */
public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        // The container here neither slides up nor responds to dragging, so enableDrag is ignored,
        // unlike XPopup, where a bottom popup slides in and can be dragged down to close it.
        super.initPopupContent();
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(PopupViews.roundBg(context, 15, 0));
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
        View gap = new View(context);
        gap.setBackgroundColor(PopupViews.DIVIDER_COLOR);
        layout.addView(gap, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PopupViews.dp(context, 6)));
        TextView cancel = PopupViews.row(context, "取消", Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PopupViews.dp(context, 50)));
        bottomPopupContainer.addView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
