/*
 * Shows a password-entry dialog on top of an activity and posts the finished password on the event
 * bus. onCreate reads the action string from the intent, shows the dialog and registers for bus
 * events; onDestroy unregisters. When PasswordEditText reports that every slot is filled, the text
 * is put in a Bundle under VALUE_KEY and posted with the action string, then the activity closes.
 * The OK button closes without posting, and a "video_call_finish" bus event closes the activity
 * only when the action is OPEN_DOOR_PWD.
 */
package com.honeywell.hch.airtouch.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PasswordDialogActivity
 *
 * @FileName com/honeywell/hch/airtouch/ui/dialog/PasswordDialogActivity.java
 */

public class PasswordDialogActivity extends DialogBaseActivity {
    /**
     * Bundle key under which the entered password is posted.
     */
    public static final String VALUE_KEY = "value_key";
    /**
     * Intent extra holding the action string; it is reused as the identifier of the posted result.
     */
    public static final String ACTION = "action_str";
    public static final String CONTROL_PWD = "control_pwd";
    public static final String OPEN_DOOR_PWD = "open_door_pwd";
    public static final int FEED_BAKC_CODE = 100;
    private Button mButton;
    private PasswordEditText mEditText;
    private String mEventAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verion_reminder);
        mEventAction = getIntent().getStringExtra(ACTION);
        showDialog();
        // Registered after the dialog exists; the matching unregister is in onDestroy.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        // Only open-door password prompts are closed when the call ends; other actions ignore the
        // event.
        if (event.getType().equals("video_call_finish")) {
            if (OPEN_DOOR_PWD.equals(mEventAction)) {
                finishActivity();
            }
        }
    }

    private void showDialog() {
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(R.layout.activity_password_alert);
        // The content view is replaced after show(), so these flags are cleared to let the dialog
        // window take focus and the soft keyboard.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mAlertDialog.setCancelable(false);
        mButton = (Button) mAlertDialog.findViewById(R.id.ok_alert_button);
        mEditText = (PasswordEditText) mAlertDialog.findViewById(R.id.password_edit);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without posting anything, which acts as a cancel.
                finishActivity();
            }
        });
        mEditText.setMaxLengthListen(new PasswordEditText.MaxLengthListen() {
            @Override
            public void reachMaxPasswordLength() {
                finisAndFeedbackValue();
            }
        });
        // The keyboard request waits 300 ms so the dialog window can be shown and attached first.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Called from PasswordEditText's onDraw, which can run again after this. Clearing the listener
     * stops a second post of the same password on a later redraw.
     */
    private void finisAndFeedbackValue() {
        Bundle bundle = new Bundle();
        bundle.putString(VALUE_KEY, mEditText.getText().toString());
        EventBusHelper.post(mEventAction, bundle);
        mEditText.setMaxLengthListen(null);
        finishActivity();
    }

    private void finishActivity() {
        finish();
        // Replaces the default exit animation with the zoom pair.
        overridePendingTransition(R.anim.activity_zoomout, R.anim.activity_zoomin);
    }

    private void showKeyboard() {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }
}
