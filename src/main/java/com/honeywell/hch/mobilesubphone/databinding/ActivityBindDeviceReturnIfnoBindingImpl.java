/*
 * Concrete binding for that screen. The action bar layout is included under the LinearLayout at
 * slot 1 and is handled as a child binding, whose changes arrive under local id 0. Invalidation,
 * pending checks, the lifecycle owner and bind passes are all passed on to the child. The outer
 * layout binds no values of its own.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityBindDeviceReturnIfnoBindingImpl extends ActivityBindDeviceReturnIfnoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // Seven slots in all. The include is declared on the view at slot 1, its child binding
        // goes in slot 2, and its layout is layout_action_bar_normal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_action_bar_normal"}
            , new int[] {2}
            , new int[] {R.layout.layout_action_bar_normal});
        // Views without expressions are found by id at slots 3 to 6. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.small_image, 4);
        sViewsWithIds.put(R.id.show_text, 5);
        sViewsWithIds.put(R.id.quit_button, 6);
    }

    public ActivityBindDeviceReturnIfnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBindDeviceReturnIfnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the action bar child, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (LayoutActionBarNormalBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the action bar binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates the child, so one call refreshes the whole screen, action
     * bar included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the child has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are held, so nothing is stored; every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down so that both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0 exists, and it is the action bar. A whole-object change there (fieldId 0)
     * sets bit 0x1, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((LayoutActionBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarNormalBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Clears the flags and then runs the child's pass from here, so the action bar binds in the
     * same pass as its container.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
