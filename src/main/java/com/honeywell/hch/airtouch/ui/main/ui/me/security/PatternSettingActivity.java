/*
 * Shows a switch for the gesture password and a row for changing it, both driven by whether
 * SecurityPrefs holds a non-empty pattern. Each onResume reads the stored pattern to set the
 * switch and the row's visibility, then installs the switch listener. Turning the switch on opens
 * SetPatternActivity, and asks for confirmation first when fingerprint unlock is enabled. Turning
 * it off hides the row and stores an empty pattern.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.view.SwitchButton;
import com.honeywell.hch.mobilesubphone.R;

/**
 * description :gesture password setting screen
 */
public class PatternSettingActivity extends BaseActivity {

    private TextView mProfileTitleTv;
    private SwitchButton mPatternSw;
    private LinearLayout mChangePatternLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_setting);
        initStatusBar();
        initView();

    }

    /**
     * Called from onResume, so the listener is replaced on every resume; on the first resume it is
     * attached only after the switch was set from the stored state.
     */
    private void initData() {

        mPatternSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {

                    // Only one unlock method may be active, so with fingerprint enabled the user
                    // confirms first; OK runs patternSettingClick and Cancel runs cancelClick.
                    if (SecurityPrefs.isFingerprintEnabled()) {
                        MessageBox.showTwoButtonNewDialog((Activity) mContext, null, getString(R.string.security_pop_onlyoneactive), getString(R.string.common_cancel), cancelClick, getString(R.string.common_ok), patternSettingClick);
                    } else {
                        startIntent(SetPatternActivity.class);
                    }
                } else {
                    mChangePatternLl.setVisibility(View.GONE);
                    // An empty stored pattern is what onResume and cancelClick read as "off".
                    SecurityPrefs.setPattern("");
                }
            }
        });
    }

    private void initView() {

        mProfileTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mPatternSw = (com.honeywell.hch.airtouch.ui.main.ui.me.security.view.SwitchButton) findViewById(R.id.use_pattern_sw);
        mChangePatternLl = (LinearLayout) findViewById(R.id.change_pattern_ll);
        mProfileTitleTv.setText(getString(R.string.security_lbl_pattern));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log(Logger.LogLevel.INFO, TAG, "onResume---");

        //load gesture password status
        mPatternSw.setChecked(StringUtils.isEmpty(SecurityPrefs.getPattern()) ? false : true);
        if (!StringUtils.isEmpty(SecurityPrefs.getPattern())) {
            mChangePatternLl.setVisibility(View.VISIBLE);
        } else {
            mChangePatternLl.setVisibility(View.GONE);
        }
        initData();
    }

    private MessageBox.MyOnClick patternSettingClick = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View view) {
            startIntent(SetPatternActivity.class);
        }
    };
    /**
     * Declining the dialog puts the switch back to the stored state, undoing the toggle that
     * opened it.
     */
    private MessageBox.MyOnClick cancelClick = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View view) {
            mPatternSw.setChecked(StringUtils.isEmpty(SecurityPrefs.getPattern()) ? false : true);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log(Logger.LogLevel.INFO, TAG, "onPause---");
    }

    public void doClick(View view) {
        if (view.getId() == R.id.change_pattern_ll) {
            Intent intent = new Intent((Activity) mContext, SetPatternActivity.class);
            // False tells SetPatternActivity it was not opened from the start screen, so it keeps
            // its back control and just finishes after saving.
            intent.putExtra("from_start_activity", false);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
