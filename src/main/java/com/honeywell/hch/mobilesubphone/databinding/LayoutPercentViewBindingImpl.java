/*
 * Concrete binding for layout_percent_view that finds its three child views by resource id and
 * binds no expressions. The public constructor maps the tree into a four-slot array, and the
 * private one passes slots 1 to 3 to the base, keeps the root from slot 0, clears its tag and
 * schedules a pass. The dirty-flag field is shared by invalidateAll, which sets it,
 * hasPendingBindings, which tests it, and executeBindings, which resets it. After construction one
 * pass is pending, and then none until invalidateAll is called again.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * No expression in layout_percent_view.xml reads a variable, so a binding pass only clears the flags.
 */
public class LayoutPercentViewBindingImpl extends LayoutPercentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_bg goes to slot 1, view_pre to 2 and tv_remain to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_pre, 2);
        sViewsWithIds.put(R.id.tv_remain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPercentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPercentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to View, not a subclass, so any widget type in the layout fits
        // them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The children were found by id, so only the root's tag needs clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the scheduled rebind sees a fully registered binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 alone is enough for hasPendingBindings to return true.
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
        // With no declared variables, every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so change callbacks are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll, so a flag set there is never half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
