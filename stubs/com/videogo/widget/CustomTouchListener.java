// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the members this app
// calls. It does no real camera work (no camera or video cloud here).
package com.videogo.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for a video surface. This stand-in recognises single and double taps; pinch zoom
 * and drag are not tracked.
 */
public abstract class CustomTouchListener implements View.OnTouchListener {

    private GestureDetector detector;
    private View touchedView;

    public abstract boolean canZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onSingleClick();

    public abstract void onDoubleClick(View v, MotionEvent e);

    public abstract void onZoom(float scale);

    public abstract void onDrag(int direction, float distance, float scale);

    public abstract void onEnd(int status);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchedView = v;
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onSingleClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    onDoubleClick(touchedView, e);
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
