/*
 * Declares the typed handle for the dialog_notice layout, holding its MaxHeightRecyclerView as a
 * final field that a subclass supplies once through the protected constructor. inflate uses the
 * default binding component and forwards to the deprecated inflateWithComponent.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.widget.MaxHeightRecyclerView;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvAudio;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAudio = rvAudio;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false leaves the returned root outside any view tree, so
    // the caller must place it, for example as a dialog's content.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, bindingComponent);
  }
}
