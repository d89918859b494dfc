package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The user's profile, opened from the me page: avatar, nickname and email rows, each opening its
 * edit screen. The values are read again on every resume, so an edit shows on return.
 */
public class ProfileActivity extends BaseActivity {
    private TextView mNickNameTv;
    private TextView mEmailTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initStatusBar();
        ((TextView) findViewById(R.id.title_textview_id)).setText(R.string.me_profile_title);
        mNickNameTv = (TextView) findViewById(R.id.profile_nickname_tv);
        mEmailTv = (TextView) findViewById(R.id.profile_email_tv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNickNameTv.setText(AlarmRequestBuilder.getNickName());
        mEmailTv.setText(AlarmRequestBuilder.getEmail());
    }

    public void doClick(View view) {
        if (view.getId() == R.id.profile_headshot_ll) {
            startIntent(EditHeadshotActivity.class);
        } else if (view.getId() == R.id.profile_nickname_ll) {
            startIntent(EditUserNameActivity.class);
        } else if (view.getId() == R.id.profile_email_ll) {
            startIntent(EditEmailActivity.class);
        } else if (view.getId() == R.id.enroll_back_layout) {
            backIntent();
        }
    }
}
