/*
 * Exposes the one view of item_wind_fan that callers reach directly, a TextView, and gives static
 * factories that either inflate the layout or wrap a view that is already inflated. Each overload
 * without a component forwards to the one that takes it, passing the library's default component,
 * and the library then builds and returns the concrete subclass for that layout.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for item_wind_fan.xml.
 */
public abstract class ItemWindFanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Called only by the generated subclass, which passes tvName in from the view array it mapped.
   */
  protected ItemWindFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWindFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindFanBinding>inflateInternal(inflater, R.layout.item_wind_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindFanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the view comes back
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemWindFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding class in the library's mapper, which reads the root's tag
    // to build the subclass.
    return (ItemWindFanBinding)bind(component, view, R.layout.item_wind_fan);
  }
}
