/*
 * Binds the temperature-unit settings layout by mapping an included action bar and six id-bearing
 * views into an eight-slot array. The six views are two row containers, two labels and two icons,
 * and the parent's fields are filled from that array. It binds no expressions of its own:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * action-bar child. A change reported by the child sets dirty flag 0, a full invalidate sets flag
 * 1, and executeBindings clears both and then runs the child.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSettingTempUnitBindingImpl extends FragmentSettingTempUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the action bar, and 2 to 7 are each row's container,
        // label and icon in the order put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these by slot, not by argument order. For example, tvUnitC comes
        // from slot 3 and ivUnitC from slot 4.
        sViewsWithIds.put(R.id.cl_unit_c, 2);
        sViewsWithIds.put(R.id.tv_unit_c, 3);
        sViewsWithIds.put(R.id.iv_unit_c, 4);
        sViewsWithIds.put(R.id.cl_unit_f, 5);
        sViewsWithIds.put(R.id.tv_unit_f, 6);
        sViewsWithIds.put(R.id.iv_unit_f, 7);
    }

    public FragmentSettingTempUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingTempUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the action bar. A cast that does not match the slot put in the
        // static block would throw ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Makes the action bar a child of this binding, so its rebind requests are handled through
        // this one.
        setContainedBinding(this.actionBar);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate flag. Assigning it also drops the all-ones
                // start value.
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
        // The child's pending work counts here, because executeBindings is what runs it.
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
        // Passes the same owner down to the included action bar.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0 and reports a change. Any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeActionBar(com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before the child runs means a change that lands
            // mid-run raises a flag again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
