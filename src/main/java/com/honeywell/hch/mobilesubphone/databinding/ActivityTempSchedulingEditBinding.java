/*
 * Holds final references to the activity_temp_scheduling_edit views: two RecyclerViews, the Group
 * named emptyView, the mode, add and save texts, two images, a subtitle and the nested gray action
 * bar binding. It also holds a @Bindable TempEditSchedulingViewModel slot. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, and
 * getViewModel reads the slot back. The static helpers end in inflateInternal or the inherited
 * bind with this layout's id. They fall back to DataBindingUtil's default component.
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

/**
 * Binding for activity_temp_scheduling_edit.xml.
 */
public abstract class ActivityTempSchedulingEditBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyView;

  /**
   * A nested binding for the included action bar rather than a view.
   */
  @NonNull
  public final com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBar;

  @NonNull
  public final android.widget.ImageView imageFirst;

  @NonNull
  public final android.widget.ImageView imageSecond;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSchedule;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView textSubTitle;

  @Bindable
  protected com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel mViewModel;

  /**
   * The view arguments come in field declaration order and are stored once; _localFieldCount goes
   * to ViewDataBinding.
   */
  protected ActivityTempSchedulingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group emptyView,
      com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBar,
      android.widget.ImageView imageFirst,
      android.widget.ImageView imageSecond,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvSchedule,
      android.widget.TextView tvMode,
      android.widget.TextView tvAdd,
      android.widget.TextView tvSave,
      android.widget.TextView textSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.actionBar = actionBar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerView = recyclerView;
    this.rvSchedule = rvSchedule;
    this.tvMode = tvMode;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.textSubTitle = textSubTitle;
  }

  /**
   * The subclass implements this; the base class only keeps the field.
   */
  public abstract void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel viewModel);

  @Nullable
  public com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTempSchedulingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempSchedulingEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<ActivityTempSchedulingEditBinding>inflateInternal(inflater, R.layout.activity_temp_scheduling_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempSchedulingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityTempSchedulingEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempSchedulingEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id decides
    // which binding is built.
    return (ActivityTempSchedulingEditBinding)bind(component, view, R.layout.activity_temp_scheduling_edit);
  }
}
