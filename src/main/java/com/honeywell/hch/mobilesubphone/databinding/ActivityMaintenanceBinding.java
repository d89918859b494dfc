/*
 * Base binding for the maintenance screen that exposes the single timeText view and a view-model
 * slot; the concrete subclass implements setViewModel and fills timeText during its binding pass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.maintenance.MaintenanceViewModel;

/**
 * Binding for the activity_maintenance layout; timeText shows the view model's maintenance window.
 */
public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Nullable
  protected MaintenanceViewModel mViewModel;

  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }
}
