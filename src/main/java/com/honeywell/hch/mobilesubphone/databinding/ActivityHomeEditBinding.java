/*
 * Declares the binding for activity_home_edit. Final fields give the page's code the buttons,
 * containers, labels, room RecyclerView and vTitle child binding, and mViewModel holds the bound
 * HomeEditViewModel. The constructor only stores what the generated subclass extracts from its
 * slot array; setViewModel is left to that subclass, and getViewModel returns the field. Both
 * static helpers inflate the layout with no parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds the views of activity_home_edit: the included action bar, the name, address and region
 * rows, and the room list with its add and edit actions. The rows show viewModel's name, street
 * and region fields and are enabled by its enabledField.
 */
public abstract class ActivityHomeEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddRoom;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final LinearLayout editActions;

    @NonNull
    public final TextView editHint;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rlHomeBottom;

    @NonNull
    public final RecyclerView rvRooms;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    /**
     * A child binding for an included layout rather than a view; its views are reached through it.
     */
    @NonNull
    public final LayoutActionBarNormalBinding vTitle;

    @Bindable
    protected HomeEditViewModel mViewModel;

    /**
     * Parameter order matches the casts in ActivityHomeEditBindingImpl.
     */
    protected ActivityHomeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAddRoom, TextView btnSave, LinearLayout editActions, TextView editHint,
        LinearLayout llAddress, LinearLayout llLocation, LinearLayout llName,
        RelativeLayout rlHomeBottom, RecyclerView rvRooms, TextView tvAddress, TextView tvName,
        LayoutActionBarNormalBinding vTitle) {
        // The base class gets only the root and the observed-field count; each view argument is
        // stored unchanged below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddRoom = btnAddRoom;
        this.btnSave = btnSave;
        this.editActions = editActions;
        this.editHint = editHint;
        this.llAddress = llAddress;
        this.llLocation = llLocation;
        this.llName = llName;
        this.rlHomeBottom = rlHomeBottom;
        this.rvRooms = rvRooms;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.vTitle = vTitle;
    }

    /**
     * Implemented by the generated subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable HomeEditViewModel viewModel);

    @Nullable
    public HomeEditViewModel getViewModel() {
        // Null until a model has been assigned.
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityHomeEditBinding>inflateInternal(inflater, R.layout.activity_home_edit, null, false, component);
    }
}
