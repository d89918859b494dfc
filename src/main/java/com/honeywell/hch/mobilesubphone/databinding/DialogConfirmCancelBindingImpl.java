/*
 * Fills DialogConfirmCancelBinding from an inflated dialog_confirm_cancel tree. mapBindings builds
 * a four-slot array with the root at slot 0, the constructor casts slots 1 to 3 into tip, confirm
 * and cancel, and then one rebind is scheduled. No variables or observed fields exist, so
 * rebinding only resets the dirty mask.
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

public class DialogConfirmCancelBindingImpl extends DialogConfirmCancelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Tip, confirm and cancel take slots 1, 2 and 3 after the root at 0, which gives the count of
    // 4 passed to mapBindings.
    sViewsWithIds.put(R.id.tip_text, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogConfirmCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogConfirmCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow these slots; swapping confirm and cancel here would swap the
    // public fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the inflation tag from the root LinearLayout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x1 in place of the all-ones initial value and requests a rebind.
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
    // Returns false for every id, since no variable is declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock matches the one in invalidateAll and hasPendingBindings, so a rebind and an
    // invalidation on different threads do not interleave their writes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
