/*
 * Forwards lifecycle events to a BaseDeviceViewModel so that initDevice runs each time the owner
 * reaches ON_RESUME; every other event is ignored.
 */
package com.honeywell.hch.mobilesubphone.page;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseDeviceViewModel_LifecycleAdapter implements GeneratedAdapter {
    final BaseDeviceViewModel viewModel;

    BaseDeviceViewModel_LifecycleAdapter(BaseDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasMethod = logger != null;
        // A true boolean argument ends dispatch before the event is checked, so nothing is called.
        if (hasLogger) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger initDevice always runs; with one, approveCall can refuse a call it
            // has already approved.
            if (!hasMethod || logger.approveCall("initDevice", 1)) {
                viewModel.initDevice();
            }
        }
    }
}
