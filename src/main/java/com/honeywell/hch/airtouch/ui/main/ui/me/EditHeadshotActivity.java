/*
 * Lets the user pick a male or female avatar, which is stored as a gender value. Tapping either
 * image sets mGender and sends the update at once, with a loading dialog and no separate save
 * step. The "v2/api/user/info/update" event closes the dialog and shows a failure notice, or, on
 * success, writes mGender into AlarmRequestBuilder and returns after one second. MeFragment reads
 * that same cached gender to choose its profile picture.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.userinfo.ui.UserAccountBaseActivity;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditHeadshotActivity extends UserAccountBaseActivity {
    private ImageView mMaleHeadshot;
    private ImageView mFemaleHeadshot;
    /**
     * Stays -1 until an image is tapped. Both click handlers set it to 0 or 1 before
     * changeUserGender, so the request and the success handler see the same value unless another
     * tap comes in between.
     */
    private int mGender = -1;
    private FrameLayout mBackFl;
    private TextView mTitleTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_headshot);
        initStatusBar();
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        // Calls initManagerCallBack instead of super.initView; this class never touches
        // mBottomBtn.
        initManagerCallBack();
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(com.honeywell.hch.homeplatform.R.string.me_profile_title_changeavatar);
        mBackFl = (FrameLayout) findViewById(R.id.enroll_back_layout);
        mMaleHeadshot = (ImageView) findViewById(R.id.headshot_male);
        mFemaleHeadshot = (ImageView) findViewById(R.id.headshot_female);
    }

    private void initListener() {
        mMaleHeadshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0: male
                mGender = 0;
                changeUserGender();
            }
        });
        mFemaleHeadshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1: female
                mGender = 1;
                changeUserGender();
            }
        });
        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backIntent();
            }
        });
    }

    /**
     * Shared by both image clicks; it sends whatever mGender holds at the time of the tap.
     */
    private void changeUserGender() {
        mDialog = LoadingProgressDialog.show(this);
        mUserAccountRelatedUIManager.updateGender(mGender);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        Logger.log(Logger.LogLevel.INFO, TAG, "event:" + eventMessage.getType());
        switch (eventMessage.getType()) {
            case "v2/api/user/info/update": {
                disMissDialog();
                Bundle bundle = eventMessage.getData();
                HttpResponse httpResponse = (HttpResponse)bundle.getSerializable("response_data");
                if (!httpResponse.isResult()) {
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_changeavatarfailed), true, mContext);
                } else {
                    // The cache is updated only on success, so a failed request leaves the old
                    // gender, and the avatar MeFragment shows when it resumes is unchanged.
                    AlarmRequestBuilder.setGender(mGender);
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_changeavatarsuccess), false, mContext);
                    // go back once the notice has been shown for a moment
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            try {
                                Thread.sleep(1000);
                                backIntent();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }).start();
                }
                break;
            }
        }
    }
}
