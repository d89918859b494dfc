/*
 * Typed handle for a layout with an add image, two text views and an included gray action bar
 * exposed as its own binding; a subclass supplies all four once through the protected constructor,
 * and no model variable is declared.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ActionBarGrayBinding actionBar;

  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, TextView textView13, TextView textView9, ActionBarGrayBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.actionBar = actionBar;
  }
}
