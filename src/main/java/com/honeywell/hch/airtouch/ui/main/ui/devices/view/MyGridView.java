/*
 * A GridView that always measures its height as AT_MOST with a very large limit, so it takes the
 * full height of its rows instead of scrolling inside a parent.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 继承GridView的自定义控件，重写了onMeasure()方法：
 * 将高度测量值改为AT_MOST模式下的一个相当大的值，使GridView按内容高度展开全部条目。
 */
public class MyGridView extends GridView{
    public MyGridView(Context context , AttributeSet attrs){
        super(context, attrs);
    }

    public MyGridView(Context context){
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs ,int defStyle){
        super(context, attrs, defStyle);
    }

    @ Override
    public void onMeasure(int widthMeasureSpec ,int heightMeasureSpec){
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted down by two:
        // 2147483647 >> 2 = 536870911, the largest size that fits.
        int expandSpec = View.MeasureSpec. makeMeasureSpec(Integer. MAX_VALUE >> 2 ,
                MeasureSpec. AT_MOST );
        super.onMeasure(widthMeasureSpec , expandSpec);
    }
}
