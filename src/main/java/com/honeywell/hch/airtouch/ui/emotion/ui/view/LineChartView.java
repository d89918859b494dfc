/*
 * Places both lists' readings on shared slots: the index gives x through step() and centerX(), and
 * the value gives y through y(). Draw order is the frame, the marker of the selected index, the
 * outdoor line, the indoor line over it, then the labels. indexAt() maps a touch x back to a slot.
 */
package com.honeywell.hch.airtouch.ui.emotion.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The health page's line chart, on what ChartView draws: the inside readings (blue) and the outside
 * ones (grey) of each day, a point above the alarm level in red, the chosen day marked by a vertical
 * line. A missing reading breaks its line.
 */
public class LineChartView extends ChartView {
    private List<Float> mIndoor = new ArrayList<>();
    private List<Float> mOutdoor = new ArrayList<>();
    private int mAlarmNum = Integer.MAX_VALUE;

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Readings above this level are drawn red (Integer.MAX_VALUE: none). */
    public void setAlarmNum(int alarmNum) {
        mAlarmNum = alarmNum;
        invalidate();
    }

    public void setIndoorTarget(List<Float> list) {
        // Both setters keep the caller's list by reference rather than a copy, so later edits to
        // it show at the next redraw.
        mIndoor = list == null ? new ArrayList<Float>() : list;
        invalidate();
    }

    public void setOutDoorTarget(List<Float> list) {
        mOutdoor = list == null ? new ArrayList<Float>() : list;
        invalidate();
    }

    public void setOnScrollCallback(OnScrollCallback callback) {
        mScrollCallback = callback;
    }

    @Override
    protected int count() {
        // The longest of the three sets the slot count, so a shorter list simply ends early.
        return Math.max(mTotalBarNum, Math.max(mIndoor.size(), mOutdoor.size()));
    }

    private float step() {
        int n = count();
        // Leaves a 20 px margin on each side. For example, width 440 with no padding and 5 slots
        // gives (440 - 40) / 4 = 100, so slots sit at 20, 120 ... 420. One slot or none gives step
        // 0.
        return n > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight() - 40f) / (n - 1) : 0;
    }

    @Override
    protected float centerX(int index) {
        return getPaddingLeft() + 20f + index * step();
    }

    @Override
    protected int indexAt(float x) {
        float step = step();
        // Rounds to the nearest slot: with the numbers above, x 270 gives round(250 / 100) = 3. A
        // zero step gives slot 0. The result can fall outside 0..count()-1 for x beyond either
        // end.
        return step > 0 ? Math.round((x - centerX(0)) / step) : 0;
    }

    private float y(float value) {
        float top = chartTop();
        float bottom = chartBottom();
        float scale = scale();
        // Maps linearly from bottom (0) to top (scale) and clips values above scale. With top 20,
        // bottom 220 and scale 100, a value of 50 gives 120 and 150 gives 20.
        return bottom - Math.min(value, scale) / scale * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStrokeWidth(2f);
        drawFrame(canvas);
        if (mDataIndex >= 0 && mDataIndex < count()) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawLine(centerX(mDataIndex), chartTop(), centerX(mDataIndex), chartBottom(), mPaint);
        }
        drawLine(canvas, mOutdoor, Color.GRAY);
        drawLine(canvas, mIndoor, Color.rgb(0x1E, 0x88, 0xE5));
        drawLabels(canvas);
    }

    private void drawLine(Canvas canvas, List<Float> values, int color) {
        for (int i = 0; i < values.size(); i++) {
            Float value = values.get(i);
            if (value == null) {
                continue;
            }
            // The colour is reset on every pass because the previous point may have left the paint
            // red.
            mPaint.setColor(color);
            // A segment joins only two non-null neighbours, so a null reading breaks the line.
            if (i > 0 && values.get(i - 1) != null) {
                canvas.drawLine(centerX(i - 1), y(values.get(i - 1)), centerX(i), y(value), mPaint);
            }
            mPaint.setColor(value > mAlarmNum ? Color.RED : color);
            canvas.drawCircle(centerX(i), y(value), i == mDataIndex ? 8f : 5f, mPaint);
        }
    }
}
