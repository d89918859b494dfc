/*
 * Hosts the web view from its base class and opens the page named by the "h5_page" field of the
 * JSON in the launch intent's "param" extra. After that it reacts to event-bus messages: it starts
 * or finishes activities, and it runs native commands sent from the web side, such as dialogs, a
 * loading spinner, drop-down notices and a contacts permission request. When the web view must
 * first be loaded, a loading dialog is shown and a delayed handler message opens the page after
 * DELAY_TIME; otherwise navigation happens at once. Command results go back to the web side by
 * posting a "send_cmmd_result" event that carries the command's callback id. The activity
 * registers on the event bus in onCreate, and onDestroy unregisters it and cancels any pending
 * delayed open.
 */
package com.honeywell.hch.airtouch.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.permission.PermissionHelper;
import com.honeywell.hch.airtouch.plateform.permission.PermissionListener;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.DropDownAnimationManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.AlarmDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.LoadingProgressDialog;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.model.event.EventModel;
import com.honeywell.hch.mobilesubphone.R;
import com.honeywell.hch.mobilesubphone.WebBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

public class WebViewControlActivity extends WebBaseActivity implements PermissionListener {
    private final String    TAG                   = "WebViewControlActivity";
    private LoadingProgressDialog mDialog;
    protected  PermissionHelper mHPlusPermission;
    /**
     * Set in onCreate: true when appView was null and loading had to start, which makes the first
     * page open wait for the delayed message.
     */
    private boolean         isWebViewLoading      = false;
    private static final int    LOAD_CORDOVA_WEBVIEW  = 1000;
    /**
     * 10 * 1000 ms, so the delayed page open fires 10 seconds after onCreate.
     */
    private static final int    DELAY_TIME            = 10 * 1000;
    /**
     * Stays true unless a matching "finish_activity_event" closed this activity, and onDestroy
     * removes the "web_control" page from PageNavigator only while it is true.
     */
    private boolean isFinishedBySystem    = true;
    
    /**
     * Created with no looper argument while the activity is being built, so it runs on the main
     * thread; it handles only the delayed page open, closing onCreate's loading dialog before
     * navigating.
     */
    private Handler         mHandler              = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch(msg.what){
                case LOAD_CORDOVA_WEBVIEW:
                    if(mDialog != null && mDialog.isShowing()){
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    openPage(msg);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log(Logger.LogLevel.INFO, TAG, "onCreate---");
        setContentView(R.layout.cordova_activity_main);
        EventBusHelper.register(this);
        mHPlusPermission = new PermissionHelper(this);
        isFinishedBySystem = true;

        // No web view yet: loading of launchUrl starts here, and the page open below is postponed.
        if(appView == null){
            isWebViewLoading = true;
            loadUrl(launchUrl);
        } else {
            isWebViewLoading = false;
        }

        // The web view may still sit in the layout of an earlier instance, and a View can have
        // only one parent, so it is detached before being added here, which keeps addView from
        // throwing.
        if(appView != null && appView.getView() != null && appView.getView().getParent() != null) {
            ((RelativeLayout)appView.getView().getParent()).removeAllViews();
        }

        if(appView != null){
            ((RelativeLayout)findViewById(R.id.appview)).addView(appView.getView());
        }
        
        ActivityManager.activities.add(this);

        // Any failure here, such as missing extras, a non-JSON "param" or a missing "h5_page", is
        // swallowed, and the activity then opens no page.
        try{
            String param = getIntent().getExtras().getString("param");
            JSONObject jsonParam = new JSONObject(param);
            if(isWebViewLoading){
                // give the web view time to load before the page is opened
                mDialog = LoadingProgressDialog.show(this);
                // The parsed JSON travels as message.obj, so openPage can read "h5_page" from it
                // when the message fires.
                Message message = mHandler.obtainMessage(LOAD_CORDOVA_WEBVIEW);
                message.obj = jsonParam;
                mHandler.sendMessageDelayed(message, DELAY_TIME);
            } else {
                // Web view already loaded: navigate at once with the same JSON and no loading
                // dialog.
                PageNavigator.getInstance().navigate(
                        jsonParam.getString("h5_page"), jsonParam, false);
            }
        }catch(Exception e){}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Context.getColor(int) and the light status bar flag exist only from API 23, hence the
        // guard; below that the window keeps its default status bar handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(getColor(org.apache.cordova.R.color.enroll_page_background));
            StatusBarUtil.applyStatusBarFlags(findViewById(R.id.root_view_id), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this);
            StatusBarUtil.applyStatusBarPadding(findViewById(R.id.appview), this);
        }
    }

