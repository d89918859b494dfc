/*
 * Base binding for the Pou device screen. It holds typed references to the layout's views,
 * including two WaterPercentView gauges and a PouStateCornerView, plus a @Bindable
 * PouDeviceViewModel slot that a concrete subclass fills through setViewModel. The static helpers
 * all end in inflateInternal or the inherited bind with the activity_pou_device layout id. They
 * use DataBindingUtil's default component unless one is passed. Every view field is final and set
 * once in the constructor, so the references never change for the life of the binding.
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
 * Binding for activity_pou_device.xml.
 */
public abstract class ActivityPouDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.TextView mboundView1;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.PouStateCornerView pouCornerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.WaterPercentView waterPercentViewCf;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.WaterPercentView waterPercentViewRo;

  /**
   * Null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel mViewModel;

  /**
   * The view arguments come in field declaration order and are stored without checks;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityPouDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.widget.TextView mboundView1,
      android.widget.ImageView backButton,
      com.honeywell.hch.mobilesubphone.widget.PouStateCornerView pouCornerView,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      android.widget.TextView textView16,
      android.widget.TextView detailButton,
      android.widget.TextView statusText,
      android.widget.TextView textView12,
      com.honeywell.hch.mobilesubphone.widget.WaterPercentView waterPercentViewCf,
      com.honeywell.hch.mobilesubphone.widget.WaterPercentView waterPercentViewRo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.mboundView1 = mboundView1;
    this.backButton = backButton;
    this.pouCornerView = pouCornerView;
    this.relativeLayout = relativeLayout;
    this.textView16 = textView16;
    this.detailButton = detailButton;
    this.statusText = statusText;
    this.textView12 = textView12;
    this.waterPercentViewCf = waterPercentViewCf;
    this.waterPercentViewRo = waterPercentViewRo;
  }

  /**
   * The subclass supplies this; the base class only holds the field.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPouDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPouDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityPouDeviceBinding>inflateInternal(inflater, R.layout.activity_pou_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPouDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPouDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_pou_device, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPouDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id decides
    // which binding comes back.
    return (ActivityPouDeviceBinding)bind(component, view, R.layout.activity_pou_device);
  }
}
