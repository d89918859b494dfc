package com.honeywell.hch.airtouch.ui.enroll.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * The enrolment screens' bottom button: its text, or while it works a spinner and the working
 * text; it takes clicks only while enabled. Callers set its click listener on getmRootRl().
 */
public class EnrollLoadingButton extends RelativeLayout {
    private final TextView mTextView;
    private final ProgressBar mProgressBar;
    private String mNormalText;
    private String mLoadingText;

    public EnrollLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        content.addView(mProgressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setTextColor(getResources().getColor(R.color.white));
        mTextView.setTextSize(16);
        content.addView(mTextView);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
    }

    public void initLoadingText(String normalText, String loadingText) {
        mNormalText = normalText;
        mLoadingText = loadingText;
        mTextView.setText(normalText);
    }

    /**
     * enabled: the button takes clicks (blue, else grey); loading: the spinner and the working
     * text show.
     */
    public void setButtonStatus(boolean enabled, boolean loading) {
        setEnabled(enabled);
        setBackgroundResource(enabled ? R.color.arm_blue : R.color.enroll_light_grey);
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTextView.setText(loading ? mLoadingText : mNormalText);
    }

    public RelativeLayout getmRootRl() {
        return this;
    }
}
