/*
 * Declares the view handles for the device Wi-Fi connection layout: a top image, a Wi-Fi icon, a
 * title and a description text, an AppCompatTextView connect button and the binding of an included
 * gray action bar. It has no bindable variables. inflate passes the layout id to the data binding
 * library with no parent and no attachment, and a subclass supplies the binding logic.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentDeviceConnectWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding of the included action bar; its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatTextView connectButton;

  /**
   * Views are handed in already cast; _localFieldCount goes on to the base class, which tracks
   * that many observed fields.
   */
  protected FragmentDeviceConnectWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topImage, ImageView wifiIcon, TextView titleText,
      ActionBarGrayBinding actionBar, TextView descriptionText, AppCompatTextView connectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.wifiIcon = wifiIcon;
    this.titleText = titleText;
    this.actionBar = actionBar;
    this.descriptionText = descriptionText;
    this.connectButton = connectButton;
  }

  @NonNull
  public static FragmentDeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload takes an explicit binding component, while the one-argument form
    // passes the default.
    return ViewDataBinding.<FragmentDeviceConnectWifiBinding>inflateInternal(inflater, R.layout.fragment_device_connect_wifi, null, false, component);
  }
}
