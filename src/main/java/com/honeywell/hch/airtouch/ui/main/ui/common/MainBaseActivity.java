/*
 * Hosts the main tabbed screen, with a dashboard, a device list, an automation page and a "me"
 * page, switched from a bottom navigation bar. Each go-to method changes mCurrentTab only when the
 * tab actually changes, updates the bar's selection and analytics page session, then calls
 * setShowComponent, which maps the tab to frame visibilities. mCurrentDashboardLocationData is
 * shared state that the dashboard fragment, device layout and automation layout are all built
 * from. On creation the views are bound before the me fragment is added, and a security dialog
 * (fingerprint or pattern) is offered only when the launching intent marks a new user.
 */
package com.honeywell.hch.airtouch.ui.main.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.common.manager.LoadStateManager;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseFragmentActivity;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.common.ui.view.BottomIconViewItem;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.manager.common.MainPresenter;
import com.honeywell.hch.airtouch.ui.main.ui.automation.AutomationFragmentLayout;
import com.honeywell.hch.airtouch.ui.main.ui.common.view.BottomNavigationView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.NewHomeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.NoDashBoardView;
import com.honeywell.hch.airtouch.ui.main.ui.dashboard.view.ThemePageAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.devices.view.AllDeviceFrameLayout;
import com.honeywell.hch.airtouch.ui.main.ui.me.MeFragment;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.SetPatternActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.title.view.DashboardTitleView;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

import appinit.AppHolder;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity of the main screen with the bottom navigation tabs.
 */
public class MainBaseActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener
{
    protected final String TAG = MainBaseActivity.class.getSimpleName();

    /**
     * Intent extra key; dealWithFingerPrint reads it as a boolean defaulting to false, and only
     * true leads to the security setup dialog.
     */
    public static final String IS_NEW_USER = "is_new_user";

    // dashboard
    protected static final int DASHBOARD = 0;

    // device page
    protected static final int ALL_DEVICE = 1;

    // Automation
    protected static final int AUTOMATION = 2;

    // me page
    protected static final int ME = 3;



    // viewpager adapter
    protected ThemePageAdapter mMainPageAdapter = null;
    /**
     * Created lazily by showDashboardFragment; setShowComponent casts it to NewHomeFragment, the
     * only type assigned to it here.
     */
    protected BaseRequestFragment mHomeFragment;

    protected DashboardTitleView mDashboardTitleView;
    protected BottomNavigationView mBottomNavigationView;
    protected NoDashBoardView mDashBoardRl;
    protected ImageView mNodeviceIv3;
    protected RelativeLayout mNavagateLayout;
    protected FrameLayout mMeFrameLayout;
    protected AutomationFragmentLayout mAutomationFrameLayout;
    protected AllDeviceFrameLayout mAllDeviceFrameLayout;
    protected RelativeLayout mAddDeviceRl;
    protected ImageView mNodeviceIv2;
    protected FrameLayout mDashboardLayout;

    /**
     * Location shared by the dashboard fragment, device layout and automation layout; it may be
     * null, which makes the dashboard branch show the no-device view in MainActivity.
     */
    protected LocationData mCurrentDashboardLocationData;

    // current tab
    protected int mCurrentTab = AppConfig.isDashboardHidden() ? ALL_DEVICE : DASHBOARD;


    protected final int DEFAULTINDEX = 0;

    protected MainPresenter mMainPresenter;

    protected BaseRequestFragment mMeFragment;

    protected FingerprintManager mFingerprintManager;

