/*
 * Holds the root LinearLayout of a view binding and returns it from getRoot; the root is set once
 * through the constructor and cannot be replaced afterwards.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentWindPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public FragmentWindPowerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
