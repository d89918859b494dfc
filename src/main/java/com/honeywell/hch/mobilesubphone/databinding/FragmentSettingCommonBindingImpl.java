/*
 * Maps the common settings layout into its binding fields and drives rebinds for it. The
 * constructor resolves three slots from the static tables, registers the action bar as a contained
 * binding and calls invalidateAll. Changes mark dirtyFlags and schedule a rebind; executeBindings
 * clears the flags and only rebinds the included action bar, since this layout binds no
 * expressions.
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

public class FragmentSettingCommonBindingImpl extends FragmentSettingCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // Three slots: 0 the root, 1 the included action bar, 2 the group_language row.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[] {"layout_action_bar"}
                , new int[] {1}
                , new int[] {R.layout.layout_action_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.group_language, 2);
    }

    /**
     * Starts with all bits set; replaced by 0x2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public FragmentSettingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }
    private FragmentSettingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes languageGroup; one local field, the action bar, is observed.
        super(bindingComponent, root, 1
            , (LayoutActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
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
                dirtyFlags = 0x2L;
        }
        // Also invalidates the action bar so both bindings refresh on the next pass.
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
        // Pending work in the included action bar counts as pending here even when dirtyFlags is
        // 0.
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
        // Gives the action bar the same lifecycle owner, so it observes on the same lifecycle as
        // this binding.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records an action bar change; returning true makes the base class
                    // schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

}
