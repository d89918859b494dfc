/*
 * Shows the pre-scan guide for a cube device: a device image sized to the screen width, one or two
 * tip strings from the device's guide config, and a checkbox that gates the Next button. The
 * device type, name and images come from the shared EnrollManager singleton, read once in
 * onCreate. When the device has more than one image, a Handler loop swaps between the first two
 * every second while the screen is resumed. It starts in onResume and stops in onPause. Next opens
 * the find-device page.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.cube;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.view.EnrollLoadingButton;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;
import com.honeywell.hch.mobilesubphone.R;

import appinit.AppHolder;

public class CubeCGuideActivity extends EnrollBaseActivity {

    private static final String TAG = "CubeCGuideActivity";

    private TextView mTip1TextView;
    private TextView mTip2TextView;

    private TextView mTitleTv;

    private ImageView mGuardImageView;

    private View mCheckBoxLayout;
    private CheckBox mCheckBox;

    private EnrollLoadingButton mNextButton;

    private EnrollManager mEnrollScanEntity;
    /**
     * Selects which image the next scheduleSwitchImage call shows. It starts true, so the first
     * swap shows image 0, then image 1, and so on.
     */
    private boolean mGuardCubcOff = true;
    public static final int SWITCH_IMAGE_MSG = 10;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each handled message calls scheduleSwitchImage, which posts the next message. This
            // makes the swap a self-repeating loop that only removeMessages ends.
            if (msg.what == SWITCH_IMAGE_MSG) {
                scheduleSwitchImage();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cube_guide);
        initStatusBar();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // alternate the device images
        if(mEnrollScanEntity.getDeviceImages().size() > 1) {
            // Only runs with at least two images, because the else branch of scheduleSwitchImage
            // reads index 1.
            scheduleSwitchImage();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending swap, which breaks the loop so it does not keep cycling in the
        // background. onResume restarts it.
        mHandler.removeMessages(SWITCH_IMAGE_MSG);
    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(com.honeywell.hch.homeplatform.R.string.enroll_title_checkdevicestatus);

        mGuardImageView = (ImageView) findViewById(R.id.enroll_device_iv);

        mCheckBoxLayout = findViewById(R.id.checkbox_layout);
        mCheckBox = (CheckBox) findViewById(org.apache.cordova.R.id.checkbox);

        mNextButton = (EnrollLoadingButton) findViewById(R.id.nextBtn_id);
        mNextButton.initLoadingText(getString(com.honeywell.hch.homeplatform.R.string.common_next),
                getString(com.honeywell.hch.homeplatform.R.string.common_next));
        // Next starts disabled and is only enabled once the checkbox is checked in doClick.
        mNextButton.setButtonStatus(false, false);
        mNextButton.getmRootRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.getInstance().navigate("enroll_cube_find_device", null);
            }
        });

        mTip1TextView = (TextView) findViewById(R.id.enroll_tip_1);
        mTip2TextView = (TextView) findViewById(R.id.enroll_tip_2);

    }

    private void initData() {
        mEnrollScanEntity = EnrollManager.getInstance();
        // Passes the manager's current device type back through updateDeviceType and publishes the
        // device name to EnrollState before the image and tips are read.
        mEnrollScanEntity.updateDeviceType(mEnrollScanEntity.getDeviceType());
        EnrollState.setDeviceName(mEnrollScanEntity.getDeviceName());

        mEnrollScanEntity = EnrollManager.getInstance();

        // setup normal image view
        mGuardImageView.setImageResource(mEnrollScanEntity.getDeviceImages().get(0));
        // Expects at least one device image. Index 0 is read with no size check.
        resizeImageView(mGuardImageView, mEnrollScanEntity.getDeviceImages().get(0));

        // setup tip
        DeviceInfo device = DeviceInfoManager.getInstance().getDeviceInfo(EnrollManager.getInstance().getDeviceType());

        // Tip entries are resource names resolved at runtime. The first tip is always read, and
        // the second only if present, so a one-tip device leaves mTip2TextView with its layout
        // text.
        mTip1TextView.setText(ResourceUtil.getStringByName(AppHolder.application, device.getGuide().getTips().get(0)));
        if (device.getGuide().getTips().size() > 1) {
            mTip2TextView.setText(ResourceUtil.getStringByName(AppHolder.application, device.getGuide().getTips().get(1)));
        }
    }

    private void resizeImageView(ImageView imageView, int imageResId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageResId, options);
        // The image is stretched to the full screen width and keeps the bitmap's aspect ratio. For
        // a 1080 px screen and a 540x400 bitmap, height = 1080 / 540 * 400 = 800.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;;
        params.height = (int) ((float)width / bitmap.getWidth() * bitmap.getHeight());
        imageView.setLayoutParams(params);
        imageView.setMaxWidth(width);
        imageView.setMaxHeight(width);
        // The bitmap is decoded only to measure it. The ImageView shows the resource set
        // separately, so this copy is released at once.
        bitmap.recycle();
    }

    private void scheduleSwitchImage() {
        if (mGuardCubcOff) {
            mGuardImageView.setImageResource(mEnrollScanEntity.getDeviceImages().get(0));
        } else {
            mGuardImageView.setImageResource(mEnrollScanEntity.getDeviceImages().get(1));
        }
        mGuardCubcOff = !mGuardCubcOff;
        // Schedules the next swap one second later through mHandler.
        mHandler.sendEmptyMessageDelayed(SWITCH_IMAGE_MSG, 1000);
    }

    /**
     * Handles clicks on the back icon and the checkbox layout.
     */
    public void doClick(View view) {
        if(view.getId()==R.id.enroll_back_layout){
            PageNavigator.getInstance().closePage(-1, "");
        } else if(view.getId()==R.id.checkbox_layout){
            // The checkbox state is flipped here by hand on a tap of its layout, and Next is
            // enabled or disabled to match.
            if(mCheckBox.isChecked()){
                mCheckBox.setChecked(false);
                disableComponent();
            }else{
                mCheckBox.setChecked(true);
                enableComponent();
            }
        }
    }

    private void disableComponent() {
        mNextButton.setButtonStatus(false, false);
    }

    private void enableComponent() {
        mNextButton.setButtonStatus(true, false);
    }

}
