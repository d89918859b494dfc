/*
 * Declares the state image, three text views and two SWheelView pickers of the item_temp_schedule
 * layout, and inflates that layout through the data binding runtime. The three-argument inflate
 * lets the caller choose a parent and whether to attach, while the one- and two-argument forms
 * inflate with no parent and no attach. All three use the same layout id.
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

import com.honeywell.hch.mobilesubphone.widget.SWheelView;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemTempScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView time;

  @NonNull
  public final SWheelView wheelPeriod;

  @NonNull
  public final SWheelView wheelTemp;

  /**
   * The view arguments arrive already found in the inflated tree and are kept in final fields.
   */
  protected ItemTempScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, TextView name, TextView temp, TextView time, SWheelView wheelPeriod,
      SWheelView wheelTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.name = name;
    this.temp = temp;
    this.time = time;
    this.wheelPeriod = wheelPeriod;
    this.wheelTemp = wheelTemp;
  }

  @NonNull
  public static ItemTempScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the generic form of inflateInternal, so no cast is needed, and passes the default
    // binding component.
    return ViewDataBinding.<ItemTempScheduleBinding>inflateInternal(inflater, R.layout.item_temp_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place the root view.
    return (ItemTempScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_schedule, null, false, component);
  }
}
