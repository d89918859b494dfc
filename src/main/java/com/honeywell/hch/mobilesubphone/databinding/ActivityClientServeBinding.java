/*
 * Holds the views that callers reach on this screen: the included gray action bar's own binding
 * and a WebView, both set once through the constructor and final afterwards.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClientServeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarGrayBinding actionBarGray;

  @NonNull
  public final WebView webView;

  protected ActivityClientServeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarGrayBinding actionBarGray, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarGray = actionBarGray;
    this.webView = webView;
  }
}
