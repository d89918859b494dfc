package com.honeywell.hch.airtouch.ui.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The debug page for switching the cloud environment. This version's files hold no list of
 * environments (the cloud address is the app's setting), so the page shows its title only.
 */
public class SwitchEnvActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        initStatusBar();
        ((TextView) findViewById(R.id.title_textview_id)).setText(R.string.debug_title_switchenv);
    }

    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
