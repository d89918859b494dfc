/*
 * An ImageView that swaps between on, off and default drawables read from its SelectorImageView
 * XML attributes. setStatus picks the on or off drawable for the flag, and setHuffStatus shows the
 * default drawable when passed true. A call whose drawable was not set leaves the current image in
 * place.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * @类名：SelectorImageView
 * @包名：com.honeywell.hch.airtouch.ui.main.ui.devices.view
 */
@SuppressLint("AppCompatCustomView")
public class SelectorImageView extends ImageView
{
    private Drawable onDrawable;
    private Drawable offDrawable;
    private Drawable defaultDrawable;
    private Integer status;

    public SelectorImageView(Context context)
    {
        this(context, null);
    }

    public SelectorImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 2 is the on drawable, 1 the off drawable, 0 the default
        // drawable, and 3 an integer that falls back to 0. The array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorImageView);
        this.onDrawable = typedArray.getDrawable(2);
        this.offDrawable = typedArray.getDrawable(1);
        this.defaultDrawable = typedArray.getDrawable(0);
        this.status = typedArray.getInteger(3, 0);
        typedArray.recycle();
    }

    @Override public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
    }

    public void setStatus(Boolean onStatusFlag)
    {
        if ((onDrawable != null) && onStatusFlag)
        {
            setImageDrawable(onDrawable);
        }
        else if ((offDrawable != null) && !onStatusFlag)
        {
            setImageDrawable(offDrawable);
        }
    }

    public void setHuffStatus(boolean isHuff)
    {
        // Passing false does nothing; it does not restore the on or off drawable.
        if ((defaultDrawable != null) && isHuff)
        {
            setImageDrawable(defaultDrawable);
        }
    }
}
