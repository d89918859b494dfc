/*
 * A ViewBinding whose only member is a LinearLayout rootView, which getRoot returns as is.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentWindTimeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
