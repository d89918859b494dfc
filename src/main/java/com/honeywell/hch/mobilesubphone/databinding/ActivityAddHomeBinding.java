/*
 * Declares the typed views for the add-home screen, including the included gray action bar, plus a
 * bindable AddHomeViewModel field. A subclass resolves the views, and callers supply the view
 * model through the abstract setter.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.home.AddHomeViewModel;

public abstract class ActivityAddHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ActionBarGrayBinding actionBarGray;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected AddHomeViewModel viewModel;

  protected ActivityAddHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAddress, EditText etStreet, ImageView imageView, ActionBarGrayBinding actionBarGray,
      TextView tvHomeName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etStreet = etStreet;
    this.imageView = imageView;
    this.actionBarGray = actionBarGray;
    this.tvHomeName = tvHomeName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Accepts null; the subclass decides whether setting it also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AddHomeViewModel viewModel);
}
