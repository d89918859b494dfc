/*
 * Acts as the launch screen and decides where the user goes next. onCreate closes a stray copy
 * that is not the task root, loads the web launch page, and then either routes at once (when
 * opened with FROM_ANOTHER_ACTIVITY) or re-checks after a delay. routerOpr is the single routing
 * step: it builds mIntent from any push extras, checks login, the stored pattern and the
 * fingerprint setting, and opens the login, pattern, main or fingerprint path. handleEvent either
 * routes right away or leaves the routing to the next onResume through isHasVideoInStartActivity.
 * The fingerprint path runs through MyHandler, dealWithFingerPrint and MyCallBack, and each
 * callback reacts only while isStartPageExisted is true.
 */
package com.honeywell.hch.airtouch.ui.splash;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.library.util.BitmapUtil;
import com.honeywell.hch.airtouch.library.util.DensityUtil;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.PreferenceUtil;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.manager.TryDemoHelper;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;
import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.util.SecurityPrefs;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.VerifyPatternActivity;
import com.honeywell.hch.airtouch.ui.service.GuardService;
import com.honeywell.hch.airtouch.ui.service.TimerRefreshService;
import com.honeywell.hch.airtouch.ui.service.WebSocketService;
import com.honeywell.hch.airtouch.ui.trydemo.ui.TryDemoMainActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.login.MobilePhoneActivity;
import com.honeywell.hch.airtouch.ui.userinfo.ui.login.UserLoginActivity;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.webservice.WebServiceManager;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.mobilesubphone.R;
import com.honeywell.hch.mobilesubphone.WebBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 程序入口启动类
 *
 */
public class StartActivity extends WebBaseActivity {

    /**
     * Log tag for the fingerprint checks and the authentication callbacks.
     */
    private final String TAG = "StartActivity";

    /**
     * Message codes for MyHandler: both hide the welcome layout, but only FINGER_MSG starts the
     * fingerprint check.
     */
    private final int FINGER_MSG = 0;
    private final int PATTERN_MSG = 1;

    /**
     * 区分是否是从外部activity跳入此activity. true:表示外部activity拉起。 false:不是从外部activity拉起。
     */
    public static final String FROM_ANOTHER_ACTIVITY = "from_another_activity";

