/*
 * Abstract binding for the home fragment layout. It exposes the layout's views as final fields,
 * among them a nested binding for the quick-control section, several indicator views and five
 * ViewPager2 pagers, and it holds the HomeViewModel that binding expressions read. A subclass
 * builds it from the inflated view tree and passes every view to the protected constructor in
 * parameter order. It also implements setViewModel. Callers create it through inflate and then set
 * the view model. getViewModel returns whatever has been stored in mViewModel, which can be null.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Binding of an included layout rather than a plain view, so its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutQuickControlBinding quickControlLayout;

  /**
   * IndicatorView comes from the com.zhpan.indicator library; nothing in this class links these
   * indicators to the pagers below.
   */
  @NonNull
  public final IndicatorView roomIndicator;

  @NonNull
  public final IndicatorView deviceIndicator;

  @NonNull
  public final IndicatorView sceneIndicator;

  @NonNull
  public final IndicatorView modeIndicator;

  @NonNull
  public final IndicatorView energyIndicator;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView humidityText;

  @NonNull
  public final ConstraintLayout alarmContainer;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView locationText;

  /**
   * The pagers are only held here; this class sets no adapters or page callbacks on them.
   */
  @NonNull
  public final ViewPager2 vpBcf;

  @NonNull
  public final ViewPager2 vpBws;

  @NonNull
  public final ViewPager2 vpPou;

  @NonNull
  public final ViewPager2 vpTem;

  @NonNull
  public final ViewPager2 vpWind;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout menuContainer;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and every other argument is
   * assigned to the final field of the same name, so a subclass must pass views in exactly this
   * parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ConstraintLayout topContainer, ConstraintLayout middleContainer,
      ConstraintLayout bottomContainer, ImageView statusImage, TextView titleText,
      TextView subtitleText, LayoutQuickControlBinding quickControlLayout,
      IndicatorView roomIndicator, IndicatorView deviceIndicator, IndicatorView sceneIndicator,
      IndicatorView modeIndicator, IndicatorView energyIndicator, ImageView weatherImage,
      ConstraintLayout weatherContainer, AppCompatTextView temperatureText,
      AppCompatTextView humidityText, ConstraintLayout alarmContainer, RelativeLayout bannerLayout,
      LinearLayout cardLayout, ConstraintLayout footerContainer, TextView clockText,
      TextView dateText, AppCompatTextView locationText, ViewPager2 vpBcf,
      ViewPager2 vpBws, ViewPager2 vpPou, ViewPager2 vpTem, ViewPager2 vpWind,
      ImageView addIcon, ConstraintLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.quickControlLayout = quickControlLayout;
    this.roomIndicator = roomIndicator;
    this.deviceIndicator = deviceIndicator;
    this.sceneIndicator = sceneIndicator;
    this.modeIndicator = modeIndicator;
    this.energyIndicator = energyIndicator;
    this.weatherImage = weatherImage;
    this.weatherContainer = weatherContainer;
    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.alarmContainer = alarmContainer;
    this.bannerLayout = bannerLayout;
    this.cardLayout = cardLayout;
    this.footerContainer = footerContainer;
    this.clockText = clockText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.vpBcf = vpBcf;
    this.vpBws = vpBws;
    this.vpPou = vpPou;
    this.vpTem = vpTem;
    this.vpWind = vpWind;
    this.addIcon = addIcon;
    this.menuContainer = menuContainer;
  }

  /**
   * Implemented by the concrete binding; the model may be null.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the stored model, which stays null until a subclass assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_home with no parent and attachToParent false, so the caller attaches the
    // root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
