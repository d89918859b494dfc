/*
 * Binds the group-control layout, where no view takes a value from GroupControlViewModel: the
 * model is only stored, and each pass just clears the dirty flags and binds the included action
 * bar. Change tracking covers one observed item, the action bar at local id 0 with bit 0x1, plus
 * bit 0x4 set by invalidateAll. mapBindings locates the views once, and the private constructor
 * hands them to the base class.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.quickcontrol.GroupControlViewModel;
import com.honeywell.hch.mobilesubphone.widget.SWheelView;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityGroupControlBindingImpl extends ActivityGroupControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // 13 binding slots: 0 is the root, 1 is the action_bar_gray include and 2 to 12 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"action_bar_gray"}, new int[]{1}, new int[]{R.layout.action_bar_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView38, 2);
        sViewsWithIds.put(R.id.rv_items, 3);
        sViewsWithIds.put(R.id.cl_lead, 4);
        sViewsWithIds.put(R.id.imageView23, 5);
        sViewsWithIds.put(R.id.textView39, 6);
        sViewsWithIds.put(R.id.textView40, 7);
        sViewsWithIds.put(R.id.cl_commit, 8);
        sViewsWithIds.put(R.id.iv_temp, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
        sViewsWithIds.put(R.id.wheel_temp, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    public ActivityGroupControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 sets bit 0x1; any other property id returns false and requests no rebind.
     */
    private boolean onActionBarChanged(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Stores the model only. No bit is set, no property change is announced and no rebind is
     * requested, since executeBindings reads nothing from the model.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.quickcontrol.GroupControlViewModel ViewModel) {


        this.mViewModel = ViewModel;

    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because every pass does the same work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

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
     * Bit 0x4 marks a full refresh; here its only effect is keeping hasPendingBindings true until
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only local id 0, the action bar, is observed; the constructor reserves exactly 1 local id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onActionBarChanged((ActionBarGrayBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 1 and returns false for any other id; a value that is not a
     * GroupControlViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GroupControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityGroupControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ActionBarGrayBinding and slot 11 to SWheelView; each cast must match
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (Button) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4],
                (ImageView) bindings[5], (ActionBarGrayBinding) bindings[1], (ImageView) bindings[9], (RecyclerView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[12], (SWheelView) bindings[11]);
        setContainedBinding(this.actionBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces this with 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
