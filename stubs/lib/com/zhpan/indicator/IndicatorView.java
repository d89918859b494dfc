// Stand-in for the zhpan page indicator (com.zhpan.indicator.IndicatorView): a row of dots, one per page
// of a ViewPager2, the current page's dot in the checked colour. Draws the circle style with the normal
// slide mode (the dot moves when the page settles), the style and mode the app sets.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sliderWidth;
    private float sliderGap;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private int pageSize;
    private int currentPosition;

    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderGap = 8 * density;
    }

    /** Only the normal mode (0) is drawn here. */
    public IndicatorView setSlideMode(int slideMode) {
        return this;
    }

    /** Only the circle style (0) is drawn here. */
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    /** Dot diameter, in px. */
    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        return this;
    }

    /** Space between dots, in px. */
    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    /** One dot per page of the pager's current adapter; follows the selected page. */
    public void setupWithViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(pageCallback);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize == 0) {
            return;
        }
        float total = pageSize * sliderWidth + (pageSize - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float radius = sliderWidth / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawCircle(left + i * (sliderWidth + sliderGap) + radius, cy, radius, paint);
        }
    }
}
