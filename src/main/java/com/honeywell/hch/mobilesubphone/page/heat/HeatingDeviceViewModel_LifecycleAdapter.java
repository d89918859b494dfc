/*
 * Forwards lifecycle events to a HeatingDeviceViewModel so that initDevice runs on each ON_RESUME
 * of the owner; other events fall through untouched.
 */
package com.honeywell.hch.mobilesubphone.page.heat;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HeatingDeviceViewModel_LifecycleAdapter implements GeneratedAdapter {
    final HeatingDeviceViewModel viewModel;

    HeatingDeviceViewModel_LifecycleAdapter(HeatingDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasMethod = logger != null;
        // When the boolean argument is true, the method returns before looking at the event.
        if (hasLogger) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A present logger may refuse a repeated call through approveCall; with no logger the
            // call always happens.
            if (!hasMethod || logger.approveCall("initDevice", 1)) {
                viewModel.initDevice();
            }
        }
    }
}
