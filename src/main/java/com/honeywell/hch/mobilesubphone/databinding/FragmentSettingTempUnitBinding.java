/*
 * Declares the views of the temperature-unit settings layout: an included action bar, the root
 * layout, and a C row and an F row that each have a container, a label and an icon. All fields are
 * final and are set once in the constructor. The inflate methods build the layout through
 * DataBindingUtil and cast the result to this type.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class FragmentSettingTempUnitBinding extends ViewDataBinding {

  
@NonNull
public final LayoutActionBarBinding actionBar;
@NonNull
public final ConstraintLayout clUnitC;
@NonNull
public final ConstraintLayout clUnitF;
@NonNull
public final ConstraintLayout layoutRoot;
@NonNull
public final ImageView ivUnitC;
@NonNull
public final ImageView ivUnitF;
@NonNull
public final TextView tvUnitC;
@NonNull
public final TextView tvUnitF;
  

/**
 * _localFieldCount is the number of observed fields the subclass tracks. The views arrive already
 * found, so this constructor does no lookup.
 */
protected FragmentSettingTempUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
  , LayoutActionBarBinding actionBar
  , ConstraintLayout clUnitC
  , ConstraintLayout clUnitF
  , ConstraintLayout layoutRoot
  , ImageView ivUnitC
  , ImageView ivUnitF
  , TextView tvUnitC
  , TextView tvUnitF
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.actionBar = actionBar;
  this.clUnitC = clUnitC;
  this.clUnitF = clUnitF;
  this.layoutRoot = layoutRoot;
  this.ivUnitC = ivUnitC;
  this.ivUnitF = ivUnitF;
  this.tvUnitC = tvUnitC;
  this.tvUnitF = tvUnitF;
}

@NonNull
public static FragmentSettingTempUnitBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses the app-wide default binding component, which is null if none has been set.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentSettingTempUnitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {
  // Inflates with no parent and without attaching, so the caller must add the root to a container
  // itself. The cast depends on this layout producing a binding of this type.
  return (FragmentSettingTempUnitBinding)inflateInternal(inflater, R.layout.fragment_setting_temp_unit, null, false, bindingComponent);
}
}
