// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, message and 取消 / 确定; 确定 calls the listener, then dismisses when autoDismiss. */
public class ConfirmPopupView extends CenterPopupView {

    protected final CharSequence title;
    protected final CharSequence content;
    private final OnConfirmListener confirmListener;
    protected LinearLayout contentLayout;
    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        int pad = PopupViews.dp(context, 20);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackground(PopupViews.roundBg(context, 10, 10));
        contentLayout.setPadding(pad, pad, pad, PopupViews.dp(context, 10));
        contentLayout.setClickable(true);
        contentLayout.setMinimumWidth(PopupViews.centerWidth(context));

        tv_title = PopupViews.title(context, title);
        contentLayout.addView(tv_title);

        tv_content = new TextView(context);
        tv_content.setText(content);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_content.setTextColor(PopupViews.SUB_TEXT_COLOR);
        tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = PopupViews.dp(context, 12);
        contentLayout.addView(tv_content, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        tv_cancel = button(context, "取消", PopupViews.SUB_TEXT_COLOR);
        tv_confirm = button(context, "确定", PopupViews.PRIMARY_COLOR);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = PopupViews.dp(context, 16);
        contentLayout.addView(buttons, buttonsLp);

        // Cancel here only dismisses the popup, whereas XPopup's confirm popup also calls the
        // cancel listener given alongside the confirm listener. This stub takes no cancel
        // listener.
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        centerPopupContainer.addView(contentLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Runs the confirm callback. */
    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = PopupViews.row(context, text, Gravity.CENTER);
        tv.setTextColor(color);
        tv.setMinHeight(PopupViews.dp(context, 40));
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, PopupViews.dp(context, 40)));
        return tv;
    }
}
