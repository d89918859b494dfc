/*
 * Declares the typed views for the add-device screen: a tab strip, a view pager and the included
 * gray action bar binding. A subclass resolves these and hands them up through the protected
 * constructor.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddDeviceMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ActionBarGrayBinding actionBarGray;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps the nested action bar binding as its own binding object, not as a raw view, so callers
   * reach its views through actionBarGray.
   */
  protected ActivityAddDeviceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ActionBarGrayBinding actionBarGray, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.actionBarGray = actionBarGray;
    this.viewPager = viewPager;
  }
}
