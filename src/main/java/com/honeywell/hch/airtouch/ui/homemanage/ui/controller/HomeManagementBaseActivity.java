package com.honeywell.hch.airtouch.ui.homemanage.ui.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseActivity;
import com.honeywell.hch.airtouch.ui.homemanage.manager.HomeManagerUiManager;
import com.honeywell.hch.mobilesubphone.R;

/**
 * The base of the home management screens: the title bar (title and the text button at its end),
 * the home requests (HomeManagerUiManager, whose answers reach dealSuccessCallBack and
 * dealErrorCallBack; an added home's id is kept in mLocationId), and a touch outside a text field
 * closes the keyboard.
 */
public class HomeManagementBaseActivity extends BaseActivity {
    protected TextView mTitleTextview;
    protected TextView mEndTextTip;
    protected HomeManagerUiManager mHomeManagerUiManager;
    protected int mLocationId;

    protected void initTitleView() {
        mTitleTextview = (TextView) findViewById(R.id.title_textview_id);
        mEndTextTip = (TextView) findViewById(R.id.end_text_tip);
    }

    protected void initHomeManagerUiManager() {
        mHomeManagerUiManager = new HomeManagerUiManager();
        mHomeManagerUiManager.setSuccessCallback(new HomeManagerUiManager.SuccessCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.getResponseData() != null) {
                    mLocationId = response.getResponseData().getInt("location_id", mLocationId);
                }
                dealSuccessCallBack(response);
            }
        });
        mHomeManagerUiManager.setErrorCallback(new HomeManagerUiManager.ErrorCallback() {
            @Override
            public void onError(HttpResponse response, int errorId) {
                dealErrorCallBack(response, errorId);
            }
        });
    }

    /** Every view but a text field closes the keyboard when touched. */
    protected void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                InputMethodManager input = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    input.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
