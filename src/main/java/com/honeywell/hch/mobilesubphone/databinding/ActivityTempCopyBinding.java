/*
 * Abstract binding that exposes a commit Button, an included action bar binding and a RecyclerView
 * to the implementation that inflates the layout.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTempCopyBinding extends ViewDataBinding {

  @NonNull
  public final Button commitButton;

  /**
   * The included action_bar_gray layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ActionBarGrayBinding actionBar;

  @NonNull
  public final RecyclerView itemList;

  protected ActivityTempCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitButton, ActionBarGrayBinding actionBar, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.actionBar = actionBar;
    this.itemList = itemList;
  }
}
