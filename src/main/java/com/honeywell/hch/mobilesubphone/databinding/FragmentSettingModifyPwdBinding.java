/*
 * Exposes the views of fragment_setting_modify_pwd as final fields, set once by a layout-specific
 * subclass. These include the included action bar's binding and three EditText fields. Instances
 * come only from the inflate methods, which inflate with no parent.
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
 * Holds the views of fragment_setting_modify_pwd, the change-password page.
 */
public abstract class FragmentSettingModifyPwdBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view. The action bar's own views live behind its fields, and the
     * subclass ties its lifecycle and rebinds to this binding.
     */
    @NonNull
    public final LayoutActionBarBinding layoutActionBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.EditText etPwdOld;

    @NonNull
    public final android.widget.EditText etPwd;

    @NonNull
    public final android.widget.ImageView ivShowPwd;

    @NonNull
    public final android.widget.EditText etPwdConfirm;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Parameter order matches the casts in FragmentSettingModifyPwdBindingImpl.
     */
    protected FragmentSettingModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.EditText etPwdOld, android.widget.EditText etPwd, android.widget.ImageView ivShowPwd, android.widget.EditText etPwdConfirm, android.widget.TextView tvSubmit) {
        // _localFieldCount is forwarded to ViewDataBinding to size its observed-field slots; the
        // views are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionBar = layoutActionBar;
        this.container = container;
        this.etPwdOld = etPwdOld;
        this.etPwd = etPwd;
        this.ivShowPwd = ivShowPwd;
        this.etPwdConfirm = etPwdConfirm;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component; the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static FragmentSettingModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingModifyPwdBinding>inflateInternal(inflater, R.layout.fragment_setting_modify_pwd, null, false, component);
    }
}
