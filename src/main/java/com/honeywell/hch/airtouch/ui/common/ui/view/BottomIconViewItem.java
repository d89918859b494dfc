/*
 * Builds a bottom-bar button in code: a centred column with a 24dp icon over its label fills the
 * frame, and an 8dp dot lies over it. setSelected swaps both the icon resource and the label
 * colour between the active and inactive pair, and setRedDot shows or hides the dot.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.mobilesubphone.R;

/**
 * One button of the main screen's bottom bar: an icon over its label, the icon of the chosen
 * state, and a red dot for news.
 */
public class BottomIconViewItem extends FrameLayout {
    private final int mActiveIconRes;
    private final int mInactiveIconRes;
    private final String mText;
    private final ImageView mIconView;
    private final TextView mTextView;
    private final View mRedDot;

    public BottomIconViewItem(Context context, int activeIconRes, int inactiveIconRes, String text, OnClickListener listener) {
        super(context);
        mActiveIconRes = activeIconRes;
        mInactiveIconRes = inactiveIconRes;
        mText = text;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        column.addView(mIconView, new LinearLayout.LayoutParams(DensityUtil.dpToPx(24), DensityUtil.dpToPx(24)));
        mTextView = new TextView(context);
        mTextView.setText(text);
        column.addView(mTextView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRedDot = new View(context);
        mRedDot.setBackgroundResource(R.drawable.red_dot);
        mRedDot.setVisibility(GONE);
        // The dot is centred at the top, then moved 14dp right of the middle and 4dp down.
        LayoutParams dot = new LayoutParams(DensityUtil.dpToPx(8), DensityUtil.dpToPx(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dot.leftMargin = DensityUtil.dpToPx(14);
        dot.topMargin = DensityUtil.dpToPx(4);
        addView(mRedDot, dot);
        setOnClickListener(listener);
        // Runs the override below once, so the button starts with its inactive icon and colour;
        // without it the ImageView holds no image until selection first changes.
        setSelected(false);
    }

    public String getText() {
        return mText;
    }

    @Override
    public void setSelected(boolean selected) {
        // Hands the flag to View so isSelected and the selected drawable state follow it; the
        // lines after only swap resources.
        super.setSelected(selected);
        mIconView.setImageResource(selected ? mActiveIconRes : mInactiveIconRes);
        mTextView.setTextColor(getResources().getColor(selected ? R.color.bottom_item_active : R.color.bottom_item_inactive));
    }

    public void setRedDot(boolean show) {
        mRedDot.setVisibility(show ? VISIBLE : GONE);
    }
}
