/*
 * Gives typed, final references to the views of the fragment_home_new layout and carries one
 * bindable HomeViewModel. Callers get an instance in one of two ways. inflate creates the view
 * tree and its binding together. bind wraps a view tree that already exists. Both routes resolve
 * the layout id into a concrete subclass, which finds each view and passes it to the protected
 * constructor. That subclass also implements setModel, storing the model in mModel, where getModel
 * reads it back. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding for fragment_home_new.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor. The non-null annotations
   * mean each view is expected in the layout, so deleting a view from fragment_home_new also
   * requires removing its field and constructor parameter.
   */
  @NonNull
  public final ImageView addHomeButton;

  @NonNull
  public final ConstraintLayout primaryPanel;

  @NonNull
  public final ConstraintLayout secondaryPanel;

  @NonNull
  public final ConstraintLayout clQuickControl;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final ImageView eventButton;

  @NonNull
  public final TextView primaryInputText;

  @NonNull
  public final TextView secondaryInputText;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final IndicatorView indicatorViewBcf;

  @NonNull
  public final IndicatorView indicatorViewBws;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView leakImgTitle;

  @NonNull
  public final ConstraintLayout statusPanel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout detailPanel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout selectHomeButton;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ViewPager2 vpBcf;

  @NonNull
  public final ViewPager2 vpBws;

  @NonNull
  public final ViewPager2 vpPou;

  @NonNull
  public final ImageView statusImage;

  /**
   * Null until a setModel implementation stores a model here; getModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * Only stores views that were already found. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it, and _bindingComponent supplies any custom binding
   * adapters.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addHomeButton, ConstraintLayout primaryPanel, ConstraintLayout secondaryPanel, ConstraintLayout clQuickControl, ConstraintLayout clWeather, ImageView eventButton, TextView primaryInputText, TextView secondaryInputText, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, IndicatorView indicatorView, IndicatorView indicatorViewBcf, IndicatorView indicatorViewBws, ImageView iconImage, TextView leakImgTitle, ConstraintLayout statusPanel, TextView statusText, TextView detailText, ConstraintLayout detailPanel, RelativeLayout rlTitle, LinearLayout selectHomeButton, TextView textView14, TextView textView15, TextView textView17, TextView textView18, TextView textView19, TextView headerText, ViewPager2 vpBcf, ViewPager2 vpBws, ViewPager2 vpPou, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomeButton = addHomeButton;
    this.primaryPanel = primaryPanel;
    this.secondaryPanel = secondaryPanel;
    this.clQuickControl = clQuickControl;
    this.clWeather = clWeather;
    this.eventButton = eventButton;
    this.primaryInputText = primaryInputText;
    this.secondaryInputText = secondaryInputText;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.indicatorView = indicatorView;
    this.indicatorViewBcf = indicatorViewBcf;
    this.indicatorViewBws = indicatorViewBws;
    this.iconImage = iconImage;
    this.leakImgTitle = leakImgTitle;
    this.statusPanel = statusPanel;
    this.statusText = statusText;
    this.detailText = detailText;
    this.detailPanel = detailPanel;
    this.rlTitle = rlTitle;
    this.selectHomeButton = selectHomeButton;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.headerText = headerText;
    this.vpBcf = vpBcf;
    this.vpBws = vpBws;
    this.vpPou = vpPou;
    this.statusImage = statusImage;
  }

  /**
   * Subclasses implement this. Null is permitted by the annotation, and getModel reflects whatever
   * the implementation stores in mModel.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the new view is added to root. Even when not
   * attached, root serves as the parent for resolving the root element's layout parameters.
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_new and returns the binding built for it; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_home_new; no new views are created.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id chooses the binding class, which for this layout
    // extends FragmentHomeNewBinding.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
