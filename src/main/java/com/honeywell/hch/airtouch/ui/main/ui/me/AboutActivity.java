/*
 * Shows a page with a fixed title and the installed app's version name, and closes when the back
 * area is tapped.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.VersionUtils;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The about page of the settings: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.activity_about);
        initStatusBar();
        ((TextView) findViewById(R.id.title_textview_id)).setText(R.string.common_about);
        ((TextView) findViewById(R.id.about_version_tv)).setText(VersionUtils.getVersionName(this));
    }

    public void doClick(View view) {
        // Taps on any other view do nothing.
        if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
