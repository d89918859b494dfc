/*
 * Builds the "Me" tab, which shows the cached nickname and avatar and sends taps to other screens.
 * The layout is inflated once and kept in mTopView. initData runs on creation and again on every
 * resume, so changes saved in the edit screens appear when the user comes back. onClick picks the
 * destination by view id, either starting an activity or calling PageNavigator with a route name.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.debug.SwitchEnvActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.airtouch.ui.homemanage.ui.controller.HomeManagementActivity;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.mobilesubphone.R;

/**
 * Me pager
 */
public class MeFragment extends BaseRequestFragment implements View.OnClickListener {

    private View mTopView;
    private ImageView mProfilePhoto;
    private ImageView mProfileEdit;
    private TextView mProfileName;
    private LinearLayout mHomeManagerLl;
    private LinearLayout mShareDeviceLl;
    private LinearLayout mAddDeviceLl;
    private LinearLayout mSettingLl;
    private LinearLayout mTryDemoLl;
    private LinearLayout mEnvLl;

    /**
     * Factory that passes the host activity through initActivity before the fragment is returned.
     */
    public static MeFragment newInstance(Activity activity) {
        MeFragment meFragment = new MeFragment();
        meFragment.initActivity(activity);
        return meFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and wires the view only on the first call. Later calls return the same view, so
        // the widget fields and listeners are set up once per fragment instance.
        if (null == mTopView) {
            mTopView = inflater.inflate(R.layout.fragment_me, container, false);
            initStatusBar(mTopView);
            init();
            initData();
            initListener();
        }
        return mTopView;
    }

    @Override
    protected void initStatusBar(View view) {
        View titleBgView = view.findViewById(R.id.actionbar_tile_bg);
        // Pads the title background so it clears the status bar of the parent activity.
        StatusBarUtil.applyStatusBarPadding(titleBgView, mParentActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name and avatar every time the tab becomes visible. On first display
        // initData therefore runs twice: once in onCreateView and once here.
        initData();
    }

    private void parseAuthData() {

    }

    private void init() {
        mProfilePhoto = (ImageView) mTopView.findViewById(R.id.profile_photo);
        mProfileEdit = (ImageView) mTopView.findViewById(R.id.profile_edit);
        mProfileName = (TextView) mTopView.findViewById(R.id.profile_name);
        mHomeManagerLl = (LinearLayout) mTopView.findViewById(R.id.me_home_manager_ll);
        mShareDeviceLl = (LinearLayout) mTopView.findViewById(R.id.me_share_device_ll);
        mAddDeviceLl = (LinearLayout) mTopView.findViewById(R.id.me_add_device_ll);
        mSettingLl = (LinearLayout) mTopView.findViewById(R.id.me_setting_ll);
        mTryDemoLl = (LinearLayout) mTopView.findViewById(R.id.me_try_demo_ll);
        mEnvLl = (LinearLayout) mTopView.findViewById(R.id.me_environment_switch);
    }


    private void startTryDemoControlActivity() {

        PageNavigator.getInstance().navigate("watertouch-control", null,false);
    }
    private void initData() {
        // Only hides the home-management entry; nothing in this class makes it visible again.
        if (AppConfig.isHomeManagementHidden()) {
            mHomeManagerLl.setVisibility(View.GONE);
        }
        AppConfig.getInstance();
        mProfileName.setText(AlarmRequestBuilder.getNickName());
        // Only gender 1 selects the female picture; any other value, including 0 or the edit
        // screen's initial -1, shows the male one.
        if (AlarmRequestBuilder.getGender() == 1) {
            mProfilePhoto.setImageResource(com.honeywell.hch.homeplatform.R.drawable.profile_female);
        }else {
            mProfilePhoto.setImageResource(com.honeywell.hch.homeplatform.R.drawable.profile_male);
        }
    }

    /**
     * Registers this fragment as the shared click handler; onClick tells the views apart by their
     * ids.
     */
    private void initListener() {
        mProfileEdit.setOnClickListener(this);
        mAddDeviceLl.setOnClickListener(this);
        mHomeManagerLl.setOnClickListener(this);
        mSettingLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_home_manager_ll:
                // Starts the target activities through the inherited intentStartActivity helper,
                // while the other entries go through PageNavigator routes.
                intentStartActivity(HomeManagementActivity.class);
                break;
            case R.id.me_share_device_ll:
                PageNavigator.getInstance().navigate("auth-people-list", null,false);
                break;
            case R.id.me_setting_ll:
                intentStartActivity(SettingActivity.class);
                break;
            case R.id.profile_edit:
                intentStartActivity(ProfileActivity.class);
                break;
            case R.id.me_add_device_ll:
                // Navigates with true as the last argument, unlike the other routes, then sets the
                // static EnrollBaseActivity.mAliveFlag, state shared with the enrollment screens.
                PageNavigator.getInstance().navigate("device-info", null,true);
                EnrollBaseActivity.mAliveFlag = 1;
                break;
            case  R.id.me_environment_switch:
                intentStartActivity(SwitchEnvActivity.class);
                break;
            default:
                break;
        }
    }
}
