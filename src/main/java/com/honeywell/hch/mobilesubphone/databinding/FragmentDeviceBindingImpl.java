/*
 * Binds the device fragment layout to a DevicesViewModel. The model's observable select text is
 * shown on actionText, and clicks on firstButton and actionText call the model's deselectAll and
 * toggleSelectAll. setViewModel, or setVariable with id 1, stores the model and sets a dirty bit,
 * and changes to the observed text come in through onFieldChange and set another. executeBindings
 * takes and clears the dirty bits under the lock, then re-reads the text, moves its observer and
 * updates the views outside the lock.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickCallback;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.hch.mobilesubphone.fragment.device.DevicesViewModel;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These ids must agree with the casts in the private constructor: 3 is the title label, 4 the
    // tab layout and 5 the view pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.tab_layout, 4);
    sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.view_Pager, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener deselectAllListener;
  @Nullable
  private final View.OnClickListener toggleSelectAllListener;

  public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0 holds the view model's select text, which executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TabLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton.setTag(null);
    this.actionText.setTag(null);
    this.setRootTag(root);
    // Callback ids match _internalCallbackOnClick: 2 deselects all via firstButton, 1 toggles select-all via
    // actionText.
    deselectAllListener = new ClickCallback(this, 2);
    toggleSelectAllListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Variable id 1 goes to setViewModel. Any other id returns false, which lets the caller see
    // that nothing was set.
    if (1 == variableId) {
      setViewModel((DevicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DevicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property 1 to this binding's listeners before scheduling the rebind that re-reads
    // the model's text.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Handles the ObservableField that executeBindings registers as local field 0, the model's
   * select text. Field id 0 marks bit 0 dirty and asks for a rebind.
   */
  private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * The id picks which model method runs. A missing view model turns the click into a no-op
   * instead of throwing.
   */
  @Override
  public final void _internalCallbackOnClick(int test, View callbackArg_0) {
    boolean viewModelExists = false;
    switch(test) {
      case 1: {
        viewModelExists = (mViewModel) != (null);
        if (viewModelExists) {
          mViewModel.toggleSelectAll();
        }
        break;
      }
      case 2: {
        viewModelExists = (mViewModel) != (null);
        if (viewModelExists) {
          mViewModel.deselectAll();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewModelSelectTextGet = null;
    ObservableField<String> viewModelSelectText = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so the whole pass works with the same instance.
    DevicesViewModel viewModel = mViewModel;
    // Any of the three bits means the text must be re-read. Example: after setViewModel alone,
    // dirtyFlags is 0x2, so 0x2 & 0x7 is nonzero and the text refreshes, while 0x2 & 0x4 is zero
    // and the listeners stay as they are.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelSelectText = viewModel.getSelectText();
      }
      // This is called even with null, so the observer moves from the old model's field to the new
      // one, or is dropped when there is none.
      updateRegistration(0, viewModelSelectText);

      if (viewModelSelectText != null) {
        viewModelSelectTextGet = viewModelSelectText.get();
      }
    }
    // Only bit 2 attaches the click listeners; it is set by invalidateAll, which the constructor
    // calls. The listener objects never change afterwards.
    if ((dirtyFlags & 0x4L) != 0) {
      this.firstButton.setOnClickListener(deselectAllListener);
      this.actionText.setOnClickListener(toggleSelectAllListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model or field leaves viewModelSelectTextGet null, which clears the text shown.
      TextViewBindingAdapter.setText(this.actionText, viewModelSelectTextGet);
    }
  }
  // bit 0: viewModel's select text, bit 1: viewModel, bit 2: invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
