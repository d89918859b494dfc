/*
 * Shows a one-button dialog whose message and button text come from the MSG_CONTENT and
 * BTN_CONTENT intent extras, and closes the activity when the button is pressed.
 */
package com.honeywell.hch.airtouch.ui.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.mobilesubphone.R;

public class SingleBtnDialogActivity extends BaseActivity {

    public static final String MSG_CONTENT = "msg_content";
    public static final String BTN_CONTENT ="btn_content";

    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verion_reminder);

        // The returned dialog is kept so onDestroy can dismiss it. The button's listener finishes
        // the whole activity, not just the dialog.
        mAlertDialog = MessageBox.showSimpleDialog(this, null, getIntent().getStringExtra(MSG_CONTENT),
                getIntent().getStringExtra(BTN_CONTENT), new MessageBox.MyOnClick() {
                    @Override
                    public void onClick(View view) {
                        SingleBtnDialogActivity.this.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not stay on screen after its activity window is gone.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }
}
