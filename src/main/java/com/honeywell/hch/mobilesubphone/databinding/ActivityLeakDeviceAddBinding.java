/*
 * Holds references to the views of an add-device layout, including an included gray action bar
 * binding, and carries no model variable. Callers obtain it through inflate, which inflates
 * R.layout.activity_leak_device_add and returns the concrete binding type that the data binding
 * library picks for that layout.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ActivityLeakDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarGrayBinding actionBarGray;

  @NonNull
  public final CheckBox checkFinal;

  @NonNull
  public final TextView errInfoText;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  /**
   * Every view field is final and is set only once, here.
   */
  protected ActivityLeakDeviceAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarGrayBinding actionBarGray, CheckBox checkFinal,
      TextView errInfoText, ImageView deviceIcon, TextView nextButton, LinearLayout step1Layout,
      LinearLayout step2Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarGray = actionBarGray;
    this.checkFinal = checkFinal;
    this.errInfoText = errInfoText;
    this.deviceIcon = deviceIcon;
    this.nextButton = nextButton;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
  }

  @NonNull
  public static ActivityLeakDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeakDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to its container itself, and no parent layout params are applied during inflation.
    return ViewDataBinding.<ActivityLeakDeviceAddBinding>inflateInternal(inflater, R.layout.activity_leak_device_add, null, false, component);
  }
}
