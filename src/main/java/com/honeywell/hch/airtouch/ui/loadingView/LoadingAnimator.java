/*
 * Draws a stroked arc that turns and changes length while a looping animator runs. prepare reads
 * the size and color set earlier and fits the paint and arc box to them, so it must run after
 * setSize and setColor. Each animator update moves the angle, sets the sweep and asks the listener
 * to redraw, and draw paints the current arc. release stops the loop and drops the listener.
 */
package com.honeywell.hch.airtouch.ui.loadingView;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A turning arc that grows and shrinks once per cycle.
 */
public class LoadingAnimator extends LoadingDrawer {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private ValueAnimator mAnimator;
    private float mRotation;
    private float mSweep;

    @Override
    public void prepare() {
        // The stroke is a tenth of the shorter side, so a 100x80 view gets an 8px stroke.
        float stroke = Math.min(mWidth, mHeight) / 10f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mColor);
        // Insetting the box by a full stroke keeps the rounded stroke inside the view.
        mBounds.set(stroke, stroke, mWidth - stroke, mHeight - stroke);
    }

    @Override
    public void start() {
        // A second start while running is ignored, so only one animator moves the arc.
        if (mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mAnimationLength);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The angle advances mSpeed degrees on each update and wraps into 0 to 360.
                mRotation = (mRotation + mSpeed) % 360f;
                // The sweep rises from 30 to 300 degrees over the first half of a cycle and falls
                // back. At fraction 0.25 it is 30 + 270 * 0.5 = 165.
                mSweep = 30f + 270f * (fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f);
                if (mInvalidateListener != null) {
                    mInvalidateListener.reDraw();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(mBounds, mRotation, mSweep, false, mPaint);
    }

    @Override
    public void release() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field lets a later start build a new animator.
            mAnimator = null;
        }
        mInvalidateListener = null;
    }
}
