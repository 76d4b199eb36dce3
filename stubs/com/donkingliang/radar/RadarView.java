// Stand-in for RadarView (com.donkingliang.radar), which no registry serves: the members this app calls.
package com.donkingliang.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/** Radar screen: concentric rings and a sweep that rotates between {@link #start()} and {@link #stop()}. */
public class RadarView extends View {

    private static final long FRAME_MS = 16;
    private static final float DEGREES_PER_FRAME = 3f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mAngle;
    private boolean mScanning;
    private SweepGradient mGradient;
    private int mGradientSize;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mScanning) {
                return;
            }
            mAngle = (mAngle + DEGREES_PER_FRAME) % 360f;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ring colour, three rings and sweep speed are fixed here, and attrs goes only to View. The
     * library's RadarView takes such settings from its own styled attributes.
     */
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2f);
        mRingPaint.setColor(Color.parseColor("#803BA6F5"));
        mSweepPaint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        if (mScanning) {
            return;
        }
        mScanning = true;
        removeCallbacks(mTick);
        postDelayed(mTick, FRAME_MS);
    }

    public void stop() {
        mScanning = false;
        removeCallbacks(mTick);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, mRingPaint);
        }
        canvas.drawLine(cx - radius, cy, cx + radius, cy, mRingPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, mRingPaint);
        if (!mScanning) {
            return;
        }
        int size = getWidth() * 31 + getHeight();
        if (mGradient == null || mGradientSize != size) {
            mGradient = new SweepGradient(cx, cy, Color.TRANSPARENT, Color.parseColor("#AA3BA6F5"));
            mGradientSize = size;
        }
        mSweepPaint.setShader(mGradient);
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        canvas.drawCircle(cx, cy, radius, mSweepPaint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScanning) {
            postDelayed(mTick, FRAME_MS);
        }
    }
}
