/*
 * Binds a leak detail view model to the layout: the model's typeVisibility integer becomes the
 * icon's image resource, and its deviceName string becomes the title text. Changes arrive as bits
 * in mDirtyFlags, set by setViewModel, invalidateAll or observable callbacks routed through
 * onFieldChange. requestRebind later leads to executeBindings, which reads the bits and touches
 * only the views whose inputs changed. The included action bar is a child binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityLeakDetailBindingImpl extends ActivityLeakDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in the mapped view array; slot 3 is filled by the binding of the included action
    // bar layout found under the root in slot 0.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_action_bar_normal"},
        new int[] {3},
        new int[] {R.layout.layout_action_bar_normal});
    // Views that have ids but no binding expression are placed in slots 4 and 5 by resource id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.fl_ft, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit set of pending binding updates
  private long mDirtyFlags = -1L;

  public ActivityLeakDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLeakDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: slot 0 for the action bar, 1 for typeVisibility and 2 for deviceName;
    // onFieldChange switches on these ids.
    super(bindingComponent, root, 3
        , (com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    setContainedBinding(this.actionBarNormal);
    // The layout marks bound views with binding tags so mapBindings can find them; once mapped,
    // those tags are cleared.
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of both masks used by executeBindings (0x1a and 0x1c), so it forces both
        // the icon and the title to refresh.
        mDirtyFlags = 0x10L;
    }
    actionBarNormal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBarNormal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of the view model
    if (1 == variableId) {
      setViewModel((com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 also falls in both masks, so a new model, or null, rereads both observables and moves
      // their listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.actionBarNormal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBarNormal((com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding) object, fieldId);
      case 1 :
        return onChangeViewModelTypeVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBarNormal(com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding ActionBarNormal, int fieldId) {
    // Only field id 0 marks the binding dirty; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTypeVisibility(androidx.databinding.ObservableInt ViewModelTypeVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so that callbacks arriving during this pass set bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeVisibilityViewModelGet = 0;
    androidx.databinding.ObservableInt viewModelTypeVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
    java.lang.String viewModelDeviceNameGet = null;

    // Example: a deviceName change sets only 0x4; 0x4 & 0x1a is 0, so the icon branch is skipped,
    // while 0x4 & 0x1c is 4, so only the title is updated.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.typeVisibility
          viewModelTypeVisibility = viewModel.getTypeVisibility();
        }
        // Registers slot 1 on the current ObservableInt so its later changes reach onFieldChange
        // case 1; with no model the value stays 0.
        updateRegistration(1, viewModelTypeVisibility);


        if (viewModelTypeVisibility != null) {
          // read viewModel.typeVisibility.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelTypeVisibilityViewModelGet = viewModelTypeVisibility.get();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.deviceName
          viewModelDeviceName = viewModel.getDeviceName();
        }
        updateRegistration(2, viewModelDeviceName);


        if (viewModelDeviceName != null) {
          // read viewModel.deviceName.get()
          viewModelDeviceNameGet = viewModelDeviceName.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The integer read from typeVisibility is used as the image resource, and it is 0 when the
      // model or the field is null.
      this.icon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelTypeVisibilityViewModelGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDeviceNameGet);
    }
    // Runs the included action bar's pending bindings after this layout's own views.
    executeBindingsOn(actionBarNormal);
  }
}