    private RelativeLayout mSplashRl;
    private RelativeLayout mWelcomeRl;
    private ImageView mImageView;
    private Button mLoginTv;
    private Button mRegsiterBtn;
    /**
     * Built by dealWithIntent inside routerOpr and reused by every toMainActivity call, which only
     * changes its target class. It is null until routerOpr runs, and intent.setClass would then
     * throw.
     */
    private Intent mIntent;
    private MyHandler myHandler;
    /**
     * 5 * 1000 = 5000 ms before the delayed routing check in onCreate runs.
     */
    private static final int LOADING_TIME = 5 * 1000;
    /**
     * 2 * 2 * 1000 = 4000 ms.
     */
    private final int ANIMATION_DURATION_TIME = 2 * 2 * 1000;
    public static final String FROM_START_ACTIVITY = "from_start_activity";
    public static boolean first;
    private Bitmap mBitmap;
    /**
     * True once onCreate has loaded launchUrl itself. The immediate FROM_ANOTHER_ACTIVITY routing
     * is then skipped in favour of the delayed check.
     */
    private boolean isInitWebView = false;
    private boolean isStartPageExisted = false;
    private FingerprintManager mFingerprintManager;
    private CancellationSignal mCancellationSignal;
    /**
     * Set when handleEvent gets a true video-call result. onResume then routes once and clears the
     * flag.
     */
    private boolean isHasVideoInStartActivity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // A copy that is not the task root is closed unless another activity opened it with
        // FROM_ANOTHER_ACTIVITY set to true.
        if (!isTaskRoot()) {
            if (getIntent().getBooleanExtra(FROM_ANOTHER_ACTIVITY, false) == false) {
                finish();
                return;
            }
        }
        initView();
        showSplashPage();
        clearGroupControlPreference();
        // appView and launchUrl belong to WebBaseActivity. A null appView means the web page has
        // not been loaded yet.
        if (appView == null) {
            isInitWebView = true;
            loadUrl(launchUrl);
        }
        // Routing happens at once only for an external launch that did not start a web load here.
        // Every other case waits LOADING_TIME.
        if (getIntent().getBooleanExtra(FROM_ANOTHER_ACTIVITY, false) == true && isInitWebView == false) {
            routerOpr();
        } else {
            mWelcomeRl.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The posted runnable can fire after onDestroy, and this flag stops it from
                    // acting then.
                    if (!isStartPageExisted) {
                        return;
                    }
                    // Logged-in users are not routed here. For them, routerOpr is reached later
                    // through handleEvent or onResume.
                    if (AlarmRequestBuilder.isLoggedIn()) {
                        WebServiceManager.getInstance().startRequest();
                    } else {
                        routerOpr();
                    }
                }
            }, LOADING_TIME);
        }
        // Fingerprint callbacks and the delayed routing check this flag so they do nothing after
        // onDestroy.
        isStartPageExisted = true;
    }

    /**
     * Started at the end of every routerOpr call, whichever branch it took.
     */
    private void initTimerServie() {
        Intent timerIntent = new Intent(this, TimerRefreshService.class);
        startService(timerIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the detection is cancelled, so callbacks that arrive late see
        // false and ignore the result.
        isStartPageExisted = false;
        cancelFingerDetection();
        mFingerprintManager = null;
        mCancellationSignal = null;
        clearAllAnimation();
        // The drawable is detached from the view before the bitmap is recycled, so the view is not
        // left pointing at a freed bitmap. The recycle happens only when the view holds a
        // drawable.
        if (mImageView != null && mImageView.getDrawable() != null) {
            mImageView.setImageDrawable(null);
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
        }
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) finishes every tracked activity, and the
        // default back handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ActivityManager.finishAllActivities();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        StatusBarUtil.applyStatusBarFlags(findViewById(R.id.root_view_id), 8192, this);
        // Registering here lets ActivityManager.finishAllActivities close this screen as well.
        ActivityManager.activities.add(this);
        mSplashRl = (RelativeLayout) findViewById(R.id.splash_rl);
        mWelcomeRl = (RelativeLayout) findViewById(R.id.welcome_rl);
        mImageView = (ImageView) findViewById(R.id.background_iv);
        mLoginTv = (Button) findViewById(R.id.loginin_id);
        mRegsiterBtn = (Button) findViewById(R.id.register_id);
        myHandler = new MyHandler();
        // Request type 3 is the same code that onRequestPermissionsResult accepts.
        mHPlusPermission.requestPermission(3, this);
        // Decoded to the screen size and released again in onDestroy.
        mBitmap = BitmapUtil.decodeBitmap(mContext.getResources(), com.honeywell.hch.homeplatform.R.mipmap.welcome_bg, DensityUtil
                .getScreenWidth(), DensityUtil.getScreenHeight());
    }

    private void initListener() {
        // Login opens UserLoginActivity through the shared mIntent, so it needs routerOpr to have
        // run first.
        mLoginTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toMainActivity(mIntent, UserLoginActivity.class);
            }
        });

        mRegsiterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToGetSmsActivity();
            }
        });

    }

    /**
     * clear group control preference
     */
    private void clearGroupControlPreference() {
        // Runs on every creation, so the group-control flag from any earlier session is discarded.
        PreferenceUtil.clearPreference(mContext, PreferenceUtil.getPreferenceName("group_control_flash"));
    }


    /**
     * 路由作用：已登录时，设置过图形密码则进入验证页面，开启指纹则进行指纹验证，否则进入主页面；未登录进入登录页面
     */
    private void routerOpr() {
        // mIntent is built first so that every later branch passes the push extras on.
        mIntent = dealWithIntent();
        if (AlarmRequestBuilder.isLoggedIn()) {
            // For an external launch, users with a pattern or fingerprint set are sent to the
            // login page instead of verification.
            boolean isFromAnotherActivity = getIntent().getBooleanExtra(FROM_ANOTHER_ACTIVITY, false);
            String passwordStr = SecurityPrefs.getPattern();
            if (!StringUtils.isEmpty(passwordStr)) {
                // 设置过密码，放入验证密码页面
                if (isFromAnotherActivity == false) {
                    entranceActivity(EntranceTarget.PATTERNACTIVITY);
                } else {
                    showWelcomePage();
                }
            } else if (SecurityPrefs.isFingerprintEnabled() == true) {
                if (isFromAnotherActivity == false) {
                    entranceActivity(EntranceTarget.FINGERACTIVITY);
                } else {
                    showWelcomePage();
                }
            } else {
                // No pattern and no fingerprint, so the user goes straight to the main screen.
                Logger.log(LogLevel.INFO, "fsfs", "StartActivity---");
                entranceActivity(EntranceTarget.MAINACTIVITY);
            }
        } else {
            showWelcomePage();
        }

        initTimerServie();
    }


    enum EntranceTarget {
        MAINACTIVITY,
        PATTERNACTIVITY,
        FINGERACTIVITY
    }


    /**
     * The MAIN and PATTERN targets finish this activity after starting the next one. FINGER keeps
     * it alive because the fingerprint dialog and MyCallBack run inside it.
     */
    private void entranceActivity(EntranceTarget entranceTarget) {
        switch (entranceTarget) {
            case MAINACTIVITY:
                toMainActivity(mIntent, MainActivity.class);
                finish();
                break;
            case PATTERNACTIVITY:
                toMainActivity(mIntent, VerifyPatternActivity.class);
                //设置不显示欢迎界面
                myHandler.sendEmptyMessage(PATTERN_MSG);
                finish();
                break;
            case FINGERACTIVITY:
                myHandler.sendEmptyMessage(FINGER_MSG);
                break;
        }
    }

    /**
     * 页面之间跳转
     *
     * @param cl
     */
    @Override
    protected void startIntent(Class<?> cl) {
        // Uses a fresh Intent, so unlike toMainActivity it carries no push extras.
        Intent intent = new Intent(mContext, cl);
        intent.putExtra(FROM_START_ACTIVITY, true);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    // 跳转到获取验证码页面
    private void goToGetSmsActivity() {
        // The newUser flag marks this as the registration path rather than a plain phone login.
        Intent intent = new Intent();
        intent.putExtra("newUser", true);
        intent.putExtra(FROM_START_ACTIVITY, true);
        intent.setClass(this, MobilePhoneActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 此界面启动时处理intent data
     *
     * @return
     */
    private Intent dealWithIntent() {
        // Example: opened with pushmessageparameter data and the update flag false, the data is
        // stored in DeviceManager. Whether stored or not, both extras are copied into the returned
        // intent, including a null payload.
        boolean pushMessageParameterUpdate = getIntent().getBooleanExtra(
                "pushmessageparameterupdate", false);
        PushMessageData pushMessageData = (PushMessageData) getIntent().getSerializableExtra(
                "pushmessageparameter");
        if (pushMessageParameterUpdate == false && pushMessageData != null) {
            DeviceManager.getInstance().setPushMessage(pushMessageData);
        }
        Intent intent = new Intent();
        intent.putExtra("pushmessageparameter", pushMessageData);
        intent.putExtra("pushmessageparameterupdate", pushMessageParameterUpdate);
        return intent;
    }

    @Override
    public void onPermissionGranted(int requestType) {
        // Starts the GPS service with argument 1 once the permission helper reports a grant.
        startGpsService(1);
    }

    @Override
    public void onPermissionDenied(int requestType) {
    }

    @Override
    public void onPermissionNotGranted(String[] permissions, int requestType) {

        // Activity.requestPermissions exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, requestType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to request code 3 from initView are handled.
        if (requestCode != 3) {
            return;
        }

        Map<String, Integer> perms = new HashMap<String, Integer>();

        // Both location permissions default to granted, so any that is missing from the result
        // arrays counts as granted. Example: only FINE comes back, denied, so GPS stays off. An
        // empty result leaves both defaults, so GPS starts.
        perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);

        // This reads grantResults by the same index as permissions.
        for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], grantResults[i]);
        }

        if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startGpsService(1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs the routing that handleEvent put off, then clears the flag so it happens only once.
        if (isHasVideoInStartActivity == true) {
            routerOpr();
            isHasVideoInStartActivity = false;
        }
    }

    private void dealWithFingerPrint() {
        // FingerprintManager is available only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                if (mCancellationSignal == null) {
                    mCancellationSignal = new CancellationSignal();
                }
                // The whole check runs only while the manager is null. The manager stays set until
                // onDestroy, so a second FINGER_MSG does not start authentication again.
                if (mFingerprintManager == null) {
                    mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                    // Without the USE_FINGERPRINT permission nothing happens and no dialog is
                    // shown.
                    if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                        if (mFingerprintManager.hasEnrolledFingerprints()) {
                            // Authenticates with no crypto object and flags 0, reports to
                            // MyCallBack, and shows a dialog whose cancel button stops the scan.
                            mFingerprintManager.authenticate(null, mCancellationSignal, 0, new MyCallBack(), null);
                            mAlertDialog = MessageBox.showFingerprintDialog((Activity) mContext, getString(com.honeywell.hch.homeplatform.R.string.security_pop_unlockwithfingerprint),
                                    getString(com.honeywell.hch.homeplatform.R.string.common_cancel), cancelFingerPrintClick);
                        } else {
                            // No enrolled fingers: confirming the dialog stops detection and sends
                            // the user to the login page.
                            mAlertDialog = MessageBox.showSimpleDialog((Activity) mContext, null, getString(com.honeywell.hch.homeplatform.R.string.security_pop_fingerprintdisabled),
                                    getString(com.honeywell.hch.homeplatform.R.string.common_ok), new MessageBox.MyOnClick() {
                                        @Override
                                        public void onClick(View view) {
                                            cancelFingerDetection();
                                            toMainActivity(mIntent, UserLoginActivity.class);
                                        }
                                    });
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(TAG, "dealWithFingerPrint", e);
            }
        }
    }
    private void cancelFingerDetection() {
        // Cancels the signal at most once, since an already-cancelled signal is left as it is.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
    }

    /**
     * Changes the intent it is given in place, setting the target class and the
     * FROM_START_ACTIVITY flag, then slides in the new screen.
     */
    protected void toMainActivity(Intent intent, Class cl) {
        intent.setClass(mContext, cl);
        intent.putExtra(FROM_START_ACTIVITY, true);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {
        // A null event is ignored. A null type would make the String switch throw, which the catch
        // below logs.
        if (event == null) {
            return;
        }
        try {
            String methodName = event.getType();
            switch (methodName) {
                //刷视频开关结果
                case "finish_get_video_call":
                    // A true result puts routing off until onResume, and a false one routes now.
                    // In both cases the WebSocket service is started with the current session id,
                    // along with GuardService.
                    boolean recevieOK = event.getData().getBoolean("get_videocall_result");
                    if (recevieOK == true) {
                        isHasVideoInStartActivity = true;
                    } else {
                        isHasVideoInStartActivity = false;
                        routerOpr();
                    }
                    startService(new Intent(this, WebSocketService.class).putExtra(WebSocketService.WEB_SOCKET_SESSION, AlarmRequestBuilder.getSessionId()));
                    startService(new Intent(this, GuardService.class));
                    break;
            }
        } catch (Exception e) {
            Logger.log(LogLevel.DEBUG, "MainTest", "exception e = " + e.toString());
        }
    }

    /**
     * 开始欢迎界面动画
     */
    private void startWelcomeAnimation() {
        // Plays the translate_anim view animation on the background image. clearWelcomeAnimation
        // undoes it.
        Animation translateAnim = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
        mImageView.startAnimation(translateAnim);
    }

    /**
     * 跳转到登录界面
     */
    private void showWelcomePage() {
        toMainActivity(mIntent, UserLoginActivity.class);
    }

    /**
     * 隐藏欢迎界面
     */
    private void showSplashPage() {
        // Despite the name, this only hides the welcome layout.
        mWelcomeRl.setVisibility(View.GONE);
    }

    /**
     * 设置动画
     *
     * @param X1
     * @param X2
     * @param X3
     * @param X4
     * @param X5
     * @param Y1
     * @param Y2
     * @param Y3
     * @param Y4
     * @param Y5
     * @param view
     */
    private void setAnimate(float X1, float X2, float X3, float X4, float X5, float Y1, float Y2, float Y3, float Y4, float Y5,
                            View view) {
        List<Animator> animatorList = new ArrayList<>();
        // The two property animators run for 4000 ms each through five keyframes. A repeat count
        // of -1 is ValueAnimator.INFINITE.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", X1, X2, X3, X4, X5);
        translationX.setDuration(4000);
        translationX.setRepeatCount(-1);
        translationX.start();
        animatorList.add(translationX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", Y1, Y2, Y3, Y4, Y5);
        translationY.setDuration(4000);
        translationY.setRepeatCount(-1);
        translationY.start();
        animatorList.add(translationY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    /**
     * clear welcome animation
     */
    private void clearWelcomeAnimation() {
        // Clears only the view animation set on the image, if the view exists.
        if (mImageView != null) {
            mImageView.clearAnimation();
        }
    }

    /**
     * clear all animation
     */
    private void clearAllAnimation() {
        clearWelcomeAnimation();
    }


    /**
     * Created in initView on the main thread, so its messages are handled on that thread's looper.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both message types hide the welcome layout; the fingerprint one also starts the
            // fingerprint check.
            int msgType = msg.what;
            showSplashPage();
            if (msgType == FINGER_MSG) {
                dealWithFingerPrint();
            }
        }

    }

    MessageBox.MyOnClick rightButton = new MessageBox.MyOnClick() {

        @Override
        public void onClick(View v) {
            // The demo flag is cleared before the demo screen opens through startIntent.
            TryDemoHelper.setDemoFlag(false);
            startIntent(TryDemoMainActivity.class);
        }
    };


    private MessageBox.MyOnClick cancelFingerPrintClick = new MessageBox.MyOnClick() {

        @Override
        public void onClick(View v) {
            Logger.log(LogLevel.INFO, TAG, "cancelFingerPrintClick");
            // Stops the fingerprint scan when the dialog's cancel button is pressed.
            cancelFingerDetection();
        }
    };

    @TargetApi(23)
    public class MyCallBack extends FingerprintManager.AuthenticationCallback {
        //识别出错
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Logger.log(LogLevel.INFO, TAG, "onAuthenticationError:" + errString);
            Logger.log(LogLevel.INFO, TAG, "isStartPageExisted: " + isStartPageExisted);
            // An error after onDestroy is ignored. Otherwise scanning stops, the message is shown,
            // the login page opens and the dialog closes, while this activity stays open.
            if (isStartPageExisted == true) {
                cancelFingerDetection();
                showToast(errString.toString());
                toMainActivity(mIntent, UserLoginActivity.class);
                disMissDialog();
            }
        }

        //识别失败时所回调
        @Override
        public void onAuthenticationFailed() {
            Logger.log(LogLevel.INFO, TAG, "onAuthenticationFailed");
            if (isStartPageExisted == true) {
                // A failed match only shows a message, and scanning goes on.
                showToast(getString(com.honeywell.hch.homeplatform.R.string.security_pop_fingerprintverifyfailed));
            }
        }

        //识别过程中的提示信息回调
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Logger.log(LogLevel.INFO, TAG, "onAuthenticationHelp" + helpString.toString());
        }

        //识别成功
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            Logger.log(LogLevel.INFO, TAG, "onAuthenticationSucceeded");
            // On success the main screen opens, scanning stops and this activity finishes, but
            // only while the page still exists.
            if (isStartPageExisted == true) {
                disMissDialog();
                toMainActivity(mIntent, MainActivity.class);
                cancelFingerDetection();
                finish();
            }
        }

    }
}
