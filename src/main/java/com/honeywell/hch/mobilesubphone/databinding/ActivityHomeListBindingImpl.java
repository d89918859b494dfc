/*
 * Maps the inflated home list layout onto the base fields and keeps the included action bar
 * binding in step; it writes no values into views. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to actionBar after handling this binding's
 * own dirty bits, so the nested binding is refreshed whenever this one is. A change that the
 * action bar reports in local slot 0 sets bit 0x1.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binds nothing itself; hosts the included layout_action_bar_normal.
 */
public class ActivityHomeListBindingImpl extends ActivityHomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The action bar include sits in slot 1, inside the root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar_normal});
        // Ids map to indexes 2 to 5, which the constructor casts to RecyclerView, LinearLayout,
        // ImageView and TextView; an index changed here must change in that cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_homes, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.btn_add_home, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array: index 0 is the root, 1 the include, and 2 to 5
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included action bar.
        super(bindingComponent, root, 1
            , (LayoutActionBarNormalBinding) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Routes the action bar's rebind requests through this binding, so they run inside its
        // executeBindings.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also runs the action bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. No view reads it, so it only keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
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
        // Work pending in the action bar also counts, because executeBindings runs it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((LayoutActionBarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets 0x1 and returns true. Any other id returns
     * false, which reports that nothing here changed.
     */
    private boolean onChangeActionBar(LayoutActionBarNormalBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the included action bar's bindings as part of this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
