/*
 * Binds five observable values of a PouDashViewModel to the item views and keeps the views in step
 * with them. Changes are recorded as bits in mDirtyFlags: setViewModel marks the whole model,
 * onFieldChange marks one observable, and invalidateAll marks everything, and each of these then
 * requests a rebind. executeBindings later takes and clears the bits under the lock. It rereads
 * only the values whose own bit or a model-wide bit is set, registers listeners on the current
 * observables, and pushes the results to the views. The text color goes to two views, and the tds
 * string goes to the corner widget through a binding adapter.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ItemPouDashBindingImpl extends ItemPouDashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id title at index 5 of the bindings array. The views
        // whose tags are cleared in the constructor are found by their layout binding tags, and
        // index 0 is the root.
        sViewsWithIds.put(R.id.title, 5);
    }

    public ItemPouDashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six views, indexed 0 to 5, which the private constructor casts into the
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPouDashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange. titleText comes from the id lookup at index 5, and valueText comes from
        // index 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.honeywell.hch.mobilesubphone.widget.PouStateCorner) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the binding tags removes the markers that mapBindings used to find these views.
        // titleText, which is found by id, is not among them.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.stateCorner.setTag(null);
        this.valueText.setTag(null);
        // Storing this binding on the root lets it be looked up again from that view.
        setRootTag(root);
        // Sets the initial dirty state so that the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every read mask in executeBindings includes it,
                // so all five values are reread and re-registered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is reported back as not handled.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.fragment.home.PouDashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.fragment.home.PouDashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask, so a new model, even null, causes all five values
            // to be reread and their listeners moved to the new observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case matches one
        // observable read in executeBindings. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.groupName, which executeBindings writes into valueText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Returning true tells the caller that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the textColor ObservableInt. Its bit drives setTextColor on both statusText and
     * nameText.
     */
    private boolean onColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds stateLabel, which is written into nameText.
     */
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds statusText, which is written into the statusText view.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds tds, which reaches stateCorner through a binding adapter.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change recorded during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. With a null model, the
        // texts become null and both colored views get color 0, which is fully transparent.
        java.lang.String viewModelGroupNameGet = null;
        int viewModelTextColorGet = 0;
        java.lang.String viewModelStateLabelGet = null;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelTdsGet = null;
        com.honeywell.hch.mobilesubphone.fragment.home.PouDashViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, and each inner block tests its own bit plus 0x20 and 0x40.
        // For example, a textColor change sets 0x2, so only the 0x62 block runs and only the two
        // setTextColor calls follow.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    // This is called even when the observable is null, so the slot drops its
                    // listener on an old observable and listens only to the current model's field.
                    updateRegistration(0, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableInt viewModelTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStateLabel = null;

                    if (viewModel != null) {
                        // read viewModel.stateLabel
                        viewModelStateLabel = viewModel.getStateLabel();
                    }
                    updateRegistration(2, viewModelStateLabel);


                    if (viewModelStateLabel != null) {
                        // read viewModel.stateLabel.get()
                        viewModelStateLabelGet = viewModelStateLabel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(3, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTds = null;

                    if (viewModel != null) {
                        // read viewModel.tds
                        viewModelTds = viewModel.getTds();
                    }
                    updateRegistration(4, viewModelTds);


                    if (viewModelTds != null) {
                        // read viewModel.tds.get()
                        viewModelTdsGet = viewModelTds.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when that value may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both text views share the one color taken from the model.
            this.statusText.setTextColor(viewModelTextColorGet);
            this.nameText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelStateLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter receives the tds string, which may be null, and decides how the corner
            // widget shows it.
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setCornerTds(this.stateCorner, viewModelTdsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // valueText shows groupName. titleText is not written anywhere in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelGroupNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.stateLabel
        flag 3 (0x8L): viewModel.statusText
        flag 4 (0x10L): viewModel.tds
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
