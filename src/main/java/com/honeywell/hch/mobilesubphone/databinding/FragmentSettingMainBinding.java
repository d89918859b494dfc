/*
 * Keeps final references to the id-bearing views of fragment_setting_main so callers can reach
 * them directly. A layout-specific subclass fills them in through the protected constructor. Only
 * the inflate methods create instances, and they always inflate with no parent, so no bind method
 * or attach option exists here.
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
 * Holds the views of fragment_setting_main, the settings tab of the main screen.
 */
public abstract class FragmentSettingMainBinding extends ViewDataBinding {
    /**
     * The SetItemGroup fields are custom widgets from this app's widget package; the binding only
     * stores them and sets no content.
     */
    @NonNull
    public final com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupAccount;

    @NonNull
    public final com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupCommon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.TextView tvTempUnit;

    @NonNull
    public final com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupAbout;

    @NonNull
    public final android.widget.TextView btnLogout;

    /**
     * Parameter order matches the casts in FragmentSettingMainBindingImpl.
     */
    protected FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupAccount, com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupCommon, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.TextView tvTempUnit, com.honeywell.hch.mobilesubphone.widget.SetItemGroup groupAbout, android.widget.TextView btnLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAccount = groupAccount;
        this.groupCommon = groupCommon;
        this.constraintLayout = constraintLayout;
        this.tvTempUnit = tvTempUnit;
        this.groupAbout = groupAbout;
        this.btnLogout = btnLogout;
    }

    /**
     * Delegates with the default component; the caller must attach getRoot() to a container.
     */
    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false to inflateInternal for fragment_setting_main.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, null, false, component);
    }
}
