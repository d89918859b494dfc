package com.honeywell.hch.airtouch.ui.emotion.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The health page's bar chart, drawn on the Canvas: one bar per day (the chosen day darker), the
 * days' labels below, the chart's top value at the top left. Dragging across it reports the day
 * under the finger.
 */
public class BarChartView extends View {
    public interface OnScrollCallback {
        void onScroll(int nScroll);
    }

    public interface OnTouchCallback {
        void onTouch();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> mValues = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private int mTotalBarNum;
    private int mMaxScale;
    private int mMax;
    private int mDataIndex = -1;
    private OnScrollCallback mScrollCallback;
    private OnTouchCallback mTouchCallback;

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

    public void setRespectName(ArrayList<String> names) {
        mNames = names == null ? new ArrayList<String>() : names;
        invalidate();
    }

    /** How many bars share the chart's width. */
    public void setTotalBarNum(int totalBarNum) {
        mTotalBarNum = totalBarNum;
        invalidate();
    }

    /** The value at the chart's top. */
    public void setMaxScale(int maxScale) {
        mMaxScale = maxScale;
        invalidate();
    }

    /** The largest value, the top when no scale is set. */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
        invalidate();
    }

    public void setOnFillingCallback(OnScrollCallback callback) {
        mScrollCallback = callback;
    }

    public void setOnTouchCallback(OnTouchCallback callback) {
        mTouchCallback = callback;
    }

    private int bars() {
        return Math.max(1, Math.max(mTotalBarNum, mValues.size()));
    }

    private float slot() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) bars();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + 30f;
        float bottom = getHeight() - getPaddingBottom() - 30f;
        float scale = Math.max(1, mMaxScale > 0 ? mMaxScale : mMax);
        float slot = slot();
        mPaint.setTextSize(22f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(mMaxScale > 0 ? mMaxScale : mMax), getPaddingLeft(), getPaddingTop() + 22f, mPaint);
        for (int i = 0; i < mValues.size(); i++) {
            float left = getPaddingLeft() + i * slot + slot / 4;
            float value = mValues.get(i) == null ? 0 : Math.min(mValues.get(i), scale);
            mPaint.setColor(i == mDataIndex ? Color.rgb(0x0D, 0x47, 0xA1) : Color.rgb(0x64, 0xB5, 0xF6));
            canvas.drawRect(left, bottom - value / scale * (bottom - top), left + slot / 2, bottom, mPaint);
        }
        mPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < mNames.size(); i++) {
            if (mNames.get(i) != null) {
                float center = getPaddingLeft() + i * slot + slot / 2;
                canvas.drawText(mNames.get(i), center - mPaint.measureText(mNames.get(i)) / 2, bottom + 26f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mTouchCallback != null) {
            mTouchCallback.onTouch();
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int index = (int) ((event.getX() - getPaddingLeft()) / slot());
            if (mScrollCallback != null) {
                mScrollCallback.onScroll(Math.max(0, Math.min(index, bars() - 1)));
            }
        }
        return true;
    }
}
