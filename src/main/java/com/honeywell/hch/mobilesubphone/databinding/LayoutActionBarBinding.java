/*
 * Stores the back icon and title views handed in by the generated subclass and offers inflate
 * factories only. No bind overload is declared here, so this type cannot wrap a view that is
 * already inflated. Both factories inflate with no parent and return a detached view.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the back icon and title of layout_action_bar, the action bar the settings pages include.
 */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    /**
     * Called by the generated subclass with views cast from slots 1 and 2 of its mapped array.
     */
    protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are fixed, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
    }
}
