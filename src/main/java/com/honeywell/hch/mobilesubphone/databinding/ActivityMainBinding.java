/*
 * Holds the main screen's views: the tab entries, the ViewPager, the no-home layout with its
 * add-home button and a Toolbar helper for the top bar. The constructor wraps the toolbar
 * LinearLayout in a Toolbar once, so callers reach toolbar.icon and toolbar.title directly.
 * inflate loads activity_main with no parent through the default component, and a concrete
 * subclass implements setViewModel.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.honeywell.hch.mobilesubphone.MainViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binding for the activity_main layout: the page area, the empty-home layout, the tab bar and the
 * top bar (icon and title).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /** The top bar's two views. */
  public static class Toolbar {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * findViewById searches only inside the given root, so both views must be descendants of the
     * toolbar layout; a missing id leaves that field null.
     */
    Toolbar(View root) {
      this.icon = root.findViewById(R.id.toolbar_icon);
      this.title = root.findViewById(R.id.toolbar_title);
    }
  }

  @NonNull
  public final TextView addHomeButton;
  @NonNull
  public final LinearLayout deviceTab;
  @NonNull
  public final LinearLayout homeTab;
  @NonNull
  public final LinearLayout linkageTab;
  @NonNull
  public final LinearLayout noHomeLayout;
  @NonNull
  public final LinearLayout setupTab;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ViewPager viewPager;

  @Nullable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addHomeButton, LinearLayout deviceTab, LinearLayout homeTab, LinearLayout linkageTab,
      LinearLayout noHomeLayout, LinearLayout setupTab, LinearLayout toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHomeButton = addHomeButton;
    this.deviceTab = deviceTab;
    this.homeTab = homeTab;
    this.linkageTab = linkageTab;
    this.noHomeLayout = noHomeLayout;
    this.setupTab = setupTab;
    // The argument is a plain LinearLayout; wrapping it here gives the public field its Toolbar
    // type and resolves the two child views once.
    this.toolbar = new Toolbar(toolbar);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached, so the caller must attach the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
