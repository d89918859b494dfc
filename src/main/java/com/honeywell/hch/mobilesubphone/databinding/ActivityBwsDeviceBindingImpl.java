/*
 * Binds a device screen's layout to a BWSDeviceViewModel. It shows salt status, salt colour, power
 * label, regeneration times, title and subtitle. It hides the content block while the device is
 * offline, and sends a toggle-mode click back to the model. Each observable the model exposes is
 * registered under a local field id from 0 to 9, and a change to one sets that id's bit in
 * mDirtyFlags. setViewModel sets bit 0x400 and invalidateAll sets bit 0x800. executeBindings takes
 * a snapshot of those bits, re-reads only the observables whose mask matches, and writes each
 * value only to the views that depend on it.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel;
import com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Implements ClickCallback.Callback so that the click listener built in the constructor can call
 * back into _internalCallbackOnClick on this binding.
 */
public class ActivityBwsDeviceBindingImpl extends ActivityBwsDeviceBinding implements ClickCallback.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 to 21 of the bindings array; slots 0 to 10 are filled
        // from tagged views, so the array holds 22 entries, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.imageView15, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.textView24, 17);
        sViewsWithIds.put(R.id.textView26, 18);
        sViewsWithIds.put(R.id.tv_mode, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
        sViewsWithIds.put(R.id.textView16, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Content container whose visibility follows viewModel.online: VISIBLE when it is true, GONE
     * when it is false or missing.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * The single click listener, created once in the constructor and attached to ivToggleMode only
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point; mapBindings walks the root view and returns the 22-slot array that the
     * private constructor casts into typed fields.
     */
    public ActivityBwsDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBwsDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local fields, that is, the observables this binding may
        // register, which are ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other code.
        this.llSaltIndicator.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvLastRegenTime.setTag(null);
        this.ivToggleMode.setTag(null);
        this.tvNextRegenDays.setTag(null);
        this.tvNextRegenFlow.setTag(null);
        this.tvPowerLabel.setTag(null);
        this.tvSaltStatus.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view with this binding so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // with 0x800 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask in executeBindings contains 0x800, so this single bit forces
                // every value to be re-read; it is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here; several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist here, so only this binding's own flags decide whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setViewModel; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel ViewModel) {
        // Bit 0x400 is part of every read mask, so a new model, or null, causes all ten
        // observables to be re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding that property 1 (the model) has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, so case 3,
        // for example, is always the power label observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaltStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextRegenDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastRegenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPowerLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNextRegenFlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSaltIndicatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSaltColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaltStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSaltStatus, int fieldId) {
        // Only fieldId 0 (a whole-value change of the observable) is treated as a change; any
        // other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextRegenDays(androidx.databinding.ObservableField<java.lang.String> ViewModelNextRegenDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastRegenTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastRegenTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0xc10 mask, so an online change rebinds only the content block's
     * visibility.
     */
    private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextRegenFlow(androidx.databinding.ObservableField<java.lang.String> ViewModelNextRegenFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of llSaltIndicator.
     */
    private boolean onChangeViewModelSaltIndicatorVisibility(androidx.databinding.ObservableInt ViewModelSaltIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in the 0xe00 mask, which repaints the salt status text colour but does not
     * reset its text.
     */
    private boolean onChangeViewModelSaltColor(androidx.databinding.ObservableInt ViewModelSaltColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so a concurrent setViewModel cannot switch models halfway through
        // the pass.
        BWSDeviceViewModel viewModel = mViewModel;
        String viewModelSaltStatusGet;
        String viewModelSubtitleGet;
        String viewModelNextRegenFlowGet;
        int viewModelSaltIndicatorVisibilityGet;
        int viewModelSaltColorGet;
        String viewModelNextRegenDaysGet;
        String viewModelPowerLabelGet;
        String viewModelTitleGet;
        String viewModelLastRegenTimeGet;
        int viewModelOnlineVisibility;
        // 0xfff covers bits 0 to 11; if none of them is set, every read is skipped and only the
        // defaults in the else branch apply.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Read viewModel.saltStatus
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelSaltStatus;
                if (viewModel != null) {
                    viewModelSaltStatus = viewModel.getSaltStatus();
                }
                else {
                    viewModelSaltStatus = null;
                }
                // Registering under id 0 swaps the listener onto the current observable; passing
                // null drops any listener left on a previous model's field.
                updateRegistration(0, viewModelSaltStatus);
                if (viewModelSaltStatus != null) {
                    viewModelSaltStatusGet = viewModelSaltStatus.get();
                }
                else {
                    viewModelSaltStatusGet = null;
                }
            }
            else {
                // This default is never written to a view, because the setText call further down
                // is guarded by the same mask.
                viewModelSaltStatusGet = null;
            }
            // Read viewModel.nextRegenDays
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelNextRegenDays;
                if (viewModel != null) {
                    viewModelNextRegenDays = viewModel.getNextRegenDays();
                }
                else {
                    viewModelNextRegenDays = null;
                }
                updateRegistration(1, viewModelNextRegenDays);
                if (viewModelNextRegenDays != null) {
                    viewModelNextRegenDaysGet = viewModelNextRegenDays.get();
                }
                else {
                    viewModelNextRegenDaysGet = null;
                }
            }
            else {
                viewModelNextRegenDaysGet = null;
            }
            // Read viewModel.lastRegenTime
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelLastRegenTime;
                if (viewModel != null) {
                    viewModelLastRegenTime = viewModel.getLastRegenTime();
                }
                else {
                    viewModelLastRegenTime = null;
                }
                updateRegistration(2, viewModelLastRegenTime);
                if (viewModelLastRegenTime != null) {
                    viewModelLastRegenTimeGet = viewModelLastRegenTime.get();
                }
                else {
                    viewModelLastRegenTimeGet = null;
                }
            }
            else {
                viewModelLastRegenTimeGet = null;
            }
            // Read viewModel.powerLabel
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelPowerLabel;
                if (viewModel != null) {
                    viewModelPowerLabel = viewModel.getPowerLabel();
                }
                else {
                    viewModelPowerLabel = null;
                }
                updateRegistration(3, viewModelPowerLabel);
                if (viewModelPowerLabel != null) {
                    viewModelPowerLabelGet = viewModelPowerLabel.get();
                }
                else {
                    viewModelPowerLabelGet = null;
                }
            }
            else {
                viewModelPowerLabelGet = null;
            }
            // Read viewModel.online; the content block is only visible while it is true
            long dirtyFlagsOnline = dirtyFlags & 0xc10L;
            if (dirtyFlagsOnline != 0) {
                ObservableBoolean viewModelOnline;
                if (viewModel != null) {
                    viewModelOnline = viewModel.getOnline();
                }
                else {
                    viewModelOnline = null;
                }
                updateRegistration(4, viewModelOnline);
                boolean viewModelOnlineGet;
                if (viewModelOnline != null) {
                    viewModelOnlineGet = viewModelOnline.get();
                }
                else {
                    // A missing model or observable counts as offline; for example, a null model
                    // gives false, and the container becomes GONE.
                    viewModelOnlineGet = false;
                }
                if (dirtyFlagsOnline != 0) {
                    dirtyFlags |= viewModelOnlineGet ? 0x2000L : 0x1000L;
                }
                if (!viewModelOnlineGet) {
                    viewModelOnlineVisibility = View.GONE;
                }
                else {
                    viewModelOnlineVisibility = View.VISIBLE;
                }
            }
            else {
                // Placeholder only; the visibility setter is guarded by the same 0xc10 mask, so
                // this 0 is never applied.
                viewModelOnlineVisibility = 0;
            }
            // Read viewModel.subtitle
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                else {
                    viewModelSubtitle = null;
                }
                updateRegistration(5, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                else {
                    viewModelSubtitleGet = null;
                }
            }
            else {
                viewModelSubtitleGet = null;
            }
            // Read viewModel.nextRegenFlow
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelNextRegenFlow;
                if (viewModel != null) {
                    viewModelNextRegenFlow = viewModel.getNextRegenFlow();
                }
                else {
                    viewModelNextRegenFlow = null;
                }
                updateRegistration(6, viewModelNextRegenFlow);
                if (viewModelNextRegenFlow != null) {
                    viewModelNextRegenFlowGet = viewModelNextRegenFlow.get();
                }
                else {
                    viewModelNextRegenFlowGet = null;
                }
            }
            else {
                viewModelNextRegenFlowGet = null;
            }
            // Read viewModel.visibility
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableInt viewModelSaltIndicatorVisibility;
                if (viewModel != null) {
                    viewModelSaltIndicatorVisibility = viewModel.getVisibility();
                }
                else {
                    viewModelSaltIndicatorVisibility = null;
                }
                updateRegistration(7, viewModelSaltIndicatorVisibility);
                if (viewModelSaltIndicatorVisibility != null) {
                    viewModelSaltIndicatorVisibilityGet = viewModelSaltIndicatorVisibility.get();
                }
                else {
                    // A missing observable yields 0, which is View.VISIBLE, so the salt indicator
                    // is shown when no model is set.
                    viewModelSaltIndicatorVisibilityGet = 0;
                }
            }
            else {
                viewModelSaltIndicatorVisibilityGet = 0;
            }
            // Read viewModel.title
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                else {
                    viewModelTitle = null;
                }
                updateRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
                else {
                    viewModelTitleGet = null;
                }
            }
            else {
                viewModelTitleGet = null;
            }
            // Read viewModel.saltColor
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableInt viewModelSaltColor;
                if (viewModel != null) {
                    viewModelSaltColor = viewModel.getSaltColor();
                }
                else {
                    viewModelSaltColor = null;
                }
                updateRegistration(9, viewModelSaltColor);
                if (viewModelSaltColor != null) {
                    viewModelSaltColorGet = viewModelSaltColor.get();
                }
                else {
                    // A colour int of 0 is fully transparent, so with no model the salt status
                    // text is drawn invisible.
                    viewModelSaltColorGet = 0;
                }
            }
            else {
                viewModelSaltColorGet = 0;
            }
        }
        else {
            // Nothing is dirty, so none of these values reaches a view; every setter below
            // requires at least one bit from 0xfff.
            viewModelSaltColorGet = 0;
            viewModelSaltStatusGet = null;
            viewModelPowerLabelGet = null;
            viewModelLastRegenTimeGet = null;
            viewModelNextRegenDaysGet = null;
            viewModelNextRegenFlowGet = null;
            viewModelSaltIndicatorVisibilityGet = 0;
            viewModelOnlineVisibility = 0;
            viewModelTitleGet = null;
            viewModelSubtitleGet = null;
        }

        // Each view write is guarded by the same mask as its read, so a view changes only when one
        // of its own inputs did.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        // The listener is set only on a full rebind; because the click handler reads mViewModel
        // when the click happens, replacing the model needs no new listener.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivToggleMode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Toggles the whole content container, not just individual fields.
            this.mboundView10.setVisibility(viewModelOnlineVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaltStatus, viewModelSaltStatusGet);
        }
        // Applied after the text, so the status text and its colour can change on different
        // passes.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.tvSaltStatus.setTextColor(viewModelSaltColorGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvPowerLabel, viewModelPowerLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastRegenTime, viewModelLastRegenTimeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvNextRegenDays, viewModelNextRegenDaysGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvNextRegenFlow, viewModelNextRegenFlowGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The int is passed straight through, so the model must supply a View visibility
            // constant.
            this.llSaltIndicator.setVisibility(viewModelSaltIndicatorVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Prepare variables.
        BaseDeviceViewModel viewModel = mViewModel;
        // Check the invoke condition.
        boolean viewModelNotNull = viewModel != null;

        // callback: viewModel.toggleMode()
        if (viewModelNotNull) {
            // With no model set, the click is silently ignored.
            viewModel.toggleMode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saltStatus
        flag 1 (0x2L): viewModel.nextRegenDays
        flag 2 (0x4L): viewModel.lastRegenTime
        flag 3 (0x8L): viewModel.powerLabel
        flag 4 (0x10L): viewModel.online
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.nextRegenFlow
        flag 7 (0x80L): viewModel.saltIndicatorVisibility
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.saltColor
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.online.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.online.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
