package com.honeywell.hch.airtouch.ui.userinfo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.HPlusEditText;
import com.honeywell.hch.airtouch.ui.userinfo.manager.UserAccountRelatedUIManager;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base of this version's account and profile screens: a bottom button (bottom_btn) that sends
 * the screen's request, enabled as the screen decides, and the account requests' outcomes, which
 * reach the screen as events once initManagerCallBack has run: a success goes to
 * dealSuccessCallBack, a failure shows an error and goes to dealAfterShowErrorMesssage.
 */
public class UserAccountBaseActivity extends BaseActivity {
    protected Button mBottomBtn;
    protected UserAccountRelatedUIManager mUserAccountRelatedUIManager = new UserAccountRelatedUIManager();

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
        if (data == null || !(data.getSerializable("response_data") instanceof HttpResponse)) {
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
}
