/*
 * Inflates the try-demo top message layout into this view and resizes its trydemo_top_id child to
 * fill the width, with its height set to the value StatusBarUtil.getStatusBarHeight returns, so
 * the strip matches the status bar area.
 */
package com.honeywell.hch.airtouch.ui.trydemo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.mobilesubphone.R;

public class TopTipMessageView extends RelativeLayout {

    private Context mContext;

    public TopTipMessageView(final Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    private void initView() {
        RelativeLayout view;
        LayoutInflater inflater;
        RelativeLayout topMsgParent;
        RelativeLayout.LayoutParams params;

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout to this view, so the returned view is this view
        // itself.
        view = (RelativeLayout) inflater.inflate(R.layout.try_demo_top_msg, this);
        topMsgParent = (RelativeLayout) view.findViewById(R.id.trydemo_top_id);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        params = new LayoutParams(
                LayoutParams.MATCH_PARENT, statusBarHeight);
        topMsgParent.setLayoutParams(params);
    }
}
