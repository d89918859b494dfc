/*
 * Swiping is blocked by answering false to every touch while mCanScroll is off, which leaves page
 * changes to code.
 */
package com.honeywell.hch.airtouch.ui.emotion.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping can be turned off (its pages then change only when the code says so).
 */
public class NoScrollViewPager extends ViewPager {
    private boolean mCanScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This short-circuits: with scrolling off, super is never asked, so the pager never takes
        // over a drag and children keep the touch.
        return mCanScroll && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also means the pager consumes none of its own touches.
        return mCanScroll && super.onTouchEvent(event);
    }
}
