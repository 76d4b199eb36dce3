// Stand-in for DLRoundMenuView (com.dlong.rep.dlroundmenuview), which no registry serves: the members this app calls.
package com.dlong.rep.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round direction pad: four sectors clockwise from the top (positions 0 top, 1 right, 2 bottom,
 * 3 left) around a centre button (position -1). The touch listener gets the touched position on
 * press and while moving, and -2 when the finger is lifted or the touch is cancelled.
 */
public class DLRoundMenuView extends View {

    public interface OnMenuTouchListener {
        void OnTouch(MotionEvent event, int position);
    }

    private static final int POSITION_CENTER = -1;
    private static final int POSITION_RELEASE = -2;
    private static final int NONE = -3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private OnMenuTouchListener mOnMenuTouchListener;
    private int mPressed = NONE;

    public DLRoundMenuView(Context context) {
        this(context, null);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View receives the attribute set, and the pad always has four sectors in fixed colours
     * with no icons. The library reads its own styled attributes for such settings.
     */
    public DLRoundMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuTouchListener(OnMenuTouchListener listener) {
        mOnMenuTouchListener = listener;
    }

    private float outerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float centerRadius() {
        return outerRadius() / 3f;
    }

    /** Position under (x, y), or NONE outside the pad. */
    private int positionAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        if (distance > outerRadius()) {
            return NONE;
        }
        if (distance <= centerRadius()) {
            return POSITION_CENTER;
        }
        if (Math.abs(dy) >= Math.abs(dx)) {
            return dy < 0 ? 0 : 2;
        }
        return dx > 0 ? 1 : 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int position = positionAt(event.getX(), event.getY());
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && position == NONE) {
                    return false;
                }
                if (position != NONE) {
                    setPressedPosition(position);
                    if (mOnMenuTouchListener != null) {
                        mOnMenuTouchListener.OnTouch(event, position);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressedPosition(NONE);
                if (mOnMenuTouchListener != null) {
                    mOnMenuTouchListener.OnTouch(event, POSITION_RELEASE);
                }
                return true;
            default:
                return true;
        }
    }

    private void setPressedPosition(int position) {
        if (mPressed != position) {
            mPressed = position;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = outerRadius();
        if (r <= 0) {
            return;
        }
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.FILL);
        // Sector i is centred on -90 + 90 * i degrees (0 = top, clockwise).
        for (int i = 0; i < 4; i++) {
            mPaint.setColor(mPressed == i ? Color.parseColor("#FFB0B0B0") : Color.parseColor("#FFE0E0E0"));
            canvas.drawArc(mOval, -135f + 90f * i, 90f, true, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2f);
        mPaint.setColor(Color.WHITE);
        for (int i = 0; i < 4; i++) {
            canvas.drawArc(mOval, -135f + 90f * i, 90f, true, mPaint);
        }
        // Direction marks: a small triangle in each sector, pointing outwards.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FF707070"));
        float mark = r * 0.12f;
        float mid = r * 0.68f;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.rotate(90f * i, cx, cy);
            Path p = new Path();
            p.moveTo(cx, cy - mid - mark);
            p.lineTo(cx - mark, cy - mid + mark / 2f);
            p.lineTo(cx + mark, cy - mid + mark / 2f);
            p.close();
            canvas.drawPath(p, mPaint);
            canvas.restore();
        }
        mPaint.setColor(mPressed == POSITION_CENTER ? Color.parseColor("#FFB0B0B0") : Color.parseColor("#FFF5F5F5"));
        canvas.drawCircle(cx, cy, centerRadius(), mPaint);
    }
}
