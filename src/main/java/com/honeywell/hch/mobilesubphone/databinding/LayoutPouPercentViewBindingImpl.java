/*
 * Concrete binding for layout_pou_percent_view that finds nine child views by resource id and
 * binds no expressions. The public constructor maps the tree into a ten-slot array, and the
 * private one casts slots 1 to 9 into the base fields, keeps slot 0 as the root and clears its
 * tag. It then registers the binding on the root and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags: set, tested for nonzero, then
 * reset to zero.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * No expression in layout_pou_percent_view.xml reads a variable, so a binding pass only clears the flags.
 */
public class LayoutPouPercentViewBindingImpl extends LayoutPouPercentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1 to 9 in field order, for example bg_day to slot 3 and tv_word to
        // slot 9; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_info, 1);
        sViewsWithIds.put(R.id.tv_right_info, 2);
        sViewsWithIds.put(R.id.bg_day, 3);
        sViewsWithIds.put(R.id.pre_day, 4);
        sViewsWithIds.put(R.id.tv_day_remaining, 5);
        sViewsWithIds.put(R.id.bg_flow, 6);
        sViewsWithIds.put(R.id.pre_flow, 7);
        sViewsWithIds.put(R.id.tv_flow_remain, 8);
        sViewsWithIds.put(R.id.tv_word, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPouPercentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is nine id-mapped views plus the root; this count, the id map and the casts must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPouPercentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tagged; the nine children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flags at 0x1 and requests a rebind, so hasPendingBindings is true until the
        // first frame's pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits.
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
        // No variables are declared, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
