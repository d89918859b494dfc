/*
 * Base binding for a screen with an included action bar, a next button, a quit button, a text view
 * and a small image. The action bar is exposed as its own LayoutActionBarNormalBinding rather than
 * as a view, so callers reach its views through that child. The constructor stores each reference
 * once and passes the observable count up to ViewDataBinding.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindDeviceReturnIfnoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActionBarNormalBinding actionBar;
    @NonNull
    public final android.widget.LinearLayout nextButton;
    @NonNull
    public final android.widget.RelativeLayout quitButton;
    @NonNull
    public final android.widget.TextView showText;
    @NonNull
    public final android.widget.ImageView smallImage;

    protected ActivityBindDeviceReturnIfnoBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutActionBarNormalBinding actionBar
        , android.widget.LinearLayout nextButton
        , android.widget.RelativeLayout quitButton
        , android.widget.TextView showText
        , android.widget.ImageView smallImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.nextButton = nextButton;
        this.quitButton = quitButton;
        this.showText = showText;
        this.smallImage = smallImage;
    }
}
