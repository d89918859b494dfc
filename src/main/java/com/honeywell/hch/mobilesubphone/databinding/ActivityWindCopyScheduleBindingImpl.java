/*
 * Maps the wind copy-schedule layout's views and holds a WindCopyScheduleViewModel without binding
 * any values or listeners. mapBindings fills five slots from the id table, and the constructor
 * hands the title, cancel, confirm and list views to the superclass. invalidateAll then schedules
 * one rebind, whose executeBindings just clears the dirty bits.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityWindCopyScheduleBindingImpl extends ActivityWindCopyScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 to 4, with slot 0 the root ConstraintLayout. The constructor passes
        // slot 3 (rv_cancel) as textCancel and slot 4 (rv_confirm) as textConfirm, both cast to
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy_title, 1);
        sViewsWithIds.put(R.id.rv_copy_item, 2);
        sViewsWithIds.put(R.id.rv_cancel, 3);
        sViewsWithIds.put(R.id.rv_confirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWindCopyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWindCopyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only 0x2, so hasPendingBindings is true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.wind.WindCopyScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.wind.WindCopyScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads mViewModel, so a rebind consists only of clearing the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x2 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
