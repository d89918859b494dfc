/*
 * Holds the views of a bind-information screen: an included normal action bar, a main image and
 * text, an error text and a next button. All are final, supplied once by the subclass constructor,
 * and exposed for callers to set directly, since no view model variable is declared.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceBindInfoBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding object, not a plain view, so its bindings run
   * through it.
   */
  @NonNull
  public final LayoutActionBarNormalBinding layoutActionBarNormal;

  @NonNull
  public final TextView errInfoText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final RelativeLayout nextButton;

  protected ActivityDeviceBindInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutActionBarNormalBinding layoutActionBarNormal,
      TextView errInfoText, ImageView mainImage, TextView mainText, RelativeLayout nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionBarNormal = layoutActionBarNormal;
    this.errInfoText = errInfoText;
    this.mainImage = mainImage;
    this.mainText = mainText;
    this.nextButton = nextButton;
  }
}
