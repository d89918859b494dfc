package com.honeywell.hch.airtouch.ui.loadingView;

import android.graphics.Canvas;

/**
 * Draws a loading animation into a view of the given size and asks it to redraw through its
 * InvalidateListener on every frame.
 */
public abstract class LoadingDrawer {
    protected InvalidateListener mInvalidateListener;
    protected float mSpeed;
    protected int mAnimationLength;
    protected int mColor;
    protected int mWidth;
    protected int mHeight;

    /**
     * speed: degrees the drawing turns per frame; animationLength: milliseconds of one cycle.
     */
    public void setAnimation(float speed, int animationLength) {
        mSpeed = speed;
        mAnimationLength = animationLength;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * True while no view listens yet.
     */
    public boolean shouldRegisterListener() {
        return mInvalidateListener == null;
    }

    public void setInvalidateListener(InvalidateListener listener) {
        mInvalidateListener = listener;
    }

    public abstract void prepare();

    public abstract void start();

    public abstract void draw(Canvas canvas);

    public abstract void release();
}
