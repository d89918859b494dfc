/*
 * Holds the wait-progress layout's ImageView as a final typed field that a subclass supplies
 * through the protected constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWaitProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  protected DialogWaitProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }
}
