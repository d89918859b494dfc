/*
 * Binds the device bind-info layout, whose only dynamic part is the included gray action bar. A
 * change reported for local field 0 sets bit 0, invalidateAll sets bit 1, and executeBindings
 * clears both and then runs the action bar's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the child so both stay in step.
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
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentDeviceBindInfoBindingImpl extends FragmentDeviceBindInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the include is hosted directly by the root in slot 0 and its binding goes into
    // slot 1, while the three id'd views take slots 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_gray"},
        new int[] {1},
        new int[] {R.layout.action_bar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_infos, 2);
    sViewsWithIds.put(R.id.iv_device_pic, 3);
    sViewsWithIds.put(R.id.next_button, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentDeviceBindInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceBindInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 reserves one observed local field, which onFieldChange treats as id 0 for the
    // action bar.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ActionBarGrayBinding) bindings[1]
        , (TextView) bindings[2]
        );
    // The root ConstraintLayout is kept privately, only to clear its tag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the container, so rebinds the child requests are run through this
    // one.
    setContainedBinding(this.actionBar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Without invalidating the child, its views would keep stale values after a full rebind.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the included action bar has unapplied
    // changes.
    if (actionBar.hasPendingBindings()) {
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
    // Gives the included layout the same lifecycle owner as this binding.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Any other local field id is not handled and returns false, so no rebind follows.
            return onActionBarChanged((ActionBarGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onActionBarChanged(ActionBarGrayBinding ActionBar, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, so it schedules a rebind that
        // will run executeBindings.
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first; the parent itself has no expressions, so the only work left is
    // the child's bindings.
    executeBindingsOn(actionBar);
  }
  // bit 0: included action bar changed, bit 1: invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
