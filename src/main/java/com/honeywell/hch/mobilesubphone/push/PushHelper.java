/*
 * Sets up Umeng push in two stages: preInit registers the app key and channel and, in any non-main
 * process, finishes with init at once. init configures the SDK and, only in the main process or a
 * process whose name ends in ":channel", installs the message and click handlers and asks for a
 * device token. When registration succeeds, the token goes to MyApplication and a fixed alias is
 * bound; only the main process then registers the vendor push channels. All methods are static and
 * share no state beyond TAG.
 */
package com.honeywell.hch.mobilesubphone.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.honeywell.hch.mobilesubphone.base.MyApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;

public class PushHelper {
    private final static String TAG = "PushHelper";

    public static void init(Context context) {
        // Runs in every process that calls init, before the process filter, so the common SDK is
        // configured even where push setup is skipped.
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        if (!shouldInitPush(context)) { //只在主进程或":channel"进程中初始化推送
            return;
        }
        /** 获取消息推送代理实例 */
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName("com.honeywell.hch.mobilesubphone");
        // Handlers are attached before registration is requested, so they are already installed
        // when the register callback fires.
        pushAdvancedFunction(context);
        /** 注册推送服务 */
        pushAgent.register(new UPushRegisterCallback() {

            /**
             * 注册失败回调
             * @param s             错误码
             * @param s1            错误描述
             */
            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "register failure：--> code:" + s + ",desc:" + s1);
            }

            /**
             * 注册成功回调
             * @param deviceToken   device token
             */
            @Override
            public void onSuccess(final String deviceToken) {
                Log.i(TAG, "register deviceToken --> " + deviceToken);
                // The token is handed to MyApplication through setCurrentTitle, and the alias is
                // bound only after a token exists; the alias callback only logs the outcome.
                MyApplication.getInstance().setCurrentTitle(deviceToken);
                pushAgent.setAlias("123456", "uid", new UPushAliasCallback() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.i(TAG, "setAlias " + isSuccess + " msg:" + message);
                    }
                });
            }
        });
        // The ":channel" process also gets here, but vendor channels are registered only from the
        // main process.
        if (isMainProcess(context)) {
            registerDeviceChannel(context);
        }
    }

    /**
     * Used by init, preInit and shouldInitPush to decide which setup steps a process performs.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    public static void preInit(Context context) {
        // 预初始化；非主进程中直接完成初始化
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
        // In the main process only the pre-initialisation happens here, so push starts there only
        // when init is called separately.
        if (!UMUtils.isMainProgress(context)) {
            init(context);
        }
    }

    /**
     * 设置消息处理与通知点击处理
     */
    private static void pushAdvancedFunction(Context context) {
        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(0);
        // Each override calls its super method before logging, so default message handling and
        // display are unchanged; getNotification simply returns the default notification.
        pushAgent.setMessageHandler(new UmengMessageHandler()  {
            /**
             * 自定义消息的回调方法
             * @param context
             * @param uMessage
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }

            /**
             * 通知的回调方法
             * @param context
             * @param uMessage
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                return super.getNotification(context, uMessage);
            }
        });
        // Click handling likewise keeps the default dismiss, launch and open behaviour and only
        // adds a log line with the raw message.
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Log.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }
        });
    }

    private static void registerDeviceChannel(Context context) {
        // Each register call takes its id and key pair from PushConstants; the HUAWEI call needs
        // an Application, so the application context is cast to one.
        MiFixPushRegister.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);

        //注册HUAWEI推送
        HuaWeiRegister.register((Application) context.getApplicationContext());

        //注册MZPUSH
        MeizuRegister.register(context, PushConstants.MEI_ZU_ID, PushConstants.MEI_ZU_KEY);

        // 注册OPPO推送
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);

        // 注册VIVO推送
        VivoRegister.register(context);
    }

    /**
     * True for the main process and for any process whose name ends in ":channel", e.g.
     * "com.honeywell.hch.mobilesubphone:channel" passes but ":remote" does not; a null process
     * name returns false, so push is skipped there.
     */
    private static boolean shouldInitPush(Context context) {
        if (isMainProcess(context)){
            return true;
        }

        String currentProcess = UMFrUtils.getCurrentProcessName(context);
        if(currentProcess != null && currentProcess.endsWith(":channel")) {
            return true;
        } else {
            return false;
        }
    }
}
