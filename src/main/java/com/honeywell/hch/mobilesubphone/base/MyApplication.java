/*
 * Application subclass that publishes itself through a static instance, initializes MMKV storage
 * and watches activities through lifecycle callbacks. The start and stop callbacks keep a count
 * that isForeground reads. The resume callback stores the latest BaseBindingActivity in a static
 * field. Push setup runs in two stages: pre-initialization always runs, and full initialization
 * runs only when the stored "AGREE_KEY" flag is true.
 */
package com.honeywell.hch.mobilesubphone.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywell.hch.mobilesubphone.push.PushHelper;
import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static BaseBindingActivity foregroundActivity;

    private int startedActivityCount = 0;

    /**
     * 获取MyApplication的实例对象
     *
     * @return MyApplication实例对象
     */
    public static MyApplication getInstance() {
        return instance;
    }

    public static void setInstance(MyApplication instance) {
        MyApplication.instance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    private String currentTitle;

    public String getCurrentTitle() {
        return currentTitle;
    }

    public boolean isForeground() {
        // Start and stop calls come in pairs for each activity. Switching from A to B (B started,
        // then A stopped) moves the count 1, 2, 1 and stays in the foreground; leaving the app
        // brings it to 0.
        boolean res = startedActivityCount > 0;
        Log.d("MyApplication","isForeground: " + res);
        return startedActivityCount > 0;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first, so getInstance is non-null for everything that runs after
        // this point.
        setInstance(this);
        // MMKV must be initialized before initPushIfAgreed reads defaultMMKV.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedActivityCount++;
                Log.d("MyApplication","onActivityStarted: " + startedActivityCount);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // 记录最近一个进入前台的 Activity
                if (activity instanceof BaseBindingActivity) {
                    // The field keeps the last resumed activity until another one resumes; pause,
                    // stop and destroy leave it unchanged.
                    foregroundActivity = (BaseBindingActivity) activity;
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivityCount--;
                Log.d("MyApplication","onActivityStopped: " + startedActivityCount);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });

        /* 预初始化推送 */
        PushHelper.preInit(this);

        /* 已同意后才正式初始化推送 */
        initPushIfAgreed();
    }

    private void initPushIfAgreed() {
        // decodeBool returns false for an absent key, so push stays uninitialized until agreement
        // has been stored.
        if (MMKV.defaultMMKV().decodeBool("AGREE_KEY")) {
            PushHelper.init(getApplicationContext());
        }
    }
}
