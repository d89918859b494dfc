/*
 * Runs the SMS verification step for both sign-up and password reset. On start it asks for a code
 * for the cached phone number and country code. The bottom button then sends either a register
 * request or a reset-password request with the typed code. Success replies are routed by request
 * id: a register or password update triggers a login with the cached credentials, and a login
 * updates user info and opens MainActivity. isNewUser picks the branch at each step, and
 * isUpdateSuccess carries the reset result into the login step.
 */
package com.honeywell.hch.airtouch.ui.userinfo.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.UserAccountBaseActivity;
import com.honeywell.hch.homeplatform.cache.UserInfoCache;
import com.honeywell.hch.mobilesubphone.R;

/**
 * 短信验证码界面，用于注册和重置密码
 */

public class VerifySmsCodeCodeActivity extends UserAccountBaseActivity {

    /**
     * Chooses the register path over the reset path; set once in onCreate from the "newUser"
     * extra, which defaults to false when absent.
     */
    private boolean isNewUser = false;

    private TextView mTipCountent;

    private TextView mTipPhoneNumber;

    /**
     * Becomes true only after UPDATE_PASSWORD succeeds, so the following USER_LOGIN step can pass
     * it to MainActivity as "update_password".
     */
    private boolean isUpdateSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the tip views.
        setContentView(R.layout.activity_verify_sms_code);
        isNewUser = getIntent().getBooleanExtra("newUser", false);
        initView();
        initVerificationEditTextView();
        // initData runs last because it writes into the views found by initView before requesting
        // the code.
        initData();
    }

    private void initData() {
        setActionBarTitleText(getString(com.honeywell.hch.homeplatform.R.string.account_title_verification));
        if (isNewUser) {
            mBottomBtn.setText(getString(com.honeywell.hch.homeplatform.R.string.account_btn_signup));
        } else {
            mBottomBtn.setText(getString(com.honeywell.hch.homeplatform.R.string.common_reset));
        }
        // Only country codes 86 and 91 get a prefixed number such as "+86-" plus the phone; any
        // other code leaves the phone tip untouched.
        if (UserInfoCache.getCountryCode().equals("86")) {
            mTipPhoneNumber.setText("+86-" + UserInfoCache.getPhoneNumber());
        } else if (UserInfoCache.getCountryCode().equals("91")) {
            mTipPhoneNumber.setText("+91-" + UserInfoCache.getPhoneNumber());
        }
        // This dialog is dismissed in either callback below, on GET_SMS_CODE success or failure.
        mDialog = LoadingProgressDialog.show(mContext);
        mUserAccountRelatedUIManager.getSmsCode(UserInfoCache.getPhoneNumber(), UserInfoCache.getCountryCode());
    }

    @Override
    protected void initView() {
        super.initView();
        mTipPhoneNumber = (TextView) findViewById(R.id.tip_phone_number);
        mTipCountent = (TextView) findViewById(R.id.tip_content);

    }

    @Override
    protected void dealSuccessCallBack(HttpResponse response) {
        super.dealSuccessCallBack(response);
        switch (response.getRequestId()) {
            case GET_SMS_CODE:
                CountlyUtil.recordOtp(CountlyUtil.OtpEvent.SEND_SUCCESS);
                mTipCountent.setVisibility(View.VISIBLE);
                String phoneNumber = UserInfoCache.getPhoneNumber();
                // When no phone number is cached, the tip falls back to a generic string resource
                // instead of the composed message.
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    mTipCountent.setText("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u5230\u60a8" + phoneNumber
                            + "\u7684\u624b\u673a");
                } else {
                    mTipCountent.setText(getString(com.honeywell.hch.homeplatform.R.string.accouont_lbl_vcodesent));
                }
                disMissDialog();
                showVerificationCodeLayout();
                break;

            case USER_REGISTER:
                CountlyUtil.recordRegister(CountlyUtil.RegisterEvent.SUCCESS);
                CountlyUtil.recordOtp(CountlyUtil.OtpEvent.VERIFIED_SUCCESS);
                new DropDownAnimationManager()
                        .show(getString(com.honeywell.hch.homeplatform.R.string.account_notice_signupsucceeded),
                                false, mContext);
                disMissDialog();
                // The earlier dialog is dismissed before a new one is shown, so mDialog holds the
                // dialog that the USER_LOGIN case later dismisses.
                mDialog = LoadingProgressDialog.show(this);
                mUserAccountRelatedUIManager.login(UserInfoCache.getPhoneNumber(),
                        UserInfoCache.getPassword());
                break;

            case USER_LOGIN:
                disMissDialog();
                // 更新用户信息
                mUserAccountRelatedUIManager.updateUserInfo(response, isHasChangeUser);
                // New users get "is_new_user"; reset users get "update_password", which is true
                // only when this login followed a successful reset.
                Intent intent = new Intent();
                if (isNewUser) {
                    intent.putExtra("is_new_user", true);
                } else {
                    intent.putExtra("update_password", isUpdateSuccess);
                }
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                // Finishing removes the verification screen, so going back from MainActivity does
                // not return to code entry.
                finish();

                break;

            case UPDATE_PASSWORD:
                CountlyUtil.recordOtp(CountlyUtil.OtpEvent.VERIFIED_SUCCESS);
                new DropDownAnimationManager()
                        .show(getString(com.honeywell.hch.homeplatform.R.string.account_notice_resetpasswordsuccess),
                                false, mContext);
                disMissDialog();
                mDialog = LoadingProgressDialog.show(this);
                // Set before the login call, so the flag is already true when USER_LOGIN builds
                // its intent.
                isUpdateSuccess = true;
                mUserAccountRelatedUIManager.login(UserInfoCache.getPhoneNumber(),
                        UserInfoCache.getPassword());
                break;

            default:
                break;
        }

    }

    @Override
    protected void dealAfterShowErrorMesssage(HttpResponse response) {
        switch (response.getRequestId()) {
            case GET_SMS_CODE:
            // Failed code sending or verification hides both tips, so no stale number or sent
            // notice stays on screen; other failed requests get no extra handling here.
            case VERIFY_SMS_VALID:
                disMissDialog();
                mTipCountent.setVisibility(View.GONE);
                mTipPhoneNumber.setVisibility(View.GONE);
                Logger.log(LogLevel.ERROR, TAG, "dealAfterShowErrorMesssage");
                break;

            default:
                break;
        }
    }

    @Override
    public void dealBottomBtnClickEven() {
        // The dialog shown here is replaced on register or reset success and dismissed on login
        // success.
        mDialog = LoadingProgressDialog.show(this);
        if (isNewUser) {
            CountlyUtil.recordRegister(CountlyUtil.RegisterEvent.VISIT);
            mUserAccountRelatedUIManager.register(UserInfoCache.getUserName(), UserInfoCache.getPhoneNumber(),
                    UserInfoCache.getEmail(), UserInfoCache.getPassword(),
                    UserInfoCache.getCountryCode(), mVerificationCodeEditText.getText().toString());
        } else {
            isHasChangeUser(mPhoneNumber);
            mUserAccountRelatedUIManager.resetPassword(UserInfoCache.getPhoneNumber(), UserInfoCache.getPassword(),
                    mVerificationCodeEditText.getText().toString());
        }
    }

    @Override
    public void setButtonStatus() {
        // The button is enabled only for six or more characters: "12345" keeps it disabled, while
        // "123456" enables it.
        if (!StringUtils.isEmpty(mVerificationCodeEditText.getText().toString()) && mVerificationCodeEditText.getText().toString().length() >= 6) {
            setButtonEnable(true);
        } else {
            setButtonEnable(false);
        }
    }

    //设置重新发送的按钮
    @Override
    protected void setResendButton() {
        // Without the resend text view there is nothing to reset, so the countdown is left as is.
        if (mSendTimeTextView == null) {
            return;
        }
        // The countdown state is reset to -1 and any running timer is cancelled before the view
        // turns back into a clickable resend label.
        mTimerCount = -1;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mSendTimeTextView.setText(getString(com.honeywell.hch.homeplatform.R.string.common_resend));
        setReSendTextStatus(true);
        mSendTimeTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //重新发送短信验证码
                mDialog = LoadingProgressDialog.show(mContext);
                // Resend issues the same request as initData, so its reply goes through the same
                // GET_SMS_CODE handling, including dismissing the dialog shown here.
                getSmsVerifityCode();
            }
        });
    }

    @Override
    protected void getSmsVerifityCode() {
        //发送手机验证码
        Logger.log(LogLevel.ERROR, TAG, "getSmsVerifityCode");
        mUserAccountRelatedUIManager.getSmsCode(UserInfoCache.getPhoneNumber(), UserInfoCache.getCountryCode());

    }

    public void doClick(View view) {
        int viewId = view.getId();
        // Only the back layout is handled; clicks from any other view id are ignored.
        if (viewId == R.id.enroll_back_layout) {
            backIntent();
        }
    }

}
