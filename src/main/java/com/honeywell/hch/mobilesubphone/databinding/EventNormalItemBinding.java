/*
 * Exposes the root RelativeLayout of a normal event item through ViewBinding's getRoot, returning
 * the rootView field as is.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EventNormalItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
