/*
 * Binds the gray action bar layout, which has no binding variables. A static table maps each child
 * view id to a slot in the array that mapBindings fills. The public constructor calls mapBindings,
 * and the private constructor casts those slots into the typed fields. A single dirty bit then
 * tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActionBarGrayBindingImpl extends ActionBarGrayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray;
  static {
    // Slot 0 is the ConstraintLayout root, so the named children take slots 1 to 3; the slot count
    // passed to mapBindings must cover these.
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.iv_back, 1);
    sparseIntArray.put(R.id.title, 2);
    sparseIntArray.put(R.id.tv_info, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor resets it to one bit.
   */
  private long dirtyFlags = -1L;

  public ActionBarGrayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
  }

  private ActionBarGrayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, so the tag no longer sits on the view; setRootTag then
    // records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There are no variables or observed fields, so one bit is enough to mean "everything
        // needs rebinding".
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; the result is true for any id passed in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the dirty bit; there are no expressions to write to the views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
