/*
 * Wires the dialog_notice layout to its binding: the public constructor maps the inflated tree
 * into a two-slot array, slot 0 the root LinearLayout and slot 1 the recycler named in viewIdMap,
 * then hands slot 1 to the parent constructor. There are no variables or observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.widget.MaxHeightRecyclerView;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class DialogNoticeBindingImpl extends DialogNoticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rv_audio, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public DialogNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the array for the root plus the one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaxHeightRecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it; setRootTag then links the root view back to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the single invalidate-all bit and schedules a rebind.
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
      // Stays true from invalidateAll until executeBindings zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
