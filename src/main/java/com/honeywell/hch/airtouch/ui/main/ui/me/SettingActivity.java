/*
 * Settings screen that links to security, feedback, customer care and the about page, optionally
 * shows the app version, and labels the current lock type. onCreate inflates the layout, caches
 * the views, fills the service number, registers this activity as the click listener for the rows
 * and decides whether the version row is visible. onClick sends each row tap, by view id, to its
 * destination. The security label is set in onResume, so it reflects whatever was chosen on the
 * security screen.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.plateform.feature.FeatureSwitch;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.feedback.FeedBackActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.SecuritySettingActivity;
import com.honeywell.hch.homeplatform.update.UpdateChecker;
import com.honeywell.hch.mobilesubphone.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout mBackFl;
    private TextView mTitleTv;
    private LinearLayout mSecurityLl;
    private TextView mSecurityTypeTv;
    private LinearLayout mFeedbackLl;
    private LinearLayout mCustomerCareLl;
    private TextView mServiceNum;

    private RelativeLayout mVersionRl;
    private TextView mUpdateVersionTv;

    private LinearLayout mAboutLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_activity);

        initStatusBar();
        // initView has to run before the later steps, because they use the cached view fields and
        // would hit null references otherwise.
        initView();
        initData();
        initListener();
        setVersionRl();

    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(com.honeywell.hch.homeplatform.R.string.common_settings);
        mBackFl = (FrameLayout) findViewById(R.id.enroll_back_layout);
        mSecurityTypeTv = (TextView) findViewById(R.id.profile_security_tv);
        mServiceNum = (TextView) findViewById(R.id.me_customer_care);
        mVersionRl = (RelativeLayout) findViewById(R.id.me_about_version_rl);
        mUpdateVersionTv = (TextView) findViewById(R.id.me_about_version_tv);
        mSecurityLl = (LinearLayout) findViewById(R.id.me_login_security_ll);
        mFeedbackLl = (LinearLayout) findViewById(R.id.me_feedback_ll);
        mCustomerCareLl = (LinearLayout) findViewById(R.id.me_customer_care_ll);
        mAboutLl = (LinearLayout) findViewById(R.id.me_about_ll);
    }

    private void initData() {
        if (AppConfig.getInstance().usesFirstHotline()) {
            mServiceNum.setText("400???????");
        } else {
            mServiceNum.setText("400???????");
        }
    }

    /**
     * Only these five views get the listener; the version row is never registered, so tapping it
     * does nothing.
     */
    private void initListener() {
        mSecurityLl.setOnClickListener(this);
        mFeedbackLl.setOnClickListener(this);
        mCustomerCareLl.setOnClickListener(this);
        mAboutLl.setOnClickListener(this);
        mBackFl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by their layout id, so any id not listed here falls through to the
        // default case and is ignored.
        switch (v.getId()) {
            case R.id.enroll_back_layout:
                backIntent();
                break;
            case R.id.me_login_security_ll:
                startIntent(SecuritySettingActivity.class);
                break;
            case R.id.me_feedback_ll:
                // Unlike the other destinations, which go through BaseActivity's startIntent,
                // feedback is started for a result and sets its own slide-in-from-right
                // transition.
                Intent intentFeedback = new Intent(mContext, FeedBackActivity.class);
                startActivityForResult(intentFeedback, 13);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.me_customer_care_ll:
                callServiceCenter();
                break;
            case R.id.me_about_ll:
                startIntent(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from onCreate, so a change in the feature switch or in the update info appears
     * only when the activity is created again.
     */
    private void setVersionRl() {
        if (FeatureSwitch.showVersionInfo()) {
            mVersionRl.setVisibility(View.VISIBLE);
            mUpdateVersionTv.setText(UpdateChecker.getInstance().getVersionInfo().getVersion_name());
        } else {
            mVersionRl.setVisibility(View.GONE);
        }
    }

    /**
     * The pattern check comes first, so with both a pattern saved and fingerprint enabled, only
     * the pattern label is shown. With neither, the text is cleared and the view removed from the
     * layout.
     */
    private void initSecurity() {
        if (!StringUtils.isEmpty(SecurityPrefs.getPattern())) {
            mSecurityTypeTv.setVisibility(View.VISIBLE);
            mSecurityTypeTv.setText(getString(com.honeywell.hch.homeplatform.R.string.security_lbl_pattern));
        } else if (SecurityPrefs.isFingerprintEnabled()) {
            mSecurityTypeTv.setVisibility(View.VISIBLE);
            mSecurityTypeTv.setText(getString(com.honeywell.hch.homeplatform.R.string.security_lbl_fingerprint));
        } else {
            mSecurityTypeTv.setVisibility(View.GONE);
            mSecurityTypeTv.setText("");
        }
    }

    /**
     * Refreshing here rather than in onCreate updates the label each time the user returns from
     * SecuritySettingActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initSecurity();
    }
}
