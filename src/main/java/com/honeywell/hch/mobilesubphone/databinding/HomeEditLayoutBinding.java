/*
 * Base binding for the home edit layout. It holds the two edit fields, the error text, the
 * edit-name button and the name text as final views, plus the HomeEditViewModel variable. A
 * subclass passes in the views it found in the inflated layout; the constructor stores them
 * unchanged and hands bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel;

/**
 * CLass representing the binding for Home Edit Layout
 */
public abstract class HomeEditLayoutBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final EditText adressEdit;
    @NonNull
    public final EditText cityEdit;
    @NonNull
    public final TextView errInfo;
    @NonNull
    public final ImageView editNameButton;
    @NonNull
    public final TextView homeNameText;
    // variables
    @Bindable
    protected HomeEditViewModel mViewModel;

    protected HomeEditLayoutBinding(Object bindingComponent, View root,
                                    int localFieldCount, EditText adressEdit,
                                    EditText cityEdit, TextView errInfo,
                                    ImageView editNameButton, TextView homeNameText) {
        // localFieldCount is the number of observable slots the subclass may register;
        // HomeEditLayoutBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.adressEdit = adressEdit;
        this.cityEdit = cityEdit;
        this.errInfo = errInfo;
        this.editNameButton = editNameButton;
        this.homeNameText = homeNameText;
    }
}
