/*
 * Drives the phone-number step of both login and registration. The screen reads its mode and any
 * earlier phone number from the launching intent, and keeps the next button enabled only while the
 * typed number passes the manager's check. The button sends a request through the account manager.
 * The success callback uses the CHECK_AUTH_USER response to either show a dialog or cache the
 * country code and number and open the manual page (registration) or the reset password page
 * (login). Errors re-enable the inputs, and leaving goes through StartActivity or
 * UserLoginActivity when the page was opened from StartActivity.
 */
package com.honeywell.hch.airtouch.ui.userinfo.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.ActivityUtils;
import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropEditText;
import com.honeywell.hch.airtouch.ui.common.ui.view.HPlusEditText;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.help.ManualActivity;
import com.honeywell.hch.airtouch.ui.splash.StartActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.UserAccountBaseActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.forgetpassword.ForgetPasswordActivity;
import com.honeywell.hch.homeplatform.cache.UserInfoCache;
import com.honeywell.hch.mobilesubphone.R;

/**
 * <p><b>MobilePhoneActivity is the main activity of Mobile Verification Page in Login method.
 * Here user input phone number or sub mobile phone number to begin login. </b></p>
 */
public class MobilePhoneActivity extends UserAccountBaseActivity implements TextView.OnEditorActionListener {

    /**
     * Keys for intent extras. PHONE_NUMBER, COUNTRY_CODE and FROM_BACK are read in onCreate, and
     * PHONE_NUMBER and COUNTRY_CODE are also written when the next page is started.
     */
    public static final String PHONE_NUMBER = "phone_number";
    public static final String SMS_CODE = "sms_code";
    public static final String COUNTRY_CODE = "country_code";
    public static final String FROM_BACK = "from_back";

    private boolean isNewUser = false;//the user is from login or registration
    private boolean isFromBack = false;//the user is back from verification code page
    private boolean isFromStartActivity = false; //this page jumps from StartActivity, while clicking on action bar back button, need to jump to StartActivity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobile_get_sms);

        ActivityUtils.initActivity(this);
        //get intent parameters
        isNewUser = getIntent().getBooleanExtra("newUser", false);
        isFromStartActivity = getIntent().getBooleanExtra("from_start_activity", false);
        // Extras are read before initView and the from-back restore, because the button check and
        // goToNextActivity later depend on mCountryCode and isNewUser.
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        mPhoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        isFromBack = getIntent().getBooleanExtra(FROM_BACK, false);

        initView();

        setupUI(findViewById(R.id.root_view_id));

