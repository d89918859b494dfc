/*
 * Declares the typed handle for the bind-room fragment layout: the included action bar appears as
 * its own binding, beside the root ConstraintLayout, an add group, a device image, the rooms
 * RecyclerView and three text views. A subclass supplies every view once through the protected
 * constructor and implements setViewModel to store the @Bindable BindViewModel. inflate creates
 * the layout without a parent through the default component.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.bind.BindViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentBindRoomBinding extends ViewDataBinding {
  /**
   * A nested binding for the included action bar layout, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutActionBarNormalBinding actionBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout groupAdd;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected BindViewModel mViewModel;

  protected FragmentBindRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarNormalBinding actionBar, ConstraintLayout rootLayout,
      LinearLayout groupAdd, ImageView ivDevicePic, RecyclerView rvRooms, TextView tvName,
      TextView tvHint, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.groupAdd = groupAdd;
    this.ivDevicePic = ivDevicePic;
    this.rvRooms = rvRooms;
    this.tvName = tvName;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentBindRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindRoomBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false leaves the root unattached, so the caller adds it,
    // for example by returning getRoot() when creating a fragment's view.
    return ViewDataBinding.<FragmentBindRoomBinding>inflateInternal(inflater, R.layout.fragment_bind_room, null, false, bindingComponent);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so tvHint's enabled
   * state is recomputed.
   */
  public abstract void setViewModel(@Nullable BindViewModel viewModel);
}
