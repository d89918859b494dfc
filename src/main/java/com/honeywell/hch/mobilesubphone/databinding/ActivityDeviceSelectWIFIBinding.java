/*
 * Declares the binding type for the activity_device_select_w_i_f_i layout, which exposes no view
 * fields or variables, only static inflate helpers. Every helper ends in
 * ViewDataBinding.inflateInternal with that layout id, which returns the binding created for the
 * inflated views.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding of activity_device_select_w_i_f_i; the layout has no views that code looks up.
 */
public abstract class ActivityDeviceSelectWIFIBinding extends ViewDataBinding {
    /**
     * Parameter order matches the casts in ActivityDeviceSelectWIFIBindingImpl.
     */
    protected ActivityDeviceSelectWIFIBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDeviceSelectWIFIBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the app's default DataBindingComponent to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceSelectWIFIBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceSelectWIFIBinding>inflateInternal(inflater, R.layout.activity_device_select_w_i_f_i, null, false, component);
    }

    @NonNull
    public static ActivityDeviceSelectWIFIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the other overloads pass a
        // null root and false, which leaves the view for the caller to attach.
        return ViewDataBinding.<ActivityDeviceSelectWIFIBinding>inflateInternal(inflater, R.layout.activity_device_select_w_i_f_i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
