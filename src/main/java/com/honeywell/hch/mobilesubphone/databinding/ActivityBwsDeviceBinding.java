/*
 * Gives the BWS device activity typed views of activity_bws_device and a BWSDeviceViewModel slot.
 * A subclass hands the found views to the protected constructor, which keeps each in a final
 * field, and supplies setViewModel. Callers obtain an instance through inflate, which builds the
 * layout anew, or bind, which wraps a tree already inflated from it, and then set the view model.
 */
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
  /**
   * These final view fields are filled once by the constructor and never reassigned, so they stay
   * valid for as long as the binding lives.
   */
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.TextView llSaltIndicator;

  @NonNull
  public final android.widget.ImageView modeIcon;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView ivToggleMode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastRegenTime;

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
  public final android.widget.TextView modeText;

  @NonNull
  public final android.widget.TextView infoButton;

  @NonNull
  public final android.widget.TextView homeModeContent;

  /**
   * Null until setViewModel runs; its Bindable mark gives the variable a binding id.
   */
  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel mViewModel;

  /**
   * The subclass supplies the views in this parameter order and passes _localFieldCount on to
   * ViewDataBinding as the count of observable fields it watches.
   */
  protected ActivityBwsDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.widget.TextView llSaltIndicator,
      android.widget.ImageView modeIcon,
      android.widget.ImageView imageView15,
      android.widget.ImageView backButton,
      android.widget.ImageView ivToggleMode,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      android.widget.TextView textView16,
      android.widget.TextView textView24,
      androidx.appcompat.widget.AppCompatTextView tvLastRegenTime,
      android.widget.TextView textView26,
      android.widget.TextView tvNextRegenDays,
      android.widget.TextView tvNextRegenFlow,
      android.widget.TextView tvPowerLabel,
      android.widget.TextView tvSaltStatus,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle,
      android.widget.TextView modeText,
      android.widget.TextView infoButton,
      android.widget.TextView homeModeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llSaltIndicator = llSaltIndicator;
    this.modeIcon = modeIcon;
    this.imageView15 = imageView15;
    this.backButton = backButton;
    this.ivToggleMode = ivToggleMode;
    this.relativeLayout = relativeLayout;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.tvLastRegenTime = tvLastRegenTime;
    this.textView26 = textView26;
    this.tvNextRegenDays = tvNextRegenDays;
    this.tvNextRegenFlow = tvNextRegenFlow;
    this.tvPowerLabel = tvPowerLabel;
    this.tvSaltStatus = tvSaltStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.modeText = modeText;
    this.infoButton = infoButton;
    this.homeModeContent = homeModeContent;
  }

  /**
   * The subclass provides the body; null is allowed as an argument.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel viewModel);

  /**
   * Returns mViewModel as last set, or null if none has been set.
   */
  @Nullable
  public com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the default component from DataBindingUtil; a non-null root only lends layout params
   * unless attachToRoot is true, in which case the tree is added to it.
   */
  @NonNull
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads funnel into this one, which inflates R.layout.activity_bws_device with
   * the component supplied.
   */
  @NonNull
  @Deprecated
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBwsDeviceBinding>inflateInternal(inflater, R.layout.activity_bws_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and must be added to a window or
   * view by the caller.
   */
  @NonNull
  public static ActivityBwsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already built from activity_bws_device with the default component, for when the
   * layout was inflated elsewhere.
   */
  public static ActivityBwsDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given here makes the lookup produce this layout's binding, which is then cast to
   * ActivityBwsDeviceBinding.
   */
  @Deprecated
  public static ActivityBwsDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBwsDeviceBinding)bind(component, view, R.layout.activity_bws_device);
  }
}
