/*
 * Connects the About layout's views to fields and keeps its bindings current. The static tables
 * map each view to a slot in the bindings array that the constructor hands to the superclass.
 * Change callbacks and invalidateAll then set bits in dirtyFlags and request a rebind, and
 * executeBindings clears them. The layout has no expressions of its own, so each rebind only
 * forwards to the included action bar binding.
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

public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // Array size 5: slot 0 is the root, slot 1 the included action bar, and slots 2 to 4 the
        // rows found through viewIndexMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0
                , new String[] {"layout_action_bar"}
                , new int[] {1}
                , new int[] {R.layout.layout_action_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.group_version, 2);
        viewIndexMap.put(R.id.group_deal, 3);
        viewIndexMap.put(R.id.group_privilege, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    public FragmentSettingAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private FragmentSettingAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIndexMap, so group_deal at 3 becomes dealGroup and group_version
        // at 2 becomes versionGroup; changing an id mapping means changing these indexes together.
        // One local field, the action bar, is tracked.
        super(bindingComponent, root, 1
            , (LayoutActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[3]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[4]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[2]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, kept apart from bit 0x1, which only
                // onChangeActionBar sets.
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
        // A change to the whole action bar binding (fieldId 0) marks it dirty and returns true so
        // the base class schedules a rebind.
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
            // Nothing here reads dirtyFlags, so it is simply cleared before the included binding
            // runs its own pending work.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

}
