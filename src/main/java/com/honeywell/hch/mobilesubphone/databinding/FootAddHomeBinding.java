/*
 * Typed handle for a footer layout with one image and one text view, plus a @Bindable
 * HomeEditViewModel field that subclasses set; both views are final and supplied once by the
 * protected constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel;

public abstract class FootAddHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected HomeEditViewModel mViewModel;

  protected FootAddHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
