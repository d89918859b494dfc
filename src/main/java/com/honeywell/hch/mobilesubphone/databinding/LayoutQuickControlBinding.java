/*
 * Exposes the root panel of layout_quick_control and five TextViews, and gives factories to
 * inflate the layout or bind to a view already inflated from it. Two inflate paths exist: one
 * takes a parent and attach flag, the other always inflates detached. Each overload without a
 * component forwards to one that takes it, passing the library's default component, and
 * inflateInternal or bind then builds the generated subclass. Fields are set once, in the
 * constructor, from the subclass's mapped array.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for layout_quick_control.
 */
public abstract class LayoutQuickControlBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so getRoot() and this field refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout quickControlPanel;

  @NonNull
  public final TextView firstTypeButton;

  @NonNull
  public final TextView secondTypeButton;

  @NonNull
  public final TextView thirdTypeButton;

  @NonNull
  public final TextView fourthTypeButton;

  @NonNull
  public final TextView fifthTypeButton;

  /**
   * Parameter order is the panel, then the first to fifth buttons, matching slots 0 to 5 of the
   * subclass's array.
   */
  protected LayoutQuickControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout quickControlPanel, TextView firstTypeButton, TextView secondTypeButton, TextView thirdTypeButton, TextView fourthTypeButton, TextView fifthTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickControlPanel = quickControlPanel;
    this.firstTypeButton = firstTypeButton;
    this.secondTypeButton = secondTypeButton;
    this.thirdTypeButton = thirdTypeButton;
    this.fourthTypeButton = fourthTypeButton;
    this.fifthTypeButton = fifthTypeButton;
  }

  @NonNull
  public static LayoutQuickControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is also added to that parent.
    return ViewDataBinding.<LayoutQuickControlBinding>inflateInternal(inflater, R.layout.layout_quick_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload goes through the component variant with no parent rather than through the
    // three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag are fixed, so root layout_ attributes are ignored and
    // the view is returned detached.
    return ViewDataBinding.<LayoutQuickControlBinding>inflateInternal(inflater, R.layout.layout_quick_control, null, false, component);
  }

  public static LayoutQuickControlBinding bind(@NonNull View view) {
    // The view must be the root inflated from layout_quick_control.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library's mapper build this layout's binding, so the cast holds.
    return (LayoutQuickControlBinding)bind(component, view, R.layout.layout_quick_control);
  }
}
