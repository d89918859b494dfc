/*
 * Declares the view fields of a layout holding an included action bar, a ConstraintLayout root and
 * a WebView, plus factory methods that inflate it without a parent.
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
 * Holds the views of fragment_setting_state, the statement page shown in a WebView.
 */
public abstract class FragmentSettingStateBinding extends ViewDataBinding {
    /**
     * This is the included layout's binding, not a View; reach the action bar's views through it.
     */
    @NonNull
    public final LayoutActionBarBinding layoutActionBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.webkit.WebView webview;

    /**
     * Parameter order matches the casts in FragmentSettingStateBindingImpl.
     */
    protected FragmentSettingStateBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.webkit.WebView webview) {
        // _localFieldCount tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionBar = layoutActionBar;
        this.rootLayout = rootLayout;
        this.webview = webview;
    }

    @NonNull
    public static FragmentSettingStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches DataBindingUtil's default component and delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root and it gets no layout params from a parent.
        return ViewDataBinding.<FragmentSettingStateBinding>inflateInternal(inflater, R.layout.fragment_setting_state, null, false, component);
    }
}
