package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollInnerListView extends ListView {
    public ScrollInnerListView(Context context) {
        super(context);
    }

    public ScrollInnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollInnerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * MeasureSpec keeps its mode in the top two bits, so the size is shifted to fit:
     * Integer.MAX_VALUE >> 2 = 536870911.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so every item is laid out inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
