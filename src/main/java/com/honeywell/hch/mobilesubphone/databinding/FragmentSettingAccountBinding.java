/*
 * Declares the view references and view model slot for the account settings layout: an included
 * action bar, the root ConstraintLayout and five SetItemGroup rows. The concrete subclass fills
 * these from the inflated view and, once setViewModel is called, pushes the SettingViewModel's
 * nickname, email and phone text into three of the rows. inflate creates the binding from the
 * layout resource.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.setting.SettingViewModel;
import com.honeywell.hch.mobilesubphone.widget.SetItemGroup;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * @description 设置->账户
 */
@SuppressWarnings("all")
public abstract class FragmentSettingAccountBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The subclass sets this row's text from the view model's emailText.
     */
    @NonNull
    public final SetItemGroup accountGroup;

    @NonNull
    public final SetItemGroup logoutGroup;

    @NonNull
    public final SetItemGroup modifyPwdGroup;

    @NonNull
    public final SetItemGroup nameGroup;

    /**
     * The subclass sets this row's text from the view model's phoneText, not its emailText.
     */
    @NonNull
    public final SetItemGroup emailGroup;

    /**
     * Read by the subclass during executeBindings; when it is null the bound rows receive null
     * text.
     */
    @Bindable
    protected SettingViewModel viewModel;

    protected FragmentSettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding actionBar, ConstraintLayout rootLayout, SetItemGroup accountGroup, final SetItemGroup logoutGroup, final SetItemGroup modifyPwdGroup, final SetItemGroup nameGroup, final SetItemGroup emailGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.accountGroup = accountGroup;
        this.logoutGroup = logoutGroup;
        this.modifyPwdGroup = modifyPwdGroup;
        this.nameGroup = nameGroup;
        this.emailGroup = emailGroup;
    }

    public abstract void setViewModel(@Nullable SettingViewModel accountViewModel);

    @NonNull
    public static FragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToParent false, so the caller attaches the root
        // itself.
        return (FragmentSettingAccountBinding)ViewDataBinding.<FragmentSettingAccountBinding>inflateInternal(inflater, R.layout.fragment_setting_account, null, false, component);
    }

}
