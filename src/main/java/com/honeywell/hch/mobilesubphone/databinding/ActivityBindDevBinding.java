/*
 * Base binding type for a layout whose single exposed view is a FrameLayout. A subclass passes up
 * the found view and its observable count, and the field is set once in the constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindDevBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    protected ActivityBindDevBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
