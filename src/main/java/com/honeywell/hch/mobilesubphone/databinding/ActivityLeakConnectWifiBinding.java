/*
 * Declares the views of the page that sends the phone to the gateway's Wi-Fi, along with its
 * inflate factories. The concrete subclass hands the views to the constructor in a fixed order,
 * and they are stored in final fields. Every factory ends in inflateInternal with
 * activity_leak_connect_wifi; the two overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_leak_connect_wifi, the page that sends the phone to the gateway's Wi-Fi.
 * actionBar is the nested binding of the included gray action bar.
 */
public abstract class ActivityLeakConnectWifiBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarGrayBinding actionBar;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final ImageView ivWifiRight;

    @NonNull
    public final TextView tvWifi;

    @NonNull
    public final TextView nextButton;

    /**
     * Parameter order matches the casts in ActivityLeakConnectWifiBindingImpl.
     */
    protected ActivityLeakConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarGrayBinding actionBar, TextView tvWarning, ImageView ivWifiRight, TextView tvWifi, TextView nextButton) {
        // _localFieldCount sizes the base class's table of observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tvWarning = tvWarning;
        this.ivWifiRight = ivWifiRight;
        this.tvWifi = tvWifi;
        this.nextButton = nextButton;
    }

    @NonNull
    public static ActivityLeakConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLeakConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeakConnectWifiBinding>inflateInternal(inflater, R.layout.activity_leak_connect_wifi, null, false, component);
    }

    @NonNull
    public static ActivityLeakConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal directly with the default component, which has the same effect as
        // going through the component overload.
        return ViewDataBinding.<ActivityLeakConnectWifiBinding>inflateInternal(inflater, R.layout.activity_leak_connect_wifi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
