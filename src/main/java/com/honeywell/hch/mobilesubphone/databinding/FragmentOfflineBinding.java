/*
 * Base binding type for the offline fragment layout. It exposes its two text views as fields and
 * provides static inflate helpers.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView textView16;

  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.textView16 = textView16;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_offline with no parent and without attaching; the caller adds the
   * root view.
   */
  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }
}
