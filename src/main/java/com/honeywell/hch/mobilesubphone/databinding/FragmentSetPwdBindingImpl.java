/*
 * Binds the password setup layout, which includes the gray action bar as a nested binding. This
 * binding has no variables of its own, and its dirty bits only track the nested binding and
 * invalidate-all. Invalidation, pending checks, the lifecycle owner and execution are each passed
 * on to the action bar so the two stay in step.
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

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSetPwdBindingImpl extends FragmentSetPwdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots. The include at root slot 0 places the action_bar_gray layout in slot 1, and the
    // id map fills slots 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_gray"},
        new int[] {1},
        new int[] {R.layout.action_bar_gray});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView21, 2);
    sViewsWithIds.put(R.id.tv_wifi_name, 3);
    sViewsWithIds.put(R.id.divider_ssid_bottom, 4);
    sViewsWithIds.put(R.id.et_pwd, 5);
    sViewsWithIds.put(R.id.iv_change_style, 6);
    sViewsWithIds.put(R.id.btn_commit, 7);
    sViewsWithIds.put(R.id.tv_connect_tip, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, watches the action bar binding. Following the super argument order,
    // slot 7 (btn_commit) becomes commitButton, slot 2 (textView21) becomes titleText and slot 3
    // (tv_wifi_name) becomes wifiNameEditText.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (View) bindings[4]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (ActionBarGrayBinding) bindings[1]
        , (TextView) bindings[8]
        , (EditText) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the action bar to this binding as its container, so the action bar is rebound through
    // this binding.
    setContainedBinding(this.actionBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets to the invalidate-all bit and also invalidates the nested action bar, so both do a
      // full pass.
      mDirtyFlags = 0x2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the action bar binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onActionBarBindingChanged((ActionBarGrayBinding) object, fieldId);
    }
    return false;
  }

  private boolean onActionBarBindingChanged(
      ActionBarGrayBinding ActionBarBinding,
      int fieldId) {
    // A change with field id 0 on the action bar sets bit 0x1; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
  }
  /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
