package com.honeywell.hch.airtouch.ui.main.ui.me.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The feedback page of the settings. The feedback form and its requests are not in this version's
 * files (FeedbackManager, which would send them, is left out of the build), so the page shows its
 * title only.
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        initStatusBar();
        ((TextView) findViewById(R.id.title_textview_id)).setText(R.string.me_lbl_feedback);
    }

    public void doClick(View view) {
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
