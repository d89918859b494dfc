/*
 * Wires the bind-result layout's views (an included action bar, a success image and two text
 * views) into the superclass fields through the static slot tables. The layout has no expressions
 * of its own: invalidateAll and action bar change callbacks set bits in dirtyFlags and request a
 * rebind, and executeBindings clears the bits and only rebinds the included action bar.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSettingBindResultBindingImpl extends FragmentSettingBindResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // Five slots: 0 the root, 1 the action bar include, 2 to 4 iv_success, tv_msg and
        // tv_submit as listed in viewIndexMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0
                , new String[] {"layout_action_bar"}
                , new int[] {1}
                , new int[] {R.layout.layout_action_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_success, 2);
        viewIndexMap.put(R.id.tv_msg, 3);
        viewIndexMap.put(R.id.tv_submit, 4);
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long dirtyFlags = -1L;
    public FragmentSettingBindResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private FragmentSettingBindResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, so moving an id in viewIndexMap means moving its cast too;
        // one local field, the action bar, is tracked.
        super(bindingComponent, root, 1
            , (LayoutActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once mapping has used it, then registers the action bar as a
        // contained binding and ties the root view to this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a refresh; 0x1 is set only by onChangeActionBar.
                dirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                return onChangeActionBar((LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarBinding ActionBar, int fieldId) {
        // fieldId 0 means the whole action bar binding changed; returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound view reads these bits, so they are just cleared before the action bar
            // binds.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

}
