/*
 * Holds the view references for the fragment_setting_common layout: an included action bar
 * binding, the root ConstraintLayout and a single SetItemGroup row. The static inflate methods
 * create it from the layout resource, while the subclass does the view lookup and rebinding.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.widget.SetItemGroup;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * @description 设置->通用显示
 */
@SuppressWarnings("all")
public abstract class FragmentSettingCommonBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SetItemGroup languageGroup;

    /**
     * Only assigns the views the subclass located; nothing is validated here.
     */
    protected FragmentSettingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding actionBar, ConstraintLayout rootLayout, SetItemGroup languageGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.languageGroup = languageGroup;
    }
    @NonNull
    public static FragmentSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
@NonNull
    public static FragmentSettingCommonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller adds the returned root
        // itself.
        return (FragmentSettingCommonBinding)ViewDataBinding.<FragmentSettingCommonBinding>inflateInternal(inflater, R.layout.fragment_setting_common, null, false, component);
    }

}
