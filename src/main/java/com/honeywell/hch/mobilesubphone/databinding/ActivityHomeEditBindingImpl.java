/*
 * Pushes a HomeEditViewModel's four observable fields into the edit-home page. The name, street
 * and region strings go to three text views, and one Boolean enables or disables the three row
 * layouts. setViewModel and invalidateAll set dirty bits in mDirtyFlags, and a change in an
 * observed field arrives through onFieldChange and sets that field's own bit. executeBindings then
 * takes and clears the bits under the lock, re-reads only the fields whose masks match, and writes
 * them to the views. The included action bar binding vTitle is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.hch.mobilesubphone.page.home.HomeEditViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binds HomeEditViewModel's nameField, streetField and regionField into the three row texts and
 * its enabledField into the rows' enabled state; hosts the included layout_action_bar_normal.
 */
public class ActivityHomeEditBindingImpl extends ActivityHomeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots. The action bar include sits in slot 1, inside the root layout at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_action_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_action_bar_normal});
        // Views that carry an id but no expression are found through this map. Each id names the
        // array index that the constructor casts, so indexes 8 to 13 here must agree with those
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_bottom, 8);
        sViewsWithIds.put(R.id.edit_hint, 9);
        sViewsWithIds.put(R.id.rv_rooms, 10);
        sViewsWithIds.put(R.id.btn_add_room, 11);
        sViewsWithIds.put(R.id.edit_actions, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }

    /**
     * The root layout and the text view at index 7 are not fields of the base class, so they are
     * kept here; mboundView7 receives regionField.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public ActivityHomeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array with views found
        // by tag, by id or by include slot; the private constructor then casts each element by its
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityHomeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 nameField, 1 streetField, 2 regionField, 3 enabledField, 4 vTitle.
        super(bindingComponent, root, 5
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LayoutActionBarNormalBinding) bindings[1]
            );
        // Links vTitle to this binding as its container, so a rebind that vTitle requests is
        // routed through this binding.
        setContainedBinding(this.vTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.llName.setTag(null);
        this.tvName.setTag(null);
        this.llAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.llLocation.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass writes all views even before a view
        // model is set; with a null view model the texts become null and the rows are disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the invalidate-all bit and is part of all four masks (0x61, 0x62, 0x64,
            // 0x68), so the next pass re-reads every field. It also replaces the initial all-ones
            // value.
            mDirtyFlags = 0x40L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the action bar has work, because
        // executeBindings runs it too.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false, so the caller can tell the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((HomeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so swapping the view model re-reads and re-registers all
            // four fields. notifyPropertyChanged(1) then tells this binding's own listeners about
            // the new value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit. For example, a change in streetField (slot 1) sets 0x2, which matches only the mask
        // 0x62, so only tvAddress is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a change arriving during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeEditViewModel viewModel = mViewModel;
        ObservableField<String> viewModelNameField = null;
        ObservableField<String> viewModelStreetField = null;
        ObservableField<String> viewModelRegionField = null;
        ObservableField<Boolean> viewModelEnabledField = null;
        String viewModelNameFieldGet = null;
        String viewModelStreetFieldGet = null;
        String viewModelRegionFieldGet = null;
        Boolean viewModelEnabledFieldGet = null;

        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelNameField = viewModel.getNameField();
            }
            // Moves the slot 0 listener to the current field object. With a null view model it
            // passes null, which drops the old listener, and the text then becomes null.
            updateRegistration(0, viewModelNameField);
            if (viewModelNameField != null) {
                viewModelNameFieldGet = viewModelNameField.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelStreetField = viewModel.getStreetField();
            }
            updateRegistration(1, viewModelStreetField);
            if (viewModelStreetField != null) {
                viewModelStreetFieldGet = viewModelStreetField.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                viewModelRegionField = viewModel.getRegionField();
            }
            updateRegistration(2, viewModelRegionField);
            if (viewModelRegionField != null) {
                viewModelRegionFieldGet = viewModelRegionField.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                viewModelEnabledField = viewModel.getEnabledField();
            }
            updateRegistration(3, viewModelEnabledField);
            if (viewModelEnabledField != null) {
                viewModelEnabledFieldGet = viewModelEnabledField.get();
            }
        }

        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its field, the view model or invalidate-all changed.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelStreetFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRegionFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A missing field or value counts as false, as safeUnbox does.
            boolean enabled = ViewDataBinding.safeUnbox(viewModelEnabledFieldGet);
            this.llName.setEnabled(enabled);
            this.llAddress.setEnabled(enabled);
            this.llLocation.setEnabled(enabled);
        }
        // Runs the action bar's bindings in the same pass, after this binding's own views.
        executeBindingsOn(vTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameField
        flag 1 (0x2L): viewModel.streetField
        flag 2 (0x4L): viewModel.regionField
        flag 3 (0x8L): viewModel.enabledField
        flag 4 (0x10L): vTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
