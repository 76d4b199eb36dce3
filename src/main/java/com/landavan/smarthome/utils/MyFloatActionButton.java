/*
 * A FloatingActionButton whose touch handling turns each gesture into either a normal press
 * handled by the superclass or a drag. The choice is made on the first move beyond touchSlop from
 * the down point. After that, moves shift the view within its parent and release animates it to an
 * edge. The down and last coordinates and the dragging flag describe one gesture and are reset on
 * each ACTION_DOWN.
 */
package com.landavan.smarthome.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮：手指移动超过 touchSlop 即开始拖动（此次不触发点击），
 * 只能在父布局范围内移动，松手后贴到较近的左边或右边。
 */
public class MyFloatActionButton extends FloatingActionButton {

    private int touchSlop;
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    private boolean dragging;

    public MyFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public MyFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX is relative to this view,
                // which itself moves during a drag.
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                // Stops a running snap animation, so a new gesture starts from where the view is
                // now instead of being pulled on to the edge.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                if (!dragging && (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)) {
                    dragging = true;
                    // 取消按下状态，拖动结束后不会当作点击
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveBy(rawX - lastRawX, rawY - lastRawY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    // Consuming the move keeps the superclass from seeing any part of the drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    stickToSide();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Clamps to the parent's bounds: with a parent 1080 px wide and a 168 px button, x stays
        // within 0 to 912.
        float x = clamp(getX() + dx, 0, parent.getWidth() - getWidth());
        float y = clamp(getY() + dy, 0, parent.getHeight() - getHeight());
        setX(x);
        setY(y);
    }

    private void stickToSide() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // Snaps by the button's centre: at x 500, the centre is 584, which is past the midpoint
        // 540, so the button animates to 1080 - 168 = 912.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
    }

    private static float clamp(float value, float min, float max) {
        // When the view is larger than its parent the range is empty, so the view is pinned to min
        // (0).
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }
}
