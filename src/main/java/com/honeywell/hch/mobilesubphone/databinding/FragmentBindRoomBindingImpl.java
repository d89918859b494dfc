/*
 * Keeps the bind-room fragment's tvHint enabled state in step with the view model's hasRoom flag.
 * Construction maps eight slots, links the included action bar as a child binding and invalidates
 * everything. Afterwards, setViewModel and changes reported by hasRoom or by the action bar set
 * bits in mDirtyFlags; executeBindings takes and clears those bits under the lock, re-reads
 * hasRoom when 0x2, 0x4 or 0x8 is set, and then runs the action bar's own bindings.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.bind.BindViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentBindRoomBindingImpl extends FragmentBindRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Eight is the full slot count; the view in slot 0, the root, includes
    // layout_action_bar_normal, whose binding goes in slot 2.
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(0, 
            new String[] {"layout_action_bar_normal"},
            new int[] {2},
            new int[] { R.layout.layout_action_bar_normal});
    // Slots 3 to 7 are found by id; slot 1, tvHint, is not listed here, and the constructor clears
    // its tag afterward.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_device_pic, 3);
    viewIdMap.put(R.id.tv_name, 4);
    viewIdMap.put(R.id.tv_tip, 5);
    viewIdMap.put(R.id.rv_rooms, 6);
    viewIdMap.put(R.id.group_add, 7);
  }

  public FragmentBindRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private FragmentBindRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 the action bar binding and id 1 the hasRoom
    // ObservableBoolean, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (LayoutActionBarNormalBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // Makes this binding the action bar's parent, so rebinds the child requests are scheduled
    // through this binding.
    setContainedBinding(this.actionBar);
    this.rootLayout.setTag(null);
    this.tvHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside the 0xe mask, so the next pass re-reads hasRoom; the child is
        // invalidated too because it keeps its own flags.
        mDirtyFlags = 0x8L;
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
    // A clean parent can still be pending because of the included action bar.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((BindViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model itself as replaced, so the next pass fetches hasRoom from the new
      // object.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes with the same lifecycle.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onActionBarChanged((LayoutActionBarNormalBinding) object, fieldId);
      case 1 :
        return onEnabledChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onActionBarChanged(LayoutActionBarNormalBinding ActionBar, int fieldId) {
    // fieldId 0 means the whole object changed; other property ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2; for example, hasRoom going from false to true leaves flags 0x2, 0x2 & 0xe is
   * non-zero, and the next pass enables tvHint.
   */
  private boolean onEnabledChanged(ObservableBoolean EnabledHasRoom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits and
    // triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false when the view model or its hasRoom is null, which disables tvHint.
    boolean enabledHasRoom = false;
    BindViewModel viewModel = mViewModel;
    // 0xe covers hasRoom, view model and invalidate-all; an action-bar-only change gives 0x1 & 0xe
    // = 0 and skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
        ObservableBoolean viewModelHasRoom = null;
            if (viewModel != null) {
                viewModelHasRoom = viewModel.getHasRoom();
            }
        // Moves the slot-1 listener to the current hasRoom object, or drops it when null, so later
        // toggles reach onEnabledChanged.
        updateRegistration(1, viewModelHasRoom);
            if (viewModelHasRoom != null) {
                enabledHasRoom = viewModelHasRoom.get();
            }
    }

    if ((dirtyFlags & 0xeL) != 0) {
      this.tvHint.setEnabled(enabledHasRoom);
    }
    // Runs the included action bar's pending bindings after this layout's own.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): viewModel.hasRoom
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
