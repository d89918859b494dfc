/*
 * Stores final references to the activity_rebind_fin views, set once by a subclass through the
 * protected constructor. It declares no view model and no inflate or bind helpers, so nothing in
 * this class reads or writes data.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_rebind_fin. actionBar is the nested binding of the included gray
 * action bar.
 */
public abstract class ActivityRebindFinBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarGrayBinding actionBar;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final TextView resultInfo;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView locationName;

    /**
     * Parameter order matches the casts in ActivityRebindFinBindingImpl.
     */
    protected ActivityRebindFinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarGrayBinding actionBar, ImageView deviceImage, TextView deviceName,
        TextView finishButton, ConstraintLayout rootLayout, ImageView ivArrow, ImageView ivHome,
        TextView resultInfo, TextView tvFail, TextView locationName) {
        // _localFieldCount goes to ViewDataBinding; each view argument is stored as given, with
        // nothing checking the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.finishButton = finishButton;
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.ivHome = ivHome;
        this.resultInfo = resultInfo;
        this.tvFail = tvFail;
        this.locationName = locationName;
    }
}
