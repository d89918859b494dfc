/*
 * Keeps a leak sub-device screen in step with a LeakSubViewModel. Each observable the view model
 * exposes sits in one of ten listener slots. A change in slot n, or a new view model, sets a dirty
 * bit, and requestRebind turns that into a later executeBindings pass. That pass takes and clears
 * the bits under the lock, reads only the observables whose bits are set, and writes four text
 * views plus the visibility of several icons and texts. Every visibility depends on online, and
 * the switch text, valve icon and standby icon also need valveFlag. Extra high bits record which
 * way each condition went, so online, valveFlag and parentOnline are read again only when a
 * combined result depends on them.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityLeakSubDeviceBindingImpl extends ActivityLeakSubDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get binding-array slots 10 to 15, after
        // the slots that mapBindings fills from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.iv_device, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 16-entry array, slots 0 to 15, which the private
     * constructor unpacks by index.
     */
    public ActivityLeakSubDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLeakSubDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, matching the localFieldId values 0 to 9
        // that onFieldChange handles and updateRegistration uses.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // The bound views lose the tags mapBindings read to locate them; the id-only views from
        // sViewsWithIds are left as they are.
        this.valveIcon.setTag(null);
        this.standbyIcon.setTag(null);
        this.alarmIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout, held privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deviceNameText.setTag(null);
        this.statusText.setTag(null);
        this.groupNameText.setTag(null);
        this.modelNameText.setTag(null);
        this.switchText.setTag(null);
        this.alarmText.setTag(null);
        // Links this binding to the root view, then invalidateAll marks everything dirty so the
        // first executeBindings writes every bound view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and each per-field mask in executeBindings (0xc01,
                // 0xd02 and so on) includes it, so every read and write block runs. Assigning
                // rather than OR-ing replaces any bits already set.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until the executeBindings pass that
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and changes nothing. A value
        // that is not a LeakSubViewModel throws ClassCastException at the cast, while null is
        // accepted.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel ViewModel) {
        // 0x400 marks the view model itself as changed. Every per-field mask includes it, so a new
        // view model re-reads all its observables and moves each listener slot onto the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding that property 1, the view model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 groupName, 1 online, 2 running,
        // 3 valveFlag, 4 leakDetected, 5 modelName, 6 statusText, 7 deviceName, 8 parentOnline, 9
        // standby. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConnectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSwitchFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAlarmFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFilterFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit 1 << slot, here 0x1 for slot 0, but only when fieldId is 0,
     * meaning the observable's whole value changed. Returning true makes the base class request a
     * rebind.
     */
    private boolean onChangeDeviceNameField(androidx.databinding.ObservableField<java.lang.String> DeviceNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * online is slot 1 with bit 0x2. Every visibility combines with it, so this bit appears in
     * each visibility mask.
     */
    private boolean onChangeConnectedFlag(androidx.databinding.ObservableBoolean ConnectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchFlag(androidx.databinding.ObservableBoolean SwitchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmFlag(androidx.databinding.ObservableBoolean AlarmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(androidx.databinding.ObservableField<java.lang.String> DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * parentOnline is slot 8 with bit 0x100, which appears only in mask 0xd02, the statusText
     * visibility.
     */
    private boolean onChangeFilterFlag(androidx.databinding.ObservableBoolean FilterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * standby is slot 9 with bit 0x200, which appears only in mask 0xe0a, the standbyIcon
     * visibility.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlag, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model leaves texts null and every flag false,
        // so the icons, switchText and alarmText become GONE while statusText stays VISIBLE.
        LeakSubViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceNameFieldGet = null;
        ObservableBoolean viewModelConnectedFlag = null;
        boolean viewModelConnectedFlagGet = false;
        boolean notViewModelSwitchFlagGet = false;
        ObservableBoolean viewModelEnabledFlag = null;
        boolean viewModelEnabledFlagGet = false;
        boolean viewModelAlarmFlagGet = false;
        java.lang.String viewModelDescriptionTextGet = null;
        java.lang.String viewModelSubtitleTextGet = null;
        java.lang.String viewModelStatusTextGet = null;
        boolean viewModelVisibleFlagGet = false;

        // 0xfff covers bits 0x1 to 0x800: any observable, the view model or a full rebind.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is full rebind 0x800, view model 0x400 and groupName 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.groupName.get()
                ObservableField<String> viewModelDeviceNameField = ((viewModel != null) ? (viewModel.getGroupName()) : (null));
                // updateRegistration moves slot 0's listener onto the current observable, or drops
                // it when null, so later changes come back through onFieldChange.
                updateRegistration(0, viewModelDeviceNameField);
                viewModelDeviceNameFieldGet = ((viewModelDeviceNameField != null) ? (viewModelDeviceNameField.get()) : (null));
            }
            // 0xd02 joins parentOnline 0x100 to online 0x2 because statusText visibility uses
            // both. Branch bit 0x80000000 (online true) or 0x40000000 (false) later decides
            // whether parentOnline is read.
            if ((dirtyFlags & 0xd02L) != 0) {
                    // read viewModel.online.get()
                viewModelConnectedFlag = ((viewModel != null) ? (viewModel.getOnline()) : (null));
                updateRegistration(1, viewModelConnectedFlag);
                viewModelConnectedFlagGet = ((viewModelConnectedFlag != null) ? (viewModelConnectedFlag.get()) : (false));
                if((dirtyFlags & 0xd02L) != 0) {
                    if(viewModelConnectedFlagGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // 0xc0e is running 0x4, valveFlag 0x8 and online 0x2, the inputs of switchText
            // visibility. 0x2000 records !running true and 0x1000 records false.
            if ((dirtyFlags & 0xc0eL) != 0) {
                    // read !viewModel.running.get()
                ObservableBoolean viewModelSwitchFlag = ((viewModel != null) ? (viewModel.getRunning()) : (null));
                updateRegistration(2, viewModelSwitchFlag);
                notViewModelSwitchFlagGet = !((viewModelSwitchFlag != null) ? (viewModelSwitchFlag.get()) : (false));
                if((dirtyFlags & 0xc0eL) != 0) {
                    if(notViewModelSwitchFlagGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc0a is valveFlag 0x8 and online 0x2, the inputs of valveIcon visibility. 0x800000
            // records valveFlag true.
            if ((dirtyFlags & 0xc0aL) != 0) {
                    // read viewModel.valveFlag.get()
                viewModelEnabledFlag = ((viewModel != null) ? (viewModel.getValveFlag()) : (null));
                updateRegistration(3, viewModelEnabledFlag);
                viewModelEnabledFlagGet = ((viewModelEnabledFlag != null) ? (viewModelEnabledFlag.get()) : (false));
                if((dirtyFlags & 0xc0aL) != 0) {
                    if(viewModelEnabledFlagGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0xc12 is leakDetected 0x10 and online 0x2. 0x200000000 records leakDetected true.
            if ((dirtyFlags & 0xc12L) != 0) {
                    // read viewModel.leakDetected.get()
                ObservableBoolean viewModelAlarmFlag = ((viewModel != null) ? (viewModel.getLeakDetected()) : (null));
                updateRegistration(4, viewModelAlarmFlag);
                viewModelAlarmFlagGet = ((viewModelAlarmFlag != null) ? (viewModelAlarmFlag.get()) : (false));
                if((dirtyFlags & 0xc12L) != 0) {
                    if(viewModelAlarmFlagGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // modelName feeds modelNameText's text.
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.modelName.get()
                ObservableField<String> viewModelDescriptionText = ((viewModel != null) ? (viewModel.getModelName()) : (null));
                updateRegistration(5, viewModelDescriptionText);
                viewModelDescriptionTextGet = ((viewModelDescriptionText != null) ? (viewModelDescriptionText.get()) : (null));
            }
            // The statusText observable feeds the text of the statusText view.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.statusText.get()
                ObservableField<String> viewModelSubtitleText = ((viewModel != null) ? (viewModel.getStatusText()) : (null));
                updateRegistration(6, viewModelSubtitleText);
                viewModelSubtitleTextGet = ((viewModelSubtitleText != null) ? (viewModelSubtitleText.get()) : (null));
            }
            // deviceName feeds deviceNameText's text.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.deviceName.get()
                ObservableField<String> viewModelStatusText = ((viewModel != null) ? (viewModel.getDeviceName()) : (null));
                updateRegistration(7, viewModelStatusText);
                viewModelStatusTextGet = ((viewModelStatusText != null) ? (viewModelStatusText.get()) : (null));
            }
            // 0xe0a is standby 0x200, valveFlag 0x8 and online 0x2. Slot 9 is used here, and
            // 0x20000000 records standby true.
            if ((dirtyFlags & 0xe0aL) != 0) {
                    // read viewModel.standby.get()
                ObservableBoolean viewModelVisibleFlag = ((viewModel != null) ? (viewModel.getStandby()) : (null));
                updateRegistration(9, viewModelVisibleFlag);
                viewModelVisibleFlagGet = ((viewModelVisibleFlag != null) ? (viewModelVisibleFlag.get()) : (false));
                if((dirtyFlags & 0xe0aL) != 0) {
                    if(viewModelVisibleFlagGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // flags are re-read here when a combined expression needs them
        if ((dirtyFlags & 0x220002000L) != 0) {
            // 0x220002000 means leakDetected true, standby true or !running true; each of those is
            // ANDed with online, which the first block skipped unless 0x2, 0x100, 0x400 or 0x800
            // was dirty. Example: only running changes, so dirtyFlags is 0x4. Then 0x4 & 0xd02 is
            // 0 and online was not read; if running is now false, 0x2000 is set and online is read
            // here.
            viewModelConnectedFlag = ((viewModel != null) ? (viewModel.getOnline()) : (null));
            updateRegistration(1, viewModelConnectedFlag);
            viewModelConnectedFlagGet = ((viewModelConnectedFlag != null) ? (viewModelConnectedFlag.get()) : (false));
            if((dirtyFlags & 0xd02L) != 0) {
                if(viewModelConnectedFlagGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean notViewModelSwitchFlagGetAndConnected = false;
        if ((dirtyFlags & 0xc0eL) != 0) {
            // Computes !running && online; online is consulted only when !running holds, which is
            // exactly when it was re-read above.
            notViewModelSwitchFlagGetAndConnected = ((notViewModelSwitchFlagGet) ? (viewModelConnectedFlagGet) : (false));
            if((dirtyFlags & 0xc0eL) != 0) {
                if(notViewModelSwitchFlagGetAndConnected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean viewModelVisibleFlagGetAndConnected = false;
        if ((dirtyFlags & 0xe0aL) != 0) {
            // Computes standby && online, an intermediate step toward the standby icon's
            // visibility.
            viewModelVisibleFlagGetAndConnected = ((viewModelVisibleFlagGet) ? (viewModelConnectedFlagGet) : (false));
            if((dirtyFlags & 0xe0aL) != 0) {
                if(viewModelVisibleFlagGetAndConnected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The alarm icon and alarm text share one visibility: VISIBLE only when leakDetected and
        // online are both true, otherwise GONE. Example: leakDetected true with online false gives
        // GONE.
        int alarmVisibility = 0;
        if ((dirtyFlags & 0xc12L) != 0) {
            boolean viewModelAlarmFlagGetAndConnected = ((viewModelAlarmFlagGet) ? (viewModelConnectedFlagGet) : (false));
            if((dirtyFlags & 0xc12L) != 0) {
                if(viewModelAlarmFlagGetAndConnected) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            alarmVisibility = ((viewModelAlarmFlagGetAndConnected) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x28000 means (!running && online) is true or (standby && online) is true; both are then
        // ANDed with valveFlag, which the first block read only under mask 0xc0a. Example: running
        // turns false alone while online is true, 0x20000 is set, and valveFlag is read here.
        if ((dirtyFlags & 0x28000L) != 0) {
            viewModelEnabledFlag = ((viewModel != null) ? (viewModel.getValveFlag()) : (null));
            updateRegistration(3, viewModelEnabledFlag);
            viewModelEnabledFlagGet = ((viewModelEnabledFlag != null) ? (viewModelEnabledFlag.get()) : (false));
            if((dirtyFlags & 0xc0aL) != 0) {
                if(viewModelEnabledFlagGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // standbyIcon is VISIBLE only when standby, online and valveFlag all hold.
        int standbyVisibility = 0;
        if ((dirtyFlags & 0xe0aL) != 0) {
            boolean standbyShown = ((viewModelVisibleFlagGetAndConnected) ? (viewModelEnabledFlagGet) : (false));
            if((dirtyFlags & 0xe0aL) != 0) {
                if(standbyShown) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            standbyVisibility = ((standbyShown) ? (View.VISIBLE) : (View.GONE));
        }
        // switchText is VISIBLE only when running is false and online and valveFlag are both true.
        int switchVisibility = 0;
        if ((dirtyFlags & 0xc0eL) != 0) {
            boolean switchShown = ((notViewModelSwitchFlagGetAndConnected) ? (viewModelEnabledFlagGet) : (false));
            if((dirtyFlags & 0xc0eL) != 0) {
                if(switchShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            switchVisibility = ((switchShown) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x800000 means valveFlag is true, and valveIcon then needs online. A valveFlag-only
        // change (0x8, outside 0xd02) did not read it.
        if ((dirtyFlags & 0x800000L) != 0) {
            viewModelConnectedFlag = ((viewModel != null) ? (viewModel.getOnline()) : (null));
            updateRegistration(1, viewModelConnectedFlag);
            viewModelConnectedFlagGet = ((viewModelConnectedFlag != null) ? (viewModelConnectedFlag.get()) : (false));
            if((dirtyFlags & 0xd02L) != 0) {
                if(viewModelConnectedFlagGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // valveIcon is VISIBLE only when valveFlag and online are both true.
        int enabledVisibility = 0;
        if ((dirtyFlags & 0xc0aL) != 0) {
            boolean enabledShown = ((viewModelEnabledFlagGet) ? (viewModelConnectedFlagGet) : (false));
            if((dirtyFlags & 0xc0aL) != 0) {
                if(enabledShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            enabledVisibility = ((enabledShown) ? (View.VISIBLE) : (View.GONE));
        }
        boolean viewModelFilterFlagGet = false;
        // parentOnline is read only when online was true, since the statusText result ignores it
        // otherwise. Slot 8 is registered only on this path.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read viewModel.parentOnline.get()
            ObservableBoolean viewModelFilterFlag = ((viewModel != null) ? (viewModel.getParentOnline()) : (null));
            updateRegistration(8, viewModelFilterFlag);
            viewModelFilterFlagGet = ((viewModelFilterFlag != null) ? (viewModelFilterFlag.get()) : (false));
        }
        // Example: online true and parentOnline false gives VISIBLE, and online false gives
        // VISIBLE whatever parentOnline holds.
        int statusTextVisibility = 0;
        if ((dirtyFlags & 0xd02L) != 0) {
            boolean viewModelFilterFlagGetAndConnected = ((viewModelConnectedFlagGet) ? (viewModelFilterFlagGet) : (false));
            if((dirtyFlags & 0xd02L) != 0) {
                if(viewModelFilterFlagGetAndConnected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // hidden while both the filter flag and the connected flag are set
            statusTextVisibility = ((viewModelFilterFlagGetAndConnected) ? (View.GONE) : (View.VISIBLE));
        }

        // Each view is written only when its inputs were dirty, so an unchanged view keeps its
        // current state.
        if ((dirtyFlags & 0xc0aL) != 0) {
            this.valveIcon.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0xe0aL) != 0) {
            this.standbyIcon.setVisibility(standbyVisibility);
        }
        // alarmText takes the same visibility as alarmIcon.
        if ((dirtyFlags & 0xc12L) != 0) {
            this.alarmIcon.setVisibility(alarmVisibility);
            this.alarmText.setVisibility(alarmVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            // The statusText view's visibility is written under mask 0xd02, apart from its text,
            // which follows mask 0xc40.
            this.statusText.setVisibility(statusTextVisibility);
        }
        // groupName goes to groupNameText.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, viewModelDeviceNameFieldGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.modelNameText, viewModelDescriptionTextGet);
        }
        // switchText only has its visibility bound; its text is not set here.
        if ((dirtyFlags & 0xc0eL) != 0) {
            this.switchText.setVisibility(switchVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
