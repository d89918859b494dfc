/*
 * Binds the room-name edit dialog layout: viewIdMap assigns slots 1 to 7 to the cancel and confirm
 * texts, two guidelines, the input field and the tip and error texts, and mapBindings fills an
 * eight-entry array whose slot 0 is the root LinearLayout. The private constructor casts each slot
 * into the parent's constructor. With no variables or observed fields, executeBindings only clears
 * the dirty bit that invalidateAll sets.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class DialogRoomNameEditBindingImpl extends DialogRoomNameEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_cancel, 1);
    viewIdMap.put(R.id.guideline, 2);
    viewIdMap.put(R.id.guideline2, 3);
    viewIdMap.put(R.id.tv_comfirrm, 4);
    viewIdMap.put(R.id.et_input, 5);
    viewIdMap.put(R.id.tv_tip, 6);
    viewIdMap.put(R.id.tv_error, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public DialogRoomNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the root plus the seven ids listed in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private DialogRoomNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 5, 2, 3, 1, 4, 7, 6, not slot order; the four TextView slots
    // share a type, so a swapped index would still compile but hand the wrong view to the parent.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; true is returned for every id.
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
