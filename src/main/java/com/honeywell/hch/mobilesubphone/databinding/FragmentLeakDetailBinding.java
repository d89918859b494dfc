/*
 * Exposes the views of the fragment_leak_detail layout as final fields and holds one bindable
 * LeakDetailViewModel. A layout-specific subclass finds the views and hands them to the protected
 * constructor. It also implements setViewModel, which stores into mViewModel for getViewModel to
 * return. The static inflate and bind methods are the entry points. Every overload without a
 * component passes DataBindingUtil.getDefaultComponent(), either directly or through another
 * overload.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for fragment_leak_detail.xml.
 */
public abstract class FragmentLeakDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button switchButton;

  @NonNull
  public final Button reconfigureButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final TextView macIdTextView;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView skuTextView;

  @NonNull
  public final View macDivider;

  /**
   * Stays null until a setViewModel implementation stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LeakDetailViewModel mViewModel;

  /**
   * The views arrive already found and are only stored; _localFieldCount reaches ViewDataBinding,
   * which reserves that many observed-field slots.
   */
  protected FragmentLeakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button switchButton,
      Button reconfigureButton,
      ConstraintLayout rootLayout,
      ConstraintLayout group,
      ImageView imageView3,
      TextView customerServiceButton,
      TextView detailTextView,
      TextView groupNameTextView,
      TextView macIdTextView,
      TextView tvRoomTitle,
      TextView skuTextView,
      View macDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.reconfigureButton = reconfigureButton;
    this.rootLayout = rootLayout;
    this.group = group;
    this.imageView3 = imageView3;
    this.customerServiceButton = customerServiceButton;
    this.detailTextView = detailTextView;
    this.groupNameTextView = groupNameTextView;
    this.macIdTextView = macIdTextView;
    this.tvRoomTitle = tvRoomTitle;
    this.skuTextView = skuTextView;
    this.macDivider = macDivider;
  }

  public abstract void setViewModel(@Nullable LeakDetailViewModel viewModel);

  @Nullable
  public LeakDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view becomes a child of root; the
   * default component is filled in here.
   */
  @NonNull
  public static FragmentLeakDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeakDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeakDetailBinding>inflateInternal(inflater, R.layout.fragment_leak_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the three-argument overload with no parent and no attach, so the default
    // component is filled in there and the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view tree already inflated from fragment_leak_detail instead of inflating a new one.
   */
  public static FragmentLeakDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeakDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the cast to FragmentLeakDetailBinding
    // holds.
    return (FragmentLeakDetailBinding)bind(component, view, R.layout.fragment_leak_detail);
  }
}
