/*
 * Holds the agreement dialog's detail text and its cancel and commit buttons, and creates the
 * binding for R.layout.dialog_agree. Both inflate overloads and bind go straight to
 * ViewDataBinding with DataBindingUtil's default component.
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
 * Binding for the dialog_agree layout.
 */
public abstract class DialogAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView commitButton;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots, and the three views are stored as
   * given.
   */
  protected DialogAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailText, TextView cancelButton, TextView commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to it.
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAgreeBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_agree and casts the library's ViewDataBinding
    // result.
    return (DialogAgreeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_agree);
  }
}
