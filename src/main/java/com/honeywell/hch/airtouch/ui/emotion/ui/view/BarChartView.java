/*
 * Draws one bar per value in equal-width slots and takes the frame, labels, scale and touch
 * handling from ChartView; the bar at mDataIndex is drawn darker.
 */
package com.honeywell.hch.airtouch.ui.emotion.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The health page's bar chart: one bar per day (the chosen day darker), on what ChartView draws.
 */
public class BarChartView extends ChartView {
    private List<Float> mValues = new ArrayList<>();

    public BarChartView(Context context) {
        super(context);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRespectTargetNum(ArrayList<Float> values) {
        mValues = values == null ? new ArrayList<Float>() : values;
        invalidate();
    }

    public void setOnFillingCallback(OnScrollCallback callback) {
        mScrollCallback = callback;
    }

    @Override
    protected int count() {
        // Never less than one, so slot() never divides by zero, and there is room for every value
        // even when fewer days are set.
        return Math.max(1, Math.max(mTotalBarNum, mValues.size()));
    }

    private float slot() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count();
    }

    @Override
    protected float centerX(int index) {
        // With a width of 300px, no padding and five slots, each slot is 60px and index 2 centres
        // at 150.
        return getPaddingLeft() + index * slot() + slot() / 2;
    }

    @Override
    protected int indexAt(float x) {
        // The inverse of centerX; ChartView clamps the result to the valid range.
        return (int) ((x - getPaddingLeft()) / slot());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = chartTop();
        float bottom = chartBottom();
        float scale = scale();
        float slot = slot();
        drawFrame(canvas);
        for (int i = 0; i < mValues.size(); i++) {
            float left = getPaddingLeft() + i * slot + slot / 4;
            // A missing value is drawn as zero, and a value above the scale is cut off at the
            // chart's top.
            float value = mValues.get(i) == null ? 0 : Math.min(mValues.get(i), scale);
            mPaint.setColor(i == mDataIndex ? Color.rgb(0x0D, 0x47, 0xA1) : Color.rgb(0x64, 0xB5, 0xF6));
            // The bar fills the middle half of its slot; with scale 20, value 5 and 200px between
            // top and bottom, it stands 50px tall.
            canvas.drawRect(left, bottom - value / scale * (bottom - top), left + slot / 2, bottom, mPaint);
        }
        drawLabels(canvas);
    }
}
