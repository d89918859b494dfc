/*
 * Declares the view handles for the change-home layout: a root ConstraintLayout, an add group, a
 * room RecyclerView and a tip text, all fixed once construction ends. Callers get an instance
 * through inflate, which hands the layout id to the data binding library, and a subclass supplies
 * the binding logic.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentChangeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout groupAdd;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView tipText;

  /**
   * The subclass passes in views it has already located. _localFieldCount goes on to the base
   * class, which tracks that many observed fields.
   */
  protected FragmentChangeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout groupAdd, RecyclerView roomList, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupAdd = groupAdd;
    this.roomList = roomList;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentChangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentChangeHomeBinding>inflateInternal(inflater, R.layout.fragment_change_home, null, false, component);
  }
}
