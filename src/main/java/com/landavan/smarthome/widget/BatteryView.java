/*
 * Draws a battery icon inside the padded area in three layers: a stroked rounded body, a filled
 * head on the right, and an inner bar whose width follows power. Sizes scale with the screen
 * density read at construction, and setPower clamps the value and requests a redraw.
 */
package com.landavan.smarthome.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向电池电量图标：外框、右侧电池头和按电量填充的内芯。
 * 电量 ≤ 20% 时填充为红色，否则为绿色。
 */
public class BatteryView extends View {

    private static final int LOW_POWER = 20;
    private static final int COLOR_NORMAL = Color.parseColor("#4CAF50");
    private static final int COLOR_LOW = Color.parseColor("#F44336");
    private static final int COLOR_BORDER = Color.parseColor("#666666");

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int power = 100;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 1.5 dp, so 3 px at density 2.
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(COLOR_BORDER);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置电量（0-100，超出范围按边界值处理）
     */
    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 30x15 dp; resolveSize uses an exact size when given one and caps at
        // an AT_MOST limit.
        int width = resolveSize((int) (30 * density), widthMeasureSpec);
        int height = resolveSize((int) (15 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding larger than the view leaves no room, so nothing is drawn.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float stroke = borderPaint.getStrokeWidth();
        // The head takes 8% of the width but at least 2 dp: a 60 px width at density 2 gives
        // max(4, 4.8) = 4.8 px.
        float headWidth = Math.max(2 * density, w * 0.08f);
        float bodyRight = left + w - headWidth;
        float radius = 2 * density;

        // 外框
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + h - stroke / 2);
        // The body rect is inset by half the stroke because a stroke is centred on its path;
        // without the inset, half the border would be clipped at the edges.
        canvas.drawRoundRect(rect, radius, radius, borderPaint);

        // 电池头
        fillPaint.setColor(COLOR_BORDER);
        // The head covers the middle 40% of the height, from 30% to 70%.
        rect.set(bodyRight, top + h * 0.3f, left + w, top + h * 0.7f);
        canvas.drawRect(rect, fillPaint);

        // 电量
        float gap = stroke + density;
        // The bar sits one stroke plus 1 dp inside the border on every side, so it never touches
        // the outline.
        float innerLeft = left + gap;
        float innerRight = bodyRight - gap;
        // Power 0 draws no bar, and a view too narrow for the inner area skips it.
        if (power > 0 && innerRight > innerLeft) {
            fillPaint.setColor(power <= LOW_POWER ? COLOR_LOW : COLOR_NORMAL);
            // Example: innerLeft 4, innerRight 54 and power 50 give fillRight 4 + 50 * 50 / 100 =
            // 29.
            float fillRight = innerLeft + (innerRight - innerLeft) * power / 100f;
            rect.set(innerLeft, top + gap, fillRight, top + h - gap);
            canvas.drawRect(rect, fillPaint);
        }
    }
}
