/*
 * Binds a layout made of a ConstraintLayout root, an included layout_action_bar, an EditText and a
 * TextView to the fields of FragmentSettingNicknameBinding. The constructor maps the view tree
 * into a five-slot array, hands the slots to the superclass, registers the included binding as
 * contained and queues a first bind. Dirty state lives in mDirtyFlags under the instance lock, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * layoutActionBar so the include stays in step with this binding.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSettingNicknameBindingImpl extends FragmentSettingNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, hosts one include, layout_action_bar, whose binding lands in slot 1 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar});
        // et_name and tv_submit are found by id and land in slots 2 and 3; the casts in the
        // private constructor depend on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the only one onFieldChange reacts to.
        super(bindingComponent, root, 1
            , (LayoutActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // Marks layoutActionBar as contained in this binding, so it defers its rebinds to this
        // binding's pass.
        setContainedBinding(this.layoutActionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above field 0's bit 0x1 and marks a full rebind; plain assignment replaces
            // any earlier flags.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (layoutActionBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes the same lifecycle.
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to field 0 raises bit 0x1; any other field or property id is reported as not
        // handled.
        if (localFieldId == 0 && fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change arriving mid-pass sets them again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutActionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
