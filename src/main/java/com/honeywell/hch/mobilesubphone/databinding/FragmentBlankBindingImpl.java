/*
 * Binds a layout whose only dynamic part is an included gray action bar. Construction fills five
 * slots, the root at 0, the action bar at 1 and three views at 2 to 4, makes the action bar a
 * child binding and invalidates both. The binding holds no variables, so executeBindings only
 * clears its own flags and then runs the action bar's bindings; invalidation, pending checks and
 * the lifecycle owner all pass down to the child.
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

public class FragmentBlankBindingImpl extends FragmentBlankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Five slots in all; the root in slot 0 includes action_bar_gray, whose binding goes in slot
    // 1.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] { R.layout.action_bar_gray});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.textView9, 2);
    viewIdMap.put(R.id.iv_add, 3);
    viewIdMap.put(R.id.textView13, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private FragmentBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0 for the action bar, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ActionBarGrayBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate all, while 0x1 records action bar changes.
        mDirtyFlags = 0x2L;
    }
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
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onActionBarChanged((ActionBarGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onActionBarChanged(ActionBarGrayBinding ActionBar, int fieldId) {
    // Only a whole-object change, fieldId 0, sets bit 0x1 and reports the change as handled.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression here reads the flags, so they are simply cleared before the child's bindings
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
