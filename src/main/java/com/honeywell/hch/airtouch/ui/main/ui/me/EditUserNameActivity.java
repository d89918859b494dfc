/*
 * Lets the user change their nickname. The field is prefilled from
 * AlarmRequestBuilder.getNickName, and each edit is filtered and then formatted by StringUtils.
 * Save is enabled whenever the text is non-empty. Save sends updateNickName behind a loading
 * dialog. When the "v2/api/user/info/update" event reports success, the new name is written back
 * to AlarmRequestBuilder so MeFragment shows it when it resumes, and the screen closes after one
 * second.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.HPlusEditText;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.userinfo.ui.UserAccountBaseActivity;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditUserNameActivity extends UserAccountBaseActivity implements TextView.OnEditorActionListener{
    private static final int MAX_NICK_CODE_LENGTH = 9;
    private HPlusEditText mUserNameEditTextView;
    private FrameLayout mBackFl;
    private TextView mTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_username);
        setupUI(findViewById(R.id.root_view_id));
        initStatusBar();
        // initView must run before initListener and initUsrnameEditText, since both use the views
        // it looks up.
        initView();
        initListener();
        initUsrnameEditText();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(com.honeywell.hch.homeplatform.R.string.me_profile_title_changenickname);
        mBackFl = (FrameLayout) findViewById(R.id.enroll_back_layout);
        mUserNameEditTextView = (HPlusEditText) findViewById(R.id.username_edittext);
        // Styles the inner mEditTextView directly, setting a white unpressed background and light
        // black text.
        mUserNameEditTextView.mEditTextView.setBackground(getResources().getDrawable(R.drawable.edit_text_not_pressed_background_white));
        mUserNameEditTextView.mEditTextView.setTextColor(getResources().getColor(R.color.light_black));
        mBottomBtn.setText(getString(com.honeywell.hch.homeplatform.R.string.common_save));
    }


    private void initListener() {
        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backIntent();
            }
        });

    }

    private void initUsrnameEditText() {

        mUserNameEditTextView.getEditText().setOnEditorActionListener(this);
        mUserNameEditTextView.setEditorHint(getString(com.honeywell.hch.homeplatform.R.string.me_profile_phld_nicknameexample));
        mUserNameEditTextView.setCleanImage();
        mUserNameEditTextView.setTextChangedListener(mNickNameTextWatcher);
        // Order matters with the standard View behaviour: setFocusableInTouchMode(true) also turns
        // focusability back on, so swapping the two calls would leave the control unable to take
        // focus.
        mUserNameEditTextView.setFocusable(false);
        mUserNameEditTextView.setFocusableInTouchMode(true);

        //read name from model
         mUserNameEditTextView.setEditorText(AlarmRequestBuilder.getNickName());
    }

    private TextWatcher mNickNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering runs before formatting, on every text change, and both act on the EditText
            // in place.
            StringUtils.filterNickNameInput(mUserNameEditTextView.getEditText());
            StringUtils.formatNickNameInput(mUserNameEditTextView.getEditText());
        }

        @Override
        public void afterTextChanged(Editable s) {
            setEditImageVisible(mUserNameEditTextView);
            setButtonStatus();
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getHint().equals(mUserNameEditTextView.getEditText().getHint())) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

            } else {
                hideInputKeyBoard();
            }
        }
        return true;
    }


    @Override
    public void setButtonStatus() {
        // Any non-empty text enables Save; there is no format check beyond what the text watcher
        // filters.
        if (!StringUtils.isEmpty(mUserNameEditTextView.getEditorText())) {
            setButtonEnable(true);
        } else {
            setButtonEnable(false);
        }
    }

    @Override
    public void dealBottomBtnClickEven() {
        mDialog = LoadingProgressDialog.show(this);
        mUserAccountRelatedUIManager.updateNickName(mUserNameEditTextView.getEditorText());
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
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_changenamefailed), true, mContext);
                } else {
                    // Caches the field's text as it is when the response arrives, then shows the
                    // success notice.
                    AlarmRequestBuilder.setNickName(mUserNameEditTextView.getEditorText());
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_changenamesuccess), false, mContext);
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
