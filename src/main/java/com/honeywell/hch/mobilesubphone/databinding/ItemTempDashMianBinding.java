/*
 * Declares the views of the item_temp_dash_mian layout, namely a ConstraintLayout root, a state
 * image, a RecyclerView and a title, plus a bindable TempDashViewModel slot, and inflates that
 * layout through the data binding runtime. Both inflate overloads inflate with no parent and no
 * attach, so the caller must add the returned root view to a hierarchy itself.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.fragment.home.temp.TempDashViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemTempDashMianBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bcfState;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected so the implementing class can store the view model it receives.
   */
  @Bindable
  protected TempDashViewModel viewModel;

  protected ItemTempDashMianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView bcfState, RecyclerView rvItems, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bcfState = bcfState;
    this.rvItems = rvItems;
    this.title = title;
  }

  @NonNull
  public static ItemTempDashMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempDashMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false are fixed here.
    return (ItemTempDashMianBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_dash_mian, null, false, component);
  }
}
