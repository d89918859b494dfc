/*
 * Binds a heating-detail view model's twelve observable string fields onto twelve LeftRightView
 * rows, and passes binding work on to an included gray action bar binding. Construction maps the
 * inflated views into a 14-slot array, takes the root, rows and action bar from it, and ends with
 * invalidateAll so that the first pass fills every row. Later, setting the view model or a change
 * in a watched field ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes the mask, re-reads only the fields whose bits are set, re-registers
 * listeners on them and pushes each string through BindingAdapters.setRightInfo.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityHeatingDetailBindingImpl extends ActivityHeatingDetailBinding  {

    /**
     * Describes the single include in this layout: the action_bar_gray layout placed under the
     * root view, with its binding stored in slot 13 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class uses is found through the bindings array, so no extra
     * id-to-slot table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array: slot 0 is the root, slots 1 to 12 are the rows,
        // and slot 13 is the included action bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument 0 is the slot of the parent view that holds the include, and {13} is
        // the slot where mapBindings stores the included binding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {13},
            new int[] {R.layout.action_bar_gray});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Each row field is final and set once in the constructor; its right-hand text is rewritten
     * only by executeBindings, from the matching view-model field.
     */
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowMacId;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowDataId152;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowLcdVersion;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowSwVersion;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowStateText;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowInTemp;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowBackTemp;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowOutTemp;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowWindValue;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowGasTemp;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowBurnValue;
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.LeftRightView rowFireFlow;

    /**
     * Public entry point used when the layout is bound; it maps the view tree and then hands off
     * to the private constructor.
     */
    public ActivityHeatingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 14-element array by slot, creating the
        // included action bar binding in slot 13 as described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and casts it, so the slot order set up by mapBindings must
     * match these indices or the casts will fail.
     */
    private ActivityHeatingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots (ids 0 to 12) that onFieldChange and
        // updateRegistration use; the included action bar binding from slot 13 becomes the
        // actionBar field.
        super(bindingComponent, root, 13
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[13]
            );
        // Slot 0 is the root LinearLayoutCompat that holds the include.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.rowMacId = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[1];
        this.rowMacId.setTag(null);
        // Slot numbers do not follow field order: this row sits in slot 10, while the rows
        // declared after it use slots 11, 12 and then 2 to 9.
        this.rowDataId152 = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[10];
        this.rowDataId152.setTag(null);
        this.rowLcdVersion = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[11];
        this.rowLcdVersion.setTag(null);
        this.rowSwVersion = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[12];
        this.rowSwVersion.setTag(null);
        this.rowStateText = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[2];
        this.rowStateText.setTag(null);
        this.rowInTemp = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[3];
        this.rowInTemp.setTag(null);
        this.rowBackTemp = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[4];
        this.rowBackTemp.setTag(null);
        this.rowOutTemp = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[5];
        this.rowOutTemp.setTag(null);
        this.rowWindValue = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[6];
        this.rowWindValue.setTag(null);
        this.rowGasTemp = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[7];
        this.rowGasTemp.setTag(null);
        this.rowBurnValue = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[8];
        this.rowBurnValue.setTag(null);
        this.rowFireFlow = (com.honeywell.hch.mobilesubphone.widget.LeftRightView) bindings[9];
        this.rowFireFlow.setTag(null);
        // Links the action bar binding to this one, so its rebinds and lifecycle owner follow this
        // binding.
        setContainedBinding(this.actionBar);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass reads every field even
        // though no view model has been set yet.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included action bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, not ORs into it: 0x4000 (flag 14) is included in every row's
                // test mask, so this one bit refreshes all twelve rows. The mask has no 0x2000 bit
                // and no single-field bits.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated separately, because its own dirty state lives in its
        // own object.
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included action bar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and change callbacks use when they write
            // the mask.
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
     * Generic setter used by variable id; id 1 is the only one this class accepts, and it is
     * routed to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // with id 1.
            setViewModel((com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model; null is allowed, and the next pass then clears every row and
     * drops every field listener.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel ViewModel) {
        // Written before the lock is taken; executeBindings reads this field once into a local, so
        // one pass uses a single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 13 (0x2000) is part of every row's mask, so a new view model makes the next
            // pass re-read and re-register all twelve fields.
            mDirtyFlags |= 0x2000L;
        }
        // 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        // Only schedules a pass; the rows change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to the included action bar too, so both bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in local slot localFieldId reports a change; returning
     * true makes the library schedule a rebind. The slot-to-flag table at the end of the class
     * must agree with this switch and with the updateRegistration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataId152Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelOutTempChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // Slot 3 is the included action bar, not a view-model field; it sets flag 3 (0x8).
                return onActionBarChanged((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
            case 4 :
                return onViewModelSwVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelBackTempChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelLcdVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelWindValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onViewModelMacIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onViewModelFireFlowChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelInTempChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onViewModelBurnValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onViewModelGasTempChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Handles slot 0; each handler below has the same shape and differs only in the bit it sets.
     */
    private boolean onViewModelDataId152Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelDataId152, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, which is how an ObservableField
            // reports set(); any other property id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Only marks the row dirty; the new string is read later inside executeBindings,
                // so several rapid sets lead to one read of the latest value.
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelOutTempChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOutTemp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 3 when the included binding reports a whole-object change. No row's mask tests
     * 0x8, and the action bar is rebound at the end of every pass anyway.
     */
    private boolean onActionBarChanged(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelSwVersionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSwVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelBackTempChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBackTemp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelLcdVersionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLcdVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelWindValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWindValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelMacIdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMacId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelFireFlowChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFireFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelInTempChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInTemp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelBurnValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBurnValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelGasTempChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGasTemp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes. It takes and clears the mask, re-reads the fields whose bits
     * are set, re-registers their listeners, and then writes the same set of rows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataId152 = null;
        java.lang.String viewModelWindValue = null;
        java.lang.String viewModelStateText = null;
        // One read of the view model, so a concurrent setViewModel cannot mix two models in a
        // single pass.
        com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelGasTemp = null;
        java.lang.String viewModelOutTemp = null;
        java.lang.String viewModelBurnValue = null;
        java.lang.String viewModelInTemp = null;
        java.lang.String viewModelMacId = null;
        java.lang.String viewModelBackTemp = null;
        java.lang.String viewModelLcdVersion = null;
        java.lang.String viewModelFireFlow = null;
        java.lang.String viewModelSwVersion = null;

        // 0x7ff7 is bits 0 to 14 without bit 3 (0x7fff minus 0x8), so a pass caused only by the
        // action bar skips every view-model read and only rebinds the action bar at the end.
        if ((dirtyFlags & 0x7ff7L) != 0) {


                // Each row's mask is its own field bit plus 0x2000 (view model replaced) plus
                // 0x4000 (invalidate all); here 0x6001 = 0x4000 | 0x2000 | 0x1. So if only
                // stateText changed (mask 0x2), this block is skipped and dataId152 is neither
                // re-read nor rewritten.
                if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDataId152Field = null;
                    // With a null view model the field stays null, and the row is later set to
                    // null text.
                    if (viewModel != null) {
                        // read ViewModel.dataId152
                        viewModelDataId152Field = viewModel.getDataId152();
                    }
                    // Moves the slot-0 listener to the current observable; passing null removes
                    // any old listener, so a replaced view model stops driving this row.
                    updateRegistration(0, viewModelDataId152Field);
                    if (viewModelDataId152Field != null) {
                        // The string itself may be null even when the field object exists; that
                        // null is passed to setRightInfo as is.
                        viewModelDataId152 = viewModelDataId152Field.get();
                    }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStateTextField = null;
                    if (viewModel != null) {
                        // read ViewModel.stateText
                        viewModelStateTextField = viewModel.getStateText();
                    }
                    updateRegistration(1, viewModelStateTextField);
                    if (viewModelStateTextField != null) {
                        viewModelStateText = viewModelStateTextField.get();
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOutTempField = null;
                    if (viewModel != null) {
                        // read ViewModel.outTemp
                        viewModelOutTempField = viewModel.getOutTemp();
                    }
                    updateRegistration(2, viewModelOutTempField);
                    if (viewModelOutTempField != null) {
                        viewModelOutTemp = viewModelOutTempField.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSwVersionField = null;
                    if (viewModel != null) {
                        // read ViewModel.swVersion
                        viewModelSwVersionField = viewModel.getSwVersion();
                    }
                    updateRegistration(4, viewModelSwVersionField);
                    if (viewModelSwVersionField != null) {
                        viewModelSwVersion = viewModelSwVersionField.get();
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBackTempField = null;
                    if (viewModel != null) {
                        // read ViewModel.backTemp
                        viewModelBackTempField = viewModel.getBackTemp();
                    }
                    updateRegistration(5, viewModelBackTempField);
                    if (viewModelBackTempField != null) {
                        viewModelBackTemp = viewModelBackTempField.get();
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLcdVersionField = null;
                    if (viewModel != null) {
                        // read ViewModel.lcdVersion
                        viewModelLcdVersionField = viewModel.getLcdVersion();
                    }
                    updateRegistration(6, viewModelLcdVersionField);
                    if (viewModelLcdVersionField != null) {
                        viewModelLcdVersion = viewModelLcdVersionField.get();
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelWindValueField = null;
                    if (viewModel != null) {
                        // read ViewModel.windValue
                        viewModelWindValueField = viewModel.getWindValue();
                    }
                    updateRegistration(7, viewModelWindValueField);
                    if (viewModelWindValueField != null) {
                        viewModelWindValue = viewModelWindValueField.get();
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMacIdField = null;
                    if (viewModel != null) {
                        // read ViewModel.macId
                        viewModelMacIdField = viewModel.getMacId();
                    }
                    updateRegistration(8, viewModelMacIdField);
                    if (viewModelMacIdField != null) {
                        viewModelMacId = viewModelMacIdField.get();
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFireFlowField = null;
                    if (viewModel != null) {
                        // read ViewModel.fireFlow
                        viewModelFireFlowField = viewModel.getFireFlow();
                    }
                    updateRegistration(9, viewModelFireFlowField);
                    if (viewModelFireFlowField != null) {
                        viewModelFireFlow = viewModelFireFlowField.get();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInTempField = null;
                    if (viewModel != null) {
                        // read ViewModel.inTemp
                        viewModelInTempField = viewModel.getInTemp();
                    }
                    updateRegistration(10, viewModelInTempField);
                    if (viewModelInTempField != null) {
                        viewModelInTemp = viewModelInTempField.get();
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBurnValueField = null;
                    if (viewModel != null) {
                        // read ViewModel.burnValue
                        viewModelBurnValueField = viewModel.getBurnValue();
                    }
                    updateRegistration(11, viewModelBurnValueField);
                    if (viewModelBurnValueField != null) {
                        viewModelBurnValue = viewModelBurnValueField.get();
                    }
                }
                // gasTemp uses flag 12 (0x1000), so its mask is 0x1000 | 0x2000 | 0x4000 = 0x7000;
                // it is not a range of fields.
                if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGasTempField = null;
                    if (viewModel != null) {
                        // read ViewModel.gasTemp
                        viewModelGasTempField = viewModel.getGasTemp();
                    }
                    updateRegistration(12, viewModelGasTempField);
                    if (viewModelGasTempField != null) {
                        viewModelGasTemp = viewModelGasTempField.get();
                    }
                }
        }
        // The writes reuse the masks from the read step, so a row is written only when its string
        // was just read; otherwise the local would still be null and would wrongly blank the row.
        if ((dirtyFlags & 0x6100L) != 0) {

            // setRightInfo writes the value onto the row's right-hand side; the macId row is
            // checked against 0x6100 (flag 8).
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowMacId, viewModelMacId);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowDataId152, viewModelDataId152);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowLcdVersion, viewModelLcdVersion);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowSwVersion, viewModelSwVersion);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowStateText, viewModelStateText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowInTemp, viewModelInTemp);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowBackTemp, viewModelBackTemp);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowOutTemp, viewModelOutTemp);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowWindValue, viewModelWindValue);
        }
        // Same 0x7000 mask as the gasTemp read above, so the gas temperature row is written only
        // after that field was re-read.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowGasTemp, viewModelGasTemp);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowBurnValue, viewModelBurnValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setRightInfo(this.rowFireFlow, viewModelFireFlow);
        }
        // Always runs, whatever bits were set, so the included action bar applies its own pending
        // changes after this layout's rows have been written.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataId152
        flag 1 (0x2L): viewModel.stateText
        flag 2 (0x4L): viewModel.outTemp
        flag 3 (0x8L): actionBar
        flag 4 (0x10L): viewModel.swVersion
        flag 5 (0x20L): viewModel.backTemp
        flag 6 (0x40L): viewModel.lcdVersion
        flag 7 (0x80L): viewModel.windValue
        flag 8 (0x100L): viewModel.macId
        flag 9 (0x200L): viewModel.fireFlow
        flag 10 (0x400L): viewModel.inTemp
        flag 11 (0x800L): viewModel.burnValue
        flag 12 (0x1000L): viewModel.gasTemp
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
