/*
 * Watches raw touches to spot a pull-down from the top. ACTION_DOWN records where the finger
 * landed, but only if the list is at its top, and ACTION_UP compares the distance travelled with a
 * 60 dp threshold. mRefreshing blocks further refreshes until the owner calls onRefreshComplete,
 * which also hides the header text shown while refreshing.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * A list that asks for a refresh when it is pulled down from its top and let go: the listener's
 * onRefresh runs once, and again only after onRefreshComplete. Its one header row says "Loading…"
 * while it refreshes (callers count that row: adapter position = list position - 1).
 */
public class PullToRefreshListView extends ListView {
    /**
     * Converted to pixels when used: at density 2, a pull must exceed 120 px.
     */
    private static final int PULL_DP = 60;

    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshing;
    /**
     * -1 means no pull has started; the up handler checks for a value of 0 or more.
     */
    private float mDownY = -1;
    private TextView mHeaderText;

    public PullToRefreshListView(Context context) {
        super(context);
        addRefreshHeader(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addRefreshHeader(context);
    }

    private void addRefreshHeader(Context context) {
        FrameLayout header = new FrameLayout(context);
        mHeaderText = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mHeaderText.setPadding(padding, padding, padding, padding);
        mHeaderText.setText(R.string.common_loading);
        mHeaderText.setVisibility(View.GONE);
        header.addView(mHeaderText);
        // The header is not selectable and takes list position 0.
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderText.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pull = PULL_DP * getResources().getDisplayMetrics().density;
                // At density 2, a down at y=50 and an up at y=200 travel 150 px, more than 120,
                // and start a refresh; an up at y=160 travels 110 and does not.
                if (mDownY >= 0 && ev.getY() - mDownY > pull && !mRefreshing && mOnRefreshListener != null) {
                    mRefreshing = true;
                    mHeaderText.setVisibility(View.VISIBLE);
                    mOnRefreshListener.onRefresh();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        // Moves are ignored here and every event still reaches ListView, so scrolling and taps
        // work as usual.
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        // An empty list counts as being at its top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
