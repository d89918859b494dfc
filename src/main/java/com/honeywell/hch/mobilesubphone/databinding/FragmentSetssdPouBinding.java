/*
 * Base binding type for a layout with a nested gray action bar, a logo, a title, Wi-Fi text, a
 * password field, a commit button and an image for changing style. It only stores these views,
 * which the implementation assigns through the constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetssdPouBinding extends ViewDataBinding {
  /**
   * This is the binding of the included gray action bar, with its own views and rebind cycle.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView changeStyleImage;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wifiText;

  @NonNull
  public final ImageView logoImage;

  /**
   * The parameter order differs from the field order, and subclasses must pass the views in this
   * parameter order.
   */
  protected FragmentSetssdPouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, EditText pwdEditText, ImageView changeStyleImage, ImageView logoImage,
      TextView titleText, ActionBarGrayBinding actionBar, TextView wifiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.pwdEditText = pwdEditText;
    this.changeStyleImage = changeStyleImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.actionBar = actionBar;
    this.wifiText = wifiText;
  }

}
