/*
 * Holds the views of activity_device_name for the page that names a new device; instances come
 * from the static inflate methods. Unlike the bind result binding, it declares no view model, so
 * nothing here is set through binding variables.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_device_name, the page where a new device is named. actionBar is the
 * nested binding of the included gray action bar.
 */
public abstract class ActivityDeviceNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final ConstraintLayout groupLayout;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final ActionBarGrayBinding actionBar;

    @NonNull
    public final TextView skuText;

    /**
     * Parameter order matches the casts in ActivityDeviceNameBindingImpl.
     */
    protected ActivityDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameEdit, TextView nextButton, ConstraintLayout groupLayout, ImageView deviceImage,
        ActionBarGrayBinding actionBar, TextView skuText) {
        // The base class keeps the component, root and observable field count; each view is then
        // stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.nextButton = nextButton;
        this.groupLayout = groupLayout;
        this.deviceImage = deviceImage;
        this.actionBar = actionBar;
        this.skuText = skuText;
    }

    /**
     * The usual entry point; it supplies DataBindingUtil's default component to the overload
     * below.
     */
    @NonNull
    public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with parent null and attachToRoot false, so the root is returned detached and the
     * caller attaches it, for example with setContentView.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceNameBinding>inflateInternal(inflater, R.layout.activity_device_name, null, false, component);
    }
}
