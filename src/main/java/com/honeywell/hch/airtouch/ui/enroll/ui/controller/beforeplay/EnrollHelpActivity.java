/*
 * Shows the help page for finding the QR code and offers an AP-mode entry, which flags AP status
 * in EnrollManager before opening ApEnrollChoiceActivity; the back control calls backIntent.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.controller.beforeplay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.ap.ApEnrollChoiceActivity;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.mobilesubphone.R;

public class EnrollHelpActivity extends EnrollBaseActivity {

    private TextView mTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_before_play_help);
        initStatusBar();

        initView();
    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(com.honeywell.hch.homeplatform.R.string.enroll_title_findqrcode);
    }

    public void doClick(View v) {
        // Clicks other than the AP entry and the back control are ignored. AP status is written
        // before startIntent is called.
        if (v.getId() == R.id.ap_mode_entrance) {
            // 设置为AP apStatus为true
            EnrollManager.getInstance().setApStatus(true);
            startIntent(ApEnrollChoiceActivity.class);
        } else if (v.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
