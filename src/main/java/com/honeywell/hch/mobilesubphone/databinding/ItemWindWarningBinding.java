/*
 * Exposes the TextView of item_wind_warning and gives static factories to inflate that layout or
 * bind to a view already inflated from it. The overloads without a component pass the library's
 * default component to the component-taking variants, and inflateInternal or bind then builds the
 * concrete subclass. No state is held here beyond the view reference set once in the constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for item_wind_warning.xml.
 */
public abstract class ItemWindWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Only the generated subclass calls this, supplying tvName from the view array it mapped.
   */
  protected ItemWindWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWindWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindWarningBinding>inflateInternal(inflater, R.layout.item_wind_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are ignored and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemWindWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the library's mapper build this class's subclass.
    return (ItemWindWarningBinding)bind(component, view, R.layout.item_wind_warning);
  }
}
