/*
 * Exposes a screen's root ConstraintLayout through ViewBinding; getRoot returns the stored
 * rootView field.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLeakValveBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
