/*
 * Abstract binding for a device-item layout that exposes its delete icon, delete row and device
 * RecyclerView as final fields, which a subclass fills from the inflated views; the static inflate
 * methods build it from the fragment_device_item layout.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RecyclerView devicesView;

  /**
   * The local field count goes to the base class unchanged, and the three views are stored as
   * given.
   */
  protected FragmentDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delIcon, LinearLayout deleteLayout, RecyclerView devicesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delIcon = delIcon;
    this.deleteLayout = deleteLayout;
    this.devicesView = devicesView;
  }

  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view
    // to a container.
    return ViewDataBinding.<FragmentDeviceItemBinding>inflateInternal(inflater, R.layout.fragment_device_item, null, false, component);
  }
}
