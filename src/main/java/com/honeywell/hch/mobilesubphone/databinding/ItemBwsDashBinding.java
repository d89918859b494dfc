/*
 * Declares the view fields of item_bws_dash, an image and four text views, together with a
 * bindable BWSDashViewModel slot whose setter is left abstract. Every inflate and bind overload
 * reaches inflateInternal or bind with R.layout.item_bws_dash, and the overloads without a
 * component fetch DataBindingUtil's default component first.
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
import com.honeywell.hch.mobilesubphone.fragment.home.bws.BWSDashViewModel;

/**
 * Binding for item_bws_dash.
 */
public abstract class ItemBwsDashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView modeText;

  @Bindable
  protected BWSDashViewModel mViewModel;

  /**
   * View arguments must follow the declared field order; four of them are TextViews, so a swap
   * compiles silently.
   */
  protected ItemBwsDashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDevice, TextView groupText, TextView statusText, TextView extraText, TextView modeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.groupText = groupText;
    this.statusText = statusText;
    this.extraText = extraText;
    this.modeText = modeText;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable BWSDashViewModel viewModel);

  @Nullable
  public BWSDashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBwsDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBwsDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemBwsDashBinding>inflateInternal(inflater, R.layout.item_bws_dash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBwsDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBwsDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the row gets no layout params from a parent.
    return ViewDataBinding.<ItemBwsDashBinding>inflateInternal(inflater, R.layout.item_bws_dash, null, false, component);
  }

  public static ItemBwsDashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBwsDashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_bws_dash.
    return (ItemBwsDashBinding)bind(component, view, R.layout.item_bws_dash);
  }
}
