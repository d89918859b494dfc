package com.honeywell.hch.mobilesubphone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * @Description WheelView extension
 */
public class SWheelView extends WheelView {
    public SWheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down, move, up and cancel reach the wheel; any other action returns false here
        // without calling super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                return false;
        }
        if (getParent() != null) {
            // 通知父控件不要干扰本 View 自身的滑动事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
