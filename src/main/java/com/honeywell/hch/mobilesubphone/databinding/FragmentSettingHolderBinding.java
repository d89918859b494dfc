/*
 * Binding for a layout with no referenced views. Its only state is the root view held by
 * ViewDataBinding, and instances come from the inflate methods alone.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding of fragment_setting_holder, a bare container layout.
 */
public abstract class FragmentSettingHolderBinding extends ViewDataBinding {
    /**
     * Parameter order matches the casts in FragmentSettingHolderBindingImpl.
     */
    protected FragmentSettingHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component and no parent, so the returned root stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentSettingHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingHolderBinding>inflateInternal(inflater, R.layout.fragment_setting_holder, null, false, component);
    }
}
