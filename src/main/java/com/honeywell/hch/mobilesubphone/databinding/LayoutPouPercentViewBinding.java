/*
 * Exposes nine views of layout_pou_percent_view, five TextViews and four plain Views, and gives
 * factories to inflate that layout or bind to a view already inflated from it. The generated
 * subclass fills every field once from its mapped array, in the constructor's parameter order. The
 * overloads without a component pass the library's default component, and the component-taking
 * overloads hand off to inflateInternal or bind, which build the subclass.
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
 * Binding for layout_pou_percent_view.xml.
 */
public abstract class LayoutPouPercentViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; callers write text to it directly.
   */
  @NonNull
  public final android.widget.TextView tvTipInfo;

  @NonNull
  public final android.widget.TextView tvRightInfo;

  /**
   * bgDay, preDay, bgFlow and preFlow are plain Views, so only View methods are reachable without
   * a cast.
   */
  @NonNull
  public final android.view.View bgDay;

  @NonNull
  public final android.view.View preDay;

  @NonNull
  public final android.widget.TextView tvDayRemaining;

  @NonNull
  public final android.view.View bgFlow;

  @NonNull
  public final android.view.View preFlow;

  @NonNull
  public final android.widget.TextView tvFlowRemain;

  @NonNull
  public final android.widget.TextView tvWord;

  /**
   * Order is tvTipInfo, tvRightInfo, bgDay, preDay, tvDayRemaining, bgFlow, preFlow, tvFlowRemain,
   * tvWord, matching slots 1 to 9 of the subclass's array.
   */
  protected LayoutPouPercentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTipInfo,
      android.widget.TextView tvRightInfo,
      android.view.View bgDay,
      android.view.View preDay,
      android.widget.TextView tvDayRemaining,
      android.view.View bgFlow,
      android.view.View preFlow,
      android.widget.TextView tvFlowRemain,
      android.widget.TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipInfo = tvTipInfo;
    this.tvRightInfo = tvRightInfo;
    this.bgDay = bgDay;
    this.preDay = preDay;
    this.tvDayRemaining = tvDayRemaining;
    this.bgFlow = bgFlow;
    this.preFlow = preFlow;
    this.tvFlowRemain = tvFlowRemain;
    this.tvWord = tvWord;
  }

  @NonNull
  public static LayoutPouPercentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPouPercentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding, so the returned object's
    // fields already point at the new views.
    return ViewDataBinding.<LayoutPouPercentViewBinding>inflateInternal(inflater, R.layout.layout_pou_percent_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPouPercentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes and returns a detached view.
    return inflate(inflater, null, false);
  }

  public static LayoutPouPercentViewBinding bind(@NonNull View view) {
    // The view passed in must be the root of layout_pou_percent_view for the mapper to build this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPouPercentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks which binding class the mapper constructs, so the cast is to
    // the matching type.
    return (LayoutPouPercentViewBinding)bind(component, view, R.layout.layout_pou_percent_view);
  }
}
