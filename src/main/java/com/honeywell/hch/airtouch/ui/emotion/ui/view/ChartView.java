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
 * What the health page's two charts share, drawn on the Canvas: the days' labels below a base line,
 * the chart's top value at the top left, the chosen day, and a drag across the chart reporting the
 * day under the finger.
 */
public abstract class ChartView extends View {
    public interface OnScrollCallback {
        void onScroll(int nScroll);
    }

    public interface OnTouchCallback {
        void onTouch();
    }

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mNames = new ArrayList<>();
    protected int mTotalBarNum;
    private int mMaxScale;
    private int mMax;
    protected int mDataIndex = -1;
    protected OnScrollCallback mScrollCallback;
    private OnTouchCallback mTouchCallback;

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRespectName(ArrayList<String> names) {
        mNames = names == null ? new ArrayList<String>() : names;
        invalidate();
    }

    /** How many days share the chart's width. */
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

    public void setOnTouchCallback(OnTouchCallback callback) {
        mTouchCallback = callback;
    }

    /** How many days the chart has room for. */
    protected abstract int count();

    /** The middle of a day's place across the chart. */
    protected abstract float centerX(int index);

    /** The day whose place is under that point across the chart. */
    protected abstract int indexAt(float x);

    protected float chartTop() {
        return getPaddingTop() + 30f;
    }

    protected float chartBottom() {
        return getHeight() - getPaddingBottom() - 30f;
    }

    protected float scale() {
        return Math.max(1, mMaxScale > 0 ? mMaxScale : mMax);
    }

    /** The base line and the top value. */
    protected void drawFrame(Canvas canvas) {
        mPaint.setTextSize(22f);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), chartBottom(), getWidth() - getPaddingRight(), chartBottom(), mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(mMaxScale > 0 ? mMaxScale : mMax), getPaddingLeft(), getPaddingTop() + 22f, mPaint);
    }

    /** The days' labels below the base line. */
    protected void drawLabels(Canvas canvas) {
        mPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < mNames.size(); i++) {
            if (mNames.get(i) != null) {
                canvas.drawText(mNames.get(i), centerX(i) - mPaint.measureText(mNames.get(i)) / 2, chartBottom() + 26f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mTouchCallback != null) {
            mTouchCallback.onTouch();
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mScrollCallback != null) {
                mScrollCallback.onScroll(Math.max(0, Math.min(indexAt(event.getX()), count() - 1)));
            }
        }
        return true;
    }
}
