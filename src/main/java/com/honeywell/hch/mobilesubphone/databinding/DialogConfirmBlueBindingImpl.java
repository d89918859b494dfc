/*
 * Fills DialogConfirmBlueBinding from an inflated dialog_confirm_blue tree. mapBindings gathers
 * the root and five id views into a six-slot array, the private constructor casts each slot to its
 * field, and it then schedules one rebind. Because there are no variables or observed fields,
 * executeBindings only clears the dirty mask that invalidateAll sets.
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
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class DialogConfirmBlueBindingImpl extends DialogConfirmBlueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 follow the constructor's argument order: title, content, bottom group, confirm,
    // cancel. Slot 0 is the root, so the array size is 6.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.content_text, 2);
    sViewsWithIds.put(R.id.group_bottom, 3);
    sViewsWithIds.put(R.id.confirm_button, 4);
    sViewsWithIds.put(R.id.cancel_button, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogConfirmBlueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogConfirmBlueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match the slot assigned above; for example, slot 3 is the LinearLayout
    // bottom group, not a TextView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root once the binding has claimed that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initializer value with 0x1, so one pending rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No variables exist, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones at first, then replaced by 0x1 in the constructor and by 0 after each
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
