/*
 * Pushes the state of a PouDeviceViewModel into the views of a POU device screen and keeps them in
 * step as its observable fields change. Each of the fourteen observables is registered in its own
 * slot by updateRegistration. A change arrives at onFieldChange, which sets that slot's bit in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings then takes and clears the
 * mask under the lock, re-reads only the groups whose bits are set, and writes their values into
 * the name and status texts, the offline container's visibility, the corner view and the two
 * water-percent views. setViewModel and invalidateAll set bits that every group mask contains, so
 * either one forces a full pass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound views and the dirty mask; view fields such as pouCornerView, statusText and
 * mboundView1, and the mViewModel field, are not declared here and so come from the superclass.
 */
public class ActivityPouDeviceBindingImpl extends ActivityPouDeviceBinding {

    /**
     * Null because mapBindings is given no included sub-layouts to turn into child bindings for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the resource ids of views found by id to their slot in the bindings array. Slots 8 to
     * 12 are filled this way, while slots 0 to 7 are the tagged views whose tags the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.relativeLayout, 8);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_back, 9);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.tv_more, 10);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_content, 11);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.textView16, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container in slot 7 whose visibility follows viewModel.offline: VISIBLE when true, GONE when
     * false or when no view model or observable is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks the inflated tree into a 13-slot array (indexes 0 to 12), which the
     * private constructor then casts into typed views.
     */
    public ActivityPouDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPouDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange
        // and the updateRegistration calls in executeBindings. The casts must follow the slot
        // order of sViewsWithIds and of the tagged views, or a ClassCastException or a wrong view
        // results.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.honeywell.hch.mobilesubphone.widget.PouStateCornerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.honeywell.hch.mobilesubphone.widget.WaterPercentView) bindings[4]
            , (com.honeywell.hch.mobilesubphone.widget.WaterPercentView) bindings[5]
            );
        // Clears the tags on the views in slots 0 to 7, which mapBindings used to locate them, so
        // the views carry no binding tag afterwards.
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pouCornerView.setTag(null);
        this.statusText.setTag(null);
        this.textView12.setTag(null);
        this.waterPercentViewCf.setTag(null);
        this.waterPercentViewRo.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 15 alone. Every group mask in executeBindings
                // (0xf041, 0xc002, 0xc30c, 0xc010, 0xc020, 0xc080, 0xc400, 0xc800) includes
                // 0x8000, so all groups are re-read and all views rewritten.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending work, from a change or invalidation until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the id that setViewModel also announces through
        // notifyPropertyChanged, is accepted; any other id returns false and changes nothing. A
        // non-null object of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets flag 14 (0x4000), which all group masks contain, so the next
     * pass re-reads every observable from the new model and moves each listener slot onto it. A
     * null model leaves each observable null, so listeners are dropped and the views get null
     * text, zero values and GONE.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must pair the
        // same slot with the same observable as executeBindings does; a slot outside 0 to 13
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoFlowRemain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWaterColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCfLifePercent((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelCfFlowRemain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTdsPure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRoLifePercent((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelGroupDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCfLifeRemain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCfFlowPercent((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelAlarmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRoFlowPercent((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 13 :
                return onChangeViewModelRoLifeRemain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, the whole-value notification these
     * observables send on set, sets the handler's flag bit (here flag 0, 0x1) and returns true so
     * a rebind follows; any other fieldId returns false.
     */
    private boolean onChangeViewModelRoFlowRemain(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoFlowRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) feeds only the 0xc002 group, which sets the status text colour.
     */
    private boolean onChangeViewModelWaterColor(androidx.databinding.ObservableInt ViewModelWaterColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCfLifePercent(androidx.databinding.ObservableField<java.lang.Double> ViewModelCfLifePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCfFlowRemain(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCfFlowRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTdsPure(androidx.databinding.ObservableField<java.lang.String> ViewModelTdsPure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) drives the offline container through the 0xc020 group.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoLifePercent(androidx.databinding.ObservableField<java.lang.Double> ViewModelRoLifePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) updates only the device name text in slot 1.
     */
    private boolean onChangeViewModelGroupDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCfLifeRemain(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCfLifeRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 2, 3, 8 and 9 together make up the 0xc30c group for the CF water-percent view.
     */
    private boolean onChangeViewModelCfFlowPercent(androidx.databinding.ObservableField<java.lang.Double> ViewModelCfFlowPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmText(androidx.databinding.ObservableField<java.lang.String> ViewModelAlarmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoFlowPercent(androidx.databinding.ObservableField<java.lang.Double> ViewModelRoFlowPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 (0x2000), like flags 0, 6 and 12, falls in the 0xf041 mask, so a change to any one
     * of the four RO values rebinds the whole RO water-percent view.
     */
    private boolean onChangeViewModelRoLifeRemain(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoLifeRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: if only roLifePercent changed, the mask is 0x40. Both 0x40 & 0xffff and 0x40 &
     * 0xf041 are non-zero, so the RO group runs, while 0xc002, 0xc30c and the other masks give 0
     * and are skipped. In the apply stage only the 0xf041 test passes, so only waterPercentViewRo
     * is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or an observable is null: null
        // strings, zero numbers and false for offline.
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelAlarmTextGet = null;
        java.lang.String viewModelGroupDeviceNameGet = null;
        java.lang.String viewModelTdsPureGet = null;
        int viewModelWaterColorGet = 0;
        boolean viewModelOfflineGet = false;
        int viewModelOfflineViewVISIBLEViewGONE = 0;
        double viewModelRoLifePercentGet = 0.0;
        int viewModelRoLifeRemainGet = 0;
        double viewModelRoFlowPercentGet = 0.0;
        int viewModelRoFlowRemainGet = 0;
        double viewModelCfLifePercentGet = 0.0;
        int viewModelCfLifeRemainGet = 0;
        double viewModelCfFlowPercentGet = 0.0;
        int viewModelCfFlowRemainGet = 0;

        // 0xffff covers flags 0 to 15, that is every observable, the model itself and the full
        // invalidation.
        if ((dirtyFlags & 0xffffL) != 0) {

            // RO group: flags 0, 6, 12 and 13, plus 14 and 15. All four RO observables are fetched
            // and re-registered together because a single view takes all four values.
            if ((dirtyFlags & 0xf041L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelRoFlowRemain = null;
                    androidx.databinding.ObservableField<java.lang.Double> viewModelRoLifePercent = null;
                    androidx.databinding.ObservableField<java.lang.Double> viewModelRoFlowPercent = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelRoLifeRemain = null;

                    if (viewModel != null) {
                        // read viewModel.roFlowRemain
                        viewModelRoFlowRemain = viewModel.getRoFlowRemain();
                        // read viewModel.roLifePercent
                        viewModelRoLifePercent = viewModel.getRoLifePercent();
                        // read viewModel.roFlowPercent
                        viewModelRoFlowPercent = viewModel.getRoFlowPercent();
                        // read viewModel.roLifeRemain
                        viewModelRoLifeRemain = viewModel.getRoLifeRemain();
                    }
                    // Re-registering a slot moves its listener onto the observable the model now
                    // returns and drops the one held in that slot before; passing null just
                    // removes it.
                    updateRegistration(0, viewModelRoFlowRemain);
                    updateRegistration(6, viewModelRoLifePercent);
                    updateRegistration(12, viewModelRoFlowPercent);
                    updateRegistration(13, viewModelRoLifeRemain);

                    // read viewModel.roFlowRemain.get()
                    java.lang.Integer viewModelRoFlowRemainValue = (viewModelRoFlowRemain != null ? viewModelRoFlowRemain.get() : null);
                    // read viewModel.roLifePercent.get()
                    java.lang.Double viewModelRoLifePercentValue = (viewModelRoLifePercent != null ? viewModelRoLifePercent.get() : null);
                    // read viewModel.roFlowPercent.get()
                    java.lang.Double viewModelRoFlowPercentValue = (viewModelRoFlowPercent != null ? viewModelRoFlowPercent.get() : null);
                    // read viewModel.roLifeRemain.get()
                    java.lang.Integer viewModelRoLifeRemainValue = (viewModelRoLifeRemain != null ? viewModelRoLifeRemain.get() : null);

                    // safeUnbox turns a null Integer or Double into 0 or 0.0, so an unset field
                    // binds as zero instead of throwing on unboxing.
                    viewModelRoFlowRemainGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoFlowRemainValue);
                    viewModelRoLifePercentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoLifePercentValue);
                    viewModelRoFlowPercentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoFlowPercentValue);
                    viewModelRoLifeRemainGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoLifeRemainValue);
            }
            // Water colour group: flag 1 plus 14 and 15. When the model or the observable is
            // absent, the colour stays 0.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableInt viewModelWaterColor = null;

                    if (viewModel != null) {
                        // read viewModel.waterColor
                        viewModelWaterColor = viewModel.getWaterColor();
                    }
                    updateRegistration(1, viewModelWaterColor);

                    if (viewModelWaterColor != null) {
                        // read viewModel.waterColor.get()
                        viewModelWaterColorGet = viewModelWaterColor.get();
                    }
            }
            // The CF group mirrors the RO group with flags 2, 3, 8 and 9 and feeds
            // waterPercentViewCf.
            if ((dirtyFlags & 0xc30cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Double> viewModelCfLifePercent = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCfFlowRemain = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCfLifeRemain = null;
                    androidx.databinding.ObservableField<java.lang.Double> viewModelCfFlowPercent = null;

                    if (viewModel != null) {
                        // read viewModel.cfLifePercent
                        viewModelCfLifePercent = viewModel.getCfLifePercent();
                        // read viewModel.cfFlowRemain
                        viewModelCfFlowRemain = viewModel.getCfFlowRemain();
                        // read viewModel.cfLifeRemain
                        viewModelCfLifeRemain = viewModel.getCfLifeRemain();
                        // read viewModel.cfFlowPercent
                        viewModelCfFlowPercent = viewModel.getCfFlowPercent();
                    }
                    updateRegistration(2, viewModelCfLifePercent);
                    updateRegistration(3, viewModelCfFlowRemain);
                    updateRegistration(8, viewModelCfLifeRemain);
                    updateRegistration(9, viewModelCfFlowPercent);

                    // read viewModel.cfLifePercent.get()
                    java.lang.Double viewModelCfLifePercentValue = (viewModelCfLifePercent != null ? viewModelCfLifePercent.get() : null);
                    // read viewModel.cfFlowRemain.get()
                    java.lang.Integer viewModelCfFlowRemainValue = (viewModelCfFlowRemain != null ? viewModelCfFlowRemain.get() : null);
                    // read viewModel.cfLifeRemain.get()
                    java.lang.Integer viewModelCfLifeRemainValue = (viewModelCfLifeRemain != null ? viewModelCfLifeRemain.get() : null);
                    // read viewModel.cfFlowPercent.get()
                    java.lang.Double viewModelCfFlowPercentValue = (viewModelCfFlowPercent != null ? viewModelCfFlowPercent.get() : null);

                    viewModelCfLifePercentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCfLifePercentValue);
                    viewModelCfFlowRemainGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCfFlowRemainValue);
                    viewModelCfLifeRemainGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCfLifeRemainValue);
                    viewModelCfFlowPercentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCfFlowPercentValue);
            }
            // TDS group (flag 4): the string may stay null and is passed as it is to the corner
            // view adapter.
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTdsPure = null;

                    if (viewModel != null) {
                        // read viewModel.tdsPure
                        viewModelTdsPure = viewModel.getTdsPure();
                    }
                    updateRegistration(4, viewModelTdsPure);

                    if (viewModelTdsPure != null) {
                        // read viewModel.tdsPure.get()
                        viewModelTdsPureGet = viewModelTdsPure.get();
                    }
            }
            // Offline group (flag 5): the boolean becomes VISIBLE or GONE for the slot 7
            // container. With no model or observable it stays false, so the container is hidden.
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelOffline = null;

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(5, viewModelOffline);

                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelOfflineGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.offline.get() ? View.VISIBLE : View.GONE
                    viewModelOfflineViewVISIBLEViewGONE = ((viewModelOfflineGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Name group (flag 7) supplies the text for the view in slot 1.
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGroupDeviceName = null;

                    if (viewModel != null) {
                        // read viewModel.groupDeviceName
                        viewModelGroupDeviceName = viewModel.getGroupDeviceName();
                    }
                    updateRegistration(7, viewModelGroupDeviceName);

                    if (viewModelGroupDeviceName != null) {
                        // read viewModel.groupDeviceName.get()
                        viewModelGroupDeviceNameGet = viewModelGroupDeviceName.get();
                    }
            }
            // Alarm text group (flag 10) supplies textView12.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAlarmText = null;

                    if (viewModel != null) {
                        // read viewModel.alarmText
                        viewModelAlarmText = viewModel.getAlarmText();
                    }
                    updateRegistration(10, viewModelAlarmText);

                    if (viewModelAlarmText != null) {
                        // read viewModel.alarmText.get()
                        viewModelAlarmTextGet = viewModelAlarmText.get();
                    }
            }
            // Status text group (flag 11) supplies only the text of statusText; its colour comes
            // from the water colour group.
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(11, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
        }
        // batch finished

            if ((dirtyFlags & 0xc080L) != 0) {

                // Apply stage: each view is written only when its group's mask matches, the same
                // mask that filled its values above, so a view is never reset to a default just
                // because some other field changed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupDeviceNameGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                this.mboundView7.setVisibility(viewModelOfflineViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setCornerViewTds(this.pouCornerView, viewModelTdsPureGet);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                // Text and colour of statusText are guarded by separate masks, so a colour change
                // (0x2) does not rewrite the text and a text change does not touch the colour. A
                // colour int of 0 is fully transparent on Android.
                this.statusText.setTextColor(viewModelWaterColorGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelAlarmTextGet);
            }
            if ((dirtyFlags & 0xc30cL) != 0) {

                // bindWaterPercent receives life percent, life remain, flow percent and flow
                // remain, in that order, here for the CF view.
                com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.bindWaterPercent(this.waterPercentViewCf, viewModelCfLifePercentGet, viewModelCfLifeRemainGet, viewModelCfFlowPercentGet, viewModelCfFlowRemainGet);
            }
            if ((dirtyFlags & 0xf041L) != 0) {

                // The same adapter with the four RO values for the RO view; the argument order
                // must match the CF call above.
                com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.bindWaterPercent(this.waterPercentViewRo, viewModelRoLifePercentGet, viewModelRoLifeRemainGet, viewModelRoFlowPercentGet, viewModelRoFlowRemainGet);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roFlowRemain
        flag 1 (0x2L): viewModel.waterColor
        flag 2 (0x4L): viewModel.cfLifePercent
        flag 3 (0x8L): viewModel.cfFlowRemain
        flag 4 (0x10L): viewModel.tdsPure
        flag 5 (0x20L): viewModel.offline
        flag 6 (0x40L): viewModel.roLifePercent
        flag 7 (0x80L): viewModel.groupDeviceName
        flag 8 (0x100L): viewModel.cfLifeRemain
        flag 9 (0x200L): viewModel.cfFlowPercent
        flag 10 (0x400L): viewModel.alarmText
        flag 11 (0x800L): viewModel.statusText
        flag 12 (0x1000L): viewModel.roFlowPercent
        flag 13 (0x2000L): viewModel.roLifeRemain
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.offline ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.offline ? View.VISIBLE : View.GONE
    flag mapping end*/
}
