/*
 * Gives typed access to the icon and name views of the sub_device_item11 layout and creates its
 * bindings. Each inflate overload without a component passes DataBindingUtil's default component
 * to its deprecated twin, which hands the layout id to ViewDataBinding.inflateInternal. The forms
 * without a parent inflate detached, with a null root and attachToRoot false. bind wraps a view
 * that was already inflated from this layout.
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
 * Binding for sub_device_item11.
 */
public abstract class SubDeviceItem11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Both views arrive already found, so this
   * class does no view lookups of its own.
   */
  protected SubDeviceItem11Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceIcon, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @NonNull
  public static SubDeviceItem11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItem11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that inflateInternal builds for R.layout.sub_device_item11.
    return ViewDataBinding.<SubDeviceItem11Binding>inflateInternal(inflater, R.layout.sub_device_item11, root, attachToRoot, component);
  }

  @NonNull
  public static SubDeviceItem11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDeviceItem11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubDeviceItem11Binding>inflateInternal(inflater, R.layout.sub_device_item11, null, false, component);
  }

  /**
   * The view must come from sub_device_item11. The library's result is cast to this type.
   */
  public static SubDeviceItem11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubDeviceItem11Binding bind(@NonNull View view, @Nullable Object component) {
    return (SubDeviceItem11Binding)bind(component, view, R.layout.sub_device_item11);
  }
}
