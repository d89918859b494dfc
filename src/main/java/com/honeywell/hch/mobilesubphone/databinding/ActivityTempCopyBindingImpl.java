/*
 * Binds a layout made of a root ConstraintLayout, an included gray action bar, a RecyclerView and
 * a commit button, with no variables of its own. The constructor maps the four slots and links the
 * include as a child binding. invalidateAll and the include's change callback set flag bits, and
 * each pass clears them and forwards the work to the include.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityTempCopyBindingImpl extends ActivityTempCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included action bar binding, and 2 and 3
        // are the id-only RecyclerView and button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] {R.layout.action_bar_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
        sViewsWithIds.put(R.id.btn_commit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTempCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTempCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, which is used for the included action bar binding in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the parent of the action bar binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all. The action bar is invalidated separately on the
                // next line.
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
        // Work is also pending while the included action bar has unexecuted bindings.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included action bar so that both bindings use the
        // same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBar, int fieldId) {
        // Field id 0 signals a whole-object change and sets bit 0x1. Other ids are ignored and
        // return false, so no rebind follows.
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
            mDirtyFlags = 0;
        }
        // The flag values are not inspected: every pass runs the included action bar's bindings,
        // whichever bit caused it.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
