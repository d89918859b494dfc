/*
 * Exposes the views of fragment_setting_nickname as final fields, set once through the protected
 * constructor. These include the included action bar's binding, an EditText and a submit TextView.
 * Instances are created only by the inflate methods, which never attach the root to a parent.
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
 * Holds the views of fragment_setting_nickname, the change-nickname page.
 */
public abstract class FragmentSettingNicknameBinding extends ViewDataBinding {
    /**
     * Holds the included layout's binding; its views are reached through its own fields.
     */
    @NonNull
    public final LayoutActionBarBinding layoutActionBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Parameter order matches the casts in FragmentSettingNicknameBindingImpl.
     */
    protected FragmentSettingNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.EditText etName, android.widget.TextView tvSubmit) {
        // The views are stored as given; nothing is validated here.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionBar = layoutActionBar;
        this.container = container;
        this.etName = etName;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Falls back to the default component; callers attach getRoot() to a container themselves.
     */
    @NonNull
    public static FragmentSettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingNicknameBinding>inflateInternal(inflater, R.layout.fragment_setting_nickname, null, false, component);
    }
}
