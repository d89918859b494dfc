/*
 * Shows the automation dashboard panel with three tiles: scenarios, schedules and triggers. It
 * inflates the layout, then initData reads the current LocationData to fill each tile with its
 * item count and, for schedules and triggers, its enabled count. Each tile shows either a tip (no
 * items) or its content (one or more items). setLocationData and refreshData rerun initData, so
 * the counts always come from the lists at call time. onClick reads the same counts and location
 * to choose between a list page, a create page or a notice.
 */
package com.honeywell.hch.airtouch.ui.main.ui.automation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.ui.common.manager.ListNavigator;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.schedule.ScheduleData;
import com.honeywell.hch.homeplatform.http.trigger.TriggerData;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The mXxxView fields are the clickable tiles. The Tip and Content views are the two states inside
 * each tile, only one of which is visible at a time.
 */
public class AutomationFragmentLayout extends FrameLayout implements View.OnClickListener {

    private Context mContext;
    private View mScenarioView;
    private View mScenarioViewTip;
    private View mScenarioViewContent;
    private View mScheduleView;
    private View mScheduleViewTip;
    private View mScheduleViewContent;
    private View mTriggerView;
    private View mTriggerViewTip;
    private View mTriggerViewContent;
    private RelativeLayout emptyAutomation;
    private TextView mScenarioCountView;
    private TextView mScheduleCountView;
    private TextView mScheduleActiveCountView;
    private TextView mTriggerCountView;
    private TextView mTriggerActiveCountView;

    /**
     * Cached counts written by initData and read by onClick, so a click acts on the counts from
     * the last refresh.
     */
    private int mScenarioCount = 0;
    private int mScheduleCount = 0;
    private int mScheduleActiveCount = 0;
    private int mTriggerCount = 0;
    private int mTriggerActiveCount = 0;

    /**
     * Null until setLocationData is called. Null is treated as "no location", with zero counts and
     * an add-device notice on click.
     */
    private LocationData mUserLocationData;

    /**
     * Unlike the two-argument constructor, this one only inflates and binds views. Status-bar
     * setup and the first initData pass are skipped.
     */
    public AutomationFragmentLayout(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    // constructor in XML must include AttributeSet
    public AutomationFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // initStatusBar casts mContext to Activity, so this constructor requires the view to be
        // inflated with an Activity context.
        initStatusBar();
        initData();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as parent, so every findViewById below searches the inflated
        // children.
        layoutInflater.inflate(R.layout.fragment_automation, this);

        mScenarioView = findViewById(R.id.scenario_layout);
        mScenarioViewTip = findViewById(R.id.scenario_tip);
        mScenarioViewContent = findViewById(R.id.scenario_content);
        mScenarioCountView = (TextView)findViewById(R.id.scenario_count);

        mScheduleView = findViewById(R.id.schedule_layout);
        mScheduleViewTip = findViewById(R.id.schedule_tip);
        mScheduleViewContent = findViewById(R.id.schedule_content);
        mScheduleCountView = (TextView)findViewById(R.id.schedule_count);
        mScheduleActiveCountView = (TextView)findViewById(R.id.schedule_active_count);

        mTriggerView = findViewById(R.id.trigger_layout);
        mTriggerViewTip = findViewById(R.id.trigger_tip);
        mTriggerViewContent = findViewById(R.id.trigger_content);
        mTriggerCountView = (TextView)findViewById(R.id.trigger_count);
        mTriggerActiveCountView = (TextView)findViewById(R.id.trigger_active_count);

        emptyAutomation = (RelativeLayout) findViewById(R.id.limit_access_home);

        mScenarioView.setOnClickListener(this);
        mScheduleView.setOnClickListener(this);
        mTriggerView.setOnClickListener(this);

    }

    protected void initStatusBar() {
        // Both calls target the title-bar background: one pads it below the status bar, the other
        // sets light-status-bar flags.
        StatusBarUtil.applyStatusBarPadding(findViewById(R.id.actionbar_tile_bg_automation), (Activity) mContext);
        StatusBarUtil.applyStatusBarFlags(findViewById(R.id.actionbar_tile_bg_automation),
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(Activity) mContext);
    }

