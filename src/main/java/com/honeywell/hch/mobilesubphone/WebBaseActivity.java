/*
 * Base screen for Cordova-hosted pages. It wires each instance into a shared event bus and a
 * shared activity list, and gives subclasses navigation, dialog, keyboard, error-message and
 * permission helpers. Instances register in onCreate and unregister in onDestroy; while
 * registered, handleEvent lets bus messages start a next page, close the current page or run a
 * named command. The phone-call command passes through PermissionHelper, the permission callbacks
 * and onRequestPermissionsResult before callPhonePermissionResult places the call or shows a
 * refusal dialog. Countly sessions open in onResume and close in onPause.
 */
package com.honeywell.hch.mobilesubphone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.plateform.location.manager.LocationService;
import com.honeywell.hch.airtouch.plateform.permission.PermissionListener;
import com.honeywell.hch.airtouch.plateform.permission.PermissionHelper;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;

import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import appinit.AppHolder;
import util.Logger;

public class WebBaseActivity extends CordovaActivity implements PermissionListener {


    /**
     * Holds this activity itself once onCreate has run; startIntent, errorHandle and
     * showSimpleDialog use it as a Context or cast it to Activity.
     */
    protected Context mContext;
    protected ViewGroup mRootRl;
    /**
     * A dialog stored here or in mAlertDialog is cancelled by disMissDialog, which onDestroy and
     * both HTTP callback hooks call.
     */
    protected Dialog mDialog;
    protected AlertDialog mAlertDialog;
    protected BroadcastReceiver networkBroadcast;
    protected String TAG = "AirTouchBaseActivity";
    protected PermissionHelper mHPlusPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The older version's own Application held the context its classes reach; here each screen
        // hands the app's on, as the Kotlin screens do.
        AppHolder.init(getApplication());
        // The bus registration and the add to ActivityManager.activities are undone in onDestroy;
        // without that pairing a finished activity would stay reachable from the bus and the list.
        EventBusHelper.register(this);
        mContext = this;
        mHPlusPermission = new PermissionHelper(this);
        ActivityManager.activities.add(this);
    }

    /**
     * Every registered page receives every event. Comparing current_page_class with this
     * activity's class name makes only the addressed page act. A missing key or an unknown
     * next_page_class makes Class.forName or getString throw, and the outer catch logs that
     * error.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(EventMessage event) {
        try {
            if (event != null && event.getType().equals(
                    "start_activity_event")) {
                if (event.getData().getString("current_page_class")
                        .equals(this.getComponentName().getClassName())) {
                    Intent intent = new Intent();
                    // next_page_class must be a fully qualified class name; param and sub_page
                    // travel to the new screen as string extras under the same keys.
                    intent.setClass(this, Class.forName(event.getData()
                            .getString("next_page_class")));
                    intent.putExtra("param", event.getData().getString("param"));
                    intent.putExtra("sub_page",
                            event.getData().getString("sub_page"));
                    startActivity(intent);
                    // isback picks the slide direction: true slides in from the left like going
                    // back, false from the right like going forward. This screen is not finished
                    // in either case.
                    if (event.getData().getBoolean("isback")) {
                        overridePendingTransition(R.anim.in_from_left,
                                R.anim.out_to_right);
                    } else {
                        overridePendingTransition(R.anim.in_from_right,
                                R.anim.out_to_left);

                    }
                    return;

                }

            } else if (event != null && event.getType().equals("finish_activity_event")) {
                if (event.getData().getString("current_page_class")
                        .equals(this.getComponentName().getClassName())) {
                    // backIntent finishes this page with the leftward back animation.
                    backIntent();
                }
            }else if(event != null && "js_cmd_event".equals(event.getType())
                    ){
                    // This branch checks no page class, so every registered activity that receives
                    // a js_cmd_event acts on it. command_param must be JSON array text with at
                    // least two elements; element 0 names the command, and only
                    // cmd_account_callCustomerCare is acted on, starting the phone permission
                    // flow. A parse error is logged here and does not reach the outer catch.
                    try{
                        JSONArray json=new JSONArray(event.getData().getString("command_param"));
                        if(json.length()>1)
                        {
                            String cmd=json.getString(0);
                            String callBackId=event.getData().getString("callback_id");
                            switch(cmd){
                                case "cmd_account_callCustomerCare":
                                    this.callServiceCenter();
                                    break;
                                default:break;
                            }
                        }
                    }catch(Exception ex){

                        Logger.log(Logger.LogLevel.ERROR, TAG, ex.toString());

                    }



            }
        } catch (Exception e) {
            Logger.log(Logger.LogLevel.ERROR, TAG, e.toString());
        }


    }

    /**
     * Both ids are looked up in the current content view, so this belongs after setContentView.
     * The title bar gets status-bar padding and the root view asks for dark status bar icons.
     */
    protected void initStatusBar() {
        StatusBarUtil.applyStatusBarPadding(findViewById(R.id.actionbar_tile_bg), this);
        StatusBarUtil.applyStatusBarFlags(findViewById(R.id.root_view_id), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here and stopping in onPause gives one Countly session per foreground period of
        // the screen.
        CountlyUtil.startSession(mContext);
        // From API 23 the content is laid out behind a transparent status bar. Adding and then
        // clearing FLAG_TRANSLUCENT_STATUS leaves it off, so with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, the color set last decides the bar's look.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CountlyUtil.stopSession();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any stored dialogs, then removes the bus registration and the list entry added
        // in onCreate.
        disMissDialog();
        EventBusHelper.unregister(this);
        ActivityManager.activities.remove(this);

    }

    protected void showToast(String text) {
        // Uses the application context, so the toast holds no reference to this activity.
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * common handle error for http reponse error
     *
     * @param httpResponse httpResponse
     * @param exceptionMsg exceptionMsg
     */
    public void errorHandle(final HttpResponse httpResponse, final String exceptionMsg) {
        // The order of checks decides the message. The two network codes and a phone without a
        // network come first. After that, a
        // non-empty exceptionMsg wins over every code checked below it. Then 999002 shows login
        // failed, and 999009 with a server message shows that message. Anything else gets the
        // generic retry text.
        if (httpResponse.getResponseCode() == 999011 ||
                httpResponse.getResponseCode() == 999010 ||
                !DeviceManager.getInstance().isOnline()) {
            DropDownAnimationManager manager = new DropDownAnimationManager();
            manager.show(getString(R.string.common_notice_networkerror), true, mContext);
        } else {
            // A 400 code or any non-empty exceptionMsg lands here. With an empty exceptionMsg, a
            // 400 shows the generic retry text. Example: code 999002 with exceptionMsg "Timeout"
            // shows "Timeout", not the login-failed text.
            if (httpResponse.getResponseCode() == 400 || !StringUtils.isEmpty(exceptionMsg)) {
                DropDownAnimationManager manager = new DropDownAnimationManager();
                manager.show(StringUtils.isEmpty(exceptionMsg) ? getString(R.string.common_operation_failed_try_again) : exceptionMsg, true, this);
            }else if(httpResponse.getResponseCode() == 999002){
              new DropDownAnimationManager().show(getString(R.string.account_notice_loginfailed), true, this);

            } else{
                if(httpResponse.getExceptionMsg() != null && httpResponse.getResponseCode() == 999009 && httpResponse.getResponseCode() != 999006){
                    DropDownAnimationManager manager = new DropDownAnimationManager();
                    manager.show(httpResponse.getExceptionMsg(),true,this);
                } else {
                    DropDownAnimationManager manager = new DropDownAnimationManager();
                    manager.show(getString(R.string.common_operation_failed_try_again), true, this);
                }

            }
        }
    }

    /**
     * Passes this activity as the PermissionListener; onPermissionGranted and
     * onRequestPermissionsResult route request code 6 on to callPhonePermissionResult.
     */
    protected void callServiceCenter() {
        //1、判断是否拥有权限
        mHPlusPermission.requestCallPhonePermission(this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // call phone permission
            case 6:
                callPhonePermissionResult(true);
                break;
        }
    }

    @Override
    public void onPermissionNotGranted(String[] permissions, int requestCode) {
        // On API 23 and up the system dialog is shown and its answer arrives in
        // onRequestPermissionsResult; below API 23 nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(permissions, requestCode);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // call phone permission
            case 6:
                // Only the first result is read. An empty grantResults array, as a cancelled
                // request gives, matches neither branch, so nothing happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(requestCode);
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    callPhonePermissionResult(false);
                }
                break;
        }
    }

    @SuppressLint("MissingPermission")
    private void callPhonePermissionResult(boolean permissionGranted) {
        if (permissionGranted) {
            // ACTION_CALL places the call at once, so this runs only on the granted path. The
            // MissingPermission lint warning is suppressed because the grant is not checked inside
            // this method.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000")));
        } else {
            // On denial a one-button dialog about the phone permission appears, with an empty
            // title and no click handler.
            MessageBox.showSimpleDialog((Activity) this, "", getResources().getString(R
                    .string.syspermission_phoneservice), getResources().getString(R
                    .string.common_ok), null);
        }
    }

    /**
     * Finishing after the start removes this screen from the back stack, unlike startIntent and
     * BackActivityWithNoFinishIntent, which keep it. isBack picks the same slide directions as
     * handleEvent.
     */
    protected void gotoActivityWithIntent(Intent intent, boolean isBack) {
        startActivity(intent);
        if (isBack) {
            overridePendingTransition(R.anim.in_from_left,
                    R.anim.out_to_right);
        } else {
            overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);

        }
        finish();
    }

    protected void startIntent(Class<?> calzz) {
        Intent i = new Intent(mContext, calzz);
        startActivity(i);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    protected void BackActivityWithNoFinishIntent(Class<?> calzz) {
        Intent i = new Intent(mContext, calzz);
        startActivity(i);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            // A view keeps only one touch listener, so this replaces any set earlier. Returning
            // false leaves the touch unconsumed, so clicks and scrolling still reach the view.
            // Touching the view with id edit_icon_id leaves the keyboard up.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() != R.id.edit_icon_id) {
                        hideInputKeyBoard();
                    }

                    return false;
                }

            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recursion reaches every descendant, so calling this on the root covers the whole
            // tree; EditText children are visited but get no listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    public void hideInputKeyBoard() {
        // hide keyboard
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view getCurrentFocus returns null; the resulting exception is caught
            // and printed, so the call then does nothing.
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void disMissDialog() {
        if (mDialog != null) {
            mDialog.cancel();
        }
        if (mAlertDialog != null) {
            mAlertDialog.cancel();
        }
    }

    //custom keyboard hide
    public void setListenerToRootView(int resid, final View popup) {
        // resid must name a view in the decor view. The listener is never removed, so it runs on
        // every layout pass for the window's lifetime.
        final View v = getWindow().getDecorView().findViewById(resid);
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // A missing system dimen gives id 0, so that bar counts as 0 px.
                int navigationResId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                int navigation_height = 0;
                if (navigationResId > 0) {
                    navigation_height = getResources().getDimensionPixelSize(navigationResId);
                }
                int statusResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int status_height = 0;
                if (statusResId > 0) {
                    status_height = getResources().getDimensionPixelSize(statusResId);
                }
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = v.getRootView().getHeight();
                // The height not covered by the bars or the visible frame is taken as the
                // keyboard. Example: root height 1920, status 63, navigation 126, visible frame
                // 1000 gives 1920 − 1189 = 731. That passes the 50 dp threshold, so the popup is
                // hidden and shifted down 731 px; a difference below the threshold shows it at
                // offset 0.
                int heightDifference = screenHeight - (status_height + navigation_height + r.height());
                ViewPropertyAnimator animator = popup.animate();
                if (heightDifference >= DensityUtil.dpToPx(50)) {
                    popup.setVisibility(View.GONE);
                    animator.translationY(heightDifference).setDuration(10).start();
                } else {
                    popup.setVisibility(View.VISIBLE);
                    animator.translationY(0).setDuration(10).start();
                }
            }
        });
    }

    protected void backIntent() {
        // Closes this screen with the back-style animation; handleEvent's finish event and the
        // back key both come here.
        finish();
        overridePendingTransition(R.anim.in_from_left,
                R.anim.out_to_right);
    }

    protected void showSimpleDialog(String message, String title, MessageBox.MyOnClick myOnClick) {
        // A dialog is created only when none is stored or the stored one is not showing, so
        // repeated calls do not stack dialogs.
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            mAlertDialog = MessageBox.showSimpleDialog((Activity) mContext, null, message, title, myOnClick);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back on back button
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            backIntent();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In this class both HTTP callback hooks only cancel the stored dialogs.
     */
    protected void dealSuccessCallBack(HttpResponse response) {
        disMissDialog();
    }

    protected void dealErrorCallBack(HttpResponse response, int cmd) {
        disMissDialog();
    }

    /**
     * Each id in texts names a substring of the resId string; its first occurrence is made bold
     * and colored blue_one. Example: message "Tap Save now" and text "Save" give spans over
     * characters 4 to 8.
     */
    public SpannableString getSpanable(int resId, int[] texts) {
        String msg = getString(resId);
        SpannableString msp = new SpannableString(msg);
        for (int i = 0; i < texts.length; i++) {
            String strSuccess = getString(texts[i]);
            msp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), msg.indexOf(strSuccess), msg.indexOf(strSuccess) + strSuccess.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_one)), msg.indexOf(strSuccess), msg.indexOf(strSuccess) + strSuccess.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * Opens the app's permission settings page.
     */
    protected void goToPermissionSetting() {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen open in its own task; the package URI built from
        // getPackageName selects this app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    protected void startGpsService(int delay) {
        // A fresh LocationService is built on every call; a failure from start is logged rather
        // than thrown to the caller.
        LocationService mService = new LocationService();
        try {
            mService.start(delay);
        } catch (Exception ex) {
            Logger.log(TAG, "startGpsService", ex);
        }
    }
}
