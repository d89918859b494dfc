/*
 * Custom view that takes its size from XML attributes or setters and hands all painting to a
 * LoadingAnimator. On layout it passes its real size to the animator and starts it. The animator
 * asks for frames through InvalidateListener.reDraw, which invalidates the view and so leads to
 * onDraw. Detaching from the window releases the animator.
 */
package com.honeywell.hch.airtouch.ui.loadingView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.honeywell.hch.mobilesubphone.R;

public class HwLoadingView extends View implements InvalidateListener
{
    /**
     * Stays null after the single-argument constructor until initLoaderView is called. That call
     * must come before layout or drawing, because onLayout and onDraw use this field with no null
     * check.
     */
    private LoadingDrawer loaderView;
    private int mDesireHeight = 150;
    private int mDesireWidth = 150;

    private static final int DEFAULT_HEIGHT = 150;
    private static final int DEFAULT_WIDTH = 150;

    public HwLoadingView(Context context)
    {
        super(context);
    }

    public HwLoadingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributeSetValue(context, attrs);
    }

    public HwLoadingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributeSetValue(context, attrs);
    }

    private void initAttributeSetValue(Context context, AttributeSet attrs)
    {
        // Attributes are read by index: 0 is height, 1 width, 2 color, 3 animation length (default
        // 1000) and 4 speed (default 15.0).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwLoadingView);
        loaderView = new LoadingAnimator();

        //set parameters for loading view.
        loaderView.setAnimation(typedArray.getFloat(4, 15.0f), typedArray.getInteger(3, 1000));
        loaderView.setColor(typedArray.getInteger(2, getResources().getColor(org.apache.cordova.R.color.blue)));

        mDesireHeight = typedArray.getInt(0, DEFAULT_HEIGHT);
        mDesireWidth = typedArray.getInteger(1, DEFAULT_WIDTH);

        typedArray.recycle();
    }

    /**
     * Init loading view and set action.
     */
    public HwLoadingView initLoaderView(int color, float speed, int animationLength)
    {
        if (loaderView == null)
        {
            loaderView = new LoadingAnimator();
        }

        loaderView.setAnimation(speed, animationLength);
        loaderView.setColor(color);
        return this;
    }

    /**
     * Set loading view size.
     */
    public HwLoadingView setLoadingSize(int height, int width)
    {
        mDesireHeight = height;
        mDesireWidth = width;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // resolveSize keeps the desired size under UNSPECIFIED, caps it at the given size under
        // AT_MOST and takes the given size under EXACTLY. With no attributes set, the view asks
        // for 150 by 150.
        setMeasuredDimension(resolveSize(mDesireWidth, widthMeasureSpec), resolveSize(mDesireHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // The animator gets the final laid-out size rather than the desired one, and it is
        // prepared and started again on every layout pass.
        loaderView.setSize(getWidth(), getHeight());
        loaderView.prepare();
        loaderView.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        loaderView.draw(canvas);
    }

    @Override
    public void reDraw()
    {
        invalidate();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // The view registers itself as the redraw target only when the animator asks for that.
        if (loaderView != null && loaderView.shouldRegisterListener())
        {
            loaderView.setInvalidateListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (loaderView != null)
        {
            loaderView.release();
        }
    }
}
