/*
 * Declares the four view references of the wind copy-schedule screen's binding and a @Bindable
 * slot for its WindCopyScheduleViewModel; the constructor stores the views in the order the
 * implementing class passes them.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.wind.WindCopyScheduleViewModel;

public abstract class ActivityWindCopyScheduleBinding extends ViewDataBinding {

    /**
     * No getter or abstract setter is declared here; the implementing class writes this in its own
     * setViewModel.
     */
    @Bindable
    protected WindCopyScheduleViewModel mViewModel;

    @NonNull
    public final TextView textCopyTitle;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textConfirm;
    @NonNull
    public final RecyclerView recyclerCopyItems;

    /**
     * The implementing class passes 0 for _localFieldCount, since it registers no observable
     * fields.
     */
    protected ActivityWindCopyScheduleBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView textCopyTitle,
                                              TextView textCancel, TextView textConfirm,
                                              RecyclerView recyclerCopyItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCopyTitle = textCopyTitle;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.recyclerCopyItems = recyclerCopyItems;
    }
}
