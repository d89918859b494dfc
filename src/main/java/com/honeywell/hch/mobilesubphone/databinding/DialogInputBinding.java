/*
 * Abstract binding for the text input dialog, exposing its tip text, its name EditText and its
 * confirm and cancel buttons as final fields. Its factories inflate or bind dialog_input with the
 * default binding component, and the Impl subclass passes in the views it found by id.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for the dialog_input layout.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The views are found once by the subclass and stored; the local field count gives the number of
   * observed fields.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText, EditText etName, TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.etName = etName;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root must be placed by the caller.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInputBinding bind(@NonNull View view) {
    // The view must come from dialog_input for the cast to fit this binding.
    return (DialogInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_input);
  }
}
