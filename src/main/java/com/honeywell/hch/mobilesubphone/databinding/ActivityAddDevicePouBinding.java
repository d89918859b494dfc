/*
 * Declares a binding for a layout that exposes no child views and no variables.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddDevicePouBinding extends ViewDataBinding {
  protected ActivityAddDevicePouBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
