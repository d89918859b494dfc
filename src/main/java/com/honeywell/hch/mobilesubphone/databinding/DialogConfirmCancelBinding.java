/*
 * Abstract binding for the confirm-or-cancel dialog, exposing its tip text and confirm and cancel
 * buttons as final fields. Inflation and binding go through dialog_confirm_cancel with the default
 * binding component, and the Impl subclass supplies the views through the constructor.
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
 * Binding for the dialog_confirm_cancel layout.
 */
public abstract class DialogConfirmCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The three views are passed in already found by id and are stored once; the subclass passes 0
   * observed fields.
   */
  protected DialogConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText, TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout joins root; if false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogConfirmCancelBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root view to its dialog.
    return ViewDataBinding.<DialogConfirmCancelBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmCancelBinding bind(@NonNull View view) {
    // Binds a view that already exists; the layout resource given must be the one the view came
    // from.
    return (DialogConfirmCancelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_cancel);
  }
}
