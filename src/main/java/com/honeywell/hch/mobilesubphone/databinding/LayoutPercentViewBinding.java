/*
 * Exposes the three views of layout_percent_view that callers set directly, two plain Views and a
 * TextView, and gives factories to inflate the layout or bind to an inflated view. Overloads
 * without a component pass the library's default to the component-taking ones. The generated
 * subclass supplies the three views once, from its mapped array.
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

/**
 * Binding for layout_percent_view.xml.
 */
public abstract class LayoutPercentViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as layout params or background are reachable
   * without a cast.
   */
  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.view.View viewPre;

  @NonNull
  public final android.widget.TextView tvRemain;

  /**
   * Parameter order is viewBg, viewPre, tvRemain, matching slots 1 to 3 of the subclass's array.
   */
  protected LayoutPercentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View viewBg,
      android.view.View viewPre,
      android.widget.TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.viewPre = viewPre;
    this.tvRemain = tvRemain;
  }

  @NonNull
  public static LayoutPercentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPercentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPercentViewBinding>inflateInternal(inflater, R.layout.layout_percent_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPercentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutPercentViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root inflated from layout_percent_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPercentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library's mapper build this layout's binding subclass, which makes
    // the cast hold.
    return (LayoutPercentViewBinding)bind(component, view, R.layout.layout_percent_view);
  }
}
