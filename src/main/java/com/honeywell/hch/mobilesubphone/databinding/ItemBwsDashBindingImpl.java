/*
 * Feeds a BWSDashViewModel's observable group, status, extra and mode texts, plus an int count,
 * into item_bws_dash's text views. mDirtyFlags keeps one bit per observable field (0x1 to 0x10),
 * 0x20 for a new model and 0x40 for a full refresh, and every access happens under the instance
 * lock. setViewModel and onFieldChange set these bits, and executeBindings snapshots them and runs
 * only the branches whose mask they hit, re-registering each field it reads.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.honeywell.hch.mobilesubphone.fragment.home.bws.BWSDashViewModel;

public class ItemBwsDashBindingImpl extends ItemBwsDashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only iv_device is found by id, into slot 1; the root and the four text views fill slots 0
    // and 2 to 5 of the six-slot array.
    sViewsWithIds.put(R.id.iv_device, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBwsDashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBwsDashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, ids 0 to 4, match the five observables read in executeBindings.
    super(bindingComponent, root, 5
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout-time tag on the root now that the view has been captured.
    this.mboundView0.setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    // Stores this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 appears in every branch mask, so the next pass rebinds everything.
      mDirtyFlags = 0x40L;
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
    boolean variableSet = true;
    if (1 == variableId) {
      // Id 1 is the view model; other ids are reported as not set.
      setViewModel((BWSDashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BWSDashViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Setting 0x20 makes the next pass refresh all five bindings, even when the same model is
      // passed again.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Rejects property-level changes (fieldId other than 0) and ids outside 0 to 4.
    if (fieldId != 0 || localFieldId < 0 || localFieldId >= 5) {
      return false;
    }
    synchronized(this) {
      // Example: the status field changes, so localFieldId 1 gives 0x2, which only the 0x62 mask
      // matches, and only statusText is rewritten.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is cleared inside the lock, so changes arriving during binding schedule
      // another pass.
      mDirtyFlags = 0;
    }
    BWSDashViewModel vm = this.mViewModel;
    // 0x61 combines field 0 (0x1), a new model (0x20) and a full refresh (0x40).
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.ObservableField<String> f0 = vm != null ? vm.getGroupName() : null;
      // Points slot 0's listener at the current field, or removes it when the model or field is
      // null.
      updateRegistration(0, f0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupText, f0 != null ? f0.get() : null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.ObservableField<String> f1 = vm != null ? vm.getStatusText() : null;
      updateRegistration(1, f1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, f1 != null ? f1.get() : null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.ObservableField<String> f2 = vm != null ? vm.getExtraText() : null;
      updateRegistration(2, f2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, f2 != null ? f2.get() : null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.ObservableInt f3 = vm != null ? vm.getCount() : null;
      updateRegistration(3, f3);
      // extraText gets its text from field 2 and its colour from field 3's int, so each can change
      // without the other; a missing value gives colour 0.
      this.extraText.setTextColor(f3 != null ? f3.get() : 0);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.ObservableField<String> f4 = vm != null ? vm.getModeText() : null;
      updateRegistration(4, f4);
      // Bit 0x10 (field 4) together with 0x20 and 0x40 selects this branch; a null model or field
      // gives null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeText, f4 != null ? f4.get() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
