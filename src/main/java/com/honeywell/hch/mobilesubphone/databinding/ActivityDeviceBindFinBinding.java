/*
 * Holds the bind result page's views and its BindViewModel. A subclass passes the found views,
 * including the nested binding of the included gray action bar, to the protected constructor and
 * implements setViewModel. Callers create it only through inflate, which always builds the layout
 * without a parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.bind.BindViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_device_bind_fin, the bind result page. tvMessage shows
 * viewModel.message.
 */
public abstract class ActivityDeviceBindFinBinding extends ViewDataBinding {
    /**
     * actionBarGray is itself a binding, so the bar's own views are reached through its fields
     * rather than from this class.
     */
    @NonNull
    public final ActionBarGrayBinding actionBarGray;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView finButton;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final LinearLayout groupErrorAction;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView tvHome;

    /**
     * Stays null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    protected BindViewModel mViewModel;

    /**
     * Parameter order matches the casts in ActivityDeviceBindFinBindingImpl.
     */
    protected ActivityDeviceBindFinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarGrayBinding actionBarGray, TextView btnExit, TextView btnRetry,
        ImageView deviceImage, TextView deviceText, TextView finButton, ConstraintLayout clRoot,
        LinearLayout groupErrorAction, ImageView ivArrow, ImageView ivHome, TextView tvMessage,
        TextView tvFail, TextView tvHome) {
        // ViewDataBinding keeps the component, root and field count; the view fields are then
        // filled in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarGray = actionBarGray;
        this.btnExit = btnExit;
        this.btnRetry = btnRetry;
        this.deviceImage = deviceImage;
        this.deviceText = deviceText;
        this.finButton = finButton;
        this.clRoot = clRoot;
        this.groupErrorAction = groupErrorAction;
        this.ivArrow = ivArrow;
        this.ivHome = ivHome;
        this.tvMessage = tvMessage;
        this.tvFail = tvFail;
        this.tvHome = tvHome;
    }

    /**
     * Left to the subclass; the argument may be null.
     */
    public abstract void setViewModel(@Nullable BindViewModel viewModel);

    @Nullable
    public BindViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The only inflate form that needs no component; it picks DataBindingUtil's default one.
     */
    @NonNull
    public static ActivityDeviceBindFinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_device_bind_fin with parent null and attachToRoot false, so the
     * caller must attach the returned root itself, for example through setContentView.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceBindFinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceBindFinBinding>inflateInternal(inflater, R.layout.activity_device_bind_fin, null, false, component);
    }
}
