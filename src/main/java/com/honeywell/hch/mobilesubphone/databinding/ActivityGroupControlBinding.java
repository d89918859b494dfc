/*
 * Declares the binding for activity_group_control. Final fields expose the confirm button, two tip
 * containers, the included gray action bar, a RecyclerView, an SWheelView, a progress view and
 * several images and labels, and mViewModel holds the bound GroupControlViewModel. The constructor
 * stores the views the subclass extracts from its slot array; the subclass supplies setViewModel,
 * and getViewModel reads the field back. Inflate overloads create the layout with or without a
 * parent, and bind overloads wrap an already inflated view. All of them go through ViewDataBinding
 * with R.layout.activity_group_control.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.quickcontrol.GroupControlViewModel;
import com.honeywell.hch.mobilesubphone.widget.SWheelView;

/**
 * Binding for activity_group_control.
 */
public abstract class ActivityGroupControlBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout selectedTip;

  @NonNull
  public final ConstraintLayout emptyTip;

  @NonNull
  public final ImageView imageView23;

  /**
   * A child binding rather than a view; the action bar's views are reached through it.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final SWheelView wheelView;

  @Bindable
  protected GroupControlViewModel mViewModel;

  protected ActivityGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ConstraintLayout selectedTip, ConstraintLayout emptyTip, ImageView imageView23, ActionBarGrayBinding actionBar, ImageView ivTemp, RecyclerView recyclerView, TextView textView38, TextView textView39, TextView textView40, View progressView, SWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.selectedTip = selectedTip;
    this.emptyTip = emptyTip;
    this.imageView23 = imageView23;
    this.actionBar = actionBar;
    this.ivTemp = ivTemp;
    this.recyclerView = recyclerView;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.progressView = progressView;
    this.wheelView = wheelView;
  }

  public abstract void setViewModel(@Nullable GroupControlViewModel viewModel);

  @Nullable
  public GroupControlViewModel getViewModel() {
    // Returns mViewModel as stored, which is null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated four-argument form, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupControlBinding>inflateInternal(inflater, R.layout.activity_group_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupControlBinding>inflateInternal(inflater, R.layout.activity_group_control, null, false, component);
  }

  public static ActivityGroupControlBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_group_control; the layout id passed on picks the
    // binding class, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupControlBinding)bind(component, view, R.layout.activity_group_control);
  }
}
