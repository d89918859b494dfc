/*
 * Holds the CoordinatorLayout given at construction and returns it from getRoot, so callers reach
 * the screen's root view through the ViewBinding interface.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuidePageBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    public ActivityGuidePageBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
