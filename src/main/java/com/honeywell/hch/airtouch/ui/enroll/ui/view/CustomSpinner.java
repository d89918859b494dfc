/*
 * A Spinner subclass that can store an Activity through setActivity; its setSelection override
 * passes the position straight to the standard Spinner behaviour.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CustomSpinner extends Spinner
{
    private Activity mActivity = null;

    public CustomSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public void setActivity(Activity activity)
    {
        mActivity = activity;
    }


    @Override
    public void setSelection(int position)
    {
        super.setSelection(position);
    }

}
