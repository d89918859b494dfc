/*
 * Holds typed references to the views of the fragment_setting_email layout: an included action
 * bar, the root ConstraintLayout, a separator, an EditText, clear and eye icons and two text
 * views. All fields are final and set once in the constructor. The static inflate methods create
 * an instance from the layout resource, and no bindable variable is declared.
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
 * @description 绑定邮箱页面
 */
@SuppressWarnings("all")
public abstract class FragmentSettingEmailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView actionText;

    /**
     * Only assigns the views the subclass found; _localFieldCount is forwarded for the base
     * class's observable tracking.
     */
    protected FragmentSettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding actionBar, ConstraintLayout rootLayout, View separatorView, EditText emailInput, final ImageView clearIcon, final ImageView eyeIcon, TextView label, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.emailInput = emailInput;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.label = label;
        this.actionText = actionText;
    }
    @NonNull
    public static FragmentSettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
@NonNull
    public static FragmentSettingEmailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToParent false leave the root detached, for the caller to attach.
        return (FragmentSettingEmailBinding)ViewDataBinding.<FragmentSettingEmailBinding>inflateInternal(inflater, R.layout.fragment_setting_email, null, false, component);
    }

}
