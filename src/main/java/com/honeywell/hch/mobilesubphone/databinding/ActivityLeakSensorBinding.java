/*
 * Exposes a ConstraintLayout as the root view that the ViewBinding interface requires, returning
 * the rootLayout field directly.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLeakSensorBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
