/*
 * Gives the BCF device activity typed access to the views of activity_bcf_device and to its
 * BCFDeviceViewModel. A concrete subclass passes the found views to the protected constructor,
 * which stores each in a final field, and implements setViewModel. The activity gets an instance
 * from one of the static inflate or bind methods, then sets the view model. inflate builds a new
 * view tree from the layout, while bind attaches to a tree already inflated from it.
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
import callback.ClickCallback;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for activity_bcf_device.xml.
 */
public abstract class ActivityBcfDeviceBinding extends ViewDataBinding {
  /**
   * Every view field is final, marked NonNull and assigned exactly once in the constructor, so the
   * activity can read them without findViewById or null checks.
   */
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView ivToggleMode;

  @NonNull
  public final android.widget.ImageView modeIcon;

  @NonNull
  public final android.widget.ImageView ivModeOut;

  @NonNull
  public final android.widget.ImageView ivMro;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.PercentView remainDaysPercentView;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.PercentView remainFlowPercentView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView12;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView visibilityText;

  @NonNull
  public final android.widget.TextView lastCleanTimeText;

  @NonNull
  public final android.widget.TextView modeText;

  @NonNull
  public final android.widget.TextView detailButton;

  @NonNull
  public final android.widget.TextView nextCleanTimeText;

  @NonNull
  public final android.widget.TextView remainFlowDescription;

  @NonNull
  public final android.widget.TextView filterStatus;

  @NonNull
  public final android.widget.TextView tvRightInfo;

  @NonNull
  public final android.widget.TextView powerState;

  @NonNull
  public final android.widget.TextView modeHint;

  @NonNull
  public final android.widget.TextView tvTipInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  /**
   * Read through getViewModel; the Bindable mark gives it a binding id, and it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass lists them, and _localFieldCount, passed
   * straight to ViewDataBinding, is the number of observable fields that subclass tracks.
   */
  protected ActivityBcfDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.TextView title,
      android.widget.ImageView backButton,
      android.widget.ImageView ivToggleMode,
      android.widget.ImageView modeIcon,
      android.widget.ImageView ivModeOut,
      android.widget.ImageView ivMro,
      com.honeywell.hch.mobilesubphone.widget.PercentView remainDaysPercentView,
      com.honeywell.hch.mobilesubphone.widget.PercentView remainFlowPercentView,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      androidx.appcompat.widget.AppCompatTextView textView12,
      android.widget.TextView textView16,
      android.widget.TextView visibilityText,
      android.widget.TextView lastCleanTimeText,
      android.widget.TextView modeText,
      android.widget.TextView detailButton,
      android.widget.TextView nextCleanTimeText,
      android.widget.TextView remainFlowDescription,
      android.widget.TextView filterStatus,
      android.widget.TextView tvRightInfo,
      android.widget.TextView powerState,
      android.widget.TextView modeHint,
      android.widget.TextView tvTipInfo,
      androidx.appcompat.widget.AppCompatTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTop = clTop;
    this.title = title;
    this.backButton = backButton;
    this.ivToggleMode = ivToggleMode;
    this.modeIcon = modeIcon;
    this.ivModeOut = ivModeOut;
    this.ivMro = ivMro;
    this.remainDaysPercentView = remainDaysPercentView;
    this.remainFlowPercentView = remainFlowPercentView;
    this.relativeLayout = relativeLayout;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.visibilityText = visibilityText;
    this.lastCleanTimeText = lastCleanTimeText;
    this.modeText = modeText;
    this.detailButton = detailButton;
    this.nextCleanTimeText = nextCleanTimeText;
    this.remainFlowDescription = remainFlowDescription;
    this.filterStatus = filterStatus;
    this.tvRightInfo = tvRightInfo;
    this.powerState = powerState;
    this.modeHint = modeHint;
    this.tvTipInfo = tvTipInfo;
    this.subTitle = subTitle;
  }

  /**
   * Implemented by the subclass; null is accepted, as the annotation marks.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any view model is set.
   */
  @Nullable
  public com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need none; with attachToRoot false the
   * new tree is returned unattached but takes layout params from root when root is given.
   */
  @NonNull
  public static ActivityBcfDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_bcf_device through inflateInternal with the given component; the
   * other inflate overloads all end here.
   */
  @NonNull
  @Deprecated
  public static ActivityBcfDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBcfDeviceBinding>inflateInternal(inflater, R.layout.activity_bcf_device, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root view gets no layout params from a parent, so
   * the caller must attach it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBcfDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from activity_bcf_device, such as one set with setContentView,
   * this wraps it with the default component instead of inflating again.
   */
  public static ActivityBcfDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBcfDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this class's layout id so the lookup returns a binding of this layout, which the cast
    // then narrows to ActivityBcfDeviceBinding.
    return (ActivityBcfDeviceBinding)bind(component, view, R.layout.activity_bcf_device);
  }
}
