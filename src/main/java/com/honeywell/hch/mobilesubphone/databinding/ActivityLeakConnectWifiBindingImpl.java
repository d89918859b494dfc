/*
 * Maps the inflated connect-wifi layout onto its base fields and keeps the included gray action
 * bar binding in step; it writes no values into views. Dirty bits only track whether a pass is
 * due. invalidateAll sets 0x2, and an action bar change in slot 0 sets 0x1. executeBindings clears
 * both bits and runs the action bar's bindings. hasPendingBindings and setLifecycleOwner forward
 * to actionBar too.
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

public class ActivityLeakConnectWifiBindingImpl extends ActivityLeakConnectWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: the root at 0, the include at 1, and the id views after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_gray"},
            new int[] {1},
            new int[] {R.layout.action_bar_gray});
        // Ids map to indexes 2 to 5, matching the TextView, ImageView, TextView and TextView casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_warning, 2);
        sViewsWithIds.put(R.id.iv_wifi_right, 3);
        sViewsWithIds.put(R.id.tv_wifi, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLeakConnectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array: root at 0, the action bar include at 1, and the
        // id views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLeakConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActionBarGrayBinding) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        // Routes the gray action bar's rebind requests through this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that only served to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; no view reads it, so it only keeps hasPendingBindings
            // true until the pass clears it.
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
                // The object reported for slot 0 is the gray action bar binding.
                return onChangeIncluded((ActionBarGrayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ActionBarGrayBinding included, int fieldId) {
        // Only a whole-object change (fieldId 0) sets 0x1 and returns true; any other id returns
        // false.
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
            mDirtyFlags = 0;
        }
        // Runs the gray action bar's bindings as part of this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
