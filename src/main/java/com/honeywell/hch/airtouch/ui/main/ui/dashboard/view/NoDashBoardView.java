/*
 * A placeholder panel shown when there is no device: it inflates its own layout, runs a looping
 * fade on two decorative images when asked, and can switch to a dark background with a white add
 * icon. Tapping the add button opens the "device-info" page and sets a static flag on
 * EnrollBaseActivity.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * 占位顶部主题
 *
 */
public class NoDashBoardView extends RelativeLayout {
    private final String TAG = NoDashBoardView.class.getSimpleName();

    protected Context mContext;
    protected ImageView mAddDevice;
    protected RelativeLayout mAddDeviceRl;
    protected ImageView mNodeviceIv3;
    protected ImageView mNodeviceIv2;

    public NoDashBoardView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public NoDashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Both constructors call this, so every child field is bound as soon as the view exists. The
     * layout is inflated with this view as its root, so findViewById below finds the new children;
     * it must run before any other method here touches those fields.
     */
    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.no_dashboard_view, this);
        mAddDeviceRl = (RelativeLayout) findViewById(R.id.add_device_rl);
        mAddDevice = (ImageView) findViewById(R.id.no_device_add_button);
        mNodeviceIv3 = (ImageView) findViewById(R.id.no_device_iv3);
        mNodeviceIv2 = (ImageView) findViewById(R.id.no_device_iv2);
        mAddDevice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the native "device-info" page with no parameters.
                PageNavigator.getInstance().navigate("device-info", null, true);
                // Stores 1 in a static field of EnrollBaseActivity, shared by every user of that
                // class, after the navigation request.
                EnrollBaseActivity.mAliveFlag = 1;

            }
        });
    }


    public void showAnimation() {

        //启动无设备动画
        setNoDeviceAnimation(mNodeviceIv3, mNodeviceIv2);
    }

    /**
     * Each animator goes from its start alpha down and back over 2500 ms: view1 goes 0.4 to 0.07
     * to 0.4, and view2 goes 0.7 to 0.3 to 0.7. INFINITE repeat keeps both running until they are
     * cancelled.
     */
    protected void setNoDeviceAnimation(View view1, View view2) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view1, "alpha", 0.4f, 0.07f, 0.4f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view2, "alpha", 0.7f, 0.3f, 0.7f);
        animator1.setDuration(2500);
        animator2.setDuration(2500);
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.start();
        animator2.start();
    }

    public void clearAllAnimation() {
    }

    /**
     * The icon comes from the homeplatform module's R class, not this app's R, so the drawable
     * must exist in that module.
     */
    public void setNoDeviceBackView() {
        mAddDeviceRl.setBackgroundColor(mContext.getResources().getColor(R.color.light_black));
        mAddDevice.setImageDrawable(mContext.getResources()
                .getDrawable(com.honeywell.hch.homeplatform.R.drawable.no_device_add_device_white));
    }

}
