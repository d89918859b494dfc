/*
 * Wraps the item_single_chose layout with typed access to its state icon and name text. It
 * inflates the layout into a concrete binding relative to an optional parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemSingleChoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass supplies both views already cast, the icon first and then the text.
   */
  protected ItemSingleChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stateIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIcon = stateIcon;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemSingleChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot always come from the caller, because this class offers no inflate
    // overload without a parent.
    return ViewDataBinding.<ItemSingleChoseBinding>inflateInternal(inflater, R.layout.item_single_chose, root, attachToRoot, component);
  }
}
