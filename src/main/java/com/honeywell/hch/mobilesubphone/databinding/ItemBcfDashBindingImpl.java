/*
 * Pushes five observable values from a BCFDashViewModel into a dashboard row's text views and
 * rebinds only the views whose source changed. Bits 0 to 4 of mDirtyFlags track the five
 * observable fields, bit 0x20 a new view model and bit 0x40 a full invalidation. onFieldChange and
 * setViewModel set bits under the instance lock, and executeBindings drains them. Each branch in
 * executeBindings re-registers its field through updateRegistration, so listeners follow whatever
 * objects the current model returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.honeywell.hch.mobilesubphone.fragment.home.bcf.BCFDashViewModel;

public class ItemBcfDashBindingImpl extends ItemBcfDashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // icon_image and time_text are found by id into slots 2 and 6 of the seven-slot array; no
    // expression in executeBindings writes to them.
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.time_text, 6);
  }

  public ItemBcfDashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemBcfDashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, ids 0 to 4, one for each observable read in executeBindings.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    ((View) bindings[1]).setTag(null);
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
      // Every mask in executeBindings includes 0x40, so this forces all five branches to run.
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
      // Variable id 1 is the view model; any other id leaves the binding unchanged and returns
      // false.
      setViewModel((BCFDashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BCFDashViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x20 is in every mask in executeBindings, so a new model refreshes all five bindings.
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners of property 1 before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (fieldId 0) from local fields 0 to 4 are accepted.
    if (fieldId != 0 || localFieldId < 0 || localFieldId >= 5) {
      return false;
    }
    synchronized(this) {
      // Example: field 3 changes, 1L << 3 gives 0x8, and only the 0x68 mask matches, so just
      // valueText's colour is rebound.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears the flags inside the lock, so a change arriving during binding
      // marks the binding dirty again.
      mDirtyFlags = 0;
    }
    BCFDashViewModel vm = this.mViewModel;
    // 0x61 is field 0's bit 0x1 plus 0x20 and 0x40.
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.ObservableField<String> f0 = vm != null ? vm.getGroupName() : null;
      // Moves the listener for slot 0 to the field the current model returns, or drops it when
      // that field is null.
      updateRegistration(0, f0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, f0 != null ? f0.get() : null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.ObservableField<String> f1 = vm != null ? vm.getStatusText() : null;
      updateRegistration(1, f1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, f1 != null ? f1.get() : null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.ObservableField<String> f2 = vm != null ? vm.getExtraText() : null;
      updateRegistration(2, f2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, f2 != null ? f2.get() : null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.ObservableInt f3 = vm != null ? vm.getCount() : null;
      updateRegistration(3, f3);
      // The count is applied as the text colour; a missing model or field gives 0, which is fully
      // transparent.
      this.valueText.setTextColor(f3 != null ? f3.get() : 0);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.ObservableField<String> f4 = vm != null ? vm.getModeText() : null;
      updateRegistration(4, f4);
      // Bit 0x10 (field 4) together with 0x20 and 0x40 selects this branch, which writes the mode
      // text into unitText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, f4 != null ? f4.get() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