    /**
     * Visibility and counts are recomputed from scratch on every call, so repeated calls are
     * idempotent for the same data.
     */
    private void initData() {
        if (mUserLocationData != null) {
            // authorized type 3 has no access to automation
            if (mUserLocationData.getAuthorityInfo().getmAuthorizedType() == 3){
                // Returns before the count and trigger logic, so all three tiles stay hidden even
                // if AppConfig would show triggers.
                emptyAutomation.setVisibility(VISIBLE);
                mScenarioView.setVisibility(GONE);
                mScheduleView.setVisibility(GONE);
                mTriggerView.setVisibility(GONE);
                return;
            }
            mScenarioView.setVisibility(VISIBLE);
            mScheduleView.setVisibility(VISIBLE);
            mTriggerView.setVisibility(VISIBLE);
            emptyAutomation.setVisibility(GONE);

            mScenarioCount = mUserLocationData.getScenarios().size();
            mScheduleCount = mUserLocationData.getScheduleList().size();
            mTriggerCount = mUserLocationData.getTriggerList().size();

            // Active counts are reset before counting, otherwise a refresh would add to the
            // previous totals. Example: 3 schedules with 2 enabled give mScheduleCount 3 and
            // mScheduleActiveCount 2.
            mScheduleActiveCount = 0;
            for (ScheduleData schedule : mUserLocationData.getScheduleList()) {
                if (schedule.isEnable()) {
                    mScheduleActiveCount++;
                }
            }

            mTriggerActiveCount = 0;
            for (TriggerData trigger : mUserLocationData.getTriggerList()) {
                if (trigger.isEnable()) {
                    mTriggerActiveCount++;
                }
            }
        } else {
            // The trigger tile is not set here. Its visibility is decided below by AppConfig
            // alone.
            mScenarioView.setVisibility(VISIBLE);
            mScheduleView.setVisibility(VISIBLE);
            emptyAutomation.setVisibility(GONE);
            mScenarioCount = 0;
            mScheduleCount = 0;
            mScheduleActiveCount = 0;
            mTriggerCount = 0;
            mTriggerActiveCount = 0;
        }

        if (mScenarioCount > 0) {
            mScenarioViewContent.setVisibility(VISIBLE);
            mScenarioViewTip.setVisibility(GONE);
            // The count text is written only when positive. When zero, the content view is hidden,
            // so its old text is never shown.
            mScenarioCountView.setText(String.valueOf(mScenarioCount));
        } else {
            mScenarioViewTip.setVisibility(VISIBLE);
            mScenarioViewContent.setVisibility(GONE);
        }

        if (mScheduleCount > 0) {
            mScheduleCountView.setText(String.valueOf(mScheduleCount));
            mScheduleViewTip.setVisibility(GONE);
            mScheduleViewContent.setVisibility(VISIBLE);
        } else {
            mScheduleViewTip.setVisibility(VISIBLE);
            mScheduleViewContent.setVisibility(GONE);
        }
        // Written on every pass, including when the content is hidden, so the active count reads
        // "0" after data drops to no schedules.
        mScheduleActiveCountView.setText(String.valueOf(mScheduleActiveCount));

        // The config flag overrides the VISIBLE set above. When hidden, the trigger count views
        // are left untouched.
        if (AppConfig.getInstance().shouldHideTrigger()) {
            mTriggerView.setVisibility(GONE);
        } else {
            mTriggerView.setVisibility(VISIBLE);
            if (mTriggerCount > 0) {
                mTriggerCountView.setText(String.valueOf(mTriggerCount));
                mTriggerViewTip.setVisibility(GONE);
                mTriggerViewContent.setVisibility(VISIBLE);
            } else {
                mTriggerViewTip.setVisibility(VISIBLE);
                mTriggerViewContent.setVisibility(GONE);
            }
            mTriggerActiveCountView.setText(String.valueOf(mTriggerActiveCount));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
            case R.id.scenario_layout:
                if (mUserLocationData != null) {
                    if (mScenarioCount > 0) {
                        // Example: after a refresh with mScenarioCount 2, this opens
                        // "scenario-list" for the location. With 0 it falls through to the
                        // permission check.
                        ListNavigator.openPage("scenario-list", mUserLocationData.getLocationId());
                    } else {
                        // check add permission
                        if (mUserLocationData.hasAddPermission()) {
                            ListNavigator.openPage("scenario-create", mUserLocationData.getLocationId());
                        } else {
                            new DropDownAnimationManager().show(
                                    mContext.getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission),
                                    true, mContext);
                        }
                    }
                } else {
                    new DropDownAnimationManager().show(
                            mContext.getString(com.honeywell.hch.homeplatform.R.string.common_notice_adddevicefirst),
                            true,mContext);
                }
                break;
            case R.id.schedule_layout:
                if (mUserLocationData != null) {
                    if (mScheduleCount > 0) {
                        ListNavigator.openPage("schedule-list", mUserLocationData.getLocationId());
                    } else {
                        // check add permission
                        if (mUserLocationData.hasAddPermission()) {
                            ListNavigator.openPage("schedule-add", mUserLocationData.getLocationId());
                        } else {
                            new DropDownAnimationManager().show(
                                    mContext.getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission),
                                    true, mContext);
                        }
                    }
                } else {
                    new DropDownAnimationManager().show(
                            mContext.getString(com.honeywell.hch.homeplatform.R.string.common_notice_adddevicefirst),
                            true,mContext);
                }
                break;
            case R.id.trigger_layout:
                if (mUserLocationData != null) {
                    if (mTriggerCount > 0) {
                        ListNavigator.openPage("trigger-list", mUserLocationData.getLocationId());
                    } else {
                        // check add permission
                        if (mUserLocationData.hasAddPermission()) {
                            ListNavigator.openPage("trigger-add", mUserLocationData.getLocationId());
                        } else {
                            new DropDownAnimationManager().show(
                                    mContext.getString(com.honeywell.hch.homeplatform.R.string.videocall_notice_nopermission),
                                    true, mContext);
                        }
                    }
                } else {
                    new DropDownAnimationManager().show(
                            mContext.getString(com.honeywell.hch.homeplatform.R.string.common_notice_adddevicefirst),
                            true,mContext);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the location and immediately redraws the tiles.
     */
    public void setLocationData(LocationData locationData) {
        mUserLocationData = locationData;
        initData();
    }

    /**
     * Reruns initData on the current location object, picking up list changes made to it since the
     * last pass.
     */
    public void refreshData() {
        initData();
    }
}
