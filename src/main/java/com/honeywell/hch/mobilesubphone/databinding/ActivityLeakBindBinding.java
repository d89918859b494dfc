/*
 * Declares the two views of the leak bind layout binding, a text view and the included normal
 * action bar, along with its static factories. The three inflate overloads all end in
 * inflateInternal with activity_leak_bind. The two bind overloads wrap a view that is already
 * inflated instead. Overloads without a component use DataBindingUtil's default component.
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
 * Binding for activity_leak_bind.xml.
 */
public abstract class ActivityLeakBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView netText;

  @NonNull
  public final com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding actionBar;

  protected ActivityLeakBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView netText,
      com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding actionBar) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.netText = netText;
    this.actionBar = actionBar;
  }

  @NonNull
  public static ActivityLeakBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeakBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityLeakBindBinding>inflateInternal(inflater, R.layout.activity_leak_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeakBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLeakBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeakBindBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_leak_bind; the layout id picks the
    // binding type, which is what makes the cast hold.
    return (ActivityLeakBindBinding)bind(component, view, R.layout.activity_leak_bind);
  }
}
