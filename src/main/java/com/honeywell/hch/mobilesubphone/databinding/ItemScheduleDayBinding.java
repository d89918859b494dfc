/*
 * Wraps the item_schedule_day layout and exposes its single day text view. Its inflate methods
 * either attach the layout to a given parent or return a detached root.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemScheduleDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  /**
   * The subclass passes in the one TextView, already located and cast.
   */
  protected ItemScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root only guides the layout
    // params.
    return ViewDataBinding.<ItemScheduleDayBinding>inflateInternal(inflater, R.layout.item_schedule_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleDayBinding>inflateInternal(inflater, R.layout.item_schedule_day, null, false, component);
  }
}
