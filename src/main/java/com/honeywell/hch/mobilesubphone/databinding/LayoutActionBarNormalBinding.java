/*
 * Holds the three views that callers of layout_action_bar_normal use and offers inflate factories
 * but no bind factory. The one-argument and component overloads inflate detached with no parent.
 * The three-argument overload goes straight to inflateInternal with the default component and
 * takes a parent, so the root's layout_ attributes can be applied. The generated subclass fills
 * all three fields once, in its constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the back button, title and save button of layout_action_bar_normal.
 */
public abstract class LayoutActionBarNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView saveButton;

    /**
     * Parameter order matches the casts in LayoutActionBarNormalBindingImpl.
     */
    protected LayoutActionBarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText, TextView saveButton) {
        // Each argument arrives already cast from the mapped view array; null is never substituted
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }

    @NonNull
    public static LayoutActionBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutActionBarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are fixed, so the result is detached.
        return ViewDataBinding.<LayoutActionBarNormalBinding>inflateInternal(inflater, R.layout.layout_action_bar_normal, null, false, component);
    }

    @NonNull
    public static LayoutActionBarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the other overloads, this one accepts a parent; with attachToRoot true the
        // inflated view is also added to root.
        return ViewDataBinding.<LayoutActionBarNormalBinding>inflateInternal(inflater, R.layout.layout_action_bar_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
