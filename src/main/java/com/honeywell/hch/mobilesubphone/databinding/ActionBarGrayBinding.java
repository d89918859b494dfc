/*
 * Declares the typed view references for the gray action bar layout: a back image, a title text
 * and an info text. A concrete subclass finds these views and passes them up through the protected
 * constructor. Callers read them as final public fields.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarGrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores the three views the subclass resolved; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActionBarGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.tvInfo = tvInfo;
  }
}
