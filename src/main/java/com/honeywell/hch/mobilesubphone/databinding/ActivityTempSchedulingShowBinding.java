/*
 * Declares the view fields and view-model slot of the scheduling-show screen's binding, leaving
 * setViewModel abstract for the implementing class. The constructor passes the binding component,
 * root and local field count up and stores each view reference it receives. The order of its
 * arguments therefore decides which field holds which view.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel;

public abstract class ActivityTempSchedulingShowBinding extends ViewDataBinding {

    @Bindable
    protected TempSchedulingShowViewModel mViewModel;

    @NonNull
    public final ImageView imageToggle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imagePrevious;
    @NonNull
    public final ImageView imageNext;
    /**
     * Binding of the included action_bar_gray layout rather than a plain view, so it has its own
     * bindings to run.
     */
    @NonNull
    public final ActionBarGrayBinding actionBar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioDayButton;
    @NonNull
    public final RadioButton radioGroupButton;
    @NonNull
    public final RecyclerView recyclerItems;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textCopy;
    @NonNull
    public final TextView textEdit;
    @NonNull
    public final TextView textMode;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * implementing class in this package passes 4.
     */
    protected ActivityTempSchedulingShowBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                ImageView imageToggle, ImageView imageView,
                                                ImageView imagePrevious, ImageView imageNext,
                                                ActionBarGrayBinding actionBar,
                                                RadioGroup radioGroup, RadioButton radioDayButton,
                                                RadioButton radioGroupButton,
                                                RecyclerView recyclerItems, TextView textTitle,
                                                TextView textCopy, TextView textEdit,
                                                TextView textMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageToggle = imageToggle;
        this.imageView = imageView;
        this.imagePrevious = imagePrevious;
        this.imageNext = imageNext;
        this.actionBar = actionBar;
        this.radioGroup = radioGroup;
        this.radioDayButton = radioDayButton;
        this.radioGroupButton = radioGroupButton;
        this.recyclerItems = recyclerItems;
        this.textTitle = textTitle;
        this.textCopy = textCopy;
        this.textEdit = textEdit;
        this.textMode = textMode;
    }

    /**
     * The implementing class in this package stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable TempSchedulingShowViewModel viewModel);

  @Nullable
  public TempSchedulingShowViewModel getViewModel() {
    return mViewModel;
  }
}
