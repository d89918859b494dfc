/*
 * Binds the add-home footer: mapBindings fills three slots, 0 the root ConstraintLayout, 1
 * imageView6 and 2 textView4, and the constructor passes slots 1 and 2 up. setVariable routes
 * variable id 1 to setViewModel, which only stores the model; executeBindings reads nothing from
 * the model and just clears the dirty flag, so the views keep their layout values.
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

import com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FootAddHomeBindingImpl extends FootAddHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imageView6, 1);
    viewIdMap.put(R.id.textView4, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FootAddHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private FootAddHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 is the invalidate-all bit; any non-zero value makes hasPendingBindings report
        // true.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the view-model variable: setVariable(1, model) stores it and returns true, while any
    // other id stores nothing and returns false; an object of another type fails the cast.
    if (1 == variableId) {
      setViewModel((HomeEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HomeEditViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind, since executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
