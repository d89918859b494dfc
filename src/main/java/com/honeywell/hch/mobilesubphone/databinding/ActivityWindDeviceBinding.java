/*
 * Base binding for the activity_wind_device screen. It stores final references to 44 views and a
 * @Bindable WindDeviceViewModel slot, and leaves setViewModel to a concrete subclass. The
 * protected constructor takes the views in field declaration order and assigns each one once, so
 * the references stay fixed for the life of the binding. The static inflate overloads narrow down
 * to one inflateInternal call with the activity_wind_device layout id. The bind overloads wrap an
 * existing view of that layout. Both use DataBindingUtil's default component when none is passed.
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
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel;
import com.honeywell.hch.mobilesubphone.uitl.BindingAdapters;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for activity_wind_device.xml.
 */
public abstract class ActivityWindDeviceBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, as are textView12, tvTip, tv2 and tvDescription, so AppCompat text
   * features such as auto-sizing are available on them without casts.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFanSpeed;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWarning;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, which
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final android.widget.ImageView imageView26;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView ivState;

  @NonNull
  public final android.widget.ImageView ivPower;

  @NonNull
  public final android.widget.ImageView ivOption;

  @NonNull
  public final android.widget.ImageView ivMode;

  @NonNull
  public final android.widget.ImageView ivModeOut;

  @NonNull
  public final android.widget.ImageView ivSch;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivTimer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  /**
   * A RecyclerView shows nothing until it has a LayoutManager and an adapter, and this class sets
   * neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fanList;

  /**
   * Needs the same LayoutManager and adapter setup as fanList before it shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView warnList;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView12;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView textView42;

  @NonNull
  public final android.widget.TextView textView43;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView textView45;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  public final android.widget.TextView textView48;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv2;

  @NonNull
  public final android.widget.TextView tvSchedule;

  @NonNull
  public final android.widget.TextView tvCurrent;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView netInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final android.widget.Button windSchedule;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers. The
   * 44 view arguments must come in the same order as the field declarations, because each one is
   * assigned to the field of the same name.
   */
  protected ActivityWindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      android.widget.Button btnAction,
      android.widget.FrameLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clFanSpeed,
      androidx.constraintlayout.widget.ConstraintLayout clFilter,
      androidx.constraintlayout.widget.ConstraintLayout clStatus,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.constraintlayout.widget.ConstraintLayout clWarning,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
      android.widget.TextView tvName,
      androidx.constraintlayout.widget.Group group,
      android.widget.ImageView imageView26,
      android.widget.ImageView back,
      android.widget.ImageView ivState,
      android.widget.ImageView ivPower,
      android.widget.ImageView ivOption,
      android.widget.ImageView ivMode,
      android.widget.ImageView ivModeOut,
      android.widget.ImageView ivSch,
      android.widget.ImageView ivSwitch,
      android.widget.ImageView ivTimer,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      androidx.recyclerview.widget.RecyclerView fanList,
      androidx.recyclerview.widget.RecyclerView warnList,
      android.widget.TextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView textView12,
      android.widget.TextView textView16,
      android.widget.TextView tvSubtitle,
      android.widget.TextView textView42,
      android.widget.TextView textView43,
      android.widget.TextView tvLevel,
      android.widget.TextView textView45,
      android.widget.TextView tvInfo,
      android.widget.TextView tvValue,
      android.widget.TextView textView48,
      androidx.appcompat.widget.AppCompatTextView tvTip,
      androidx.appcompat.widget.AppCompatTextView tv2,
      android.widget.TextView tvSchedule,
      android.widget.TextView tvCurrent,
      android.widget.TextView tvFilter,
      android.widget.TextView netInfo,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      android.widget.Button windSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnAction = btnAction;
    this.clContent = clContent;
    this.clFanSpeed = clFanSpeed;
    this.clFilter = clFilter;
    this.clStatus = clStatus;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.tvName = tvName;
    this.group = group;
    this.imageView26 = imageView26;
    this.back = back;
    this.ivState = ivState;
    this.ivPower = ivPower;
    this.ivOption = ivOption;
    this.ivMode = ivMode;
    this.ivModeOut = ivModeOut;
    this.ivSch = ivSch;
    this.ivSwitch = ivSwitch;
    this.ivTimer = ivTimer;
    this.relativeLayout = relativeLayout;
    this.fanList = fanList;
    this.warnList = warnList;
    this.tvTitle = tvTitle;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.tvSubtitle = tvSubtitle;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvLevel = tvLevel;
    this.textView45 = textView45;
    this.tvInfo = tvInfo;
    this.tvValue = tvValue;
    this.textView48 = textView48;
    this.tvTip = tvTip;
    this.tv2 = tv2;
    this.tvSchedule = tvSchedule;
    this.tvCurrent = tvCurrent;
    this.tvFilter = tvFilter;
    this.netInfo = netInfo;
    this.tvDescription = tvDescription;
    this.windSchedule = windSchedule;
  }

  /**
   * Implemented by a concrete subclass; the base class only holds the field that getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never need the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached; with true it is added to root.
    return ViewDataBinding.<ActivityWindDeviceBinding>inflateInternal(inflater, R.layout.activity_wind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityWindDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from activity_wind_device; it uses the default component, as
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (ActivityWindDeviceBinding)bind(component, view, R.layout.activity_wind_device);
  }
}
