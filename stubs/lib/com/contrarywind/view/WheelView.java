// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical list of text
// rows that is dragged (or tapped) to bring one row to the centre; that row is the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int itemsVisible = 7;
    private float textSize = 16f;
    private int textColorCenter = 0xFF2A2A2A;
    private final int textColorOut = 0xFFA8A8A8;
    private boolean alphaGradient;
    private float lineSpacingMultiplier = 1.6f;

    /** Pixels the rows are dragged past the current item (positive: towards later items). */
    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        applyTextSize();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollOffset = 0;
        invalidate();
    }

    /** The centred item, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size;
            applyTextSize();
            requestLayout();
            invalidate();
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Rows fade out towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Rows shown at once; made odd so one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    private void applyTextSize() {
        textPaint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String getText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    private float getItemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(getText(i)));
        }
        int wantedWidth = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced, with no labels. The library's WheelView draws its
     * rows on a curved drum and can show a label beside the centre row.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        float position = getCurrentItem() * itemHeight + scrollOffset;
        int first = Math.max(0, (int) Math.floor(position / itemHeight) - itemsVisible / 2 - 1);
        int last = Math.min(count - 1, (int) Math.ceil(position / itemHeight) + itemsVisible / 2 + 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        float fadeDistance = (itemsVisible / 2 + 1) * itemHeight;
        for (int i = first; i <= last; i++) {
            float dy = i * itemHeight - position;
            textPaint.setColor(Math.abs(dy) < itemHeight / 2 ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fraction = Math.max(0f, 1f - Math.abs(dy) / fadeDistance);
                textPaint.setAlpha((int) (255 * fraction));
            }
            canvas.drawText(getText(i), centerX, centerY + dy + baselineShift, textPaint);
        }
    }

    /**
     * A drag stops exactly where the finger lifts, then snaps to the nearest row with no
     * animation. The library's wheel also flings with momentum and scrolls smoothly to the
     * selected row.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float start = getCurrentItem() * itemHeight;
                    float moved = scrollOffset + (lastY - event.getY());
                    scrollOffset = Math.max(-start, Math.min(moved, (count - 1) * itemHeight - start));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (dragging) {
                    target = getCurrentItem() + Math.round(scrollOffset / itemHeight);
                } else {
                    // A tap moves the tapped row to the centre.
                    target = getCurrentItem() + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                }
                dragging = false;
                selectItem(Math.max(0, Math.min(target, count - 1)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectItem(int index) {
        boolean changed = index != getCurrentItem();
        currentItem = index;
        scrollOffset = 0;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
