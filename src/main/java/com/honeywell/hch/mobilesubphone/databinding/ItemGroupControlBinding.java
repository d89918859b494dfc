/*
 * Declares item_group_control's three views, a name text and two icons, with no bindable variable,
 * and routes every inflate and bind overload to R.layout.item_group_control. Overloads without a
 * component argument fetch DataBindingUtil's default component first.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for item_group_control.
 */
public abstract class ItemGroupControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView statusIcon;

  /**
   * View arguments follow the declared field order; the two ImageViews can be swapped without a
   * compile error.
   */
  protected ItemGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView selectIcon, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.selectIcon = selectIcon;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public static ItemGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemGroupControlBinding>inflateInternal(inflater, R.layout.item_group_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the row gets no layout params from a parent.
    return ViewDataBinding.<ItemGroupControlBinding>inflateInternal(inflater, R.layout.item_group_control, null, false, component);
  }

  public static ItemGroupControlBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; fetches the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_group_control.
    return (ItemGroupControlBinding)bind(component, view, R.layout.item_group_control);
  }
}
