/*
 * Base data binding for the BCF dashboard item. It keeps a root ConstraintLayout, an icon and five
 * text views as final fields, along with a BCFDashViewModel variable that a subclass fills through
 * setViewModel. The one-argument inflate uses the default DataBindingComponent and delegates to
 * the two-argument form, which inflates R.layout.item_bcf_dash with no parent and casts the result
 * to this type.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.fragment.home.bcf.BCFDashViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * CLass representing the binding for Item BCF DAsh
 */
public abstract class ItemBcfDashBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timeText;
    // variables
    @Bindable
    protected BCFDashViewModel mViewModel;

    protected ItemBcfDashBinding(Object bindingComponent, View root,
                                 int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleText, ImageView iconImage,
                                 AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView statusText,
                                 AppCompatTextView timeText) {
        // localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
        // the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Implementations decide how the model is stored and whether a rebind follows; getViewModel
     * returns only what ends up in mViewModel.
     */
    public abstract void setViewModel(@Nullable BCFDashViewModel object);

    @Nullable
    public BCFDashViewModel getViewModel() {
        // Returns null until an implementation has stored a model.
        return mViewModel;
    }

    @NonNull
    public static ItemBcfDashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil, which may be null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBcfDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is not
        // attached and the caller must add it to a container. The cast throws ClassCastException
        // if the layout's binding is not an ItemBcfDashBinding.
        return (ItemBcfDashBinding) inflateInternal(inflater, R.layout.item_bcf_dash, null, false, component);
    }
}
