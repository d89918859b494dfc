/*
 * Binds the add-home screen. The root ConstraintLayout includes the gray action bar in slot 1, and
 * the static id table places the image, texts, edit field and submit text in slots 2 to 6. The
 * constructor casts the slots into fields, registers the bar as a child and marks everything
 * dirty. The view model arrives through setVariable or setViewModel. Rebinding, pending checks and
 * lifecycle ownership are all passed on to the included bar.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywell.hch.mobilesubphone.page.home.AddHomeViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityAddHomeBindingImpl extends ActivityAddHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
  static {
    // The include sits directly in the root (slot 0) and binds into slot 1; the array size of 7
    // matches the total slot count.
    includedLayouts.setIncludes(0, 
      new String[] {"action_bar_gray"},
      new int[] {1},
      new int[] {R.layout.action_bar_gray});
  }

  @Nullable
  private static final SparseIntArray sparseIntArray;
  static {
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.imageView7, 2);
    sparseIntArray.put(R.id.tv_home_name, 3);
    sparseIntArray.put(R.id.et_address, 4);
    sparseIntArray.put(R.id.et_street, 5);
    sparseIntArray.put(R.id.tv_submit, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ActivityAddHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, the included bar and the five named views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
  }

  private ActivityAddHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order in this call must match the static table; for example, slot 4 is et_address
    // and is cast to TextView.
    super(bindingComponent, root, 1, (TextView) bindings[4], (EditText) bindings[5], (ImageView) bindings[2], (ActionBarGrayBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.actionBarGray);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) marks a full rebind; bit 0 is kept for changes reported by the included
        // action bar.
        dirtyFlags = 0x4L;
    }
    actionBarGray.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (actionBarGray.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 1 is the binding variable id of viewModel
      if (1 == variableId) {
          // A value that is not an AddHomeViewModel fails this cast with a ClassCastException.
          setViewModel((AddHomeViewModel) variable);
      }
      else {
          // Any other id is refused, so the caller learns the variable does not belong to this
          // layout.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddHomeViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested by this call.
    this.viewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included bar follows the same lifecycle.
    actionBarGray.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBarGray((ActionBarGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBarGray(ActionBarGrayBinding ActionBarGray, int fieldId) {
    // Field id 0 means the whole included binding changed; any other field id leaves the flags
    // untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs the included bar's own pending bindings.
    executeBindingsOn(actionBarGray);
  }
}
