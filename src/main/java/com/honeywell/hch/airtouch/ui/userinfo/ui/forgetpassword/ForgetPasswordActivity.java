package com.honeywell.hch.airtouch.ui.userinfo.ui.forgetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The reset-password page after the phone check. Its form is not in this version's files, so the page shows its title only.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        initStatusBar();
        ((TextView) findViewById(R.id.title_textview_id)).setText(R.string.account_lbl_resetpassword);
    }

    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
