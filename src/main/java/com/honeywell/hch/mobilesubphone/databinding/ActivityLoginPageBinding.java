/*
 * Declares the login page's views and the LoginViewModel variable that a concrete subclass binds.
 * The constructor stores each view it is given, and the subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPageBinding extends ViewDataBinding {
    @NonNull
    public final View dividerCode;
    @NonNull
    public final View dividerPhone;
    @NonNull
    public final View dividerPwd;
    @NonNull
    public final TextView forgetButton;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivDelPwd;
    @NonNull
    public final ImageView loginButton;
    @NonNull
    public final EditText loginPhoneEdit;
    @NonNull
    public final EditText loginPwdEdit;
    @NonNull
    public final TextView nationCodeText;
    /**
     * contentLayout's visibility follows the view model's noticeVisibility in
     * ActivityLoginPageBindingImpl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout phoneLayout;
    @NonNull
    public final android.widget.ImageView titleLoginPage;
    /**
     * loginLabel shows sendCodeText and is clickable only while codeButtonEnabled holds true.
     */
    @NonNull
    public final android.widget.TextView loginLabel;

    @NonNull
    public final android.widget.Spinner selectNationSpinner;
    @NonNull
    public final android.widget.TextView tvPlus;
    @NonNull
    public final android.widget.EditText vcodeEdit;

    @NonNull
    public final android.widget.TextView registerButton;

    /**
     * ActivityLoginPageBindingImpl writes this in setViewModel and reads it once at the start of
     * each executeBindings pass.
     */
    @Bindable
    protected com.honeywell.hch.mobilesubphone.page.login.LoginViewModel viewModel;

    /**
     * Callers must pass views in this parameter order, which differs from the field order above.
     * _localFieldCount is the number of observable listener slots, 4 in
     * ActivityLoginPageBindingImpl.
     */
    protected ActivityLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerCode
        , android.view.View dividerPhone
        , android.view.View dividerPwd
        , android.widget.TextView forgetButton
        , android.widget.ImageView ivDel
        , android.widget.ImageView ivDelPwd
        , android.widget.ImageView loginButton
        , android.widget.EditText loginPhoneEdit
        , android.widget.EditText loginPwdEdit
        , android.widget.TextView nationCodeText
        , android.widget.LinearLayout phoneLayout
        , android.widget.TextView registerButton
        , Spinner selectNationSpinner
        , android.widget.TextView loginLabel
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView titleLoginPage
        , android.widget.TextView tvPlus
        , android.widget.EditText vcodeEdit
        ) {
        // The base constructor sizes the listener slots from _localFieldCount before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerCode = dividerCode;
        this.dividerPhone = dividerPhone;
        this.dividerPwd = dividerPwd;
        this.forgetButton = forgetButton;
        this.ivDel = ivDel;
        this.ivDelPwd = ivDelPwd;
        this.loginButton = loginButton;
        this.loginPhoneEdit = loginPhoneEdit;
        this.loginPwdEdit = loginPwdEdit;
        this.nationCodeText = nationCodeText;
        this.phoneLayout = phoneLayout;
        this.registerButton = registerButton;
        this.selectNationSpinner = selectNationSpinner;
        this.loginLabel = loginLabel;
        this.contentLayout = contentLayout;
        this.titleLoginPage = titleLoginPage;
        this.tvPlus = tvPlus;
        this.vcodeEdit = vcodeEdit;
    }
    /**
     * Implementations store the view model, mark it dirty, notify property 1 and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.LoginViewModel viewModel);
}
