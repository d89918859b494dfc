/*
 * Settings screen for fingerprint unlock, with an entry to the gesture password screen. The
 * fingerprint row is made visible only on API 23+ with the USE_FINGERPRINT permission granted and
 * sensor hardware present. Switching on starts a FingerprintManager session tied to a
 * CancellationSignal, after a confirmation dialog if a pattern is already stored. MyCallBack
 * stores the enabled flag in SecurityPrefs on success, or reloads the switch from SecurityPrefs on
 * error. onPause cancels a waiting session and sets mResumeFingerAuth, so onResume starts a new
 * session instead of reloading the switch.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.security;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.view.SwitchButton;
import com.honeywell.hch.mobilesubphone.R;

/**
 * description :security activity
 */

public class SecuritySettingActivity extends BaseActivity {
    private final String TAG = "SecuritySettingActivity";
    private TextView mProfileTitleTv;
    private SwitchButton mPrintFingerSw;
    private LinearLayout mUsePrintFingerLl;
    /**
     * Stays null below API 23; authFingerPrint returns before touching it on those versions.
     */
    private FingerprintManager mFingerprintManager;
    // 取消指纹识别
    private CancellationSignal mCancellationSignal; //取消指纹识别
    // Set when a waiting sensor session was cancelled on pause, so it is started again on resume.
    private boolean mResumeFingerAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        initStatusBar();
        init();
        initLinstener();
    }

    private void init() {

        mProfileTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mPrintFingerSw = (SwitchButton) findViewById(R.id.use_finger_printer_sw);
        mUsePrintFingerLl = (LinearLayout) findViewById(R.id.use_print_finger_ll);

        // FingerprintManager exists only from API 23, so older devices never get a manager and the
        // row keeps its layout visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            Logger.log(Logger.LogLevel.DEBUG, TAG, "USE_FINGERPRINT permission : " + ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT));
            //Check if system permissions
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.syspermission_fingerprint), Toast.LENGTH_SHORT).show();
                //if it is not support hide
                return;
            }

            if (mFingerprintManager.isHardwareDetected()) {
                mUsePrintFingerLl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while querying the service is logged, and the row is left as the layout
            // sets it.
            Logger.log(TAG, "initData", e);
        }

    }

    private void initData() {
        mProfileTitleTv.setText(getString(R.string.me_lbl_securityoption));
        // Setting the switch here can fire the listener; isFirst keeps the first load from
        // starting a session.
        mPrintFingerSw.setChecked(SecurityPrefs.isFingerprintEnabled());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log(Logger.LogLevel.INFO, TAG, "onResume---");
        // A session cancelled by onPause is started again instead of reloading the switch, so
        // returning to the screen brings the fingerprint prompt back.
        if (mResumeFingerAuth) {
            mResumeFingerAuth = false;
            authFingerPrint();
        } else {
            initData();
        }
        // Cleared after the first load, so from now on switch changes, including those made by
        // initData, reach the listener.
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log(Logger.LogLevel.INFO, TAG, "onPause---");
        // Only a session still waiting counts as interrupted; one that succeeded or was cancelled
        // through the dialog is already cancelled and is not resumed.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mResumeFingerAuth = true;
            cancelFingerDetection();
            // With the field nulled, the interrupted session's MyCallBack holds a different
            // signal, so the error it reports for this cancel is ignored.
            mCancellationSignal = null;
            disMissDialog();
        }
    }

    public void doClick(View view) {
        if (view.getId() == R.id.use_gesture_ll) {
            startIntent(PatternSettingActivity.class);
        } else if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }

    /**
     * True until the first onResume ends.
     */
    private boolean isFirst = true;

    private void initLinstener() {
        mPrintFingerSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isFirst) return;

                if (isChecked) {
                    // A stored pattern means gesture unlock is active, and only one method may be
                    // active, so the user confirms first: OK starts authentication and Cancel
                    // resets the switch.
                    if (!StringUtils.isEmpty(SecurityPrefs.getPattern())) {
                        mAlertDialog = MessageBox.showTwoButtonNewDialog((Activity) mContext, null, getString(R.string.security_pop_onlyoneactive), getString(R.string.common_cancel), cancelFingerPrintClick, getString(R.string.common_ok), fingerPrintClick);
                    } else {
                        authFingerPrint();
                    }

                } else {
                    // Turning the switch off needs no sensor check and only clears the stored
                    // flag.
                    SecurityPrefs.setFingerprintEnabled(false);
                }
            }
        });
    }

    private MessageBox.MyOnClick fingerPrintClick = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View view) {
            authFingerPrint();
        }
    };
    private MessageBox.MyOnClick cancelFingerPrintClick = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View view) {
            // Stops any waiting session, closes the dialog and reloads the switch from
            // SecurityPrefs, which turns it back off if fingerprint was not yet enabled.
            cancelFingerDetection();
            disMissDialog();
            initData();
        }
    };

    /**
     * Starts a sensor session when fingerprints are enrolled and shows a prompt whose Cancel stops
     * it; otherwise offers to open the system security settings so a finger can be enrolled.
     */
    private void authFingerPrint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        //Check enroll fingerprint
        if (mFingerprintManager.hasEnrolledFingerprints()) {
            mCancellationSignal = new CancellationSignal();
            // The callback is created after the new signal is stored, so it captures this session.
            mFingerprintManager.authenticate(null, mCancellationSignal, 0, new MyCallBack(), null);
            mAlertDialog = MessageBox.showFingerprintDialog((Activity) mContext, getString(R.string.security_pop_unlockwithfingerprint), getString(R.string.common_cancel), cancelFingerPrintClick);
        } else {
            mAlertDialog = MessageBox.showTwoButtonNewDialog((Activity) mContext, null, getString(R.string.security_pop_fingerprintinitialsetup), getString(R.string.common_cancel), cancelFingerPrintClick, getString(R.string.common_settings), fingerPrintSettingClick);
        }
    }

    private void cancelFingerDetection() {
        // Does nothing when there is no session or the session is already cancelled.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
    }

    private MessageBox.MyOnClick fingerPrintSettingClick = new MessageBox.MyOnClick() {
        @Override
        public void onClick(View view) {
            disMissDialog();
            // The switch is reloaded from SecurityPrefs on the next onResume, because no waiting
            // session is left to resume.
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        }
    };


    @TargetApi(Build.VERSION_CODES.M)
    public class MyCallBack extends FingerprintManager.AuthenticationCallback {

        private static final String TAG = "MyCallBack";

        // The session this callback belongs to.
        private final CancellationSignal mSignal = mCancellationSignal;

        // When error occurs during authentication then handle this method
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Logger.log(Logger.LogLevel.DEBUG, TAG, "onAuthenticationError");
            // An error from a session that is no longer current, such as the cancel done in
            // onPause, must not reset the screen or show a toast.
            if (mSignal != mCancellationSignal) {
                return;
            }
            cancelFingerDetection();
            showToast(errString.toString());
            disMissDialog();
            // Reloading the switch turns it back off, because the enabled flag was never stored.
            initData();
        }

        // if have fingerprint verify failed
        @Override
        public void onAuthenticationFailed() {
            Logger.log(Logger.LogLevel.DEBUG, TAG, "onAuthenticationFailed");
            // A finger that does not match leaves the session running, so the user can try again.
            showToast(getString(R.string.security_pop_fingerprintverifyfailed));
        }

        // help message to guide user
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            showToast(helpString.toString());
        }

        // call this method when succeeded
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Cancelling marks the session as done, so onPause will not restart it.
            cancelFingerDetection();
            SecurityPrefs.setFingerprintEnabled(true);
            disMissDialog();
        }
    }
}
