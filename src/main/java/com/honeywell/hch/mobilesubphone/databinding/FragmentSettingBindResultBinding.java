/*
 * Holds final references to the views of fragment_setting_bind_result, including the binding of
 * its included action bar. A layout-specific subclass fills them in through the protected
 * constructor. Instances are created only by the two inflate methods; no bind method exists here.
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
 * Holds the views of fragment_setting_bind_result; nextButton is the tv_submit view.
 */
public abstract class FragmentSettingBindResultBinding extends ViewDataBinding {
    /**
     * This is the included layout's own binding rather than a view; the action bar's views are
     * reached through its fields.
     */
    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView ivSuccess;

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView nextButton;

    /**
     * Parameter order matches the casts in FragmentSettingBindResultBindingImpl.
     */
    protected FragmentSettingBindResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding actionBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivSuccess, android.widget.TextView tvMsg, android.widget.TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.ivSuccess = ivSuccess;
        this.tvMsg = tvMsg;
        this.nextButton = nextButton;
    }

    /**
     * Supplies the default component. The result is inflated with no parent, so the caller must
     * add its root to a container.
     */
    @NonNull
    public static FragmentSettingBindResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBindResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBindResultBinding>inflateInternal(inflater, R.layout.fragment_setting_bind_result, null, false, component);
    }
}
