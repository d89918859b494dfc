/*
 * Declares the views of the wind device-schedule screen's binding, a @Bindable
 * WindDeviceScheduleViewModel slot, an abstract setViewModel and a getter. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the ten view
 * references in argument order. A subclass must therefore pass them in exactly that order.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceScheduleViewModel;

public abstract class ActivityWindDeviceScheduleBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected WindDeviceScheduleViewModel mViewModel;

    @NonNull
    public final TextView textHeader;
    @NonNull
    public final LinearLayout layoutDay;
    @NonNull
    public final LinearLayout layoutWeek;
    @NonNull
    public final RecyclerView recyclerItems;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView textEditLabel;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final TextView textCopyLabel;

    /**
     * _localFieldCount is how many observable slots the subclass will register with the base
     * class.
     */
    protected ActivityWindDeviceScheduleBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView textHeader,
                                                LinearLayout layoutDay, LinearLayout layoutWeek,
                                                RecyclerView recyclerItems, ImageView imageAdd,
                                                ImageView imageBack, TextView textEditLabel,
                                                ConstraintLayout layoutRoot,
                                                ImageView imageDelete, TextView textCopyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHeader = textHeader;
        this.layoutDay = layoutDay;
        this.layoutWeek = layoutWeek;
        this.recyclerItems = recyclerItems;
        this.imageAdd = imageAdd;
        this.imageBack = imageBack;
        this.textEditLabel = textEditLabel;
        this.layoutRoot = layoutRoot;
        this.imageDelete = imageDelete;
        this.textCopyLabel = textCopyLabel;
    }

    /**
     * Abstract so each subclass decides whether setting the model marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable WindDeviceScheduleViewModel viewModel);

  @Nullable
  public WindDeviceScheduleViewModel getViewModel() {
    return mViewModel;
  }
}