    /**
     * Delivered on the main thread. Events are told apart by type string, and start and finish
     * events act only when "current_page_class" equals this activity's class name, so other
     * activities ignore them. Any exception, including a null bundle or an unknown class name, is
     * swallowed.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        try {
            Bundle bundle;
            if(message != null && message.getType()
                    .equals("start_activity_event")) {
                bundle = message.getData();
                if(bundle.getString("current_page_class")
                        .equals(getComponentName().getClassName())) {
                    Intent intent = new Intent();
                    // "next_page_class" must be a fully qualified class name, because it is loaded
                    // by reflection; a name that cannot be found ends in the catch below.
                    intent.setClass(this, Class.forName(bundle.getString("next_page_class")));
                    intent.putExtra("param", bundle.getString("param"));
                    intent.putExtra("sub_page", bundle.getString("sub_page"));
                    startActivity(intent);
                    // "isback" picks the slide direction: a back move enters from the left, and a
                    // forward move enters from the right.
                    if(bundle.getBoolean("isback")) {
                        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                    } else {
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }
            } else if(message != null && message.getType().equals("finish_activity_event")) {
                bundle = message.getData();
                if(bundle.getString("current_page_class")
                        .equals(getComponentName().getClassName())) {
                    // Marks the close as requested, so onDestroy leaves the "web_control" page
                    // registered in PageNavigator.
                    isFinishedBySystem  = false;
                    finish();
                    overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                }
            } else if("js_cmd_event".equals(message.getType())) {
                bundle = message.getData();
                String paramsStr = bundle.getString("command_param");
                // "command_param" is a JSON array whose index 0 holds the command name and index 1
                // its argument object; an array with fewer than two entries is ignored.
                JSONArray paramsArray = new JSONArray(paramsStr);
                if(paramsArray != null && paramsArray.length() > 1) {
                    String commandName = paramsArray.getString(0);
                    int commend = -1;
                    // Maps each command name to a code from 0 to 7, and unknown names keep -1,
                    // which the second switch ignores. For example, "cmd_dialog_dropDown" becomes
                    // 4, which shows a drop-down notice built from the "message" and "isError"
                    // fields.
                    switch (commandName) {
                        case "cmd_dialog_showConfirm":
                            commend = 0;
                            break;

                        case "cmd_dialog_showLoading":
                            commend = 1;
                            break;

                        case "cmd_dialog_showEdit":
                            commend = 2;
                            break;

                        case "cmd_contacts_getPermission":
                            commend = 3;
                            break;

                        case "cmd_dialog_dropDown":
                            commend = 4;
                            break;

                        case "cmd_dialog_showInputPassword":
                            commend = 5;
                            break;

                        case "cmd_dialog_showEventAlert":
                            commend = 6;
                            break;

                        case "cmd_dialog_showErrorWithDetail":
                            commend = 7;
                            break;

                        default:
                            break;
                    }
                    switch (commend) {
                        case 0:
                            String callbackConfirmId = bundle.getString("callback_id");
                            // Index 1 is cast to JSONObject, so any other JSON value throws and is
                            // swallowed by the outer catch.
                            MessageBox.showDialogFromParams(this, (JSONObject) paramsArray.get(1), callbackConfirmId);
                            break;
                        case 1:
                            JSONObject loadingParams = (JSONObject) paramsArray.get(1);
                            String action = loadingParams.getString("action");
                            if ("open_loading_action".equals(action)) {
                                // Shares mDialog with the delayed open in onCreate: an open
                                // request is ignored while a dialog exists, and a close request is
                                // ignored when there is none.
                                if (mDialog == null) {
                                    mDialog = LoadingProgressDialog.show(this);
                                }
                            } else if ("close_loading_action".equals(action)) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                    mDialog = null;
                                }
                            }
                            break;
                        case 2:
                            String callbackId = bundle.getString("callback_id");
                            MessageBox.showEditNameFromParams(this, (JSONObject) paramsArray.get(1), callbackId);
                            break;
                        case 3:
                            // Asks for the permission with request code 10 and passes this
                            // activity as the listener.
                            mHPlusPermission.requestPermission(10, this);
                            break;
                        case 4:
                            JSONObject msgParams = (JSONObject) paramsArray.get(1);
                            boolean isError  = msgParams.getBoolean("isError");
                            String msg = msgParams.getString("message");
                            new DropDownAnimationManager().show(msg, isError, this);
                            break;
                        case 5:
                            String passwd_callback_click = bundle.getString("callback_id");
                            // The typed password goes back to the web side under the key
                            // "password" through the command's callback id, reported as a success
                            // that does not keep the callback.
                            MessageBox.showPasswordDialog(this, new MessageBox.MyPasswordOnClick() {
                                @Override
                                public void onClick(String psd) {
                                    try{
                                        JSONObject params = new JSONObject();
                                        params.put("password", psd);
                                        notifySendCommandResult(params, passwd_callback_click, true, false);
                                    }catch (JSONException e){
                                        Logger.logError(TAG, e);
                                    }
                                }
                            });
                            break;
                        case 6:
                            JSONObject paramsContent = (JSONObject) paramsArray.get(1);
                            Gson g = new Gson();
                            // The argument object is serialized again and parsed by Gson into
                            // EventModel, so its JSON field names must match EventModel's fields.
                            EventModel model = g.fromJson(paramsContent.toString(), EventModel.class);
                            AlarmDialog.show(this, model, null);
                            break;

                        case 7:
                            String errorLayer_callback_click = bundle.getString("callback_id");
                            final JSONObject msgErrorLayerParams = (JSONObject) paramsArray.get(1);
                            // This notice is always shown in error style, whatever the web side
                            // sends.
                            boolean errorLayerIsError = true;
                            String errorLayerMsg = msgErrorLayerParams.getString("message");
                            new DropDownAnimationManager().show(errorLayerMsg, errorLayerIsError, this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the notice reports success with no data to the
                                    // command's callback id.
                                    notifySendCommandResult(null, errorLayer_callback_click, true, false);
                                }
                            });
                            break;

                        default:
                            break;
                    }
                }
            } else if("enroll_error_msg_show".equals(message.getType())){
                // Closes any loading dialog first. Because Bundle.getBoolean returns false for a
                // missing key, a missing "isExist" also closes the page with RESULT_OK and
                // "all-device"; otherwise the unbind-failed text is shown, styled by "isError".
                if(mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
                boolean isExist = message.getData().getBoolean("isExist");
                if(!isExist){
                     PageNavigator.getInstance().closePage(Activity.RESULT_OK, "all-device");
                    return;
                }
                boolean isError  = message.getData().getBoolean("isError");
                new DropDownAnimationManager().show(
                        getString(com.honeywell.hch.homeplatform.R.string.enroll_pop_unbindfailed), isError, this);
            }
        } catch(Exception e) {
        }
    }

    /**
     * Reads the JSON that onCreate stored in msg.obj and navigates to its "h5_page"; any error is
     * swallowed.
     */
    private void openPage(Message msg){
        try{
            JSONObject jsonParam = (JSONObject) msg.obj;
            PageNavigator.getInstance().navigate(
                    jsonParam.getString("h5_page"), jsonParam, false);
        }catch(Exception e){}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Drops the pending delayed open, so it cannot navigate after this activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
        if(isFinishedBySystem){
           PageNavigator.getInstance().removePage("web_control");
        }
        Logger.log(Logger.LogLevel.INFO, TAG, "onDestroy---");
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionNotGranted(String[] permissions, int requestCode) {
        super.onPermissionNotGranted(permissions, requestCode);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the activity asks the system again for the permissions not yet granted;
            // the answer arrives in onRequestPermissionsResult, which only forwards to super.
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Packs the callback id, the success flag, the keep-callback flag and, when present, the JSON
     * result as a string into a bundle posted as "send_cmmd_result". Any reader must use exactly
     * these key spellings, and a null jsonResult leaves "reqeust_result_data" out entirely.
     */
    private void notifySendCommandResult(JSONObject jsonResult, String callbackId, boolean requesetResult, boolean keepCallback) {
        Bundle bundle = new Bundle();
        bundle.putString("callback_id", callbackId);
        bundle.putBoolean("reqeust_result", requesetResult);
        bundle.putBoolean("keepCallback", keepCallback);
        if(jsonResult != null){
            bundle.putString("reqeust_result_data", jsonResult.toString());
        }
        EventBusHelper.post("send_cmmd_result", bundle);
    }
}
