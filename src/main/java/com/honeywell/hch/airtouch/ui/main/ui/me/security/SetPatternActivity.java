/*
 * Takes a new gesture in two steps: the first valid gesture becomes the key that GestureLockView
 * checks the second against, and a matching second gesture is stored through SecurityPrefs.
 * isSetting records which step is active. The "from_start_activity" extra hides the back control
 * and passes the first-step key through PasswordHasher. It also opens MainActivity after saving.
 * Failures shake the hint text in red and restore it after PAT_FAILED_DELAY_TIME.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.security;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import utils.PasswordHasher;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.adapter.LockAdapter;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.view.GestureLockView;
import com.honeywell.hch.mobilesubphone.R;

/**
 * description :Set the gesture password
 */
public class SetPatternActivity extends BaseActivity {

    private GridView mLockGv;
    private LockAdapter mLockAdapter;
    private TextView mLockTv;
    private TranslateAnimation mAnimation;
    private TextView mProfileTitleTv;
    private GestureLockView mGestureLockView;
    /**
     * False while the first gesture is drawn, true once a key has been handed to the gesture view
     * for confirmation; never set back, so a mismatch keeps the user in the confirm step.
     */
    private boolean isSetting = false;
    /**
     * Minimum gesture length; passed to the gesture view and also used to choose the too-short
     * message.
     */
    private int limitNum = 4;
    private boolean isFromScrren = false;
    /**
     * Milliseconds before a failure message is replaced by the step's normal hint.
     */
    private final int PAT_FAILED_DELAY_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_gesturelock);
        initStatusBar();
        initView();
        addListener();

    }

    private void initView() {
        isFromScrren = getIntent().getBooleanExtra("from_start_activity", false);
        mLockGv = (GridView) findViewById(R.id.gv_lock);
        mLockAdapter = new LockAdapter(this);
        mLockGv.setAdapter(mLockAdapter);
        mLockTv = (TextView) findViewById(R.id.gv_textview);
        mProfileTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mGestureLockView = (GestureLockView) findViewById(R.id.gestureLockView);
        mGestureLockView.setLimitNum(limitNum);
        /**
         * set new password
         */
        mProfileTitleTv.setText(getString(R.string.security_title_newpattern));
        if (isFromScrren) {
            FrameLayout enrollBackLayout = (FrameLayout) findViewById(R.id.enroll_back_layout);
            enrollBackLayout.setVisibility(View.GONE);
        }

        mGestureLockView.setFromScrren(isFromScrren);
    }

    private void addListener() {

        // set animation
        mAnimation = new TranslateAnimation(-20, 20, 0, 0);
        // Moves the hint between -20 and +20 pixels for 50 ms, repeated twice in reverse, so a
        // shake is three passes or 150 ms.
        mAnimation.setDuration(50);
        mAnimation.setRepeatCount(2);
        mAnimation.setRepeatMode(Animation.REVERSE);

        mGestureLockView.setOnGestureFinishListener(new GestureLockView.OnGestureFinishListener() {
            @Override
            public void OnGestureFinish(boolean success, String key) {
                if (success) {
                    // The adapter is given every successful key, including the confirming one.
                    mLockAdapter.setKey(key);
                    //Gesture password is not set
                    if (!isSetting) {
                        mLockTv.setText(getString(R.string.security_lbl_drawlastpattern));
                        //when opened from the start screen, the key is hashed before it is set
                        if (isFromScrren) {
                            // The salt from AlarmRequestBuilder has one prefix swapped for another
                            // before hashing; the hash, not the drawn key, is what the second
                            // gesture is checked against.
                            String tempKey = AlarmRequestBuilder.getHashSalt().replace("$2a$12$", "$2a$10$");
                            String tempAccount = PasswordHasher.hashpw(key, tempKey);
                            mGestureLockView.setKey(tempAccount);
                        } else {
                            mGestureLockView.setKey(key);
                        }
                        isSetting = true;
                    } else {
                        //confirm password is set
                        SecurityPrefs.setPattern(key);
                        if (isFromScrren) {
                            startIntent(MainActivity.class);
                        }
                        // Runs on both paths; from the start screen MainActivity is opened first.
                        finish();
                    }
                } else {
                    if (!isSetting) {
                        //first set password
                        if (key.length() < limitNum) {
                            mLockTv.setText(getString(R.string.security_lbl_patternrule));
                            textViewReset(R.string.security_lbl_drawnewpattern);
                        }
                    } else {
                        //confirm inconsistencies set first password
                        mLockTv.setText(getString(R.string.security_lbl_patternnomatch));
                        textViewReset(R.string.security_lbl_drawlastpattern);
                    }
                    mLockTv.startAnimation(mAnimation);
                    mLockTv.setTextColor(getResources().getColor(R.color.red_one));
                }
            }
        });
    }

    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }

    /**
     * The Handler is made on the calling UI thread, so the reset runs there; for example, 1000 ms
     * after a mismatch the hint is back to the normal color and the confirm prompt.
     */
    private void textViewReset(final int stringId) {
        //animation off, then set title
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLockTv.setTextColor(getResources().getColor(R.color.group_edit_text));
                mLockTv.setText(stringId);
            }
        }, PAT_FAILED_DELAY_TIME);
    }
}
