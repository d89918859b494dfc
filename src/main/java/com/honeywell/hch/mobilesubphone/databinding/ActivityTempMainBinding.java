/*
 * Abstract binding for a layout with one FrameLayout, holding a TempViewModel that subclasses set
 * and that getViewModel returns as stored.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.temp.TempViewModel;

public abstract class ActivityTempMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected TempViewModel mViewModel;

  protected ActivityTempMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * The implementation must store the model in mViewModel, because getViewModel returns that field
   * directly.
   */
  public abstract void setViewModel(@Nullable TempViewModel viewModel);

  @Nullable
  public TempViewModel getViewModel() {
    return mViewModel;
  }
}
