/*
 * Concrete binding for the home edit layout. The public constructor collects six views by resource
 * id into a bindings array, passes slots 1 to 5 to the base class and keeps slot 0 as the root
 * layout. No view is bound to view-model data, so executeBindings only clears the dirty flags and
 * onFieldChange never asks for a rebind. invalidateAll and hasPendingBindings just manage that one
 * flags word under the instance lock.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * CLass representing the binding for Home Edit Layout
 */
public class HomeEditLayoutBindingImpl extends HomeEditLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers index the array mapBindings returns; slot 0 is left for the root
        // view.
        sViewsWithIds.put(R.id.home_name_text, 1);
        sViewsWithIds.put(R.id.edit_home_name_button, 2);
        sViewsWithIds.put(R.id.city_edit, 3);
        sViewsWithIds.put(R.id.adress_edit, 4);
        sViewsWithIds.put(R.id.edit_home_err_info, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public HomeEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the five id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the address field first, so the casts follow its parameter
        // order (slots 4, 3, 5, 2, 1), not slot order. Zero local fields means nothing is ever
        // registered for change tracking.
        super(bindingComponent, root, 0, (EditText) bindings[4], (EditText) bindings[3]
                , (TextView) bindings[5], (ImageView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending so hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; it sets no flag and requests no rebind.
     */
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no view expressions to apply, the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
