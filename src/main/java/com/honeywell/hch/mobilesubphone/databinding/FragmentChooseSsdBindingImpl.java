/*
 * Binds the choose-SSD layout, whose only dynamic part is the included gray action bar. The action
 * bar is treated as local field 0, so its reported changes arrive through onFieldChange and set a
 * dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward
 * to the child, which keeps parent and child in step.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentChooseSsdBindingImpl extends FragmentChooseSsdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven matches the slot count given to mapBindings. setIncludes records that the view in slot
    // 1 hosts the action_bar_gray include and that its binding goes into slot 2, while the four
    // id'd views fill slots 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"action_bar_gray"},
        new int[] {2},
        new int[] {R.layout.action_bar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView21, 3);
    sViewsWithIds.put(R.id.textView22, 4);
    sViewsWithIds.put(R.id.iv_loading, 5);
    sViewsWithIds.put(R.id.rv_ssd, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout2;

  public FragmentChooseSsdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentChooseSsdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the action
    // bar.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ActionBarGrayBinding) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Slot 1 is the ConstraintLayout that wraps the include; it is kept so its tag can be cleared.
    this.rootLayout2 = (ConstraintLayout) bindings[1];
    this.rootLayout2.setTag(null);
    // Makes this binding the container of the action bar, so a rebind the child requests is routed
    // through this one.
    setContainedBinding(this.actionBar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well; otherwise its views would keep stale values after a full
    // rebind.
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
    // Passes the owner on so the included layout shares this binding's lifecycle.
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
  /**
   * Only field id 0 marks bit 0 dirty and returns true, which makes the base class request a
   * rebind. Any other id is ignored and returns false.
   */
  private boolean onActionBarChanged(ActionBarGrayBinding ActionBar, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent has no expressions of its own, so after clearing the flags it only runs the
    // action bar's pending bindings.
    executeBindingsOn(actionBar);
  }
  // bit 0: included action bar changed, bit 1: invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
