/*
 * Declares the view handles for the choose-SSD layout: a root FrameLayout, a loading image, a
 * RecyclerView list, a title, a subtitle and the nested binding of an included gray action bar.
 * The action bar is exposed as a binding rather than a view, so callers reach its views through
 * it. inflate passes the layout id to the data binding library with no parent, and a subclass
 * supplies the binding logic.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentChooseSsdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RecyclerView ssdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass registers this as a contained binding, so rebinds the action bar requests run
   * through the outer binding.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  protected FragmentChooseSsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView loadingView, RecyclerView ssdList, TextView titleText,
      TextView subtitleText, ActionBarGrayBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.ssdList = ssdList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentChooseSsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseSsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload takes an explicit binding component; the one-argument form supplies
    // the default.
    return ViewDataBinding.<FragmentChooseSsdBinding>inflateInternal(inflater, R.layout.fragment_choose_ssd, null, false, component);
  }
}
