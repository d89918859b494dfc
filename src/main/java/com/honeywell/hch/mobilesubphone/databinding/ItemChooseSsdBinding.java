/*
 * Declares the four views of item_choose_ssd, a name text, two icons and a plain View, with
 * inflate overloads and no bindable variable.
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
 * Holds the views of item_choose_ssd, one row of the Wi-Fi list a device reports.
 */
public abstract class ItemChooseSsdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final ImageView ivLock;

    /**
     * Typed as a plain View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View view;

    /**
     * Parameter order matches the casts in ItemChooseSsdBindingImpl.
     */
    protected ItemChooseSsdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, ImageView ivWifi, ImageView ivLock, View view) {
        // _localFieldCount reserves observable slots in the base class; the values follow the
        // declared field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivWifi = ivWifi;
        this.ivLock = ivLock;
        this.view = view;
    }

    @NonNull
    public static ItemChooseSsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches the default component and delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseSsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the row.
        return ViewDataBinding.<ItemChooseSsdBinding>inflateInternal(inflater, R.layout.item_choose_ssd, null, false, component);
    }

    @NonNull
    public static ItemChooseSsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets layout params from root but is not
        // added to it.
        return ViewDataBinding.<ItemChooseSsdBinding>inflateInternal(inflater, R.layout.item_choose_ssd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