    /**
     * Whichever security dialog dealWithFingerPrint showed; both click handlers cancel it after
     * handling the result.
     */
    protected  AlertDialog mSecurityDialog;
    /**
     * Created only on the fingerprint path; cancelFingerDetection checks it for null before use.
     */
    protected CancellationSignal mCancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Both branches pass null, so the superclass never receives the saved instance state.
        super.onCreate(savedInstanceState == null ? null : null);
        // Applied before setContentView so the layout is inflated with the adjusted density.
        DensityUtil.setCustomDensity(this, AppHolder.application, 375f);
        setContentView(R.layout.main_tab_activity);
        initView();
        initStatusBar();
        // Must follow initView, since it hides mMeFrameLayout, which initView looks up.
        initMeFragment();
        // Registers this activity in ActivityManager's list alongside the bind call in initView.
        ActivityManager.activities.add(this);
        // Runs last so the dialog it may show appears over the fully built screen.
        dealWithFingerPrint();
    }


    protected void initView()
    {
        ActivityManager.bind(this);

        mBottomNavigationView = (BottomNavigationView) findViewById(R.id.ds_bottom_view);
        mNavagateLayout = (RelativeLayout) findViewById(R.id.navagate_layout);
        mMeFrameLayout = (FrameLayout) findViewById(R.id.me_contentFrame);
        mAutomationFrameLayout = (AutomationFragmentLayout) findViewById(R.id.automation_contentFrame);
        mAllDeviceFrameLayout = (AllDeviceFrameLayout) findViewById(R.id.alldeivce_contentFrame);
        mDashboardTitleView = (DashboardTitleView) findViewById(R.id.page_indicator);
        mDashBoardRl = (NoDashBoardView) findViewById(R.id.dash_board_view);

        // Makes the bottom bar take focus, both normally and in touch mode, when the screen opens.
        mBottomNavigationView.setFocusable(true);
        mBottomNavigationView.setFocusableInTouchMode(true);
        mBottomNavigationView.requestFocus();
        mBottomNavigationView.requestFocusFromTouch();

        mDashboardLayout = (FrameLayout)findViewById(R.id.dashbord_contentFrame);
    }

    protected void initDotButton(int selectItem)
    {
        BitmapFactory.decodeResource(getResources(),
            com.honeywell.hch.homeplatform.R.drawable.tutorial_dot_unchecked);
    }


    /**
     * init me fragment
     */
    protected void initMeFragment()
    {
        // The me fragment is added once at creation and kept hidden; switching to the me tab only
        // makes its frame visible.
        mMeFragment= MeFragment.newInstance(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.me_contentFrame,mMeFragment);
        // Allows the commit even after state has been saved, accepting that this transaction may
        // be lost then.
        transaction.commitAllowingStateLoss();
        mMeFrameLayout.setVisibility(View.GONE);
    }

    /**
     * init dashboard fragment
     */
    protected void showDashboardFragment()
    {
        // Guards against adding a second dashboard fragment on repeated calls; later location
        // changes do not rebuild it here.
        if (mHomeFragment == null)
        {
            mHomeFragment = NewHomeFragment.newInstance(mCurrentDashboardLocationData,this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.dashbord_contentFrame,mHomeFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    protected void initAllDeviceFragment()
    {
        mAllDeviceFrameLayout.setAllDeviceView(mCurrentDashboardLocationData);
    }


    protected void initAutomationFragment()
    {
        mAutomationFrameLayout.setLocationData(mCurrentDashboardLocationData);
    }


    /**
     * init bottom navigate view
     */
    protected void initBottomNavigateView()
    {
        List<BottomIconViewItem> btnList = new ArrayList<>();
        // Buttons are added in display order: dashboard (unless hidden), devices, me; no
        // automation button is added here.
        if (!AppConfig.isDashboardHidden())
        {
            btnList.add(mBottomNavigationView.addBottomViewItem(com.honeywell.hch.homeplatform.R.drawable.dashboard_active, com.honeywell.hch.homeplatform.R.drawable.dashboard_inactive, getString(com.honeywell.hch.homeplatform.R.string.common_dashboard), new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    goToDashboardPage();
                }
            }));
        }

        btnList.add(mBottomNavigationView.addBottomViewItem(com.honeywell.hch.homeplatform.R.drawable.devices_active, com.honeywell.hch.homeplatform.R.drawable.devices_inactive, getString(com.honeywell.hch.homeplatform.R.string.common_devices), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToAllDeviceFragment(false);
            }
        }));


        btnList.add(mBottomNavigationView.addBottomViewItem(com.honeywell.hch.homeplatform.R.drawable.me_active, com.honeywell.hch.homeplatform.R.drawable.me_inactive, getString(com.honeywell.hch.homeplatform.R.string.common_me), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                gotoMePage();
            }
        }));

        // The bar later selects items by label, so setItemClick calls must pass these same
        // strings.
        mBottomNavigationView.addBtnToNavigationView(btnList);

    }


    protected void goToDashboardPage()
    {
        if (mCurrentTab != DASHBOARD)
        {
            // Leaving the device tab ends its analytics page session; the other tabs start no
            // session of their own.
            CountlyUtil.stopPageSession(this, "all-device");
            mCurrentTab = DASHBOARD;
            mBottomNavigationView.setItemClick(getString(com.honeywell.hch.homeplatform.R.string.common_dashboard));
            setShowComponent();
        }
    }

    // go to device fragment
    protected void goToAllDeviceFragment(boolean isShowList)
    {
        // Tapping the current tab again does nothing, so the device view is not reloaded and
        // isShowList is ignored in that case.
        if (mCurrentTab != ALL_DEVICE)
        {
            mCurrentTab = ALL_DEVICE;
            mBottomNavigationView.setItemClick(getString(com.honeywell.hch.homeplatform.R.string.common_devices));
            CountlyUtil.startPageSession(this, "all-device");
            setShowComponent();
            // Reloads the device layout with the current location every time the tab is entered.
            mAllDeviceFrameLayout.setAllDeviceView(mCurrentDashboardLocationData);
            // The list is requested only for true; false leaves the layout's own default view.
            if(isShowList) {mAllDeviceFrameLayout.showDeviceList(isShowList);}

        }
    }

    // go to Automation fragment
    protected void goToAutomationFragment()
    {
        if (mCurrentTab != AUTOMATION)
        {
            mCurrentTab = AUTOMATION;
            mBottomNavigationView.setItemClick(getString(com.honeywell.hch.homeplatform.R.string.common_automation));
            CountlyUtil.stopPageSession(this, "all-device");
            setShowComponent();
        }
        // Unlike the other tabs, the automation data is refreshed even when already on this tab.
        mAutomationFrameLayout.setLocationData(mCurrentDashboardLocationData);
    }

    protected void gotoMePage()
    {
        if (mCurrentTab != ME)
        {
            CountlyUtil.stopPageSession(this, "all-device");
            mCurrentTab = ME;
            mBottomNavigationView.setItemClick(getString(com.honeywell.hch.homeplatform.R.string.common_me));
            setShowComponent();
        }
    }


    /**
     * set component visible
     */
    protected void setShowComponent()
    {
        // Any value other than ME, ALL_DEVICE or AUTOMATION falls to the last branch and is
        // treated as the dashboard.
        if (mCurrentTab == ME)
        {
            setMeTableViewVisible();
        }
        else if (mCurrentTab == ALL_DEVICE)
        {
            setDeviceFragmentVisible();
        }
        else if (mCurrentTab ==  AUTOMATION)
        {
            setAutomationFragmentVisible();
        }
        else
        {
            // Shows the dashboard when at least one location exists and a current location is set,
            // or always when this is not MainActivity; for example MainActivity with zero
            // locations gets the no-device view.
            if ((DeviceManager.getInstance().getLocations().size() != 0 && mCurrentDashboardLocationData != null) || !(this instanceof MainActivity))
            {
                if (mCurrentTab == DASHBOARD)
                {
                    setDashboardViewVisible();
                }
            }
            else
            {
                setNoFragmentViewVisible();
            }
            // The home fragment is refreshed in both dashboard outcomes, so its content tracks the
            // latest location data even behind the no-device view.
            if (mHomeFragment != null)
            {
                ((NewHomeFragment) mHomeFragment).refreshHomeFragment();
            }
        }
    }

    /**
     * Hides the three tab frames and swaps the no-device view for the dashboard frame.
     */
    private void setDashboardViewVisible()
    {
        mAllDeviceFrameLayout.setVisibility(View.GONE);
        mMeFrameLayout.setVisibility(View.GONE);
        mAutomationFrameLayout.setVisibility(View.GONE);
        hideNoDevice();
    }

    /**
     * The dashboard frame's own visibility is left as it was; only showNoDevice and hideNoDevice
     * change it.
     */
    private void setDeviceFragmentVisible()
    {
        mAllDeviceFrameLayout.setVisibility(View.VISIBLE);
        mMeFrameLayout.setVisibility(View.GONE);
        mAutomationFrameLayout.setVisibility(View.GONE);
    }

    private void setAutomationFragmentVisible()
    {
        mAllDeviceFrameLayout.setVisibility(View.GONE);
        mMeFrameLayout.setVisibility(View.GONE);
        mAutomationFrameLayout.setVisibility(View.VISIBLE);
        // Reloads automation content each time this frame is made visible.
        mAutomationFrameLayout.refreshData();
    }

    private void setMeTableViewVisible()
    {
        mAllDeviceFrameLayout.setVisibility(View.GONE);
        mMeFrameLayout.setVisibility(View.VISIBLE);
        mAutomationFrameLayout.setVisibility(View.GONE);
    }

    private void setNoFragmentViewVisible()
    {
        mAllDeviceFrameLayout.setVisibility(View.GONE);
        mAutomationFrameLayout.setVisibility(View.GONE);
        mMeFrameLayout.setVisibility(View.GONE);
        showNoDevice();
    }

    private void showNoDevice()
    {
        // The dashboard frame is hidden only if the home fragment exists; without it the frame
        // keeps its visibility.
        if (mHomeFragment != null)mDashboardLayout.setVisibility(View.GONE);
        mDashBoardRl.setVisibility(View.VISIBLE);
        // Sets the no-device view's background before it is seen.
        mDashBoardRl.setNoDeviceBackView();
    }

    private void hideNoDevice()
    {
        if (mHomeFragment != null)mDashboardLayout.setVisibility(View.VISIBLE);
        mDashBoardRl.setVisibility(View.GONE);
        // Stops the no-device view's animations once it is hidden.
        mDashBoardRl.clearAllAnimation();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    public void showDropdownMessage(String msg)
    {
        // A new manager is created per message; nothing is kept between calls.
        DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
        dropDownAnimationManager.show(msg, true, this);
    }

    public void showDragDownLayout(String msg, View.OnClickListener onClickListener)
    {
        DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
        // Same drop-down as showDropdownMessage but with a click handler for the message.
        dropDownAnimationManager.show(msg, true, this, onClickListener);
    }


    /**
     * Confirm action of the quit dialog; it finishes every activity kept by ActivityManager, not
     * only this one.
     */
    protected MessageBox.MyOnClick quitAction = new MessageBox.MyOnClick()
    {
        @Override
        public void onClick(View view)
        {
            ActivityManager.finishAllActivities();
        }
    };


    private void dealWithFingerPrint()
    {
        Intent intent = getIntent();
        // A missing extra counts as false, so ordinary launches skip the security dialog.
        boolean fromLogin = intent.getBooleanExtra(IS_NEW_USER, false);
        if (!fromLogin)
        {
            // On ordinary launches a loading dialog is shown only while LoadStateManager reports
            // the load unfinished.
            if (!LoadStateManager.isLoaded())
            {
                mDialog = LoadingProgressDialog.show(mContext);
            }
            return;
        }

        // Below Android M the fingerprint API is unavailable, so only the pattern option is
        // offered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            mSecurityDialog = MessageBox.showSecuritySettingDialog((Activity) mContext, MessageBox.SecurityType.PATERNTYPE,paternClick);
        }
        else
        {
            try
            {
                mCancellationSignal = new CancellationSignal();
                mFingerprintManager = (FingerprintManager) mContext.getSystemService(FINGERPRINT_SERVICE);

                // Without the fingerprint permission no dialog is shown at all on this path.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
                {
                    // Fingerprint setup is offered only when at least one fingerprint is enrolled;
                    // otherwise it falls back to the pattern setup.
                    if (mFingerprintManager.hasEnrolledFingerprints())
                    {
                        mSecurityDialog =  MessageBox.showSecuritySettingDialog((Activity) mContext, MessageBox.SecurityType.FINGERTYPE, fingerClick);
                    }
                    else
                    {
                        mSecurityDialog = MessageBox.showSecuritySettingDialog((Activity) mContext, MessageBox.SecurityType.PATERNTYPE,paternClick);
                    }
                }
            }
            catch (Exception e)
            {
                Logger.log(TAG, "dealWithFingerPrint", e);
                mSecurityDialog = MessageBox.showSecuritySettingDialog((Activity) mContext, MessageBox.SecurityType.PATERNTYPE,paternClick);
            }
        }
    }

    private void cancelFingerDetection()
    {
        // Skips cancelling when no signal was created or it is already cancelled, so both click
        // handlers can call this unconditionally.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled())
        {
            mCancellationSignal.cancel();
        }
    }

    private MessageBox.MySecurityOnClick fingerClick = new MessageBox.MySecurityOnClick()
    {
        @Override
        public void onClick(View view, boolean isSuccess)
        {
            // The preference is written only on success; a failed result leaves the stored setting
            // unchanged.
            if (isSuccess)
            {
                SecurityPrefs.setFingerprintEnabled(isSuccess);
            }

            // Detection is cancelled and the dialog closed whatever the result.
            cancelFingerDetection();
            if (null != mSecurityDialog)
            {
                mSecurityDialog.cancel();
            }
        }
    };


    private  MessageBox.MySecurityOnClick  paternClick = new  MessageBox.MySecurityOnClick()
    {
        @Override
        public void onClick(View view, boolean isSuccess)
        {
            // On success the user is sent to SetPatternActivity to draw a pattern, with the flag
            // telling it the launch did not come from the start screen.
            if (isSuccess)
            {
                Intent intent = new Intent((Activity)mContext, SetPatternActivity.class);
                intent.putExtra("from_start_activity",false);
                startActivity(intent);
                // Applies the slide-in-from-right transition to the new activity.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }

            cancelFingerDetection();
            if (null != mSecurityDialog)
            {
                mSecurityDialog.cancel();
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first press reacts, so holding the back key does not stack quit dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            // Cancel has no action and just closes the dialog; Quit runs quitAction.
            MessageBox.showTwoButtonDialog(this, null, getString(com.honeywell.hch.homeplatform.R.string.common_confirm_quit), new int[]{1}, getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, getString(com.honeywell.hch.homeplatform.R.string.common_quit), quitAction);
        }
        return false;
    }

    public boolean currentTabIsHome()
    {
        // True only on the dashboard tab; any other tab value gives false.
        return mCurrentTab == DASHBOARD;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
