/*
 * Declares the public view fields of the home list layout binding and the inflate entry points
 * that create it. inflate builds the layout through ViewDataBinding.inflateInternal and returns
 * the concrete subclass, whose constructor hands the views to this one. The fields are final, so
 * each one refers to the same view for the binding's lifetime.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_home_list, the home list page: the included action bar, the home
 * list, the delete bar and the add button.
 */
public abstract class ActivityHomeListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActionBarNormalBinding actionBar;

    @NonNull
    public final TextView btnAddHome;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final RecyclerView rvHomes;

    /**
     * Parameter order matches the casts in ActivityHomeListBindingImpl.
     */
    protected ActivityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutActionBarNormalBinding actionBar, TextView btnAddHome, ImageView ivDel,
        LinearLayout llDelete, RecyclerView rvHomes) {
        // _localFieldCount sizes the base class's table of observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnAddHome = btnAddHome;
        this.ivDel = ivDel;
        this.llDelete = llDelete;
        this.rvHomes = rvHomes;
    }

    @NonNull
    public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself, for example through setContentView.
        return ViewDataBinding.<ActivityHomeListBinding>inflateInternal(inflater, R.layout.activity_home_list, null, false, component);
    }
}
