/*
 * Holds typed references to the two text views of the item_temp_dash layout and offers static
 * inflate helpers that build the binding through the data binding runtime. Both inflate overloads
 * use the same layout id, and the three-argument one supplies the default binding component.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemTempDashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView point;

  /**
   * Receives views already located in the inflated tree; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected ItemTempDashBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView deviceName, AppCompatTextView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.point = point;
  }

  @NonNull
  public static ItemTempDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides the parent and whether the new view is attached to it.
    return (ItemTempDashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_dash, root, attachToRoot, component);
  }
}
