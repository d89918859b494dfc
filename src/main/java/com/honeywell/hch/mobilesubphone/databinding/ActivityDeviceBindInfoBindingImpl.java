/*
 * Binds a layout with no variables that nests a normal action bar inside a LinearLayout under the
 * root ConstraintLayout. It exposes the image, main text, error text and next button for callers
 * to fill in directly. Only the included bar is kept in step: invalidation, pending-state checks,
 * lifecycle owner and execution all pass through to layoutActionBarNormal. Flags track a change in
 * the child (0x1) and a full rebind (0x2).
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityDeviceBindInfoBindingImpl extends ActivityDeviceBindInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the include belongs to slot 1 (the LinearLayout), not the root, and its
        // binding lands in slot 2, while slots 3 to 6 are found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar_normal"},
            new int[] {2},
            new int[] { R.layout.layout_action_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.main_text, 4);
        sViewsWithIds.put(R.id.err_info_text, 5);
        sViewsWithIds.put(R.id.next_button, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeviceBindInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included action bar binding, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Links the child so that its pending bindings run within this binding's passes.
        setContainedBinding(this.layoutActionBarNormal);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container views only needed their tags cleared; nothing is bound to them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the child dirty so that a full rebind reaches the action bar.
        layoutActionBarNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child is reported as pending here.
        if (layoutActionBarNormal.hasPendingBindings()) {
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
        // Passes the lifecycle owner on so that the included bar can observe LiveData.
        layoutActionBarNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActionBarNormal((com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutActionBarNormal(com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarNormalBinding LayoutActionBarNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This flag is cleared again in executeBindings without being read, because
                    // all the work falls to the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist to read; clearing the flags ends this binding's own part of the
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings at once, keeping the action bar in step with this
        // screen.
        executeBindingsOn(layoutActionBarNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutActionBarNormal
        flag 1 (0x2L): null
    flag mapping end*/
}
