/*
 * Declares the typed view holder for the item_pou_dash layout. It keeps six final view references
 * that the constructor fills once, a bindable PouDashViewModel slot whose setter the concrete
 * subclass supplies, and static inflate methods. Callers inflate the layout here, get back the
 * concrete binding, then pass a view model to setViewModel so the texts and colors follow it.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.fragment.home.PouDashViewModel;
import com.honeywell.hch.mobilesubphone.widget.PouStateCorner;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemPouDashBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected PouDashViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final PouStateCorner stateCorner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  protected ItemPouDashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView statusText, AppCompatTextView nameText,
      PouStateCorner stateCorner, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.nameText = nameText;
    this.stateCorner = stateCorner;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable PouDashViewModel viewModel);

  @Nullable
  public PouDashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPouDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null, and inflates the layout
    // without attaching it to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPouDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemPouDashBinding>inflateInternal(inflater, R.layout.item_pou_dash, null, false, component);
  }
}
