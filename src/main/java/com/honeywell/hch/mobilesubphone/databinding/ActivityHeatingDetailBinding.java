/*
 * Declares the base binding for a heating detail layout. It holds the included action bar binding
 * and a bindable HeatingDetailViewModel, and leaves setViewModel and the binding passes to a
 * subclass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel;

public abstract class ActivityHeatingDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBar;
    // variables
    @Bindable
    protected com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel ViewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel getViewModel() {
    return mViewModel;
  }

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable local ids a
     * subclass may register; the action bar binding is fixed at construction.
     */
    protected ActivityHeatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }
}
