/*
 * Lets an activity or fragment start another activity and receive its result through a callback,
 * without overriding onActivityResult itself. Each SmartJump finds or adds one headless
 * ResultBridgeFragment under a fixed tag in the caller's fragment manager. launch stores the
 * callback under a fresh request code and starts the activity from that fragment. onActivityResult
 * looks the code up, calls back, and removes the entries.
 */
package com.honeywell.hch.mobilesubphone.uitl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SmartJump {
    private static final String FRAGMENT_TAG = "com.honeywellhome.waterleakage.mobilesubphone" + SmartJump.class.getSimpleName();
    private ResultBridgeFragment resultFragment;

    private SmartJump(FragmentManager manager) {
        resultFragment = getOrAddBridge(manager);
    }

    public static SmartJump forFragment(@NonNull Fragment fragment) {
        return new SmartJump(fragment.getChildFragmentManager());
    }

    public static SmartJump forActivity(@NonNull FragmentActivity activity) {
        return new SmartJump(activity.getSupportFragmentManager());
    }

    private ResultBridgeFragment getOrAddBridge(@NonNull FragmentManager manager) {
        String tag = FRAGMENT_TAG;
        ResultBridgeFragment fragment = (ResultBridgeFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ResultBridgeFragment();
            // commitNow attaches the fragment synchronously, so startForResult can launch through
            // it right away; looking it up by tag first keeps one bridge per fragment manager.
            manager.beginTransaction().add(fragment, tag).commitNow();
        }
        return fragment;
    }

    public void startForResult(Intent intent, IntentResultCallback callback) {
        resultFragment.launch(intent, callback);
    }

    public static class ResultBridgeFragment extends Fragment {
        private SparseArray<ActivityResultListener> listeners = new SparseArray<>();
        private SparseArray<IntentResultCallback> callbacks = new SparseArray<>();
        /**
         * Incremented before each use, so the first request code issued is 10001.
         */
        private int requestCode = 10000;

        /**
         * Synchronized so that two concurrent launches cannot be given the same request code.
         */
        public synchronized void launch(Intent intent, IntentResultCallback callback) {
            this.requestCode++;
            callbacks.put(this.requestCode, callback);
            startActivityForResult(intent, this.requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActivityResultListener listener = listeners.get(requestCode);
            if (listener != null) {
                listener.onResult(resultCode, data);
            }
            IntentResultCallback callback = callbacks.get(requestCode);
            // The callback fires only for RESULT_OK; a cancelled or failed result still has its
            // entry removed below without the callback being called.
            if (callback != null && resultCode == Activity.RESULT_OK) {
                callback.onResult(data);
            }
            listeners.remove(requestCode);
            callbacks.remove(requestCode);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained across configuration changes, so the pending callbacks and the request-code
            // counter survive while the launched activity is in front.
            setRetainInstance(true);
        }
    }

    public interface IntentResultCallback {
        void onResult(Intent data);
    }

    public interface ActivityResultListener {
        void onResult(int resultCode, Intent data);
    }
}
