/*
 * ConstraintLayout with rounded corners, an optional border and a checked state, keeping its shape
 * and state data in a RoundDelegate. Setters write into the delegate and call invalidate, which
 * refreshes the delegate before the view redraws. onSizeChanged hands the new size to the
 * delegate, whose bounds and clip path are then read by drawing and touch handling. Drawable-state
 * changes, such as press or check, reach the delegate through drawableStateChanged.
 */
package com.honeywell.hch.mobilesubphone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import m1.ShapeView;

/**
 * @Description   Define layout can be rounded corners
 */
public class RCConstraintLayout extends ConstraintLayout implements Checkable, ShapeView {
    /**
     * radii holds eight values, an x and y pair per corner, ordered top-left, top-right,
     * bottom-right, bottom-left, as the corner setters show.
     */
    RoundDelegate delegate;

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundDelegate();
        delegate.init(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Children are drawn into an offscreen layer limited to layerBounds. The border drawn next
        // lands on the same layer before restore composites it.
        canvas.saveLayer(delegate.layerBounds, null, Canvas.ALL_SAVE_FLAG);

        //1、绘制ChildView和其它装饰：add/remove/fadingEdege/scrollbar..
        super.dispatchDraw(canvas);

        //2、绘制border
        delegate.drawStroke(canvas);

        //3、恢复图层数量和状态
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // A press that starts outside touchBounds returns false, so the gesture is refused
                // and its later events are not delivered here.
                if(!delegate.touchBounds.contains((int)event.getX(), (int)event.getY())) {
                    return false;
                }
                refreshDrawableState();
                break;
            case MotionEvent.ACTION_UP:
                refreshDrawableState();
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setPressed(false);
                this.refreshDrawableState();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        // With clipBackground on, the whole draw, background included, is limited to clipPath.
        // save and restore keep that clip from affecting later drawing.
        if(delegate.clipBackground) {
            canvas.save();
            canvas.clipPath(delegate.clipPath);
            super.draw(canvas);
            canvas.restore();
        }else {
            super.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        delegate.updateState(this);
    }

    public float getBottomLeftRadius() {
        // Each getter reads the even index of a corner's pair; the setters store the same value in
        // both entries.
        return delegate.radii[6];
    }

    public float getBottomRightRadius() {
        return delegate.radii[4];
    }

    public int getStrokeColor() {
        return delegate.strokeColor;
    }

    public int getStrokeWidth() {
        return delegate.strokeWidth;
    }

    public float getTopLeftRadius() {
        return delegate.radii[0];
    }

    public float getTopRightRadius() {
        return delegate.radii[2];
    }

    @Override
    public void invalidate() {
        // The superclass constructor runs before delegate is assigned, so any invalidate reached
        // from there must skip the delegate.
        if(delegate!=null) {
            delegate.invalidateView(this);
        }
        super.invalidate();
    }

    @Override
    public boolean isChecked() {
        return delegate.checked;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.updateBounds(this, w, h);
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        delegate.radii[6] = delegate.radii[7] = bottomLeftRadius;
        invalidate();
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        delegate.radii[4] = delegate.radii[5] = bottomRightRadius;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // Drawable state is refreshed only on a real change, so setting the same value twice does
        // nothing.
        if(delegate.checked!=checked) {
            delegate.checked = checked;
            refreshDrawableState();
        }
    }

    public void setClipBackground(boolean clipBackground) {
        delegate.clipBackground = clipBackground;
        invalidate();
    }

    public void setOnCheckedChangeListener(RoundDelegate.CheckedChangeListener listener) {
        // The listener is not kept, so check changes are not reported
    }

    public void setRadius(int radius) {
        // Writes all eight entries, giving every corner the same radius on both axes.
        for(int i=0; i<delegate.radii.length; i++) {
            delegate.radii[i] = radius;
        }
        invalidate();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        delegate.roundAsCircle = roundAsCircle;
        invalidate();
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        delegate.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        delegate.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setTopLeftRadius(int topLeftRadius) {
        delegate.radii[0] = delegate.radii[1] = topLeftRadius;
        invalidate();
    }

    public void setTopRightRadius(int topRightRadius) {
        delegate.radii[2] = delegate.radii[3] = topRightRadius;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!delegate.checked);
    }

}
