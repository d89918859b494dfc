/*
 * Binds the scheduling-edit layout, including an action_bar_gray sub-layout, to a
 * TempEditSchedulingViewModel. setViewModel, invalidateAll and the two change handlers each set
 * dirty bits under the instance lock. requestRebind then schedules executeBindings, which takes
 * and clears the bits at once and updates only the views whose bits were set. The view model's
 * subTitle field is re-registered on each rebind that reads it, so later changes to it come back
 * through onFieldChange. Two ClickCallback listeners route taps on the two images to
 * _internalCallbackOnClick, which forwards them to the view model's page methods.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityTempSchedulingEditBindingImpl extends ActivityTempSchedulingEditBinding implements ClickCallback.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the included action_bar_gray layout at root index 0 is placed in
        // slot 4, which the constructor casts to ActionBarGrayBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {4},
            new int[] {R.layout.action_bar_gray});
        // Views with these ids fill slots 5 to 10; slots 1 to 3 are not in this table and are the
        // views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mode, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.rv_item, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.group_group_mode, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTempSchedulingEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTempSchedulingEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for the action bar and slot 1 for
        // viewModel.subTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included action bar; its own rebinds are driven
        // from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.actionBar);
        this.textSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits; 0x8 alone is enough because it falls
                // inside both the subtitle mask 0xe and the listener mask 0x8 in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included action bar is invalidated too, so a full rebind reaches both layouts.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here even when this binding's own bits
        // are all clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; 0x4 makes the next executeBindings re-read subTitle
            // but does not re-set the click listeners, which only 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0 is the action bar, 1 is
        // whatever updateRegistration(1, ...) last registered, the view model's subTitle.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBar, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets a bit; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under one lock means a change arriving during the rest
            // of this method sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel viewModel = mViewModel;

        // 0xe is 0x2, 0x4 and 0x8: a subTitle change, a new view model or a full rebind. For
        // example, flags of 0x1 (only the action bar changed) skip both view blocks and go
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.subTitle
                viewModelSubTitle = viewModel.getSubTitle();
            }
            // Runs even when the field is null, so a missing view model drops the old subscription
            // and slot 1 always follows the current model's field.
            updateRegistration(1, viewModelSubTitle);

            if (viewModelSubTitle != null) {
                // read viewModel.subTitle.get()
                viewModelSubTitleGet = viewModelSubTitle.get();
            }
        }
        // Listeners are set only on a full rebind, such as the one the constructor starts; the
        // callback objects are final, so nothing else needs refreshing.
        if ((dirtyFlags & 0x8L) != 0) {

            // imageFirst gets callback 2, which calls showNextPage; imageSecond gets callback 1,
            // which calls showPreviousPage.
            this.imageFirst.setOnClickListener(mCallback2);
            this.imageSecond.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or a null subTitle value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubTitle, viewModelSubTitleGet);
        }
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, and a tap while none is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPreviousPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showNextPage();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 actionBar, 0x2 viewModel.subTitle, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
