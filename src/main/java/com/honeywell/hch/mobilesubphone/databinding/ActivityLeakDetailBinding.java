/*
 * Declares the view references and the model slot for a leak detail screen: an included normal
 * action bar, a footer frame, two images and a title text. A subclass supplies setViewModel, which
 * stores into mViewModel and schedules a rebind, while getViewModel only reads that field, so it
 * returns null until a model has been set.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel;

public abstract class ActivityLeakDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarNormalBinding actionBarNormal;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected LeakDetailViewModel mViewModel;

  /**
   * Each view field is final and assigned once here from views the subclass has already located.
   */
  protected ActivityLeakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarNormalBinding actionBarNormal, FrameLayout flFooter, ImageView icon,
      ImageView editIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarNormal = actionBarNormal;
    this.flFooter = flFooter;
    this.icon = icon;
    this.editIcon = editIcon;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LeakDetailViewModel viewModel);

  @Nullable
  public LeakDetailViewModel getViewModel() {
    return mViewModel;
  }
}
