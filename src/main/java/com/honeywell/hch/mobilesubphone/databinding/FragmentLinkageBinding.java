/*
 * Base binding type for the linkage fragment layout. It exposes the add-home image and the title
 * text view as fields and provides static inflate helpers.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentLinkageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addHomeButton;

  @NonNull
  public final TextView title;

  protected FragmentLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addHomeButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomeButton = addHomeButton;
    this.title = title;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_linkage with no parent and without attaching, so the caller must
   * add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkageBinding>inflateInternal(inflater, R.layout.fragment_linkage, null, false, component);
  }
}
