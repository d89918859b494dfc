/*
 * Holds the confirmation dialog's tip text and commit button, and creates the binding for
 * R.layout.dialog_confirm. It can inflate the layout with or without a parent, or bind a view
 * already inflated, and every path uses DataBindingUtil's default component.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for the dialog_confirm layout.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView commitButton;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots, and the two views are stored as
   * given.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText, TextView commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.commitButton = commitButton;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_confirm and casts the library's ViewDataBinding
    // result.
    return (DialogConfirmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm);
  }
}
