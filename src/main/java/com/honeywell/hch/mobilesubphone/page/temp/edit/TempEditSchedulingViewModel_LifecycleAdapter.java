/*
 * Forwards lifecycle events to a TempEditSchedulingViewModel so that getTempScheduling runs at
 * ON_CREATE, once per creation of the owner rather than on every resume.
 */
package com.honeywell.hch.mobilesubphone.page.temp.edit;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TempEditSchedulingViewModel_LifecycleAdapter implements GeneratedAdapter {
    final TempEditSchedulingViewModel viewModel;

    TempEditSchedulingViewModel_LifecycleAdapter(TempEditSchedulingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasMethod = logger != null;
        // A true boolean argument returns at once, skipping the event check entirely.
        if (hasLogger) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, approveCall can refuse a repeated call; without one the load always
            // runs.
            if (!hasMethod || logger.approveCall("getTempScheduling", 1)) {
                viewModel.getTempScheduling();
            }
        }
    }
}
