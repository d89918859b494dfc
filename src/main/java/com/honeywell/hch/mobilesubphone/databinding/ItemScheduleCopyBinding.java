/*
 * Gives typed access to the two named views of the item_schedule_copy layout, a selection icon and
 * a day title. It also inflates that layout into a concrete binding, with or without a parent.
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

public abstract class ItemScheduleCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copySelectIcon;

  @NonNull
  public final TextView dayTitle;

  /**
   * The arguments arrive already cast by the subclass, the icon first and then the title.
   */
  protected ItemScheduleCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copySelectIcon, TextView dayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copySelectIcon = copySelectIcon;
    this.dayTitle = dayTitle;
  }

  @NonNull
  public static ItemScheduleCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot straight to the
    // inflater.
    return ViewDataBinding.<ItemScheduleCopyBinding>inflateInternal(inflater, R.layout.item_schedule_copy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemScheduleCopyBinding>inflateInternal(inflater, R.layout.item_schedule_copy, null, false, component);
  }
}
