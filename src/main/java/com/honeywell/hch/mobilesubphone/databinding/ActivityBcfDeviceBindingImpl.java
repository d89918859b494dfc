/*
 * Binds a device screen's views to a BCFDeviceViewModel. Each of the model's fourteen observable
 * fields owns one dirty bit, from 0x1 up to 0x2000. A change to any of them sets its bit and
 * schedules a rebind. executeBindings takes a snapshot of the bits and clears them. For each group
 * whose mask is hit, it fetches the observable again, registers it again and reads its value. It
 * then pushes the values into text views, two PercentView widgets, two visibilities and a text
 * color. Bit 0x4000 (a new model) is in every value mask and bit 0x8000 (full invalidation) is in
 * every mask, so either one refreshes the whole screen. A click on the mode toggle calls
 * toggleMode on whatever model is current at click time.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Holds one view model reference and implements ClickCallback.Callback, so the constructor can
 * pass this binding itself as the callback for the toggle listener.
 */
public class ActivityBcfDeviceBindingImpl extends ActivityBcfDeviceBinding implements ClickCallback.Callback {

    /**
     * No layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 13 to 26 of the
     * bindings array. Slot 0 is the root, and slots 1 to 12 are the views found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // shown only while the device is online
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * The one click listener of this binding. It is created in the constructor with source id 1
     * and attached to ivToggleMode only when bit 0x8000 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.iv_back at 14 becomes the fourth view argument, an ImageView.
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_more, 15);
        sViewsWithIds.put(R.id.cl_content, 16);
        sViewsWithIds.put(R.id.cl_top, 17);
        sViewsWithIds.put(R.id.iv_mode_out, 18);
        sViewsWithIds.put(R.id.iv_mode_inner, 19);
        sViewsWithIds.put(R.id.textView12, 20);
        sViewsWithIds.put(R.id.iv_mro, 21);
        sViewsWithIds.put(R.id.tv_tip_info, 22);
        sViewsWithIds.put(R.id.tv_right_info, 23);
        sViewsWithIds.put(R.id.tv_mode, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.textView16, 26);
    }

    /**
     * mapBindings walks the root once and fills a 27-slot array (indexes 0 to 26), which the
     * private constructor unpacks by fixed index.
     */
    public ActivityBcfDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityBcfDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable local fields, ids 0 to 13, that
        // onFieldChange and updateRegistration use. Each cast must match the real view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 14
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (com.honeywell.hch.mobilesubphone.widget.PercentView) bindings[9]
                , (com.honeywell.hch.mobilesubphone.widget.PercentView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag below
        // then tags the root so the binding can be looked up from it.
        this.title.setTag(null);
        this.ivToggleMode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 is kept privately because only its visibility is bound, from the online flag.
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.remainDaysPercentView.setTag(null);
        this.remainFlowPercentView.setTag(null);
        this.visibilityText.setTag(null);
        this.lastCleanTimeText.setTag(null);
        this.nextCleanTimeText.setTag(null);
        this.remainFlowDescription.setTag(null);
        this.filterStatus.setTag(null);
        this.powerState.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which sees bit 0x8000, attaches a
        // listener that is not null.
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full pass. Until it runs, no model value has reached the views.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8000 alone. Every mask in executeBindings contains 0x8000,
     * so the next pass fetches and registers all fourteen observables again and also attaches the
     * click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings zeroes the bits at its start, so this turns
     * false once a pass begins and stays false until a change, setViewModel or invalidateAll sets
     * a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. Only id 1, the view model, is accepted; any other id returns
     * false and is ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4000, which every value mask includes, so the next pass
     * reads all fourteen observables from the new model. The listener block needs 0x8000 and is
     * skipped. Passing null is allowed: the next pass binds null texts, zero percents and color,
     * and hides the online section.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Id 1 matches the view model id in setVariable, so observers of this binding's properties
        // learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires, with the local id it was registered under in
     * executeBindings. Each id maps to one handler that sets bit 1 << id; for example, id 11
     * (remainFlowPercent) sets 0x800. Returning true lets the binding schedule a rebind, and ids
     * outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemainDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRemainFlowDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFilterStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelRemainFlowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelFilterStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelRemainDaysPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelLastCleanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelRemainFlowPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelPowerLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelNextCleanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that an ObservableField reports from set(). Any other
     * property id is ignored and returns false, and the same rule holds in every handler below.
     */
    private boolean onChangeViewModelRemainDaysText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainDaysText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the remainingWater observable, whose text goes to the
     * remainFlowDescription view.
     */
    private boolean onChangeViewModelRemainFlowDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainFlowDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 only recolors filterStatus. The text of that same view is tracked separately under
     * 0x20.
     */
    private boolean onChangeViewModelFilterStatusColor(androidx.databinding.ObservableInt ViewModelFilterStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 pairs with remainFlowPercent's 0x800 in mask 0xc808, so a text change also refreshes
     * the flow percent.
     */
    private boolean onChangeViewModelRemainFlowText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainFlowText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 has a mask of its own, 0xc010, which drives the visibility of the online section.
     */
    private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelFilterStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 shares mask 0xc041 with remainDaysText's 0x1, so a percent change also reads the
     * text again, and both go to bindPercent together.
     */
    private boolean onChangeViewModelRemainDaysPercent(androidx.databinding.ObservableInt ViewModelRemainDaysPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes visibilityText, whose visibility takes the stored int unchanged.
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastCleanTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 pairs with remainFlowText's 0x8 in mask 0xc808.
     */
    private boolean onChangeViewModelRemainFlowPercent(androidx.databinding.ObservableInt ViewModelRemainFlowPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is the only observable bit in mask 0xd000, which refreshes powerState.
     */
    private boolean onChangeViewModelPowerLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is the only observable bit in mask 0xe000, which refreshes nextCleanTimeText.
     */
    private boolean onChangeViewModelNextCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNextCleanTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass, all reads first and then all view updates. The locals start at null, 0
     * or false, and those defaults are what reach the views when the model or one of its
     * observables is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelRemainDaysPercentGet = 0;
        int viewModelOnlineViewVISIBLEViewGONE = 0;
        boolean viewModelOnlineGet = false;
        androidx.databinding.ObservableInt viewModelFilterStatusColor = null;
        java.lang.String viewModelRemainDaysTextGet = null;
        java.lang.String viewModelFilterStatusTextGet = null;
        java.lang.String viewModelNextCleanTimeGet = null;
        java.lang.String viewModelPowerLabelGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelRemainFlowPercent = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableInt viewModelRemainDaysPercent = null;
        int viewModelFilterStatusColorGet = 0;
        java.lang.String viewModelRemainFlowTextGet = null;
        androidx.databinding.ObservableBoolean viewModelOnline = null;
        java.lang.String viewModelRemainFlowDescriptionGet = null;
        int viewModelRemainFlowPercentGet = 0;
        java.lang.String viewModelLastCleanTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainDaysText = null;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainFlowText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPowerLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainFlowDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextCleanTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilterStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastCleanTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // Taking and zeroing the bits in one locked step means that a change arriving mid-pass
        // sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs at the same time.
        com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel viewModel = mViewModel;
        // Mask 0xc041 is 0x8000 + 0x4000 + 0x40 (remainDaysPercent) + 0x1 (remainDaysText). For
        // example, flags 0x40 give 0x40 & 0xc041 = 0x40, so this group runs, while 0x40 & 0xc808 =
        // 0 leaves the flow group alone.
        if ((dirtyFlags & 0xc041L) != 0) {
            // read viewModel.remainDaysText
            viewModelRemainDaysText = null;
            // read viewModel.remainDaysPercent
            viewModelRemainDaysPercent = null;
            if ((dirtyFlags & 0xc041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainDaysText
                    viewModelRemainDaysText = viewModel.getRemainDaysText();
                    // read viewModel.remainDaysPercent
                    viewModelRemainDaysPercent = viewModel.getRemainDaysPercent();
                }
                // Registration follows each fetch. It moves the listener for this id from any
                // earlier observable to the current one, so a replaced observable no longer marks
                // bits. A null value leaves the id watching nothing.
                updateRegistration(0, viewModelRemainDaysText);
                updateRegistration(6, viewModelRemainDaysPercent);


                if (viewModelRemainDaysText != null) {
                    // read viewModel.remainDaysText.get()
                    viewModelRemainDaysTextGet = viewModelRemainDaysText.get();
                }
                if (viewModelRemainDaysPercent != null) {
                    // read viewModel.remainDaysPercent.get()
                    viewModelRemainDaysPercentGet = viewModelRemainDaysPercent.get();
                }
            }
        }
        // Mask 0xc002 covers the remainingWater observable, registered under id 1.
        if ((dirtyFlags & 0xc002L) != 0) {
            // read viewModel.remainingWater
            viewModelRemainFlowDescription = null;
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainingWater
                    viewModelRemainFlowDescription = viewModel.getRemainingWater();
                }
                updateRegistration(1, viewModelRemainFlowDescription);


                if (viewModelRemainFlowDescription != null) {
                    // read viewModel.remainingWater.get()
                    viewModelRemainFlowDescriptionGet = viewModelRemainFlowDescription.get();
                }
            }
        }
        // The color is carried as an int, and it stays 0 when the model or observable is null.
        if ((dirtyFlags & 0xc004L) != 0) {
            // read viewModel.filterStatusColor
            viewModelFilterStatusColor = null;
            if ((dirtyFlags & 0xc004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterStatusColor
                    viewModelFilterStatusColor = viewModel.getFilterStatusColor();
                }
                updateRegistration(2, viewModelFilterStatusColor);


                if (viewModelFilterStatusColor != null) {
                    // read viewModel.filterStatusColor.get()
                    viewModelFilterStatusColorGet = viewModelFilterStatusColor.get();
                }
            }
        }
        // Mask 0xc808 joins remainFlowText (0x8) and remainFlowPercent (0x800), so a change to
        // either one rebinds the flow PercentView with both values.
        if ((dirtyFlags & 0xc808L) != 0) {
            // read viewModel.remainFlowText
            viewModelRemainFlowText = null;
            // read viewModel.remainFlowPercent
            viewModelRemainFlowPercent = null;
            if ((dirtyFlags & 0xc808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainFlowText
                    viewModelRemainFlowText = viewModel.getRemainFlowText();
                    // read viewModel.remainFlowPercent
                    viewModelRemainFlowPercent = viewModel.getRemainFlowPercent();
                }
                updateRegistration(3, viewModelRemainFlowText);
                updateRegistration(11, viewModelRemainFlowPercent);


                if (viewModelRemainFlowText != null) {
                    // read viewModel.remainFlowText.get()
                    viewModelRemainFlowTextGet = viewModelRemainFlowText.get();
                }
                if (viewModelRemainFlowPercent != null) {
                    // read viewModel.remainFlowPercent.get()
                    viewModelRemainFlowPercentGet = viewModelRemainFlowPercent.get();
                }
            }
        }
        // Mask 0xc010 handles online. A null model or observable leaves the flag false, so the
        // section becomes GONE.
        if ((dirtyFlags & 0xc010L) != 0) {
            // read viewModel.online
            viewModelOnline = null;
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.online
                    viewModelOnline = viewModel.getOnline();
                }
                updateRegistration(4, viewModelOnline);


                if (viewModelOnline != null) {
                    // read viewModel.online.get()
                    viewModelOnlineGet = viewModelOnline.get();
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= viewModelOnlineGet ? 0x20000L : 0x10000L;
                }


                // read viewModel.online.get() ? View.VISIBLE : View.GONE
                viewModelOnlineViewVISIBLEViewGONE = viewModelOnlineGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // read viewModel.filterStatusText
            viewModelFilterStatusText = null;
            if ((dirtyFlags & 0xc020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterStatusText
                    viewModelFilterStatusText = viewModel.getFilterStatusText();
                }
                updateRegistration(5, viewModelFilterStatusText);


                if (viewModelFilterStatusText != null) {
                    // read viewModel.filterStatusText.get()
                    viewModelFilterStatusTextGet = viewModelFilterStatusText.get();
                }
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // read viewModel.subtitle
            viewModelSubtitle = null;
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(7, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // The value from this observable is handed to setVisibility as it is, so it has to be one
        // of View's visibility constants.
        if ((dirtyFlags & 0xc100L) != 0) {
            // read viewModel.visibility
            viewModelVisibility = null;
            if ((dirtyFlags & 0xc100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(8, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // read viewModel.lastCleanTime
            viewModelLastCleanTime = null;
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastCleanTime
                    viewModelLastCleanTime = viewModel.getLastCleanTime();
                }
                updateRegistration(9, viewModelLastCleanTime);


                if (viewModelLastCleanTime != null) {
                    // read viewModel.lastCleanTime.get()
                    viewModelLastCleanTimeGet = viewModelLastCleanTime.get();
                }
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // read viewModel.title
            viewModelTitle = null;
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(10, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // 0xd000 is 0x8000 + 0x4000 + 0x1000, with no overlap with other observables' bits.
        if ((dirtyFlags & 0xd000L) != 0) {
            // read viewModel.powerLabel
            viewModelPowerLabel = null;
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.powerLabel
                    viewModelPowerLabel = viewModel.getPowerLabel();
                }
                updateRegistration(12, viewModelPowerLabel);


                if (viewModelPowerLabel != null) {
                    // read viewModel.powerLabel.get()
                    viewModelPowerLabelGet = viewModelPowerLabel.get();
                }
            }
        }
        // 0xe000 is 0x8000 + 0x4000 + 0x2000, for nextCleanTime alone.
        if ((dirtyFlags & 0xe000L) != 0) {
            // read viewModel.nextCleanTime
            viewModelNextCleanTime = null;
            if ((dirtyFlags & 0xe000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextCleanTime
                    viewModelNextCleanTime = viewModel.getNextCleanTime();
                }
                updateRegistration(13, viewModelNextCleanTime);


                if (viewModelNextCleanTime != null) {
                    // read viewModel.nextCleanTime.get()
                    viewModelNextCleanTimeGet = viewModelNextCleanTime.get();
                }
            }
        }
        // Each setter is guarded by the same mask as its read block, so a view is touched only
        // when one of its inputs, the model, or a full invalidation is dirty.
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Only a full invalidation attaches the listener again. Swapping the model needs no new
        // listener, because the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivToggleMode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // VISIBLE when online is true, otherwise GONE, which also frees the section's layout
            // space.
            this.mboundView12.setVisibility(viewModelOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc041L) != 0) {
            // The percent and its label are passed in one call; both were read again above because
            // they share mask 0xc041.
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.bindPercent(this.remainDaysPercentView, viewModelRemainDaysPercentGet, viewModelRemainDaysTextGet);
        }
        if ((dirtyFlags & 0xc808L) != 0) {
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.bindPercent(this.remainFlowPercentView, viewModelRemainFlowPercentGet, viewModelRemainFlowTextGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // With no model the value is 0, which equals View.VISIBLE, so the text shows by
            // default.
            this.visibilityText.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCleanTimeText, viewModelLastCleanTimeGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextCleanTimeText, viewModelNextCleanTimeGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainFlowDescription, viewModelRemainFlowDescriptionGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterStatus, viewModelFilterStatusTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // With no model the color int is 0, which is fully transparent.
            this.filterStatus.setTextColor(viewModelFilterStatusColorGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerState, viewModelPowerLabelGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubtitleGet);
        }
    }

    /**
     * Click entry for the mode toggle. sourceId is not checked because this binding creates only
     * one listener, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so the latest model passed to setViewModel receives the call. The
        // assignment to BaseDeviceViewModel compiles only because BCFDeviceViewModel is assignable
        // to it.
        com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleMode();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
