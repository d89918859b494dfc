/*
 * Binds a screen that has no variables of its own, made up of an included gray action bar and a
 * WebView. Its job is to keep the included action bar binding in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to actionBarGray.
 * The only flags it tracks are a change in the included binding (0x1) and a full rebind (0x2).
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityClientServeBindingImpl extends ActivityClientServeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root layout in slot 0 includes the action_bar_gray layout, whose
        // binding lands in slot 1, and the web view is found by id in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] { com.honeywellhome.waterleakage.mobilesubphone.R.layout.action_bar_gray});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityClientServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClientServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the included action bar binding, reported to onFieldChange as
        // id 0.
        super(bindingComponent, root, 1
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one so that the child's pending work runs as part of
        // this binding's passes.
        setContainedBinding(this.actionBarGray);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind here refreshes the action bar too.
        actionBarGray.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included bar also counts, so a caller waiting for pending bindings
        // waits for both.
        if (actionBarGray.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner; without it, any LiveData in the action bar
        // would not be observed.
        actionBarGray.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarGray((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarGray(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBarGray, int fieldId) {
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
            // No values are read here; clearing the flags is enough, since the only views updated
            // belong to the child.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away rather than waiting for its own scheduled
        // pass.
        executeBindingsOn(actionBarGray);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarGray
        flag 1 (0x2L): null
    flag mapping end*/
}
