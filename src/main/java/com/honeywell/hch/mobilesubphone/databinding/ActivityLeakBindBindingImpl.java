/*
 * Maps the inflated leak bind layout onto its base fields and keeps the included action bar
 * binding in step. The layout has no variables, so setVariable accepts no id and onFieldChange
 * ignores every change. A pass only clears this binding's dirty bits and runs the action bar's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to actionBar as
 * well.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * No expression in activity_leak_bind.xml reads a variable, so a binding pass only clears the flags.
 */
public class ActivityLeakBindBindingImpl extends ActivityLeakBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include takes slot 2, after netText at 1. There are no id-only views, so
        // sViewsWithIds is null and mapBindings finds views only by tag and include slot.
        sIncludes.setIncludes(0, new String[] {"layout_action_bar_normal"}, new int[] {2}, new int[] {R.layout.layout_action_bar_normal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeakBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three-element array: index 0 is the root, 1 is netText and 2 is the action bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLeakBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding) bindings[2]
            );
        // Routes the action bar's rebind requests through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag only served to locate netText during mapping; clearing it leaves the tag free.
        this.netText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the action bar too, so its views are rewritten in the same pass.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // False for every id, because the layout declares no variable to receive it.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so every change is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flags; 0x1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