        if (isFromBack) {
            mPhoneNumberTextView.getEditText().setText(mPhoneNumber);
            showNormalViewFromBack();
        }


    }

    /**
     * Rechecking on every resume keeps the button in step with the field after returning from
     * another page. Since onResume runs after onCreate, it overrides the disabled state set by
     * showNormalViewFromBack.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //set next button status
        setButtonStatus();
    }

    /**
     * Key listener, cancel exit hcc
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled (repeat count 0), so held-key repeats do not finish
        // the page twice. The method returns false for every key, so no event is reported as
        // consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //back
            finishThisActivity();

        }
        return false;
    }

    @Override
    public void initView() {
        // Order is base setup, then the contact info title, then the phone field, the country code
        // drop-down and finally the phone field's blur and press listeners.
        super.initView();
        //set this title name
        setActionBarTitleText(getString(com.honeywell.hch.homeplatform.R.string.account_title_contactinfo));
        //init mPhoneNumberTextView
        initPhoneNumberEditText();
        //init country code drop edit text view
        initDropTextView();
        //init the blur and press event of iphonedittext
        initPhoneNumberBackground();

    }

    private interface ISpanClickListener{
        void clickEvent();
    }
    /**
     * init the blur and press event of iphonedittext
     * when the phone number field is pressed or blurred, switch its background
     */
    private void initPhoneNumberBackground() {
        // Starts with the non-white background and registers this activity as the editor action
        // listener, so onEditorAction swallows keyboard actions. Pressing switches to the white
        // focused background and blurring switches back.
        mPhoneNumberTextView.setNotificationBackgroundWhite(false);
        mPhoneNumberTextView.getEditText().setOnEditorActionListener(this);
        mPhoneNumberTextView.setTouchFocusChangeListener();
        mPhoneNumberTextView.setIblur(new HPlusEditText.Iblur() {
            @Override
            public void onBlur() {
                mPhoneNumberTextView.setNotificationBackgroundWhite(false);
            }
        });
        mPhoneNumberTextView.setIpress(new HPlusEditText.Ipress() {
            @Override
            public void onPress() {
                mPhoneNumberTextView.setEditTextViewFocusedBackgroundWhite();
            }
        });
    }

    /**
     * Click view event.
     *
     * @param view
     */
    public void doClick(View view) {
        // Every click routed here leaves the page the same way the back key does, whichever view
        // was clicked.
        finishThisActivity();
    }

    /**
     * when click phoneNext button
     */
    @Override
    protected void dealBottomBtnClickEven() {
        //show progress dialog
        mDialog = LoadingProgressDialog.show(this);
        // The result arrives in dealSuccessCallBack or dealAfterShowErrorMesssage. The loading
        // dialog stored in mDialog stays up until a CHECK_AUTH_USER branch calls disMissDialog.
        mUserAccountRelatedUIManager.requestSmsCode(mPhoneNumberTextView.getEditorText());
    }

    @Override
    protected void dealSuccessCallBack(HttpResponse response) {
        // Only CHECK_AUTH_USER responses are acted on. Any other request id falls to default and
        // leaves any open dialog as it is.
        switch (response.getRequestId()) {
            case CHECK_AUTH_USER:
                // Reset-not-supported blocks only login mode; in registration mode the response
                // goes on to the registration check. Each branch below closes the loading dialog
                // before showing the next dialog or page.
                if ((mUserAccountRelatedUIManager.isResetPasswordNotSupported(response)) && (!isNewUser)) {
                    //shows user password can't be reset dialog
                    disMissDialog();
                    mAlertDialog = MessageBox.showSimpleDialog((Activity) mContext, null, getString(com.honeywell.hch.homeplatform.R.string.account_pop_reseteppasswordnotsupport),
                            getString(com.honeywell.hch.homeplatform.R.string.common_cancel), new MessageBox.MyOnClick() {
                                @Override
                                public void onClick(View v) {
                                    disMissDialog();
                                }
                            });
                    return;
                } else {
                    // There are four outcomes by (isRegistered, isNewUser). (true, true) offers
                    // sign-in and (false, false) offers sign-up. (true, false) caches the number
                    // and opens the reset password page, and (false, true) caches it and opens the
                    // manual page.
                    boolean isRegistered = mUserAccountRelatedUIManager.isUserRegistered(response);
                    if (isRegistered && isNewUser) {
                        //user is registered, user wants Registration
                        String titleSpan = getString(com.honeywell.hch.homeplatform.R.string.account_pop_alreadysignedup);
                        disMissDialog();
                        mAlertDialog = MessageBox.showTwoButtonDialog((Activity) mContext, null, titleSpan, null,
                                getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, getString(com.honeywell.hch.homeplatform.R.string.account_btn_signin), new MessageBox.MyOnClick() {
                                    @Override
                                    public void onClick(View v) {
                                        goToLoginActivity();
                                    }
                                });
                        return;
                    } else if (!isRegistered && !isNewUser) {
                        //user isn't registered, user wants login
                        String titleSpanA = getString(com.honeywell.hch.homeplatform.R.string.account_pop_notyetsignedup);
                        disMissDialog();
                        mAlertDialog = MessageBox.showTwoButtonDialog((Activity) mContext, null, titleSpanA, null,
                                getString(com.honeywell.hch.homeplatform.R.string.common_cancel), null, getString(com.honeywell.hch.homeplatform.R.string.account_btn_signup), new MessageBox.MyOnClick() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sign-up only switches this page into registration mode.
                                        // The next successful check of the same unregistered
                                        // number then reaches the (false, true) branch and opens
                                        // the manual page instead of this dialog.
                                        changeToSignUpActivity();
                                    }
                                });
                        return;
                    } else if (isRegistered) {
                        //user is Registered, user wants login
                        saveUserInfo();
                        disMissDialog();
                        goToNextActivity();
                        return;
                    } else if (!isRegistered) {
                        //user isn't registered, user wants Reg.
                        saveUserInfo();
                        disMissDialog();
                        goToNextActivity();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * save user info
     */
    private void saveUserInfo() {
        // Clears the cache before storing. The phone number comes from the field text at save
        // time, not from the mPhoneNumber extra.
        UserInfoCache.reset();
        UserInfoCache.setCountryCode(mCountryCode);
        UserInfoCache.setPhoneNumber(mPhoneNumberTextView.getEditorText());
    }

    @Override
    protected void dealAfterShowErrorMesssage(HttpResponse response) {
        // A failure of any of these three account requests re-enables the country drop-down and
        // the phone field. Other request ids are ignored.
        switch (response.getRequestId()) {
            case CHECK_AUTH_USER:
            case GET_SMS_CODE:
            case VERIFY_SMS_VALID:
                dealSendError();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and clears an alert that is still shown, so it does not outlive the destroyed
        // activity window.
        if(mAlertDialog != null){
            mAlertDialog.dismiss();
            mAlertDialog = null;

    }
    }


    @Override
    protected void setDropTextAfterSelect() {
        // Only the string-code variant of the select callback is used; picking a DropItem does
        // nothing on this page.
        mDropEditText.setfterSelectResultInterface(new DropEditText.IAfterSelectResult() {
            @Override
            public void setSelectResult(String code) {
                setAfterSelectDropEdit(code);
            }

            @Override
            public void setSelectResult(DropItem items) {
            }

        });
    }

    private void changeToSignUpActivity() {
        isNewUser = true;
    }

    /**
     * if user wants Reg., jump to manual page, else jump to reset password page
     */
    private void goToNextActivity() {
        // Both targets get the current field text and the isNewUser flag. Registration passes the
        // country code under "countryCode", sets legal_accept and eula to true and opens
        // ManualActivity. Login passes the country code under COUNTRY_CODE and opens
        // ForgetPasswordActivity.
        Intent intent = new Intent();
        intent.putExtra(PHONE_NUMBER, mPhoneNumberTextView.getEditorText());
        intent.putExtra("newUser", isNewUser);

        if (isNewUser) {
            intent.putExtra("countryCode", mCountryCode);
            intent.putExtra("legal_accept",true);
            intent.putExtra("eula",true);



            intent.setClass(this, ManualActivity.class);
        }else {
            intent.putExtra(COUNTRY_CODE,mCountryCode);
            intent.setClass(this,ForgetPasswordActivity.class);
        }
        startActivity(intent);
        // The slide-in-from-right pair marks forward navigation; finishThisActivity and
        // goToLoginActivity use the reverse pair.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * finish this activity and dismiss to dialog
     */
    private void finishThisActivity() {
        // The loading dialog is closed before leaving. When the page was opened from
        // StartActivity, StartActivity is started again with from_another_activity set. In every
        // case this page then finishes.
        disMissDialog();
        if (isFromStartActivity) {//if this activity is jumped from start activity, need to jump back to StartActivity.
            Intent intent = new Intent();
            intent.setClass(this, StartActivity.class);
            intent.putExtra("from_another_activity", true);
            startActivity(intent);
        }
        this.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * go to login activity
     */

    private void goToLoginActivity() {
        // Same exit path as finishThisActivity, except that the StartActivity case opens
        // UserLoginActivity. Otherwise the page just finishes.
        disMissDialog();
        if (isFromStartActivity) {//if this activity is jumped from start activity, need to jump to UserLoginActivity.
            Intent intent = new Intent();
            intent.setClass(this, UserLoginActivity.class);
            intent.putExtra("from_another_activity", true);
            startActivity(intent);
        }
        this.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * set the next button status
     */
    @Override
    protected void setButtonStatus() {
        // The button state follows the manager's check of the current field text together with
        // mCountryCode. It is recomputed on every resume.
        if (mUserAccountRelatedUIManager.isPhoneNumberValid(mPhoneNumberTextView.getEditorText(), mCountryCode)) {
            setButtonEnable(true);
        } else {
            setButtonEnable(false);
        }
    }

    private void showNormalViewFromBack() {
        // Restores the editable state after returning from the verification step. The title
        // switches to verification, both inputs are enabled and the button starts disabled.
        setActionBarTitleText(getString(com.honeywell.hch.homeplatform.R.string.account_title_verification));
        mDropEditText.setViewEnable(true);
        mPhoneNumberTextView.setEnableView(true);
        setButtonEnable(false);

    }

    private void dealSendError() {
        // Makes the same enable calls as showNormalViewFromBack, without touching the title or the
        // button.
        mDropEditText.setViewEnable(true);
        mPhoneNumberTextView.setEnableView(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes every editor action from the phone field, so the keyboard action
        // key neither submits nor moves focus.
        return true;
    }

}
