/*
 * Holds the root LinearLayout of the setup layout for view binding. It has no child fields, so
 * getRoot is the only view it exposes.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetupBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  public FragmentSetupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
