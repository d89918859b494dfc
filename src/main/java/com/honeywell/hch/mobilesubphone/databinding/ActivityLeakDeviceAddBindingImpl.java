/*
 * Concrete binding for the add-device layout, which has no data expressions of its own; its only
 * work is keeping the included gray action bar binding in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, and mDirtyFlags only records
 * whether a pass is due.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityLeakDeviceAddBindingImpl extends ActivityLeakDeviceAddBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the included action bar, and 2 through 7 are the id-only
    // views listed below.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_gray"},
        new int[] {1},
        new int[] {R.layout.action_bar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_device, 2);
    sViewsWithIds.put(R.id.tv_step1, 3);
    sViewsWithIds.put(R.id.tv_step2, 4);
    sViewsWithIds.put(R.id.check_final, 5);
    sViewsWithIds.put(R.id.err_info_text, 6);
    sViewsWithIds.put(R.id.next_button, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit set of pending binding updates
  private long mDirtyFlags = -1L;

  public ActivityLeakDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLeakDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, observes the included binding, and its changes reach
    // onChangeActionBarGray.
    super(bindingComponent, root, 1
        , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[1]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        );
    setContainedBinding(this.actionBarGray);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; 0x1 is set when the included binding reports a change.
        mDirtyFlags = 0x2L;
    }
    actionBarGray.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included action bar also counts, even when this binding's own flags are
    // clear.
    if (actionBarGray.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.actionBarGray.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBarGray((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBarGray(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBarGray, int fieldId) {
    // Only field id 0 marks the binding dirty; returning true tells the caller the change was
    // handled.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view here depends on data, so the flags are just reset, and whichever bit was set the
    // pass only executes the child's bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBarGray);
  }
}
