/*
 * Binds the add-device screen. Static tables map the included gray action bar into slot 2 and the
 * tab strip and pager into slots 3 and 4. The constructor casts those slots into typed fields and
 * registers the included binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to that child. The child also reports its own changes back
 * through onFieldChange, which sets a dirty bit here.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityAddDeviceMainBindingImpl extends ActivityAddDeviceMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
  static {
    // The LinearLayout in slot 1 holds the include; its action_bar_gray layout is bound into slot
    // 2.
    includedLayouts.setIncludes(1, 
      new String[] {"action_bar_gray"},
      new int[] {2},
      new int[] {R.layout.action_bar_gray});
  }

  @Nullable
  private static final SparseIntArray sparseIntArray;
  static {
    sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.tab_layout, 3);
    sparseIntArray.put(R.id.view_Pager, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout mboundView1;

  private long dirtyFlags = -1L;

  public ActivityAddDeviceMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the LinearLayout, the included binding and the two named views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
  }

  private ActivityAddDeviceMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the included action bar binding, with field id 0.
    super(bindingComponent, root, 1, (TabLayout) bindings[3], (ActionBarGrayBinding) bindings[2], (ViewPager2) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as a child of this one, so its changes reach onFieldChange
    // and its pending work is run from here.
    setContainedBinding(this.actionBarGray);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full rebind; bit 0 is kept for changes reported by the action bar
        // binding.
        dirtyFlags = 0x2L;
    }
    // The child keeps its own dirty state, so it has to be invalidated separately.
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
    // The screen counts as pending if the included bar still has work, even when this binding's
    // flags are zero.
    if (actionBarGray.hasPendingBindings()) {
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
    // Passes the owner on so the included binding follows the same lifecycle.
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
    // Field id 0 means the whole child object changed; setting bit 0 and returning true asks for a
    // rebind, while any other field id is ignored.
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
    // Runs the included binding's pending bindings after this one's flags are cleared.
    executeBindingsOn(actionBarGray);
  }
}
