/*
 * Drives the page shown before enrollment starts: it shows the device's status tips and lets the
 * user continue only after ticking the confirmation box. onCreate puts EnrollManager into mode 5
 * with a default SKU and type. initIntent may then overwrite these for a Wi-Fi re-configuration of
 * an existing device, and it may switch the mode when the device's AP SSID is visible. Every
 * onResume unticks the box, disables Next and rebuilds the tips and image from the current mode
 * and type. The Next listener picks the following page from network state, stored Wi-Fi
 * frequencies and mode.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.beforeplay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.util.WifiUtil;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.library.util.ResourceUtil;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.view.EnrollLoadingButton;
import com.honeywell.hch.homeplatform.device.config.DeviceInfoManager;
import com.honeywell.hch.homeplatform.device.config.DeviceInfo;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.mobilesubphone.R;

import appinit.AppHolder;

/**
 * activity for device info page.
 */
public class EnrollDeviceInfoActivity extends EnrollBaseActivity {
    private String TAG = EnrollDeviceInfoActivity.class.getSimpleName();

    private final String wifi2Hz = "2";// 2.4G wifi frequency prefix

    private TextView mTitleTv;

    private ImageView mDeviceInfoIv;

    private TextView mTip1TextView;

    private TextView mTip2TextView;

    private View mTip2LayoutView;

    private View mCheckBoxLayout;

    private CheckBox mCheckBox;

    private EnrollLoadingButton mNextButton;

    private EnrollManager mEnrollScanEntity;

    private final long delayShortTime = 3800;

    private final long delayLongTime = 11000;

    private long delayTime = delayShortTime;

