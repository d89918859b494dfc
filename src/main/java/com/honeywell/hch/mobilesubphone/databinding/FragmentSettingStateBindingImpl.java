/*
 * Binds a settings layout whose root ConstraintLayout holds an included action-bar layout and a
 * WebView, and it has no variables of its own. The constructor maps the view tree into a
 * three-slot array, passes the slots to the parent, attaches the action bar as a child binding and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the action-bar binding, so the child rebinds with this one. mDirtyFlags is only
 * read or written while synchronized on this.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSettingStateBindingImpl extends FragmentSettingStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the tree: 0 is the root, 1 is the included action bar and 2 is the
        // WebView. This count must match the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 includes layout_action_bar, and that layout's binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no expressions, so it only needs a fixed slot, 2, to be
        // reachable from the binding.
        sViewsWithIds.put(R.id.webview, 2);
    }

    public FragmentSettingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the action-bar binding is the one observed field, and
        // onFieldChange sees it as local field 0. Each cast depends on the slot numbers set in the
        // static block.
        super(bindingComponent, root, 1
            , (com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[2]
            );
        setContainedBinding(this.layoutActionBar);
        // Clears the tag the layout put on the root once mapping is done; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-rebind flag. Assigning instead of OR-ing also
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this binding's executeBindings drives the
        // child's bindings.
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
        // Pending work in the action bar counts as pending here, because that work runs through
        // this binding.
        if (layoutActionBar.hasPendingBindings()) {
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
        // The owner is passed down so lifecycle-aware data in the included layout follows the same
        // owner.
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActionBar((com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets flag 0 (0x1) and returns true, which tells the library a
     * rebind is needed. Any other field id returns false.
     */
    private boolean onChangeLayoutActionBar(com.honeywell.hch.mobilesubphone.databinding.LayoutActionBarBinding LayoutActionBar, int fieldId) {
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
            // Flags are cleared before the child runs, so a change that arrives during the run
            // sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work in this same pass.
        executeBindingsOn(layoutActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
