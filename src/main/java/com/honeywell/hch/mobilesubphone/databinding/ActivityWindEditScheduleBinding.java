/*
 * Declares the nine view fields of the edit-schedule layout and the ways to obtain its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_wind_edit_schedule, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The library uses that id to build the concrete binding, which fills these fields
 * and implements setViewModel.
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
 * Binding for activity_wind_edit_schedule.xml.
 */
public abstract class ActivityWindEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView scheduleBack;

  @NonNull
  public final android.widget.TextView scheduleName;

  @NonNull
  public final android.widget.TextView scheduleSave;

  @NonNull
  public final android.widget.LinearLayout editTime;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.LinearLayout editFan;

  @NonNull
  public final android.widget.TextView speed;

  @NonNull
  public final android.widget.LinearLayout editPower;

  @NonNull
  public final android.widget.TextView power;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots; the views arrive already found and
   * cast.
   */
  protected ActivityWindEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView scheduleBack,
      android.widget.TextView scheduleName,
      android.widget.TextView scheduleSave,
      android.widget.LinearLayout editTime,
      android.widget.TextView time,
      android.widget.LinearLayout editFan,
      android.widget.TextView speed,
      android.widget.LinearLayout editPower,
      android.widget.TextView power) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleBack = scheduleBack;
    this.scheduleName = scheduleName;
    this.scheduleSave = scheduleSave;
    this.editTime = editTime;
    this.time = time;
    this.editFan = editFan;
    this.speed = speed;
    this.editPower = editPower;
    this.power = power;
  }

  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWindEditScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindEditScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWindEditScheduleBinding>inflateInternal(inflater, R.layout.activity_wind_edit_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout; nothing is inflated.
   */
  public static ActivityWindEditScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindEditScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type, so the view must come
    // from this layout.
    return (ActivityWindEditScheduleBinding)bind(component, view, R.layout.activity_wind_edit_schedule);
  }
}
