// Stand-in for MPAndroidChart v3.0.3 (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: draws each data set as a line scaled into the plot area, with grid lines and axis
 * labels from the axes' formatters. When more x values exist than the visible range allows, the
 * plot can be dragged sideways; a tap selects the nearest entry and shows the marker there.
 */
public class LineChart extends Chart {

    private static final float MIN_OFFSET_DP = 15f;
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);

    private LineData mData;
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;

    /** First x value shown at the left edge of the plot. */
    private float mViewportLeft = -Float.MAX_VALUE;
    private float mVisibleRange = 1f;
    private Highlight mHighlight;
    private final RectF mContent = new RectF();

    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    private final int mTouchSlop;
    private float mTouchDownX;
    private float mTouchDownY;
    private float mLastTouchX;
    private boolean mDragging;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mViewportLeft = -Float.MAX_VALUE;
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mHighlight != null && (mData == null || mData.getDataSetByIndex(mHighlight.getDataSetIndex()) == null)) {
            mHighlight = null;
        }
        invalidate();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming is not offered by this stand-in; the flags are kept as set. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /**
     * The flag is only stored and nothing reads it, so a double tap never zooms in this stub,
     * unlike MPAndroidChart, where double-tap zoom is on by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Only stored here: with no zoom in this stub, the minimum limits nothing, whereas
     * MPAndroidChart uses it to stop the user zooming in past that many x units.
     */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    // ---------------------------------------------------------------- ranges

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private void calcAxisRanges() {
        float xMin = 0f, xMax = 0f, yMin = 0f, yMax = 0f;
        if (hasEntries()) {
            xMin = mData.getXMin();
            xMax = mData.getXMax();
            yMin = mData.getYMin();
            yMax = mData.getYMax();
        }
        float min = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : xMin;
        float max = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : xMax;
        if (max - min <= 0f) {
            max = min + 1f;
        }
        mXAxis.mAxisMinimum = min;
        mXAxis.mAxisMaximum = max;
        calcYRange(mAxisLeft, yMin, yMax);
        calcYRange(mAxisRight, yMin, yMax);

        float range = max - min;
        mVisibleRange = Math.min(range, Math.max(mVisibleXRangeMaximum, Float.MIN_VALUE));
        mViewportLeft = Math.max(min, Math.min(max - mVisibleRange, mViewportLeft));
    }

    private static void calcYRange(YAxis axis, float dataMin, float dataMax) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax;
        if (max - min <= 0f) {
            if (!axis.isAxisMaxCustom()) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        float range = max - min;
        if (!axis.isAxisMinCustom()) {
            min -= range * axis.getSpaceBottom() / 100f;
        }
        if (!axis.isAxisMaxCustom()) {
            max += range * axis.getSpaceTop() / 100f;
        }
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
    }

    /** Label positions: a round step of about range / labelCount, never below the granularity. */
    private static List<Float> axisValues(float min, float max, int labelCount, float granularity) {
        List<Float> values = new ArrayList<>();
        double range = max - min;
        if (!(range > 0) || labelCount <= 0) {
            return values;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
        if (granularity > 0 && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step - 1e-6) * step;
        for (int i = 0; i < 200; i++) {
            double v = first + i * step;
            if (v > max + step * 1e-6) {
                break;
            }
            values.add((float) (Math.abs(v) < step * 1e-6 ? 0 : v));
        }
        return values;
    }

    // ---------------------------------------------------------------- geometry

    private float xPx(float x) {
        return mContent.left + (x - mViewportLeft) / mVisibleRange * mContent.width();
    }

    private float yPx(float y) {
        float min = mAxisLeft.mAxisMinimum;
        float max = mAxisLeft.mAxisMaximum;
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    private void applyLabelPaint(AxisBase axis) {
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setStyle(Paint.Style.FILL);
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest, mLabelPaint.measureText(label(axis, v)));
        }
        return widest;
    }

    private static String label(AxisBase axis, float value) {
        String text = axis.getValueFormatter().getFormattedValue(value, axis);
        return text == null ? "" : text;
    }

    private boolean yAxisNeedsSpace(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private boolean xLabelsOnTop() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED || position == XAxis.XAxisPosition.TOP_INSIDE;
    }

    private boolean xLabelsOnBottom() {
        XAxis.XAxisPosition position = mXAxis.getPosition();
        return position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED || position == XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    private void calcContentRect(List<Float> yValues, List<Float> xValues) {
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (yAxisNeedsSpace(mAxisLeft)) {
            applyLabelPaint(mAxisLeft);
            left += maxLabelWidth(mAxisLeft, yValues) + 2 * dp(mAxisLeft.getXOffset());
        }
        if (yAxisNeedsSpace(mAxisRight)) {
            applyLabelPaint(mAxisRight);
            right += maxLabelWidth(mAxisRight, yValues) + 2 * dp(mAxisRight.getXOffset());
        }
        left += dp(mExtraLeftOffset);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyLabelPaint(mXAxis);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            float labelHeight = fm.descent - fm.ascent;
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float labelWidth = maxLabelWidth(mXAxis, xValues);
            float rotated = (float) (Math.abs(labelWidth * Math.sin(angle)) + Math.abs(labelHeight * Math.cos(angle)));
            float need = rotated + dp(mXAxis.getYOffset());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += need;
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += need;
            }
        }
        float min = dp(MIN_OFFSET_DP);
        mContent.set(Math.max(min, left), Math.max(min, top),
                getWidth() - Math.max(min, right), getHeight() - Math.max(min, bottom));
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mLabelPaint.setTextSize(dp(12f));
                mLabelPaint.setColor(mNoDataTextColor);
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            }
            return;
        }
        calcAxisRanges();
        float viewRight = mViewportLeft + mVisibleRange;
        List<Float> xValues = new ArrayList<>();
        for (float v : axisValues(mViewportLeft, viewRight, mXAxis.getLabelCount(), mXAxis.getGranularityStep())) {
            if (v >= mXAxis.mAxisMinimum && v <= mXAxis.mAxisMaximum) {
                xValues.add(v);
            }
        }
        List<Float> yValues = axisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum,
                mAxisLeft.getLabelCount(), mAxisLeft.getGranularityStep());
        calcContentRect(yValues, xValues);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mFillPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(mContent, mFillPaint);
        }
        drawGrid(canvas, xValues, yValues);
        drawData(canvas);
        drawHighlight(canvas);
        drawAxisLines(canvas);
        drawXLabels(canvas, xValues);
        drawYLabels(canvas, mAxisLeft, yValues, true);
        // The right axis reuses the left axis's label values, and through yPx the left axis's
        // pixel scale, while MPAndroidChart computes each y axis's range on its own and plots each
        // data set against the axis it depends on.
        drawYLabels(canvas, mAxisRight, yValues, false);
        if (mDrawBorders) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mBorderColor);
            mGridPaint.setStrokeWidth(dp(mBorderWidth));
            canvas.drawRect(mContent, mGridPaint);
        }
        // No legend is ever drawn here, even though getLegend returns one; MPAndroidChart draws
        // the legend by default.
        drawDescription(canvas);
        drawMarker(canvas);
    }

    private void drawGrid(Canvas canvas, List<Float> xValues, List<Float> yValues) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setGridPaint(mXAxis);
            for (float v : xValues) {
                float x = xPx(v);
                Path gridLine = new Path();
                gridLine.moveTo(x, mContent.bottom);
                gridLine.lineTo(x, mContent.top);
                canvas.drawPath(gridLine, mGridPaint);
            }
        }
        // Only the left axis gets horizontal grid lines in this stub; MPAndroidChart also draws
        // the right axis's grid lines when that axis and its grid are enabled.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            setGridPaint(mAxisLeft);
            for (float v : yValues) {
                float y = yPx(v);
                Path gridLine = new Path();
                gridLine.moveTo(mContent.left, y);
                gridLine.lineTo(mContent.right, y);
                canvas.drawPath(gridLine, mGridPaint);
            }
        }
    }

    private void setGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        float[] dash = axis.getGridDash();
        mGridPaint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    private void drawAxisLines(Canvas canvas) {
        mGridPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            if (xLabelsOnTop()) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mGridPaint);
            }
            if (xLabelsOnBottom()) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mGridPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisLeft.getAxisLineColor());
            mGridPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisRight.getAxisLineColor());
            mGridPaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mGridPaint);
        }
    }

    private void drawXLabels(Canvas canvas, List<Float> xValues) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint(mXAxis);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float yOffset = dp(mXAxis.getYOffset());
        float angle = mXAxis.getLabelRotationAngle();
        for (float v : xValues) {
            float x = xPx(v);
            String text = label(mXAxis, v);
            // BOTTOM_INSIDE and TOP_INSIDE labels land outside the plot edge here, just like
            // BOTTOM and TOP, and calcContentRect reserves no room for them; MPAndroidChart draws
            // inside labels within the plot area.
            if (xLabelsOnBottom()) {
                float anchorY = mContent.bottom + yOffset;
                drawRotated(canvas, text, x, anchorY, anchorY - fm.ascent, angle);
            }
            if (xLabelsOnTop()) {
                float anchorY = mContent.top - yOffset;
                drawRotated(canvas, text, x, anchorY, anchorY - fm.descent, angle);
            }
        }
    }

    private void drawRotated(Canvas canvas, String text, float x, float anchorY, float baseline, float angle) {
        if (angle == 0f) {
            canvas.drawText(text, x, baseline, mLabelPaint);
            return;
        }
        canvas.save();
        canvas.rotate(angle, x, anchorY);
        canvas.drawText(text, x, baseline, mLabelPaint);
        canvas.restore();
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> yValues, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint(axis);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOffset = dp(axis.getXOffset());
        float x;
        if (left) {
            mLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContent.left - xOffset : mContent.left + xOffset;
        } else {
            mLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContent.right + xOffset : mContent.right - xOffset;
        }
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f + dp(axis.getYOffset());
        for (float v : yValues) {
            canvas.drawText(label(axis, v), x, yPx(v) + centre, mLabelPaint);
        }
    }

    private void drawData(Canvas canvas) {
        canvas.save();
        canvas.clipRect(mContent);
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getValues();
            if (entries.isEmpty()) {
                continue;
            }
            List<PointF> points = new ArrayList<>(entries.size());
            for (Entry e : entries) {
                points.add(new PointF(xPx(e.getX()), yPx(e.getY())));
            }
            Path line = linePath(points, set.getMode());
            if (set.isDrawFilledEnabled() && points.size() > 1) {
                Path fill = new Path(line);
                fill.lineTo(points.get(points.size() - 1).x, mContent.bottom);
                fill.lineTo(points.get(0).x, mContent.bottom);
                fill.close();
                mFillPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 here, whereas MPAndroidChart takes the data set's
                // own fill alpha, which only defaults to 85.
                mFillPaint.setAlpha(85);
                canvas.drawPath(fill, mFillPaint);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                for (PointF p : points) {
                    mFillPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(p.x, p.y, radius, mFillPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mFillPaint.setColor(Color.WHITE);
                        canvas.drawCircle(p.x, p.y, radius / 2f, mFillPaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                mLabelPaint.setTextSize(dp(set.getValueTextSize()));
                mLabelPaint.setColor(set.getValueTextColor());
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                float lift = dp(set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + dp(4f);
                for (int i = 0; i < points.size(); i++) {
                    canvas.drawText(mValueFormat.format(entries.get(i).getY()), points.get(i).x,
                            points.get(i).y - lift, mLabelPaint);
                }
            }
        }
        canvas.restore();
    }

    /** Straight segments, steps, or a smooth curve through the points. */
    private static Path linePath(List<PointF> pts, LineDataSet.Mode mode) {
        Path path = new Path();
        path.moveTo(pts.get(0).x, pts.get(0).y);
        for (int i = 1; i < pts.size(); i++) {
            PointF prev = pts.get(i - 1);
            PointF cur = pts.get(i);
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(cur.x, prev.y);
                path.lineTo(cur.x, cur.y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                PointF before = pts.get(Math.max(0, i - 2));
                PointF after = pts.get(Math.min(pts.size() - 1, i + 1));
                path.cubicTo(prev.x + (cur.x - before.x) / 6f, prev.y + (cur.y - before.y) / 6f,
                        cur.x - (after.x - prev.x) / 6f, cur.y - (after.y - prev.y) / 6f,
                        cur.x, cur.y);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prev.x + cur.x) / 2f;
                path.cubicTo(midX, prev.y, midX, cur.y, cur.x, cur.y);
            } else {
                path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }

    /** The entry the highlight points at, or null when it is gone. */
    private Entry highlightedEntry() {
        if (mHighlight == null || mData == null) {
            return null;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return null;
        }
        for (Entry e : set.getValues()) {
            if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                return e;
            }
        }
        return null;
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = highlightedEntry();
        if (e == null) {
            return;
        }
        float x = xPx(e.getX());
        float y = yPx(e.getY());
        mHighlight.setDraw(x, y);
        if (x < mContent.left || x > mContent.right) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        // The highlight lines always use this fixed colour and a solid stroke; MPAndroidChart
        // instead takes the colour and any dash from the highlighted data set.
        mLinePaint.setColor(HIGHLIGHT_COLOR);
        mLinePaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
    }

    private void drawMarker(Canvas canvas) {
        Entry e = highlightedEntry();
        if (mMarker == null || e == null) {
            return;
        }
        float x = xPx(e.getX());
        float y = yPx(e.getY());
        if (x < mContent.left || x > mContent.right) {
            return;
        }
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, x, y);
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mLabelPaint.setTextSize(dp(mDescription.getTextSize()));
        mLabelPaint.setColor(mDescription.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(MIN_OFFSET_DP) - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()), mLabelPaint);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = mLastTouchX = event.getX();
                mTouchDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                boolean canScroll = mVisibleRange < mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
                if (!mDragging && mDragEnabled && canScroll
                        && Math.abs(event.getX() - mTouchDownX) > mTouchSlop
                        && Math.abs(event.getX() - mTouchDownX) > Math.abs(event.getY() - mTouchDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging && mContent.width() > 0) {
                    mViewportLeft -= (event.getX() - mLastTouchX) / mContent.width() * mVisibleRange;
                    mViewportLeft = Math.max(mXAxis.mAxisMinimum,
                            Math.min(mXAxis.mAxisMaximum - mVisibleRange, mViewportLeft));
                    invalidate();
                }
                mLastTouchX = event.getX();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    highlightAt(event.getX(), event.getY());
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry nearest to the tap; tapping the selected entry again clears it. */
    private void highlightAt(float touchX, float touchY) {
        if (mContent.width() <= 0) {
            return;
        }
        float xValue = mViewportLeft + (touchX - mContent.left) / mContent.width() * mVisibleRange;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry nearest = null;
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                    nearest = e;
                }
            }
            if (nearest == null) {
                continue;
            }
            float distance = (float) Math.hypot(xPx(nearest.getX()) - touchX, yPx(nearest.getY()) - touchY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(nearest.getX(), nearest.getY(), i);
            }
        }
        if (best == null) {
            return;
        }
        mHighlight = best.equalTo(mHighlight) ? null : best;
        invalidate();
    }
}
