/*
 * Declares the one view of its layout, a FrameLayout, as a final field that is set once.
 * Subclasses pass in that view and their observed-field count.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetwifiPouBinding extends ViewDataBinding {

  
@NonNull
public final FrameLayout frameLayout;
  

protected FragmentSetwifiPouBinding(Object _bindingComponent, View _root, int _localFieldCount
  , FrameLayout frameLayout
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.frameLayout = frameLayout;
}

}
