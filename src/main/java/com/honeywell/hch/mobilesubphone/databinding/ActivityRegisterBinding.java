/*
 * Base binding for the registration screen. It exposes its inputs (nickname, phone, SMS code,
 * password and confirmation), the nation-code spinner and texts, the agreement checkbox and links,
 * the password error views and both buttons, plus a @Bindable RegisterViewModel slot. A concrete
 * subclass passes every view to the protected constructor and implements setViewModel. The two
 * inflate helpers both load activity_register with no parent and without attaching. They differ
 * only in whether the default component is used.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_register. btnSubmit is the send-code button; btnRegister submits
 * the registration. includedActionBar is the nested binding of the included gray action bar.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the action bar's own views are reached through its fields.
     */
    @NonNull
    public final ActionBarGrayBinding includedActionBar;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final View dividerPhone;

    @NonNull
    public final View viewPasswordLine;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final ImageView ivClearPhone;

    @NonNull
    public final ImageView ivPasswordVisibility;

    @NonNull
    public final ImageView ivPasswordError;

    @NonNull
    public final LinearLayout layoutNationCode;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final Spinner spNationCode;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvAgree1;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final TextView tvPasswordError;

    @Bindable
    protected com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel mViewModel;

    /**
     * Parameter order matches the casts in ActivityRegisterBindingImpl.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarGrayBinding includedActionBar,
        Button btnSubmit,
        View dividerPhone,
        View viewPasswordLine,
        EditText etNickname,
        EditText etPassword,
        EditText etPhone,
        EditText etSmsCode,
        EditText etConfirmPassword,
        ImageView ivClearPhone,
        ImageView ivPasswordVisibility,
        ImageView ivPasswordError,
        LinearLayout layoutNationCode,
        CheckBox cbAgreement,
        Spinner spNationCode,
        TextView textView55,
        TextView textView8,
        TextView tvAgree1,
        TextView tvUserAgreement,
        TextView tvCountryCode,
        TextView tvPlus,
        TextView tvPrivacyPolicy,
        TextView btnRegister,
        TextView tvPasswordError) {
        // Stores all 24 views as given; _localFieldCount is passed on for the observable fields a
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedActionBar = includedActionBar;
        this.btnSubmit = btnSubmit;
        this.dividerPhone = dividerPhone;
        this.viewPasswordLine = viewPasswordLine;
        this.etNickname = etNickname;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.etConfirmPassword = etConfirmPassword;
        this.ivClearPhone = ivClearPhone;
        this.ivPasswordVisibility = ivPasswordVisibility;
        this.ivPasswordError = ivPasswordError;
        this.layoutNationCode = layoutNationCode;
        this.cbAgreement = cbAgreement;
        this.spNationCode = spNationCode;
        this.textView55 = textView55;
        this.textView8 = textView8;
        this.tvAgree1 = tvAgree1;
        this.tvUserAgreement = tvUserAgreement;
        this.tvCountryCode = tvCountryCode;
        this.tvPlus = tvPlus;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.btnRegister = btnRegister;
        this.tvPasswordError = tvPasswordError;
    }

    /**
     * Implemented by the subclass; this base class declares no matching getter.
     */
    public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel);

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back unattached and the caller must
        // add it, for example with setContentView.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
}
