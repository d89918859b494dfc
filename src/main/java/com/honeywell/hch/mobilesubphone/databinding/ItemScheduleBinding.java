/*
 * Holds typed references to the named views of the item_schedule layout, among them a swipe
 * container and two wheel pickers. The constructor fills each final field once. The static inflate
 * methods create the concrete binding from the layout, either into a given parent or detached. No
 * bindable variables are declared, so callers configure the views directly through these fields.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.wind.SwipeButtonContainer;
import com.honeywell.hch.mobilesubphone.widget.SWheelView;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeButtonContainer swipeContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fanIcon;

  @NonNull
  public final TextView fanText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final SWheelView periodWheel;

  @NonNull
  public final SWheelView tempWheel;

  /**
   * The concrete subclass passes each view already cast from its bindings array, in this parameter
   * order. Swapping two arguments of the same type would still compile but would wire the wrong
   * view to a field.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwipeButtonContainer swipeContainer,
      ConstraintLayout contentLayout, ImageView fanIcon, TextView fanText, ImageView stateIcon,
      ImageView powerIcon, TextView stateText, TextView timeText, SWheelView periodWheel,
      SWheelView tempWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.swipeContainer = swipeContainer;
    this.contentLayout = contentLayout;
    this.fanIcon = fanIcon;
    this.fanText = fanText;
    this.stateIcon = stateIcon;
    this.powerIcon = powerIcon;
    this.stateText = stateText;
    this.timeText = timeText;
    this.periodWheel = periodWheel;
    this.tempWheel = tempWheel;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }
}
