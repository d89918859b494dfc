/*
 * Holds typed references to the views of the fragment_setting_about layout: an included action bar
 * binding, the root ConstraintLayout and three SetItemGroup rows, all assigned once in the
 * constructor. The static inflate methods build an instance from the layout resource, and the
 * concrete subclass supplies the view lookup and rebind logic.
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
 * @description 设置->关于页面
 */
@SuppressWarnings("all")
public abstract class FragmentSettingAboutBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SetItemGroup dealGroup;

    @NonNull
    public final SetItemGroup privilegeGroup;

    @NonNull
    public final SetItemGroup versionGroup;

    /**
     * Only stores what the subclass has already located; _localFieldCount tells the base class how
     * many observable slots to track.
     */
    protected FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding actionBar, ConstraintLayout rootLayout, SetItemGroup dealGroup, final SetItemGroup privilegeGroup, final SetItemGroup versionGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.dealGroup = dealGroup;
        this.privilegeGroup = privilegeGroup;
        this.versionGroup = versionGroup;
    }
    @NonNull
    public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was set as the process-wide default through DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
@NonNull
    public static FragmentSettingAboutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a container.
        return (FragmentSettingAboutBinding)ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
    }

}
