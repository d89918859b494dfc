/*
 * Declares the twenty-two view fields of fragment_temp_main and a bindable TempViewModel slot,
 * leaving setViewModel to a concrete subclass. The inflate overloads funnel into inflateInternal
 * with R.layout.fragment_temp_main, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fetch DataBindingUtil's default component first. Callers
 * obtain an instance here and then hand it a model through setViewModel.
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
import callback.ClickCallback;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import model.ItemState;

/**
 * Binding for fragment_temp_main.xml.
 */
public abstract class FragmentTempMainBinding extends ViewDataBinding {
  /**
   * FrameLayout container, typed as a plain FrameLayout rather than a ConstraintLayout.
   */
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * Despite its name this field is a ConstraintLayout container, so TextView calls do not compile
   * on it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout secondaryText;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.ImageView primaryButton;

  @NonNull
  public final android.widget.ImageView secondaryButton;

  /**
   * TempIconView is the app's own widget, used here for actionButton and the bottom, left and
   * right state views.
   */
  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.TempIconView actionButton;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.TempIconView bottomStateView;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.TempIconView leftStateView;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.widget.TempIconView rightStateView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

  /**
   * Plain TextView; nothing in this class writes to it.
   */
  @NonNull
  public final android.widget.TextView targetTemperature;

  @NonNull
  public final android.widget.TextView textView31;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView textTwo;

  @NonNull
  public final android.widget.TextView modeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView38;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  /**
   * Typed as a TextView, not an ImageView or Button.
   */
  @NonNull
  public final android.widget.TextView leakNetInfoButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.temp.TempViewModel mViewModel;

  /**
   * Arguments are assigned one to one; callers must pass views in this exact order, because many
   * share a type and a swap would still compile.
   */
  protected FragmentTempMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout secondaryText,
      android.widget.TextView headerText,
      android.widget.ImageView primaryButton,
      android.widget.ImageView secondaryButton,
      com.honeywell.hch.mobilesubphone.widget.TempIconView actionButton,
      android.widget.ImageView ivBack,
      com.honeywell.hch.mobilesubphone.widget.TempIconView bottomStateView,
      com.honeywell.hch.mobilesubphone.widget.TempIconView leftStateView,
      com.honeywell.hch.mobilesubphone.widget.TempIconView rightStateView,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout,
      android.widget.TextView targetTemperature,
      android.widget.TextView textView31,
      android.widget.TextView labelText,
      android.widget.TextView textTwo,
      android.widget.TextView modeText,
      androidx.appcompat.widget.AppCompatTextView textOne,
      androidx.appcompat.widget.AppCompatTextView textView38,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      android.widget.TextView leakNetInfoButton,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.constraintLayout = constraintLayout;
    this.secondaryText = secondaryText;
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.ivBack = ivBack;
    this.bottomStateView = bottomStateView;
    this.leftStateView = leftStateView;
    this.rightStateView = rightStateView;
    this.relativeLayout = relativeLayout;
    this.targetTemperature = targetTemperature;
    this.textView31 = textView31;
    this.labelText = labelText;
    this.textTwo = textTwo;
    this.modeText = modeText;
    this.textOne = textOne;
    this.textView38 = textView38;
    this.subtitleText = subtitleText;
    this.leakNetInfoButton = leakNetInfoButton;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.temp.TempViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentTempMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTempMainBinding>inflateInternal(inflater, R.layout.fragment_temp_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTempMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentTempMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; fetches the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from; the cast relies on
    // that match.
    return (FragmentTempMainBinding)bind(component, view, R.layout.fragment_temp_main);
  }
}
