/*
 * Binds the rebind result screen by mapping an included gray action bar and eight views found by
 * id onto typed fields. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the included action bar binding. It keeps no variables of its own, so
 * executeBindings only clears the dirty mask and runs the action bar's pending bindings.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRebindFinBindingImpl extends ActivityRebindFinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root layout in slot 0 includes the action_bar_gray layout, whose binding
        // fills slot 1, and slots 2 to 9 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] {com.honeywellhome.waterleakage.mobilesubphone.R.layout.action_bar_gray});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.device_imgae, 2);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.device_text, 3);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_arrow, 4);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.tv_fail, 5);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_home, 6);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.tv_home, 7);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.result_info, 8);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.fin_button, 9);
    }

    public ActivityRebindFinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRebindFinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, 0, which holds the included action bar binding.
        super(bindingComponent, root, 1
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // setContainedBinding makes the action bar report to this binding, so its changes arrive
        // at onFieldChange as slot 0.
        setContainedBinding(this.actionBar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidation, and the call is passed down so the action bar
                // rebinds at the same time.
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
        // Pending work in the included bar counts as pending work of this binding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, and the argument is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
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
        // Only fieldId 0 from the action bar sets flag 0 (0x1) and asks for a rebind.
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
        // This binding has no expressions of its own, so the mask is only cleared;
        // executeBindingsOn then runs the action bar's bindings in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
