package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's only view, groupFt, the container the add-device pages are stacked in.
 */
public abstract class ActivityPouBindBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout groupFt;

    protected ActivityPouBindBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout groupFt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupFt = groupFt;
    }
}
