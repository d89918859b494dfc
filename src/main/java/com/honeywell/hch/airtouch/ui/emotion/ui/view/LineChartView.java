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
 * The health page's line chart, drawn on the Canvas: the inside readings (blue) and the outside
 * ones (grey) of each day, a point above the alarm level in red, the chosen day marked by a
 * vertical line, the days' labels below. A missing reading breaks its line. Dragging across it
 * reports the day under the finger.
 */
public class LineChartView extends View {
    public interface OnScrollCallback {
        void onScroll(int nScroll);
    }

    public interface OnTouchCallback {
        void onTouch();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> mIndoor = new ArrayList<>();
    private List<Float> mOutdoor = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private int mTotalBarNum;
    private int mMaxScale;
    private int mMax;
    private int mDataIndex = -1;
    private int mAlarmNum = Integer.MAX_VALUE;
    private OnScrollCallback mScrollCallback;
    private OnTouchCallback mTouchCallback;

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
        mIndoor = list == null ? new ArrayList<Float>() : list;
        invalidate();
    }

    public void setOutDoorTarget(List<Float> list) {
        mOutdoor = list == null ? new ArrayList<Float>() : list;
        invalidate();
    }

    public void setRespectName(ArrayList<String> names) {
        mNames = names == null ? new ArrayList<String>() : names;
        invalidate();
    }

    /** How many days the chart spreads across its width. */
    public void setTotalBarNum(int totalBarNum) {
        mTotalBarNum = totalBarNum;
        invalidate();
    }

    /** The value at the chart's top. */
    public void setMaxScale(int maxScale) {
        mMaxScale = maxScale;
        invalidate();
    }

    /** The largest reading, shown at the top left. */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
        invalidate();
    }

    public void setOnScrollCallback(OnScrollCallback callback) {
        mScrollCallback = callback;
    }

    public void setOnTouchCallback(OnTouchCallback callback) {
        mTouchCallback = callback;
    }

    private int points() {
        return Math.max(mTotalBarNum, Math.max(mIndoor.size(), mOutdoor.size()));
    }

    private float step() {
        int n = points();
        return n > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight() - 40f) / (n - 1) : 0;
    }

    private float x(int i) {
        return getPaddingLeft() + 20f + i * step();
    }

    private float y(float value) {
        float top = getPaddingTop() + 30f;
        float bottom = getHeight() - getPaddingBottom() - 30f;
        float scale = Math.max(1, mMaxScale > 0 ? mMaxScale : mMax);
        return bottom - Math.min(value, scale) / scale * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight() - getPaddingBottom() - 30f;
        mPaint.setStrokeWidth(2f);
        mPaint.setTextSize(22f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(mMaxScale > 0 ? mMaxScale : mMax), getPaddingLeft(), getPaddingTop() + 22f, mPaint);
        if (mDataIndex >= 0 && mDataIndex < points()) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawLine(x(mDataIndex), getPaddingTop() + 30f, x(mDataIndex), bottom, mPaint);
        }
        drawLine(canvas, mOutdoor, Color.GRAY);
        drawLine(canvas, mIndoor, Color.rgb(0x1E, 0x88, 0xE5));
        mPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < mNames.size(); i++) {
            if (mNames.get(i) != null) {
                canvas.drawText(mNames.get(i), x(i) - mPaint.measureText(mNames.get(i)) / 2, bottom + 26f, mPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, List<Float> values, int color) {
        for (int i = 0; i < values.size(); i++) {
            Float value = values.get(i);
            if (value == null) {
                continue;
            }
            mPaint.setColor(color);
            if (i > 0 && values.get(i - 1) != null) {
                canvas.drawLine(x(i - 1), y(values.get(i - 1)), x(i), y(value), mPaint);
            }
            mPaint.setColor(value > mAlarmNum ? Color.RED : color);
            canvas.drawCircle(x(i), y(value), i == mDataIndex ? 8f : 5f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mTouchCallback != null) {
            mTouchCallback.onTouch();
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float step = step();
            int index = step > 0 ? Math.round((event.getX() - x(0)) / step) : 0;
            if (mScrollCallback != null) {
                mScrollCallback.onScroll(Math.max(0, Math.min(index, points() - 1)));
            }
        }
        return true;
    }
}
