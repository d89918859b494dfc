/*
 * Abstract binding for the edit dialog, holding final references to its cancel and confirm texts,
 * its input field and its tip text. Each non-deprecated factory delegates to a deprecated
 * overload, passing DataBindingUtil's default component, and that overload calls ViewDataBinding
 * directly with dialog_edit. The Impl subclass supplies the four views.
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
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for dialog_edit.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tipText;

  /**
   * The four views are resolved once by the subclass and kept for the binding's lifetime.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText, EditText etInput, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.etInput = etInput;
    this.tipText = tipText;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed unchanged to inflateInternal along with dialog_edit.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the returned root has no parent until the caller adds it.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, because this class's own bind overloads
    // take different parameters.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
