/*
 * Base binding type for the Wi-Fi password setup layout. It holds the nested action bar binding
 * together with the title, tip, edit, image and divider views as public fields. It provides static
 * inflate helpers for R.layout.fragment_set_pwd.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentSetPwdBinding extends ViewDataBinding {
  /**
   * This is the binding of the included gray action bar, not a plain view, and it has its own
   * views and rebind cycle.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView connectTipText;

  @NonNull
  public final View dividerSsidBottom;

  @NonNull
  public final ImageView changeStyleImage;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText wifiNameEditText;

  /**
   * The parameter order differs from the field declaration order. Subclasses must pass the views
   * in this parameter order.
   */
  protected FragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, View dividerSsidBottom, EditText pwdEditText,
      ImageView changeStyleImage, TextView titleText, ActionBarGrayBinding actionBar,
      TextView connectTipText, EditText wifiNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.dividerSsidBottom = dividerSsidBottom;
    this.pwdEditText = pwdEditText;
    this.changeStyleImage = changeStyleImage;
    this.titleText = titleText;
    this.actionBar = actionBar;
    this.connectTipText = connectTipText;
    this.wifiNameEditText = wifiNameEditText;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPwdBinding>inflateInternal(inflater, R.layout.fragment_set_pwd, null, false, component);
  }
}
