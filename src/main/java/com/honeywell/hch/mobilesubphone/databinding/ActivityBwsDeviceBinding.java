package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel;
import com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for activity_bws_device.xml.
 */
public abstract class ActivityBwsDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.TextView llSaltIndicator;

  @NonNull
  public final android.widget.ImageView imageView10;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView tvLastRegenTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivToggleMode;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView tvNextRegenDays;

  @NonNull
  public final android.widget.TextView tvNextRegenFlow;

  @NonNull
  public final android.widget.TextView tvPowerLabel;

  @NonNull
  public final android.widget.TextView tvSaltStatus;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel mViewModel;

  protected ActivityBwsDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.widget.TextView llSaltIndicator,
      android.widget.ImageView imageView10,
      android.widget.ImageView imageView15,
      android.widget.ImageView ivBack,
      android.widget.ImageView tvLastRegenTime,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      android.widget.TextView textView16,
      android.widget.TextView textView24,
      androidx.appcompat.widget.AppCompatTextView ivToggleMode,
      android.widget.TextView textView26,
      android.widget.TextView tvNextRegenDays,
      android.widget.TextView tvNextRegenFlow,
      android.widget.TextView tvPowerLabel,
      android.widget.TextView tvSaltStatus,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvMode,
      android.widget.TextView tvMore,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llSaltIndicator = llSaltIndicator;
    this.imageView10 = imageView10;
    this.imageView15 = imageView15;
    this.ivBack = ivBack;
    this.tvLastRegenTime = tvLastRegenTime;
    this.relativeLayout = relativeLayout;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.ivToggleMode = ivToggleMode;
    this.textView26 = textView26;
    this.tvNextRegenDays = tvNextRegenDays;
    this.tvNextRegenFlow = tvNextRegenFlow;
    this.tvPowerLabel = tvPowerLabel;
    this.tvSaltStatus = tvSaltStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvMode = tvMode;
    this.tvMore = tvMore;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBwsDeviceBinding>inflateInternal(inflater, R.layout.activity_bws_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBwsDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBwsDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBwsDeviceBinding)bind(component, view, R.layout.activity_bws_device);
  }
}
