/*
 * Exposes the icon and name views of the sub_device_item layout and the static ways to obtain
 * them. The inflate overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms. Those forms call ViewDataBinding.inflateInternal with
 * R.layout.sub_device_item. bind attaches to a view that already exists.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for sub_device_item.
 */
public abstract class SubDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * Both views are supplied by the subclass after it has mapped the layout; the count goes
   * straight to ViewDataBinding.
   */
  protected SubDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceIcon, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @NonNull
  public static SubDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubDeviceItemBinding>inflateInternal(inflater, R.layout.sub_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated with null and attachToRoot false, so the caller must
    // add the view itself.
    return ViewDataBinding.<SubDeviceItemBinding>inflateInternal(inflater, R.layout.sub_device_item, null, false, component);
  }

  public static SubDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from sub_device_item. The cast fails for a binding of another
    // type.
    return (SubDeviceItemBinding)bind(component, view, R.layout.sub_device_item);
  }
}
