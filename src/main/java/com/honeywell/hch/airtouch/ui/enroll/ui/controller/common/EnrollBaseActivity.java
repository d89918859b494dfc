package com.honeywell.hch.airtouch.ui.enroll.ui.controller.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The base of the enrolment screens: their title bar, and the keyboard closing on a touch outside
 * a text field.
 */
public class EnrollBaseActivity extends BaseActivity {

    /**
     * Set to 1 by every entrance that starts an enrolment.
     */
    public static int mAliveFlag;

    protected TextView mTitleTextView;

    /**
     * Sets the title; the back button shows only when showBack is true.
     */
    protected void initTitleView(boolean showBack, String title) {
        mTitleTextView = (TextView) findViewById(R.id.title_textview_id);
        mTitleTextView.setText(title);
        findViewById(R.id.enroll_back_layout).setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    /**
     * A touch on any view of the tree that is no text field closes the soft keyboard.
     */
    protected void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
