/*
 * Declares the twelve views of the gateway control page binding, a bindable LeakViewModel variable
 * and the static factories. The constructor stores each view handed in by a subclass in the final
 * field of the same name. setViewModel is abstract, so a subclass decides how a new view model
 * reaches the views. getViewModel just returns mViewModel, which stays null until a subclass
 * assigns it. The inflate overloads go through inflateInternal with activity_leak_netgate_ctrl,
 * and the bind overloads wrap a view that is already inflated.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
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
 * Binding for activity_leak_netgate_ctrl.xml.
 */
public abstract class ActivityLeakNetgateCtrlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout backButton;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.ImageView alarmIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subDeviceList;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView deviceNameText;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView onlineView;

  @NonNull
  public final android.widget.TextView groupNameText;

  @NonNull
  public final android.widget.TextView modelNameText;

  @NonNull
  public final android.widget.TextView alarmText;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel mViewModel;

  /**
   * Callers must pass the views in exactly this order, because each argument is stored in the
   * final field of the matching name.
   */
  protected ActivityLeakNetgateCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backButton,
      android.widget.ImageView imageView2,
      android.widget.ImageView imageView4,
      android.widget.ImageView alarmIcon,
      androidx.recyclerview.widget.RecyclerView subDeviceList,
      android.widget.TextView textView,
      android.widget.TextView deviceNameText,
      android.widget.TextView tvMore,
      android.widget.TextView onlineView,
      android.widget.TextView groupNameText,
      android.widget.TextView modelNameText,
      android.widget.TextView alarmText) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.alarmIcon = alarmIcon;
    this.subDeviceList = subDeviceList;
    this.textView = textView;
    this.deviceNameText = deviceNameText;
    this.tvMore = tvMore;
    this.onlineView = onlineView;
    this.groupNameText = groupNameText;
    this.modelNameText = modelNameText;
    this.alarmText = alarmText;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model, or null, reaches the views.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel getViewModel() {
    // Returns the stored value as is and triggers no binding pass.
    return mViewModel;
  }

  @NonNull
  public static ActivityLeakNetgateCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeakNetgateCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityLeakNetgateCtrlBinding>inflateInternal(inflater, R.layout.activity_leak_netgate_ctrl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeakNetgateCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLeakNetgateCtrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeakNetgateCtrlBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_leak_netgate_ctrl; the layout id
    // picks the binding type, which is what makes the cast hold.
    return (ActivityLeakNetgateCtrlBinding)bind(component, view, R.layout.activity_leak_netgate_ctrl);
  }
}
