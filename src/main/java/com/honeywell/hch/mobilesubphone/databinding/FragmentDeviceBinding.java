/*
 * Declares the view handles for the device fragment layout: two text views that the subclass wires
 * to clicks, a title label, a TabLayout and a ViewPager2, plus a bindable DevicesViewModel. The
 * subclass implements setViewModel, and the stored model then drives the click handling and the
 * select text shown on actionText. inflate passes the layout id to the data binding library with
 * no parent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.hch.mobilesubphone.fragment.device.DevicesViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView actionText;

  /**
   * Read by the subclass when evaluating bindings and handling clicks. When it is null, clicks do
   * nothing and the select text is cleared.
   */
  @Bindable
  protected DevicesViewModel mViewModel;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstButton, TabLayout tabLayout, TextView titleLabel, TextView actionText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.tabLayout = tabLayout;
    this.titleLabel = titleLabel;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implementation stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }
}
