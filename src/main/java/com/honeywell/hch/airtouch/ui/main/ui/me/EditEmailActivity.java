/*
 * Lets the user change their email address and save it to the account. onCreate builds the views,
 * wires the back button and sets up the edit field, which is prefilled from AlarmRequestBuilder
 * when an email is stored there. While typing, the text watcher filters the input and enables Save
 * only for a valid email; when the field loses focus, non-empty invalid text shows an inline
 * error. Save shows a loading dialog and calls updateEmail on the inherited UI manager. The result
 * comes back as a "v2/api/user/info/update" event, which closes the dialog, shows a drop-down
 * notice and, on success, leaves the screen after one second.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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

public class EditEmailActivity extends UserAccountBaseActivity implements TextView.OnEditorActionListener {

    /**
     * Applied through InputFilter.LengthFilter, so typed or pasted text beyond 60 characters is
     * cut off rather than rejected.
     */
    private static final int MAX_EMAIL_LENGTH = 60;

    private HPlusEditText mUserEmailEditTextView;

    private FrameLayout mBackFl;
    private TextView mTitleTv;

    protected RelativeLayout mEmailNotificationRl;
    protected TextView mEmailNotificationTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_email);
        // Runs right after setContentView because it needs the inflated root view.
        setupUI(findViewById(R.id.root_view_id));
        initStatusBar();
        // initView must come first: initListener uses mBackFl, and initView is where the title,
        // back layout and Save label are set up.
        initView();
        initListener();
        initEmailEditText();
    }

    @Override
    protected void initView() {
        // Runs first; mBottomBtn, labelled below, is an inherited field that this class never
        // assigns.
        super.initView();
        mTitleTv = (TextView) findViewById(R.id.title_textview_id);
        mTitleTv.setText(getString(com.honeywell.hch.homeplatform.R.string.me_profile_title_changeemail));
        mBackFl = (FrameLayout) findViewById(R.id.enroll_back_layout);
        mUserEmailEditTextView = (HPlusEditText) findViewById(R.id.email_edittext);
        mUserEmailEditTextView.setEditTextViewFocusedBackgroundWhite();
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

    private void initEmailEditText() {
        mEmailNotificationRl = (RelativeLayout) findViewById(R.id.email_notification_rl);
        mEmailNotificationTv = (TextView) findViewById(R.id.email_notification_tv);
        mUserEmailEditTextView = (HPlusEditText) findViewById(R.id.email_edittext);
        mUserEmailEditTextView.getEditText().setOnEditorActionListener(this);
        // setFilters replaces any filters the inner EditText already had, so the length cap is the
        // only filter left.
        mUserEmailEditTextView.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_EMAIL_LENGTH)});
        mUserEmailEditTextView.setCleanImage();
        mUserEmailEditTextView.setEditorHint(getString(com.honeywell.hch.homeplatform.R.string.me_profile_phld_emailaddress));
        mUserEmailEditTextView.setTextChangedListener(mEmailTextWatcher);
        //local check of the email format when the field loses focus
        mUserEmailEditTextView.setIblur(new HPlusEditText.Iblur() {
            @Override
            public void onBlur() {
                // Empty text counts as acceptable, so the error only appears once something that
                // fails isEmail has been typed. For example, leaving the field blank hides the
                // notice and resets the background.
                if (StringUtils.isEmpty(mUserEmailEditTextView.getEditorText()) || StringUtils.isEmail(mUserEmailEditTextView.getEditorText())) {
                    mEmailNotificationRl.setVisibility(View.GONE);
                    mUserEmailEditTextView.setNotificationBackgroundWhite(false);
                } else {
                    mEmailNotificationRl.setVisibility(View.VISIBLE);
                    mUserEmailEditTextView.setNotificationBackgroundWhite(true);
                    mEmailNotificationTv.setText(getString(com.honeywell.hch.homeplatform.R.string.account_lbl_invalidemailaddress));
                }


            }
        });
        //local, read email from model
        if (!StringUtils.isEmpty(AlarmRequestBuilder.getEmail())) {
            mUserEmailEditTextView.setEditorText(AlarmRequestBuilder.getEmail());
        }
    }

    /**
     * Two callbacks do the work: onTextChanged cleans the input, and afterTextChanged refreshes
     * the clear icon and the Save button after each edit.
     */
    private TextWatcher mEmailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Passes the EditText itself so StringUtils can act on the field's current content on
            // every keystroke.
            StringUtils.filterEmailInput(mUserEmailEditTextView.getEditText());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            setEditImageVisible(mUserEmailEditTextView);
            setButtonStatus();
        }
    };

    /**
     * Compares hints to tell whether the action came from the email field. Any action other than
     * NEXT hides the keyboard, and true is returned for every view and action, so the event is
     * always consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getHint().equals(mUserEmailEditTextView.getEditText().getHint())) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

            } else {
                hideInputKeyBoard();
            }
        }
        return true;
    }


    @Override
    public void setButtonStatus() {
        // Unlike the blur check, empty text fails here, so Save stays disabled until the field
        // holds a valid email.
        if (StringUtils.isEmail(mUserEmailEditTextView.getEditorText())) {
            setButtonEnable(true);
        } else {
            setButtonEnable(false);
        }
    }

    @Override
    protected void dealBottomBtnClickEven() {
        // Kept in mDialog so that handleEvent can close it with disMissDialog when the response
        // event arrives.
        mDialog = LoadingProgressDialog.show(this);
        mUserAccountRelatedUIManager.updateEmail(mUserEmailEditTextView.getEditorText());
    }

    /**
     * Runs on the main thread. Only the user-info update type is handled; any other event type is
     * just logged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        Logger.log(Logger.LogLevel.INFO, TAG, "event:" + eventMessage.getType());
        switch (eventMessage.getType()) {
            case "v2/api/user/info/update": {
                disMissDialog();
                Bundle bundle = eventMessage.getData();
                // The response is read from the "response_data" key and cast to HttpResponse; its
                // isResult flag chooses between the failure and success notices.
                HttpResponse httpResponse = (HttpResponse)bundle.getSerializable("response_data");
                if (!httpResponse.isResult()) {
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    // The failure and success notices differ only in their message and in the
                    // boolean passed to show (true here, false below).
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_emailchangefailed), true, mContext);
                } else {
                    DropDownAnimationManager dropDownAnimationManager = new DropDownAnimationManager();
                    dropDownAnimationManager.show(getString(com.honeywell.hch.homeplatform.R.string.me_profile_notice_emailchanged), false, mContext);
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

    @Override
    protected void dealSuccessCallBack(HttpResponse httpResponse) {
        // Adds nothing; it only defers to the base class handling.
        super.dealSuccessCallBack(httpResponse);
    }
}
