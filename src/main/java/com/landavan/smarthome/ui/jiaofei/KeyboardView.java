package com.landavan.smarthome.ui.jiaofei;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Number pad for the top-up amount: a 3-column grid of KeyboardAdapter keys whose taps go to the
 * hosting activity when it implements OnKeyboardClickListener. It starts hidden;
 * dismiss hides it again, and the screen's back press closes it first while it is visible.
 */
public class KeyboardView extends FrameLayout {

    private final List<String> datas = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除");

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // 宿主页面实现了按键回调时, 按键交给它处理
        KeyboardAdapter.OnKeyboardClickListener listener = context instanceof KeyboardAdapter.OnKeyboardClickListener
                ? (KeyboardAdapter.OnKeyboardClickListener) context : null;
        rv.setAdapter(new KeyboardAdapter(context, datas, listener));
        addView(rv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
