/*
 * Keeps a heating-device screen's views in step with a HeatingDeviceViewModel and sends two button
 * clicks back to it. The constructor maps 54 views, passes most of them to the superclass, creates
 * two click listeners and schedules a first bind. Each of twenty view-model observables owns one
 * bit of mDirtyFlags. Bit 20 marks a replaced view model and bit 21 a full refresh. setViewModel,
 * invalidateAll and the on...Changed handlers only set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads and re-registers only the observables
 * whose bits matter, and writes their values into the views.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Callback lets the two listener objects route clicks back here by source
 * id. Outside the field initializer, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
public class ActivityHeatingDeviceBindingImpl extends ActivityHeatingDeviceBinding implements callback.ClickCallback.Callback {

    /**
     * No included layouts carry bindings of their own, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that are found by id rather than by binding tag, each mapped to a fixed slot
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. The id-mapped slots run from 31 to 53, directly after
        // the tagged views at slots 0 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.title, 31);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_back, 32);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.tv_right, 33);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.imageView27, 34);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.guideline, 35);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.textView70, 36);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.textView41, 37);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.textView42, 38);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.textView71, 39);
        // cl_stateInfo takes slot 40, and the constructor hands that slot to the superclass as a
        // ConstraintLayout.
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_stateInfo, 40);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.guideline3, 41);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.constraintLayout5, 42);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_out_temp, 43);
        // Each sensor row pairs a ConstraintLayout slot with the ImageView slot after it: wind
        // 44/45, water 46/47, gas 48/49, burn 50/51, fire 52/53.
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_wind, 44);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_wind, 45);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_water, 46);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_water, 47);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_gas, 48);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_gas, 49);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_burn, 50);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_burn, 51);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.cl_fire, 52);
        sViewsWithIds.put(com.honeywellhome.waterleakage.mobilesubphone.R.id.iv_fire, 53);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 1 and mCallback2 carries source id 2. Both are created once in
     * the constructor and attached to the buttons during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Used with an already inflated root. mapBindings walks the view tree once and returns the
     * array that the private constructor unpacks.
     */
    public ActivityHeatingDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 54 must exceed the highest slot index in use, which is 53 for iv_fire; a
        // smaller count would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into typed fields, clears their binding tags, registers the root,
     * builds the listeners and then requests the first bind, in that order.
     */
    private ActivityHeatingDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots this binding may register. It matches local
        // field ids 0 to 19 used by updateRegistration and onFieldChange. Each cast must agree
        // with the real type of the view in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // mapBindings located these views through their binding tags, so the tags are set back to
        // null once the views are held in fields.
        this.increaseButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.alarmTextView.setTag(null);
        this.heatingIconImage.setTag(null);
        this.powerIconImage.setTag(null);
        this.waterModeIconImage.setTag(null);
        this.stateIconImage.setTag(null);
        // The root ScrollView sits in slot 0, and this class keeps its own reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.waterModeTextView.setTag(null);
        this.waterModeLabel.setTag(null);
        this.inTempLabel.setTag(null);
        this.inTempTextView.setTag(null);
        this.backTempTextView.setTag(null);
        this.backTempLabel.setTag(null);
        this.showTempLabel.setTag(null);
        this.stateTextView.setTag(null);
        this.outTempLabel.setTag(null);
        this.windLabel.setTag(null);
        this.burnValueTextView.setTag(null);
        this.burnValueLabel.setTag(null);
        this.fireStateTextView.setTag(null);
        this.fireStateLabel.setTag(null);
        this.gasStateTextView.setTag(null);
        this.gasStateLabel.setTag(null);
        this.outTempTextView.setTag(null);
        this.outTempSubLabel.setTag(null);
        this.tvShowTemp.setTag(null);
        this.waterStateTextView.setTag(null);
        this.waterStateLabel.setTag(null);
        this.windValueTextView.setTag(null);
        this.windSubLabel.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        // The listeners must exist before invalidateAll, because the first pass it triggers (bit
        // 21) is what attaches them to the buttons.
        mCallback2 = new callback.ClickCallback(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with bit 21 alone. The first
        // pass therefore writes every view once, even while mViewModel is still null.
        invalidateAll();
    }

    /**
     * Assigning the flags instead of OR-ing them is enough, because every update guard in
     * executeBindings includes bit 21. For example, 0x200000 & 0x300001 is non-zero, so the
     * control visibility is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Called after the lock is released. It schedules executeBindings rather than writing
        // views here.
        requestRebind();
    }

    /**
     * Returns true from the moment any handler or setter sets a bit until executeBindings zeroes
     * mDirtyFlags. With no included bindings there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known, the same id setViewModel announces with
     * notifyPropertyChanged(1). Any other id returns false so the caller can tell that this layout
     * has no such variable. A value of the wrong type for id 1 throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is stored before bit 20 is set, so the next pass reads all twenty
     * observables from it and moves their registrations. Passing null makes that pass unregister
     * every slot and fall back to the default values.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 is OR-ed in, so bits already set by pending changes survive until the pass
            // runs.
            mDirtyFlags |= 0x100000L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies. localFieldId is the slot number given to
     * updateRegistration or updateLiveDataRegistration in executeBindings; for example, slot 14 is
     * the online LiveData. A true result tells the library that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onControlVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onWaterModeIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onPowerIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onWaterStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onWaterModeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onModeVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onInTempTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onShowTempLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onGasStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onStateColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onAlarmVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onWindValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onHeatingIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onOnlineLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onFireStateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onOutTempTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onBackTempTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 18 :
                return onStateIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onBurnValueTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 19 are never registered by this class, so a notice for one reports no
        // change.
        return false;
    }
    /**
     * Each handler below sets bit N for slot N only when fieldId is 0, the whole-object notice
     * sent when an ObservableField, ObservableInt or LiveData value changes. Notices for other
     * property ids are ignored and return false.
     */
    private boolean onControlVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. executeBindings tests it with 0x300002 before passing the icon to
     * waterModeIconImage.
     */
    private boolean onWaterModeIconChanged(androidx.databinding.ObservableInt ViewModelWaterModeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives only the image of powerIconImage.
     */
    private boolean onPowerIconChanged(androidx.databinding.ObservableInt ViewModelPowerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes the text of waterStateTextView.
     */
    private boolean onWaterStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWaterStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes the text of waterModeTextView.
     */
    private boolean onWaterModeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWaterModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which covers the text of stateTextView only; its color has its own
     * bit, 0x400.
     */
    private boolean onStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, the visibility of waterModeIconImage, kept apart from that view's
     * image bit 0x2.
     */
    private boolean onModeVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. inTempTextView receives a SpannableString rather than a plain String.
     */
    private boolean onInTempTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelInTempText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is a LiveData slot. It sets bit 0x100 for tvShowTemp's text.
     */
    private boolean onShowTempLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowTempLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which refreshes the text of gasStateTextView.
     */
    private boolean onGasStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGasStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which changes the text color of stateTextView.
     */
    private boolean onStateColorChanged(androidx.databinding.ObservableInt ViewModelStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which changes only the visibility of alarmTextView.
     */
    private boolean onAlarmVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAlarmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which refreshes the text of windValueTextView.
     */
    private boolean onWindValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWindValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000. It tracks the observable returned by getSeasonIcon and feeds
     * heatingIconImage.
     */
    private boolean onHeatingIconChanged(androidx.databinding.ObservableInt ViewModelHeatingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is a LiveData slot. Its bit 0x4000 toggles the enabled state of the 25 views listed
     * in executeBindings.
     */
    private boolean onOnlineLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnlineLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which refreshes the text of fireStateTextView.
     */
    private boolean onFireStateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFireStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which refreshes the text of outTempTextView.
     */
    private boolean onOutTempTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOutTempText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000. backTempTextView receives a SpannableString.
     */
    private boolean onBackTempTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelBackTempText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, which drives the image of stateIconImage.
     */
    private boolean onStateIconChanged(androidx.databinding.ObservableInt ViewModelStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000, the highest observable bit, which refreshes burnValueTextView.
     */
    private boolean onBurnValueTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBurnValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases. It first reads the needed values, then writes them into views.
     * Each value update below, apart from the listener one, is guarded by its own bit together
     * with bit 20 (new view model) and bit 21 (full refresh).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives mid-pass sets
        // a bit in the now-empty field and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults kept whenever the view model or an observable is null: 0 for
        // ints, null for text and false for the online state.
        int viewModelControlVisibilityGet = 0;
        int viewModelWaterModeIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelControlVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaterStateText = null;
        androidx.databinding.ObservableInt viewModelWaterModeIcon = null;
        int viewModelPowerIconGet = 0;
        androidx.databinding.ObservableInt viewModelPowerIcon = null;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelWaterStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaterModeText = null;
        java.lang.String viewModelWaterModeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        java.lang.String viewModelStateTextGet = null;
        int viewModelModeVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModeVisibility = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelInTempText = null;
        android.text.SpannableString viewModelInTempTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowTempLiveData = null;
        java.lang.String viewModelShowTempLiveDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGasStateText = null;
        java.lang.String viewModelGasStateTextGet = null;
        int viewModelStateColorGet = 0;
        int viewModelAlarmVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAlarmVisibility = null;
        java.lang.String viewModelWindValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWindValue = null;
        int viewModelHeatingIconGet = 0;
        androidx.databinding.ObservableInt viewModelHeatingIcon = null;
        boolean viewModelOnlineLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnlineLiveData = null;
        androidx.databinding.ObservableInt viewModelStateColor = null;
        java.lang.String viewModelFireStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireStateText = null;
        java.lang.String viewModelOutTempTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutTempText = null;
        android.text.SpannableString viewModelBackTempTextGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelBackTempText = null;
        int viewModelStateIconGet = 0;
        androidx.databinding.ObservableInt viewModelStateIcon = null;
        java.lang.String viewModelBurnValueTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBurnValueText = null;
        boolean viewModelOnlineLiveDataGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelOnlineLiveDataGetValueJavaLangObjectNullViewModelOnlineLiveDataGetValue = null;

        // 0x3fffff covers bits 0 to 21. When none is set, no value is read, and every write guard
        // below fails too.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Example: a new view model sets 0x100000, so 0x100000 & 0x300001 is non-zero and
            // controlVisibility is read again even though its own bit 0 is clear.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getControlVisibility()
                        viewModelControlVisibility = viewModel.getControlVisibility();
                    }
                    // This runs even when the value is null. It moves slot 0's listener to the
                    // current observable, or drops it, so set calls on an old view model's
                    // observable no longer mark bit 0.
                    updateRegistration(0, viewModelControlVisibility);


                    // safeUnbox turns a null Integer into 0. setVisibility treats 0 as
                    // View.VISIBLE, so an unset field leaves both buttons visible.
                    if (viewModelControlVisibility != null) {
                        // read viewModel.getControlVisibility().get()
                        viewModelControlVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControlVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWaterModeIcon()
                        viewModelWaterModeIcon = viewModel.getWaterModeIcon();
                    }
                    // Same registration rule as slot 0, here for the ObservableInt of the water
                    // mode icon.
                    updateRegistration(1, viewModelWaterModeIcon);


                    // ObservableInt.get returns a primitive, so no unboxing is needed. A missing
                    // view model leaves 0 as the icon value.
                    if (viewModelWaterModeIcon != null) {
                        // read viewModel.getWaterModeIcon().get()
                        viewModelWaterModeIconGet = viewModelWaterModeIcon.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPowerIcon()
                        viewModelPowerIcon = viewModel.getPowerIcon();
                    }
                    updateRegistration(2, viewModelPowerIcon);


                    if (viewModelPowerIcon != null) {
                        // read viewModel.getPowerIcon().get()
                        viewModelPowerIconGet = viewModelPowerIcon.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWaterStateText()
                        viewModelWaterStateText = viewModel.getWaterStateText();
                    }
                    // String observables keep null as their default, and setText then receives
                    // null.
                    updateRegistration(3, viewModelWaterStateText);


                    if (viewModelWaterStateText != null) {
                        // read viewModel.getWaterStateText().get()
                        viewModelWaterStateTextGet = viewModelWaterStateText.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWaterModeText()
                        viewModelWaterModeText = viewModel.getWaterModeText();
                    }
                    updateRegistration(4, viewModelWaterModeText);


                    if (viewModelWaterModeText != null) {
                        // read viewModel.getWaterModeText().get()
                        viewModelWaterModeTextGet = viewModelWaterModeText.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStateText()
                        viewModelStateText = viewModel.getStateText();
                    }
                    // The state text and the state color are registered in separate slots, 5 and
                    // 10, so either can change alone.
                    updateRegistration(5, viewModelStateText);


                    if (viewModelStateText != null) {
                        // read viewModel.getStateText().get()
                        viewModelStateTextGet = viewModelStateText.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModeVisibility()
                        viewModelModeVisibility = viewModel.getModeVisibility();
                    }
                    updateRegistration(6, viewModelModeVisibility);


                    // The same null-to-0 rule applies as for controlVisibility: a null Integer
                    // leaves waterModeIconImage visible.
                    if (viewModelModeVisibility != null) {
                        // read viewModel.getModeVisibility().get()
                        viewModelModeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInTempText()
                        viewModelInTempText = viewModel.getInTempText();
                    }
                    updateRegistration(7, viewModelInTempText);


                    if (viewModelInTempText != null) {
                        // read viewModel.getInTempText().get()
                        viewModelInTempTextGet = viewModelInTempText.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowTempLiveData()
                        viewModelShowTempLiveData = viewModel.getShowTempLiveData();
                    }
                    // LiveData goes through updateLiveDataRegistration. Its changes reach
                    // onFieldChange only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(8, viewModelShowTempLiveData);


                    // getValue returns null until a value has been set on the LiveData, and
                    // tvShowTemp then receives null.
                    if (viewModelShowTempLiveData != null) {
                        // read viewModel.getShowTempLiveData().getValue()
                        viewModelShowTempLiveDataGetValue = viewModelShowTempLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGasStateText()
                        viewModelGasStateText = viewModel.getGasStateText();
                    }
                    updateRegistration(9, viewModelGasStateText);


                    if (viewModelGasStateText != null) {
                        // read viewModel.getGasStateText().get()
                        viewModelGasStateTextGet = viewModelGasStateText.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStateColor()
                        viewModelStateColor = viewModel.getStateColor();
                    }
                    updateRegistration(10, viewModelStateColor);


                    // The color int is passed straight to setTextColor, so the default 0 from a
                    // missing view model is a fully transparent color.
                    if (viewModelStateColor != null) {
                        // read viewModel.getStateColor().get()
                        viewModelStateColorGet = viewModelStateColor.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlarmVisibility()
                        viewModelAlarmVisibility = viewModel.getAlarmVisibility();
                    }
                    updateRegistration(11, viewModelAlarmVisibility);


                    // A null Integer becomes 0 here as well, leaving alarmTextView visible.
                    if (viewModelAlarmVisibility != null) {
                        // read viewModel.getAlarmVisibility().get()
                        viewModelAlarmVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlarmVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWindValue()
                        viewModelWindValue = viewModel.getWindValue();
                    }
                    updateRegistration(12, viewModelWindValue);


                    if (viewModelWindValue != null) {
                        // read viewModel.getWindValue().get()
                        viewModelWindValueGet = viewModelWindValue.get();
                    }
            }
            // Slot 13 follows whatever getSeasonIcon returns. Swapping that observable in the view
            // model takes effect on the next pass that has bit 20 or 21 set.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSeasonIcon()
                        viewModelHeatingIcon = viewModel.getSeasonIcon();
                    }
                    updateRegistration(13, viewModelHeatingIcon);


                    if (viewModelHeatingIcon != null) {
                        // read viewModel.getSeasonIcon().get()
                        viewModelHeatingIconGet = viewModelHeatingIcon.get();
                    }
            }
            // The online state takes two steps. The Boolean is fetched only when the LiveData
            // exists, and safeUnbox then maps null to false. With no view model or no value yet,
            // all 25 views below are disabled.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnlineLiveData()
                        viewModelOnlineLiveData = viewModel.getOnlineLiveData();
                    }
                    updateLiveDataRegistration(14, viewModelOnlineLiveData);


                    if (viewModelOnlineLiveData != null) {
                        // read viewModel.getOnlineLiveData().getValue()
                        viewModelOnlineLiveDataGetValueJavaLangObjectNullViewModelOnlineLiveDataGetValue = viewModelOnlineLiveData.getValue();
                        // This flag records that getValue ran. Without the LiveData object, the
                        // unboxing step is skipped and the value stays false.
                        viewModelOnlineLiveDataGetValueJavaLangObjectNull = true;
                    }


                    if (viewModelOnlineLiveDataGetValueJavaLangObjectNull) {
                        // read viewModel.getOnlineLiveData().getValue()
                        viewModelOnlineLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlineLiveDataGetValueJavaLangObjectNullViewModelOnlineLiveDataGetValue);
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFireStateText()
                        viewModelFireStateText = viewModel.getFireStateText();
                    }
                    updateRegistration(15, viewModelFireStateText);


                    if (viewModelFireStateText != null) {
                        // read viewModel.getFireStateText().get()
                        viewModelFireStateTextGet = viewModelFireStateText.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutTempText()
                        viewModelOutTempText = viewModel.getOutTempText();
                    }
                    updateRegistration(16, viewModelOutTempText);


                    if (viewModelOutTempText != null) {
                        // read viewModel.getOutTempText().get()
                        viewModelOutTempTextGet = viewModelOutTempText.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackTempText()
                        viewModelBackTempText = viewModel.getBackTempText();
                    }
                    updateRegistration(17, viewModelBackTempText);


                    if (viewModelBackTempText != null) {
                        // read viewModel.getBackTempText().get()
                        viewModelBackTempTextGet = viewModelBackTempText.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStateIcon()
                        viewModelStateIcon = viewModel.getStateIcon();
                    }
                    updateRegistration(18, viewModelStateIcon);


                    if (viewModelStateIcon != null) {
                        // read viewModel.getStateIcon().get()
                        viewModelStateIconGet = viewModelStateIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBurnValueText()
                        viewModelBurnValueText = viewModel.getBurnValueText();
                    }
                    updateRegistration(19, viewModelBurnValueText);


                    if (viewModelBurnValueText != null) {
                        // read viewModel.getBurnValueText().get()
                        viewModelBurnValueTextGet = viewModelBurnValueText.get();
                    }
            }
        }
        // One online value enables or disables the buttons, heatingIconImage, powerIconImage and
        // the labels and value texts together. alarmTextView, waterModeIconImage, stateIconImage,
        // stateTextView and waterModeTextView are not touched here.
        if ((dirtyFlags & 0x304000L) != 0) {

            this.increaseButton.setEnabled(viewModelOnlineLiveDataGetValue);
            this.decreaseButton.setEnabled(viewModelOnlineLiveDataGetValue);
            this.heatingIconImage.setEnabled(viewModelOnlineLiveDataGetValue);
            this.powerIconImage.setEnabled(viewModelOnlineLiveDataGetValue);
            this.waterModeLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.inTempLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.inTempTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.backTempTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.backTempLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.showTempLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.outTempLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.windLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.burnValueTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.burnValueLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.fireStateTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.fireStateLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.gasStateTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.gasStateLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.outTempTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.outTempSubLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.tvShowTemp.setEnabled(viewModelOnlineLiveDataGetValue);
            this.waterStateTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.waterStateLabel.setEnabled(viewModelOnlineLiveDataGetValue);
            this.windValueTextView.setEnabled(viewModelOnlineLiveDataGetValue);
            this.windSubLabel.setEnabled(viewModelOnlineLiveDataGetValue);
        }
        // Both buttons share one visibility value, so they are shown or hidden as a pair.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.increaseButton.setVisibility(viewModelControlVisibilityGet);
            this.decreaseButton.setVisibility(viewModelControlVisibilityGet);
        }
        // Listeners are attached only on a full refresh (bit 21), not when the view model changes.
        // The click path reads mViewModel at click time, so it needs no rebinding.
        if ((dirtyFlags & 0x200000L) != 0) {

            // The ids cross over by position: increaseButton gets mCallback2 (id 2, increaseTemp)
            // and decreaseButton gets mCallback1 (id 1, decreaseTemp).
            this.increaseButton.setOnClickListener(mCallback2);
            this.decreaseButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // Only visibility is bound for alarmTextView; its text and enabled state are left
            // unchanged.
            this.alarmTextView.setVisibility(viewModelAlarmVisibilityGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // BindingAdapters.setImage receives the raw int from the view model, including 0 when
            // no view model is set.
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setImage(this.heatingIconImage, viewModelHeatingIconGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setImage(this.powerIconImage, viewModelPowerIconGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setImage(this.waterModeIconImage, viewModelWaterModeIconGet);
        }
        // waterModeIconImage's image and visibility use separate bits, 0x2 and 0x40, so changing
        // one does not redo the other.
        if ((dirtyFlags & 0x300040L) != 0) {

            this.waterModeIconImage.setVisibility(viewModelModeVisibilityGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setImage(this.stateIconImage, viewModelStateIconGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterModeTextView, viewModelWaterModeTextGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inTempTextView, viewModelInTempTextGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backTempTextView, viewModelBackTempTextGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTextView, viewModelStateTextGet);
        }
        // stateTextView's text and color update independently: bit 0x20 for the text and bit 0x400
        // for the color.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.stateTextView.setTextColor(viewModelStateColorGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.burnValueTextView, viewModelBurnValueTextGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fireStateTextView, viewModelFireStateTextGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasStateTextView, viewModelGasStateTextGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTempTextView, viewModelOutTempTextGet);
        }
        // tvShowTemp is fed from LiveData slot 8, unlike the ObservableField texts around it.
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTemp, viewModelShowTempLiveDataGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterStateTextView, viewModelWaterStateTextGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // This is the last write of the pass. Any bit set while the pass ran is still waiting
            // in mDirtyFlags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windValueTextView, viewModelWindValueGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each listener was given in the constructor. The local copy of
        // mViewModel means the null check and the call use the same object even if setViewModel
        // runs meanwhile. A click with no view model does nothing, and an unknown id falls
        // through.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Id 1 reaches here only from decreaseButton, through mCallback1.
                if (viewModelJavaLangObjectNull) {
                    // callback for click decrease
                    viewModel.decreaseTemp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Id 2 reaches here only from increaseButton, through mCallback2.
                if (viewModelJavaLangObjectNull) {
                    // callback for click increase
                    viewModel.increaseTemp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.controlVisibility)
        flag 1 (0x2L): viewModel.waterModeIcon
        flag 2 (0x4L): viewModel.powerIcon
        flag 3 (0x8L): viewModel.waterStateText
        flag 4 (0x10L): viewModel.waterModeText
        flag 5 (0x20L): viewModel.stateText
        flag 6 (0x40L): viewModel.modeVisibility
        flag 7 (0x80L): viewModel.inTempText
        flag 8 (0x100L): viewModel.showTempLiveData
        flag 9 (0x200L): viewModel.gasStateText
        flag 10 (0x400L): viewModel.stateColor
        flag 11 (0x800L): viewModel.alarmVisibility
        flag 12 (0x1000L): viewModel.windValue
        flag 13 (0x2000L): viewModel.heatingIcon
        flag 14 (0x4000L): viewModel.onlineLiveData
        flag 15 (0x8000L): viewModel.fireStateText
        flag 16 (0x10000L): viewModel.outTempText
        flag 17 (0x20000L): viewModel.backTempText
        flag 18 (0x40000L): viewModel.stateIcon
        flag 19 (0x80000L): viewModel.burnValueText
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
