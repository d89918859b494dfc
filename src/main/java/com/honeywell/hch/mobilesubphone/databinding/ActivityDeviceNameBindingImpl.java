/*
 * Connects the activity_device_name layout to its base binding. The public constructor has
 * mapBindings collect the inflated views into slots, and the private one casts them into the base
 * class fields and makes the included gray action bar a child binding. No data is bound here, so
 * each rebind clears this binding's dirty bits and then runs the action bar's own pending
 * bindings. mDirtyFlags is the shared state: invalidateAll, onChangeActionBar and executeBindings
 * change it only while synchronized on this binding, and hasPendingBindings reads it the same way.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityDeviceNameBindingImpl extends ActivityDeviceNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: the root at 0, the include at 1, and four id views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] {R.layout.action_bar_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.iv_device, 3);
        sViewsWithIds.put(R.id.tv_sku, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    public ActivityDeviceNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array from the inflated tree, using sIncludes to build the
        // action bar binding and sViewsWithIds to place views by id; the private constructor then
        // casts each element by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, id 0, which holds the included action bar.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ActionBarGrayBinding) bindings[1]
            , (TextView) bindings[4]
            );
        // Makes this binding the action bar's container, so rebinds of the child are driven
        // through this one.
        setContainedBinding(this.actionBar);
        // Drops the marker tag the processed layout put on the root, then setRootTag stores this
        // binding on the root so a later lookup of that view returns it.
        this.groupLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the flag mapped to null below, used only as the invalidate-all marker;
            // any non-zero value keeps hasPendingBindings true until executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        // Forwarded so the action bar's bindings are also redone on the next pass.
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
        // The child's pending work counts as this binding's, because executeBindings is what runs
        // it.
        if (actionBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarGrayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(ActionBarGrayBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and marks nothing.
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
            // Zeroing before the child runs means a change reported during its pass sets a fresh
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
