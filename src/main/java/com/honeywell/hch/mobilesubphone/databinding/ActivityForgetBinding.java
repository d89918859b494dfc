/*
 * Declares the binding for activity_forget. Final fields expose the included gray action bar, the
 * text inputs, the icon views, the labels and the next button, and mViewModel holds the bound
 * ForgetViewModel. The constructor only stores what the subclass extracts, and setViewModel is
 * left to that subclass. Two static inflate helpers create the binding detached from any parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_forget, the reset-password page. codeEdit holds the phone number and
 * phoneEdit the SMS code, as ActivityForgetBindingImpl binds them.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarGrayBinding actionBar;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final ImageView showPasswordIcon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvWarning;

    @Bindable
    protected com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel mViewModel;

    /**
     * Parameter order matches the casts in ActivityForgetBindingImpl.
     */
    protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarGrayBinding actionBar, TextView tipText, TextView nextButton, EditText phoneEdit,
        EditText codeEdit, EditText passwordEdit, EditText confirmPasswordEdit,
        ImageView showPasswordIcon, ImageView logo, TextView tvWarning) {
        // The base class gets only the root and the observed-field count; every view argument is
        // stored unchanged below.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tipText = tipText;
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.showPasswordIcon = showPasswordIcon;
        this.logo = logo;
        this.tvWarning = tvWarning;
    }

    /**
     * Implemented by the generated subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel);

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
    }
}
