/*
 * Concrete main-screen binding that maps the layout's views with ids into the base class fields
 * and keeps a dirty flag for the binding cycle. Nothing in executeBindings reads the view model,
 * so storing one schedules no rebind and each pass only clears the flag. The constructor maps nine
 * slots, then invalidates so that a first pass is pending.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.honeywell.hch.mobilesubphone.MainViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the view's slot in the bindings array handed to the private constructor; slot
    // 0 belongs to the root, so numbering starts at 1.
    sViewsWithIds.put(R.id.add_home_button, 1);
    sViewsWithIds.put(R.id.device_tab, 2);
    sViewsWithIds.put(R.id.home_tab, 3);
    sViewsWithIds.put(R.id.linkage_tab, 4);
    sViewsWithIds.put(R.id.no_home_layout, 5);
    sViewsWithIds.put(R.id.setup_tab, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids registered above; mapBindings fills the array by walking
    // the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ViewPager) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the inherited bind can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; while it is set, hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is ignored. Any null or MainViewModel value is taken as the view model, and
    // anything else returns false as not handled.
    if (variable == null || variable instanceof MainViewModel) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    // No dirty bit and no requestRebind, since executeBindings reads nothing from the model.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, so a pass counts as pending even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