    /**
     * Set when Next is tapped. If the page resumes afterwards, the flag is cleared and a cancel
     * event is recorded under the device name.
     */
    private boolean startEnroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_before_play_device_info);
        mEnrollScanEntity = EnrollManager.getInstance();
        mEnrollScanEntity.setEnrollMode("5");// 不扫描二维码，直接使用enroll模式5
        mEnrollScanEntity.setDeviceSkuAndType("defaultIcon", "4000001");// 设置默认的图片映射
        initStatusBar();
        // initIntent runs after the defaults above, so in a re-configuration flow an existing
        // device's SKU and type replace them.
        initIntent(getIntent());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (startEnroll) {
            startEnroll = false;
            CountlyUtil.recordEnroll(CountlyUtil.EnrollEvent.CANCEL, EnrollManager.getInstance().getDeviceName());
        }
        // Each return to the page requires ticking the box again before Next is enabled.
        mCheckBox.setChecked(false);
        disableComponent();
        initTextAndImage();
    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(getString(com.honeywell.hch.homeplatform.R.string.enroll_title_checkdevicestatus));
        mDeviceInfoIv = (ImageView) findViewById(R.id.enroll_device_iv);
        mTip1TextView = (TextView) findViewById(R.id.enroll_tip_1);
        mTip2TextView = (TextView) findViewById(R.id.enroll_tip_2);
        mTip2LayoutView = findViewById(R.id.enroll_tip_layout_2);

        mCheckBoxLayout = findViewById(R.id.checkbox_layout);
        mCheckBox = (CheckBox) findViewById(org.apache.cordova.R.id.checkbox);

        mNextButton = (EnrollLoadingButton) findViewById(R.id.nextBtn_id);
        mNextButton.initLoadingText(getString(com.honeywell.hch.homeplatform.R.string.common_next),
                getString(com.honeywell.hch.homeplatform.R.string.common_next));
        mNextButton.getmRootRl().setOnClickListener(onNextClick);
    }

    /**
     * Shows the first configured device image, or hides the image view when there is none. In the
     * AP-tip and easylink-tip modes, the first tip resource name fills the first line and a second
     * name, if present, fills the second line. With only one tip, the second line's layout is
     * hidden. Other modes leave the text unchanged.
     */
    private void initTextAndImage() {
        if (mEnrollScanEntity.getDeviceImages().size() > 0) {
            mDeviceInfoIv.setImageResource((Integer) mEnrollScanEntity.getDeviceImages().get(0));
            resizeImageView(mDeviceInfoIv, (Integer) mEnrollScanEntity.getDeviceImages().get(0));
        } else {
            mDeviceInfoIv.setVisibility(View.GONE);
        }

        if ("0".equals(EnrollManager.getInstance().getEnrollMode()) || "5".equals(EnrollManager.getInstance().getEnrollMode())) {// ap tip

            DeviceInfo.ApInfo apInfo = DeviceInfoManager.getInstance().getDeviceInfo(EnrollManager.getInstance().getDeviceType()).getAP();
            // Tip entries are string resource names resolved at run time, not the text itself.
            mTip1TextView.setText(ResourceUtil.getStringByName(AppHolder.application, (String) apInfo.getTips().get(0)));
            if (apInfo.getTips().size() > 1) {
                mTip2TextView.setText(ResourceUtil.getStringByName(AppHolder.application, (String) apInfo.getTips().get(1)));
            } else {
                mTip2LayoutView.setVisibility(View.GONE);
            }

        } else if ("1".equals(EnrollManager.getInstance().getEnrollMode()) || "3".equals(EnrollManager.getInstance().getEnrollMode())) {// easylink tip

            DeviceInfo.EasylinkInfo easylink = DeviceInfoManager.getInstance().getDeviceInfo(EnrollManager.getInstance().getDeviceType()).getEasylink();
            mTip1TextView.setText(ResourceUtil.getStringByName(AppHolder.application, (String) easylink.getTips().get(0)));
            if (easylink.getTips().size() > 1) {
                mTip2TextView.setText(ResourceUtil.getStringByName(AppHolder.application, (String) easylink.getTips().get(1)));
            } else {
                mTip2LayoutView.setVisibility(View.GONE);
            }

        } else {

            EnrollManager.getInstance().getDeviceType();
            DeviceInfoManager.getInstance().getDeviceInfo(EnrollManager.getInstance().getDeviceType());
        }
    }

    /**
     * Scales the view to the screen width and keeps the bitmap's aspect ratio: a 1080-pixel-wide
     * screen and a 540x300 bitmap give a 1080x600 view. The bitmap is decoded only to measure it
     * and is recycled at the end; the view shows the resource set on it earlier.
     */
    private void resizeImageView(ImageView imageView, int deviceUrl) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        Bitmap bm = BitmapFactory.decodeResource(getResources(), deviceUrl, op);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = screenWidth;
        // The float division keeps the fraction, and the cast then truncates the final height to
        // whole pixels.
        params.height = (int) ((float) screenWidth / bm.getWidth() * bm.getHeight());
        imageView.setLayoutParams(params);
        imageView.setMaxWidth(screenWidth);
        imageView.setMaxHeight(screenWidth);

        bm.recycle();
    }

    /**
     * The back control closes this page through PageNavigator. The checkbox row flips the box and
     * enables or disables Next to match.
     */
    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            PageNavigator.getInstance().closePage(-1, "");
        } else if (view.getId() == R.id.checkbox_layout) {
            if (mCheckBox.isChecked()) {
                mCheckBox.setChecked(false);
                disableComponent();
            } else {
                mCheckBox.setChecked(true);
                enableComponent();
            }
        }
    }

    /**
     * The system back key takes the same close path as the on-screen back control.
     */
    @Override
    public void onBackPressed() {
        PageNavigator.getInstance().closePage(-1, "");
    }

    /**
     * Checks run in order. No network, no stored frequencies, or mode 0 all lead to the AP page.
     * Otherwise a first frequency equal to "2" leads to location selection, and modes 1 and 3 go
     * to the smartlink page. Anything else, such as an empty frequency array with mode 5, falls
     * back to the AP page.
     */
    View.OnClickListener onNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before navigating so onResume can tell the user came back from a later step.
            startEnroll = true;
            if (NetworkUtil.isNetworkConnected(mContext) == false || mEnrollScanEntity.getWifiFrequencies() == null
                    || "0".equals(mEnrollScanEntity.getEnrollMode())) {
                PageNavigator.getInstance().navigate("enroll-ap-2-device", null);
            } else if (mEnrollScanEntity.getWifiFrequencies() != null && mEnrollScanEntity.getWifiFrequencies().length > 0
                && mEnrollScanEntity.getWifiFrequencies()[0].equals(wifi2Hz)) {

                PageNavigator.getInstance().navigate("enroll-select-location", null);
            } else if ("1".equals(mEnrollScanEntity.getEnrollMode()) || "3".equals(mEnrollScanEntity.getEnrollMode())) {
                PageNavigator.getInstance().navigate("enroll_smartlink_connect_device_2_internet", null);
            } else {
                PageNavigator.getInstance().navigate("enroll-ap-2-device", null);
            }
        }
    };

    private void disableComponent() {
        mNextButton.setButtonStatus(false, false);
    }

    private void enableComponent() {
        mNextButton.setButtonStatus(true, false);
    }

    /**
     * Expects "param" to be a JSON object string. A startUpdatePageName marks a Wi-Fi
     * re-configuration and records the page it came from. With a positive deviceId, the existing
     * device's SKU, type and MAC ID are copied into EnrollManager, and EnrollState records the id
     * and marks the device as already enrolled. Without a startUpdatePageName, both flags are
     * cleared.
     */
    private void initIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String curWifiFreqQuency = NetworkUtil.getWifiFrequency(mContext);
            String param = bundle.getString("param");
            JsonObject bundleJson = (JsonObject) (new JsonParser()).parse(param);
            JsonElement startUpdatePageName = bundleJson.get("startUpdatePageName");
            if (startUpdatePageName != null) {
                EnrollState.setUpdateWifi(true);
                EnrollState.setFromPage(startUpdatePageName.getAsString());
                // 重配网状态
                JsonElement deviceIdParam = bundleJson.get("deviceId");

                if (deviceIdParam != null) {
                    // The id arrives as a string, for example "12", and is parsed to an int. A
                    // zero or negative id leaves the update flag set but copies no device data.
                    int deviceId = Integer.parseInt(deviceIdParam.getAsString());
                    if (deviceId > 0) {
                        Device deviceTmp = DeviceManager.getInstance().getDeviceById(deviceId);
                        String deviceType = deviceTmp.getDeviceInfo().getDeviceType();

                        EnrollManager.getInstance().setDeviceSkuAndType(deviceTmp.getDeviceInfo().getSku(), deviceType);
                        // 重配网流程的2.4G网络配置
                        if (DeviceTypeUtil.isDualBandDevice(deviceType) && curWifiFreqQuency != null
                            && curWifiFreqQuency.startsWith(wifi2Hz)) {
                            EnrollManager.getInstance().setWifiFrequencies(new String[] { "3" });
                            EnrollManager.getInstance().setManualChoice(false);
                        } else {
                            EnrollManager.getInstance().setWifiFrequencies(EnrollManager.getInstance().getEnrollDevice().getWifiFrequencies());
                            EnrollManager.getInstance().setManualChoice(false);
                        }

                        EnrollState.setEnrollDeviceId(deviceId);
                        EnrollManager.getInstance().setMac(deviceTmp.getDeviceInfo().getMacID());
                        EnrollState.setDeviceAlreadyEnrolled(true);
                    }
                } else {
                    // Without a deviceId the from-page set above is kept, but the update and
                    // already-enrolled flags are cleared.
                    EnrollState.setUpdateWifi(false);
                    EnrollState.setDeviceAlreadyEnrolled(false);
                }
            } else {
                EnrollState.setUpdateWifi(false);
                EnrollState.setDeviceAlreadyEnrolled(false);
            }
        }

        // Runs even when the intent had no extras. If the device's AP SSID is among the visible
        // networks, mode 1 becomes 0 and mode 3 becomes 5. initTextAndImage then shows AP tips,
        // and in mode 0 Next goes straight to the AP page.
        if (WifiUtil.getWifiSsidList(AppHolder.application).contains(EnrollManager.getInstance().getApSsid())) {
            if ("1".equals(mEnrollScanEntity.getEnrollMode())) {// use easy link
                EnrollManager.getInstance().setEnrollMode("0");
            } else if ("3".equals(mEnrollScanEntity.getEnrollMode())) {// use true connect
                EnrollManager.getInstance().setEnrollMode("5");
            }
        }
    }
}
