/*
 * Concrete binding for layout_quick_control, which finds five buttons by resource id and binds no
 * expressions. The public constructor maps the tree into a six-slot array, and the private one
 * passes the root in slot 0 to the base as quickControlPanel, so this class keeps no separate root
 * field. It then registers the binding on the root and schedules a first pass. The dirty-flag
 * field is shared by invalidateAll, hasPendingBindings and executeBindings, which set it, test it
 * for nonzero and reset it in turn.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutQuickControlBindingImpl extends LayoutQuickControlBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Buttons fill slots 1 to 5 in order; the root takes slot 0 without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_type_button, 1);
    sViewsWithIds.put(R.id.second_type_button, 2);
    sViewsWithIds.put(R.id.third_type_button, 3);
    sViewsWithIds.put(R.id.fourth_type_button, 4);
    sViewsWithIds.put(R.id.fifth_type_button, 5);
  }

  public LayoutQuickControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root plus the five id-mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutQuickControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout itself, handed to the base as quickControlPanel.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here the full-rebind bit is 0x2, not the 0x1 used by the other bindings; any nonzero value
      // still counts as pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0 || localFieldId < 0 || localFieldId >= 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a concurrent invalidateAll either lands
      // first and is consumed, or lands after and stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, which is
   * still pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
