/*
 * Abstract binding for the room name edit dialog. It holds the input field, the title, error,
 * confirm and cancel texts, and two ConstraintLayout guidelines as final fields. Each
 * non-deprecated factory passes DataBindingUtil's default component to a deprecated overload, and
 * that overload calls ViewDataBinding with dialog_room_name_edit. A subclass supplies the seven
 * views through the protected constructor.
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
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding for dialog_room_name_edit.
 */
public abstract class DialogRoomNameEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in a fixed order: input, two guidelines, then cancel, confirm, error and
   * title. Each is stored once.
   */
  protected DialogRoomNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, Guideline guideline, Guideline guideline2, TextView tvCancel, TextView tvConfirm, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed unchanged to inflateInternal.
    return ViewDataBinding.<DialogRoomNameEditBinding>inflateInternal(inflater, R.layout.dialog_room_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the root is left unattached for the caller to place.
    return ViewDataBinding.<DialogRoomNameEditBinding>inflateInternal(inflater, R.layout.dialog_room_name_edit, null, false, component);
  }

  public static DialogRoomNameEditBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, since this class's own bind overloads
    // take different parameters; the cast assumes the view came from dialog_room_name_edit.
    return (DialogRoomNameEditBinding)bind(component, view, R.layout.dialog_room_name_edit);
  }
}
