/*
 * Forwards lifecycle events to a TempViewModel so that initDevice runs whenever the owner reaches
 * ON_RESUME, and ignores all other events.
 */
package com.honeywell.hch.mobilesubphone.page.temp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TempViewModel_LifecycleAdapter implements GeneratedAdapter {
    final TempViewModel viewModel;

    TempViewModel_LifecycleAdapter(TempViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasMethod = logger != null;
        // A true boolean argument stops dispatch, so no view-model method is called.
        if (hasLogger) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // The logger, when given, gates the call through approveCall; a null logger lets it
            // through.
            if (!hasMethod || logger.approveCall("initDevice", 1)) {
                viewModel.initDevice();
            }
        }
    }
}
