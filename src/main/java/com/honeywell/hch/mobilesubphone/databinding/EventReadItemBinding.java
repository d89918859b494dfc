/*
 * Exposes the root ConstraintLayout of a read event item through ViewBinding's getRoot, returning
 * the rootView field as is.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EventReadItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
