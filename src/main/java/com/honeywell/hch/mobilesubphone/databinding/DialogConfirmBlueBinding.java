/*
 * Abstract binding for the blue confirm dialog, holding final references to its title, content,
 * bottom group, confirm and cancel views. The static factories either inflate dialog_confirm_blue
 * or attach to a view that is already inflated, and each uses the default binding component. The
 * Impl subclass finds these views by id and passes them in through the protected constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for the dialog_confirm_blue layout.
 */
public abstract class DialogConfirmBlueBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The views arrive already resolved, so each field is assigned once and no lookup happens later;
   * _localFieldCount is the number of observed fields.
   */
  protected DialogConfirmBlueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, LinearLayout groupBottom, TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.groupBottom = groupBottom;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogConfirmBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmBlueBinding>inflateInternal(inflater, R.layout.dialog_confirm_blue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to place getRoot() itself.
    return ViewDataBinding.<DialogConfirmBlueBinding>inflateInternal(inflater, R.layout.dialog_confirm_blue, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmBlueBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_confirm_blue; the cast depends on that layout matching
    // this binding.
    return (DialogConfirmBlueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_blue);
  }
}
