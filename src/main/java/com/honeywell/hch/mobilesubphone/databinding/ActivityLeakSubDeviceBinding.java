/*
 * Declares typed references to the leak sub-device screen's views and a view-model slot, and
 * leaves the binding work to a concrete subclass that implements setViewModel. That subclass
 * passes every view to the protected constructor, which stores each one once in a final field so
 * callers reach them without lookups. The static inflate overloads all end in one inflateInternal
 * call with the activity_leak_sub_device layout id. The bind overloads wrap a view that is already
 * inflated. When no component is passed, both kinds use DataBindingUtil's default component.
 * getViewModel only reads mViewModel, which is null until something stores a model in it.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for activity_leak_sub_device.xml.
 */
public abstract class ActivityLeakSubDeviceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionbar;

  @NonNull
  public final android.widget.ImageView ivPower;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDeviceIcon;

  @NonNull
  public final android.widget.ImageView valveIcon;

  @NonNull
  public final android.widget.TextView standbyIcon;

  @NonNull
  public final android.widget.ImageView alarmIcon;

  @NonNull
  public final android.widget.TextView deviceNameText;

  @NonNull
  public final android.widget.TextView layoutNetInfo;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView groupNameText;

  @NonNull
  public final android.widget.TextView modelNameText;

  @NonNull
  public final android.widget.TextView switchText;

  @NonNull
  public final android.widget.TextView tvDeviceType;

  @NonNull
  public final android.widget.TextView alarmText;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass tracks.
   * The view arguments come in field declaration order and are stored without checks.
   */
  protected ActivityLeakSubDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout actionbar,
      android.widget.ImageView ivPower,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDeviceIcon,
      android.widget.ImageView valveIcon,
      android.widget.TextView standbyIcon,
      android.widget.ImageView alarmIcon,
      android.widget.TextView deviceNameText,
      android.widget.TextView layoutNetInfo,
      android.widget.TextView statusText,
      android.widget.TextView groupNameText,
      android.widget.TextView modelNameText,
      android.widget.TextView switchText,
      android.widget.TextView tvDeviceType,
      android.widget.TextView alarmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivPower = ivPower;
    this.ivBack = ivBack;
    this.ivDeviceIcon = ivDeviceIcon;
    this.valveIcon = valveIcon;
    this.standbyIcon = standbyIcon;
    this.alarmIcon = alarmIcon;
    this.deviceNameText = deviceNameText;
    this.layoutNetInfo = layoutNetInfo;
    this.statusText = statusText;
    this.groupNameText = groupNameText;
    this.modelNameText = modelNameText;
    this.switchText = switchText;
    this.tvDeviceType = tvDeviceType;
    this.alarmText = alarmText;
  }

  /**
   * Implemented by a concrete subclass; the base class only holds the field that getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeakSubDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never need the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeakSubDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached; with true it is added to root.
    return ViewDataBinding.<ActivityLeakSubDeviceBinding>inflateInternal(inflater, R.layout.activity_leak_sub_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeakSubDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the binding's root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLeakSubDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component, as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeakSubDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (ActivityLeakSubDeviceBinding)bind(component, view, R.layout.activity_leak_sub_device);
  }
}
