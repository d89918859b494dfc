/*
 * Wires the edit-schedule layout's nine id-bearing views into the base class's fields and keeps
 * the data-binding bookkeeping. mapBindings finds the views by the ids in sViewsWithIds, and the
 * constructor casts them by index. There are zero observer slots, so nothing is watched.
 * invalidateAll and executeBindings only set and clear a single dirty bit, and setViewModel stores
 * the view model for getViewModel without scheduling a pass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * No expression in activity_wind_edit_schedule.xml reads a variable, so a binding pass only clears the flags.
 */
public class ActivityWindEditScheduleBindingImpl extends ActivityWindEditScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index in the bindings array: schedule_back goes to bindings[1] and
        // power to bindings[9], and index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_back, 1);
        sViewsWithIds.put(R.id.schedule_name, 2);
        sViewsWithIds.put(R.id.schedule_save, 3);
        sViewsWithIds.put(R.id.edit_time, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.edit_fan, 6);
        sViewsWithIds.put(R.id.speed, 7);
        sViewsWithIds.put(R.id.edit_power, 8);
        sViewsWithIds.put(R.id.power, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWindEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWindEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots; each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The base class has no field for the root LinearLayout, so it is kept here and its lookup
        // tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 1 is the viewModel variable and returns true once stored; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel ViewModel) {
        // Stored only; no expression reads it.
        this.mViewModel = ViewModel;
    }

    /**
     * With no observer slots registered there is nothing to mark dirty, so every call returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all a pass does; the views keep whatever state other code gives
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
