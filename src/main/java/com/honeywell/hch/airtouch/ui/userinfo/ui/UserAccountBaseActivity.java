package com.honeywell.hch.airtouch.ui.userinfo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropEditText;
import com.honeywell.hch.airtouch.ui.common.ui.view.HPlusEditText;
import com.honeywell.hch.airtouch.ui.userinfo.manager.UserAccountRelatedUIManager;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The base of this version's account and profile screens: a bottom button (bottom_btn) that sends
 * the screen's request, enabled as the screen decides, and the account requests' outcomes, which
 * reach the screen as events (typed by the request's path) once initManagerCallBack has run: a success goes to
 * dealSuccessCallBack, a failure shows an error and goes to dealAfterShowErrorMesssage. The
 * phone screens add a phone field (phone_number_edittext) and a country code; the code screens a
 * code field (verification_code_edittext) and a resend label (send_time_tv) that counts down
 * 60 seconds after a code was sent, then offers to resend (setResendButton).
 */
public class UserAccountBaseActivity extends BaseActivity {
    protected Button mBottomBtn;
    protected UserAccountRelatedUIManager mUserAccountRelatedUIManager = new UserAccountRelatedUIManager();
    private static final int RESEND_SECONDS = 60;
    protected HPlusEditText mPhoneNumberTextView;
    protected String mCountryCode;
    protected DropEditText mDropEditText;
    protected String mPhoneNumber;
    protected EditText mVerificationCodeEditText;
    protected TextView mSendTimeTextView;
    protected Timer mTimer;
    protected int mTimerCount;
    /**
     * Whether the phone of this sign-in is another than the user's signed in last.
     */
    protected boolean isHasChangeUser;

    protected void initView() {
        initManagerCallBack();
        mBottomBtn = (Button) findViewById(R.id.bottom_btn);
        mBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBottomBtnClickEven();
            }
        });
        setButtonEnable(false);
    }

    protected void initManagerCallBack() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage eventMessage) {
        Bundle data = eventMessage.getData();
        if (!UserAccountRelatedUIManager.isAccountResult(eventMessage.getType()) || data == null
                || !(data.getSerializable("response_data") instanceof HttpResponse)) {
            return;
        }
        HttpResponse response = (HttpResponse) data.getSerializable("response_data");
        if (response.isResult()) {
            dealSuccessCallBack(response);
        } else {
            disMissDialog();
            new DropDownAnimationManager().show(getString(R.string.common_operation_failed), true, this);
            dealAfterShowErrorMesssage(response);
        }
    }

    protected void dealSuccessCallBack(HttpResponse httpResponse) {
    }

    protected void dealAfterShowErrorMesssage(HttpResponse httpResponse) {
    }

    protected void dealBottomBtnClickEven() {
    }

    protected void setButtonStatus() {
    }

    protected void setButtonEnable(boolean enable) {
        mBottomBtn.setEnabled(enable);
    }

    /**
     * The field's clean icon shows while it holds text.
     */
    protected void setEditImageVisible(HPlusEditText editText) {
        editText.mCleanImageView.setVisibility(editText.getEditorText().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Touching any view but a text field, from view down, hides the keyboard.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideInputKeyBoard();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void hideInputKeyBoard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void setActionBarTitleText(String title) {
        ((TextView) findViewById(R.id.title_textview_id)).setText(title);
    }

    protected void isHasChangeUser(String phone) {
        isHasChangeUser = !AlarmRequestBuilder.getPhoneNumber().equals(phone);
    }

    protected void initPhoneNumberEditText() {
        mPhoneNumberTextView = (HPlusEditText) findViewById(R.id.phone_number_edittext);
        mPhoneNumberTextView.setEditorHint(getString(R.string.account_phld_mobilenumber));
        mPhoneNumberTextView.setCleanImage();
        mPhoneNumberTextView.setTextChangedListener(new SimpleWatcher());
    }

    /**
     * The country code field (country_code_drop): China (86) and India (91), the regions whose phone
     * numbers the account screens check; the code given to the screen, else 86, is shown first.
     */
    protected void initDropTextView() {
        mDropEditText = (DropEditText) findViewById(R.id.country_code_drop);
        DropItem china = new DropItem("+86", "86");
        DropItem india = new DropItem("+91", "91");
        if (mCountryCode == null || mCountryCode.isEmpty()) {
            mCountryCode = china.getValue();
        }
        mDropEditText.setDropItems(new DropItem[] { china, india }, "91".equals(mCountryCode) ? india : china);
        setDropTextAfterSelect();
    }

    /**
     * The screen's own handling of a picked country code; the code is kept by
     * setAfterSelectDropEdit.
     */
    protected void setDropTextAfterSelect() {
    }

    protected void setAfterSelectDropEdit(String countryCode) {
        mCountryCode = countryCode;
        setButtonStatus();
    }

    protected void initVerificationEditTextView() {
        mVerificationCodeEditText = (EditText) findViewById(R.id.verification_code_edittext);
        mSendTimeTextView = (TextView) findViewById(R.id.send_time_tv);
        mVerificationCodeEditText.addTextChangedListener(new SimpleWatcher());
    }

    /**
     * Shows the code row once a code was sent and starts the resend countdown.
     */
    protected void showVerificationCodeLayout() {
        findViewById(R.id.verification_code_ll).setVisibility(View.VISIBLE);
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimerCount = RESEND_SECONDS;
        setReSendTextStatus(false);
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mTimerCount > 0) {
                            mSendTimeTextView.setText(getString(R.string.account_lbl_resendin, mTimerCount--));
                        } else if (mTimerCount == 0) {
                            setResendButton();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Offers to send the code again once the countdown is over.
     */
    protected void setResendButton() {
    }

    protected void setReSendTextStatus(boolean enable) {
        mSendTimeTextView.setEnabled(enable);
        mSendTimeTextView.setTextColor(getResources().getColor(enable ? R.color.arm_blue : R.color.light_black));
    }

    /**
     * Sends the code again.
     */
    protected void getSmsVerifityCode() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private class SimpleWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            setButtonStatus();
        }
    }
}
