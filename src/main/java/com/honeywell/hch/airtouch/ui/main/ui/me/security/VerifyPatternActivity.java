/*
 * Checks a drawn gesture against the pattern stored in SecurityPrefs, either at app start or
 * before the pattern is changed. initView hands the stored key to GestureLockView, or finishes at
 * once when none is stored. Success opens MainActivity from the start screen, or
 * SetPatternActivity otherwise. Each failure counts down limitErrorNum. When the count is used up,
 * the start-screen case goes to UserLoginActivity, while the other case just closes.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.security;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.view.GestureLockView;
import com.honeywell.hch.airtouch.ui.userinfo.ui.login.UserLoginActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * description : This class is to verify the login password gesture
 */
public class VerifyPatternActivity extends BaseActivity {
    private GestureLockView gestureLockView;
    private TextView mProfileTitleTv;
    private TextView mTextview;
    private Animation animation;
    /**
     * Failures left as shown to the user; tested before each failure message and decremented after
     * it.
     */
    private int limitErrorNum = 4;
    private boolean isFromScrren = false;
    private Intent mIntent;
    private final int PAT_FAILED_DELAY_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_gesturelock);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initView() {
        mIntent = getIntent();
        isFromScrren = mIntent.getBooleanExtra("from_start_activity", false);
        gestureLockView = (GestureLockView) findViewById(R.id.gestureLockView);
        mTextview = (TextView) findViewById(R.id.textview);
        mProfileTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mProfileTitleTv.setText(getString(R.string.security_lbl_pattern));
        animation = new TranslateAnimation(-20, 20, 0, 0);
        animation.setDuration(50);
        animation.setRepeatCount(2);
        animation.setRepeatMode(Animation.REVERSE);

        String key = SecurityPrefs.getPattern();
        if (TextUtils.isEmpty(key)) {
            // With no stored pattern there is nothing to verify; finish is called, but the rest of
            // initView still runs.
            finish();
        } else {
            gestureLockView.setKey(key);
            // Set to true whichever way the screen was opened.
            gestureLockView.setFromScrren(true);
        }
        if (isFromScrren) {
            // At start the title bar is made invisible, which keeps the space it takes up.
            RelativeLayout titleReLayout = (RelativeLayout) findViewById(R.id.title_id);
            titleReLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void initListener() {
        gestureLockView.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {
            @Override
            public void OnGestureFinish(boolean success, String key) {
                if (success) {
                    //when opened from the start screen go on to the main page, otherwise to setting a new pattern
                    if (isFromScrren) {
                        // Passes the launching intent along with the target class.
                        toMainActivity(mIntent, MainActivity.class);
                    } else {
                        //back the setting page
                        startIntent(SetPatternActivity.class);
                    }
                    finish();
                } else {
                    // With 4 allowed, failures one to four show 4, 3, 2 and 1 left and bring the
                    // count to 0; the fifth failure ends the screen.
                    if (limitErrorNum <= 0) {
                        if (isFromScrren) {
                            // Running out of attempts at start sends the user to the login screen.
                            toMainActivity(mIntent, UserLoginActivity.class);
                        } else {
                            // Outside start-up the screen just closes, using the slide transition.
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                        finish();
                        return;
                    }
                    mTextview.setTextColor(getResources().getColor(R.color.red_one));
                    mTextview.setVisibility(View.VISIBLE);
                    //error frequency
                    mTextview.setText(getResources().getQuantityString(R.plurals.security_left_times,limitErrorNum,limitErrorNum));
                    mTextview.startAnimation(animation);
                    limitErrorNum--;

                    //animation disappears, then set title
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTextview.setTextColor(getResources().getColor(R.color.group_edit_text));
                            mTextview.setText(R.string.security_lbl_drawunlockpattern);
                        }
                    }, PAT_FAILED_DELAY_TIME);
                }
            }
        });
    }


    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
