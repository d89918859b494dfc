/*
 * Connects the item_schedule layout to its binding: it locates the eleven views that have ids plus
 * the root RelativeLayout, and hands them to the base constructor. With no variables or
 * observables, the dirty flags only track whether the single invalidate bit has been consumed.
 * invalidateAll sets that bit and requests a rebind, and executeBindings just clears it, so the
 * binding itself never writes to the views.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, and the private constructor depends on
        // these indices. For example, index 10 is the period wheel and index 11 is the temperature
        // wheel.
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.schedule_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_fan, 7);
        sViewsWithIds.put(R.id.tv_fan_text, 8);
        sViewsWithIds.put(R.id.tv_power, 9);
        sViewsWithIds.put(R.id.wheel_period, 10);
        sViewsWithIds.put(R.id.wheel_temp, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: index 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots because nothing is bound to data. The rootLayout field
        // receives index 2, the schedule_content view, while the actual root is kept in
        // mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.honeywell.hch.mobilesubphone.page.wind.SwipeButtonContainer) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.honeywell.hch.mobilesubphone.widget.SWheelView) bindings[10]
            , (com.honeywell.hch.mobilesubphone.widget.SWheelView) bindings[11]
            );
        // The root is a RelativeLayout kept privately. Clearing its tag removes the marker that
        // mapBindings used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bit set, so hasPendingBindings reports true until the first executeBindings
        // pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the bits, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
