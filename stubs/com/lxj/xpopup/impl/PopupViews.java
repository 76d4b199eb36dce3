// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** View building shared by the built-in popups (no resources: everything is made in code). */
final class PopupViews {
    static final int PRIMARY_COLOR = 0xff121212;
    static final int TEXT_COLOR = 0xff333333;
    static final int SUB_TEXT_COLOR = 0xff666666;
    static final int DIVIDER_COLOR = 0xffeeeeee;

    private PopupViews() {
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width of the built-in centre popups: 86% of the screen width. */
    static int centerWidth(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.86f);
    }

    static GradientDrawable roundBg(Context context, float topRadiusDp, float bottomRadiusDp) {
        float top = dp(context, topRadiusDp);
        float bottom = dp(context, bottomRadiusDp);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        return bg;
    }

    static TextView title(Context context, CharSequence text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(TEXT_COLOR);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    static View divider(Context context) {
        View line = new View(context);
        line.setBackgroundColor(DIVIDER_COLOR);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 0.5f))));
        return line;
    }

    static TextView row(Context context, CharSequence text, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(TEXT_COLOR);
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = dp(context, 15);
        tv.setPadding(pad, 0, pad, 0);
        tv.setMinHeight(dp(context, 50));
        tv.setClickable(true);
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            tv.setBackgroundResource(outValue.resourceId);
        }
        return tv;
    }

    /**
     * A scrolling list of text rows, at most maxHeightFraction of the screen high; a tap calls
     * onRowClick with the row's position and text.
     */
    static ScrollView list(Context context, String[] data, int gravity, float maxHeightFraction, OnSelectListener onRowClick) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int count = data == null ? 0 : data.length;
        for (int i = 0; i < count; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = row(context, text, gravity);
            row.setOnClickListener(v -> onRowClick.onSelect(position, text));
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 50)));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        int wanted = count * dp(context, 50);
        int max = (int) (context.getResources().getDisplayMetrics().heightPixels * maxHeightFraction);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.min(wanted, max)));
        return scroll;
    }
}
