/*
 * Declares the view handles for the device bind-info layout: an image view, two text views and the
 * binding of an included gray action bar. The root view gets no public field here. inflate passes
 * the layout id to the data binding library with no parent and no attachment, and a subclass
 * supplies the binding logic.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentDeviceBindInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView infoText;

  /**
   * Nested binding of the included action bar, reached through this field instead of its raw
   * views.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final TextView nextButton;

  protected FragmentDeviceBindInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImage, TextView infoText, ActionBarGrayBinding actionBar,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.infoText = infoText;
    this.actionBar = actionBar;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentDeviceBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload takes an explicit component; the one-argument inflate passes the
    // default.
    return ViewDataBinding.<FragmentDeviceBindInfoBinding>inflateInternal(inflater, R.layout.fragment_device_bind_info, null, false, component);
  }
}
