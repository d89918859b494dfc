package com.honeywell.hch.airtouch.ui.common.ui.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import appinit.AppHolder;

/**
 * The base of this version's screens that are no Cordova pages. A screen with @Subscribe methods
 * hears the bus from its creation to its end.
 */
public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected Dialog mDialog;
    protected AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The older version's own Application held the context its classes reach; here each screen
        // hands the app's on, as the Kotlin screens do.
        AppHolder.init(getApplication());
        mContext = this;
        try {
            EventBusHelper.register(this);
        } catch (EventBusException noSubscriberMethod) {
            // a screen without @Subscribe methods hears no events
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
    }

    protected void initStatusBar() {
        StatusBarUtil.applyStatusBarPadding(findViewById(R.id.actionbar_tile_bg), this);
        StatusBarUtil.applyStatusBarFlags(findViewById(R.id.root_view_id), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this);
    }

    protected void backIntent() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * True when the phone has no network; the screen then says so.
     */
    protected boolean isNetworkOff() {
        if (DeviceManager.getInstance().isOnline()) {
            return false;
        }
        new DropDownAnimationManager().show(getString(R.string.common_notice_networkerror), true, this);
        return true;
    }

    protected void startIntent(Class<?> calzz) {
        startActivity(new Intent(mContext, calzz));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Opens cl with the given intent, marked as coming from the start screen.
     */
    protected void toMainActivity(Intent intent, Class<?> cl) {
        intent.setClass(mContext, cl);
        intent.putExtra("from_start_activity", true);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Opens the dialer on the customer-care line.
     */
    protected void callServiceCenter() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
    }

    protected void showToast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels the loading dialog and the alert shown, if any.
     */
    protected void disMissDialog() {
        if (mDialog != null) {
            mDialog.cancel();
        }
        if (mAlertDialog != null) {
            mAlertDialog.cancel();
        }
    }

    /**
     * Tells the user a request failed, in the order WebBaseActivity.errorHandle checks: no network,
     * the given text, a failed login, the cloud's own message, else the generic retry text.
     */
    public void errorHandle(HttpResponse httpResponse, String exceptionMsg) {
        DropDownAnimationManager manager = new DropDownAnimationManager();
        int code = httpResponse.getResponseCode();
        if (code == 999011 || code == 999010 || !DeviceManager.getInstance().isOnline()) {
            manager.show(getString(R.string.common_notice_networkerror), true, this);
        } else if (code == 400 || !StringUtils.isEmpty(exceptionMsg)) {
            manager.show(StringUtils.isEmpty(exceptionMsg)
                    ? getString(R.string.common_operation_failed_try_again) : exceptionMsg, true, this);
        } else if (code == 999002) {
            manager.show(getString(R.string.account_notice_loginfailed), true, this);
        } else if (httpResponse.getExceptionMsg() != null && code == 999009) {
            manager.show(httpResponse.getExceptionMsg(), true, this);
        } else {
            manager.show(getString(R.string.common_operation_failed_try_again), true, this);
        }
    }

    /** A request this screen made succeeded (as in WebBaseActivity: the loading dialog closes). */
    protected void dealSuccessCallBack(HttpResponse response) {
        disMissDialog();
    }

    protected void dealErrorCallBack(HttpResponse response, int cmd) {
        disMissDialog();
    }
}
