/*
 * Concrete maintenance binding that copies the value of the view model's maintenance-window
 * LiveData into timeText. Two dirty bits drive it: 0x2 when the view model is replaced and 0x1
 * when the observed LiveData changes. Each executeBindings clears the bits, registers the current
 * LiveData under local field 0 again and writes its value. That way the text follows both a new
 * model and a new value.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.honeywell.hch.mobilesubphone.page.maintenance.MaintenanceViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, the root LinearLayout and timeText; there is no id map, so both are found by
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the LiveData that executeBindings observes.
    super(bindingComponent, root, 1, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both bits, so the next pass treats the model and its LiveData as changed.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof MaintenanceViewModel) {
      setViewModel((MaintenanceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MaintenanceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Sets the model bit and schedules a pass; the new model's LiveData is observed only once
      // that pass runs.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the maintenance-window LiveData; returning true tells the base class to schedule a
    // rebind.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the model is read, so a change that arrives during the pass sets a bit again
    // and causes another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    MaintenanceViewModel viewModel = mViewModel;
    MutableLiveData<String> window = viewModel != null ? viewModel.getMaintenanceWindow() : null;
    // Moves the observer to the current LiveData; passing null when there is no model drops any
    // earlier registration.
    updateLiveDataRegistration(0, window);
    // With no model or no LiveData the text is set to null, which empties the TextView.
    TextViewBindingAdapter.setText(this.timeText, window != null ? window.getValue() : null);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
