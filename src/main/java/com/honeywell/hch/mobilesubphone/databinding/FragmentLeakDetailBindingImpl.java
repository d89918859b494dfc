/*
 * Keeps the leak detail screen's views in step with a LeakDetailViewModel. Setting the view model,
 * or a change in any of the six observable fields it exposes, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * re-reads only the values whose bits are set. It then re-registers listeners on the observables
 * it read and writes the new text and visibility values into the views. The bit layout is listed
 * in the flag mapping at the end of the class, and every mask below is a union of those bits.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentLeakDetailBindingImpl extends FragmentLeakDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to slots 7 to 11 of the bindings array; slots 0
     * to 6 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_room, 7);
        sViewsWithIds.put(R.id.tv_room_title, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.button2, 11);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array size of 12 is the highest slot index, 11, plus one.
     */
    public FragmentLeakDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLeakDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, one per local field id
        // 0 to 5 in onFieldChange. Each slot is cast to the view type that the super constructor
        // expects in that argument position, so slot order and argument order must stay aligned.
        super(bindingComponent, root, 6
                , (Button) bindings[6]
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Tags are cleared on the views that executeBindings writes to, and setRootTag then ties
        // this binding to the root view.
        this.switchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.detailTextView.setTag(null);
        this.groupNameTextView.setTag(null);
        this.macIdTextView.setTag(null);
        this.skuTextView.setTag(null);
        this.macDivider.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setViewModel((LeakDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeakDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableInt) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableInt) object, fieldId);
            case 5 :
                return onField5Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets its own bit only when fieldId is 0 and returns true so that a rebind is scheduled; any
     * other fieldId is ignored. A macIdText change sets 0x1, which matches mask 0xc1, so only the
     * MAC text is re-read and re-set.
     */
    private boolean onField0Changed(ObservableField<String> macIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds mask 0xc2, which drives the visibility of both skuTextView and macDivider.
     */
    private boolean onField1Changed(ObservableInt macVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds mask 0xc4, which refreshes only the SKU text.
     */
    private boolean onField2Changed(ObservableField<String> skuText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds mask 0xc8, which refreshes only the group name text.
     */
    private boolean onField3Changed(ObservableField<String> groupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds mask 0xd0, which sets the visibility of macIdTextView.
     */
    private boolean onField4Changed(ObservableInt hintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds mask 0xe0, which re-reads the view model's versionText into detailTextView.
     */
    private boolean onField5Changed(ObservableField<String> detailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or an observable is null: null text and
        // visibility 0.
        String macIdTextGet = null;
        int macVisibilityGet = 0;
        String skuTextGet = null;
        ObservableField<String> macIdText = null;
        int _f_isLeakNetGateGetVisibility = 0;
        ObservableInt macVisibility = null;
        String groupNameGet = null;
        ObservableField<String> skuText = null;
        String detailTextGet = null;
        ObservableInt hintVisibility = null;
        int hintVisibilityGet = 0;
        ObservableField<String> groupName = null;
        boolean vmIsLeakNetGate = false;
        LeakDetailViewModel vm = mViewModel;
        ObservableField<String> detailText = null;

        // 0xff covers bits 0 to 7; bits 8 and 9 are never set before this test.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means the view model, invalidate-all or macIdText changed. If only
            // macIdText changed, the flags are 0x1: this block and the MAC text setter run, while
            // groups such as 0xc8 are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if(vm != null) {
                        // read vm.macIdText
                        macIdText = vm.getMacIdText();
                    }
                // Re-points slot 0 at the current observable, or at null when there is none, so
                // changes from a replaced view model's field stop reaching this binding.
                updateRegistration(0, macIdText);


                if (macIdText != null) {
                    // read vm.macIdText.get()
                    macIdTextGet = macIdText.get();
                }
            }
            // Same pattern for macVisibility, in slot 1 under mask 0xc2.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if(vm != null) {
                        // read vm.macVisibility
                        macVisibility = vm.getMacVisibility();
                    }
                updateRegistration(1, macVisibility);


                if (macVisibility != null) {
                    // read vm.macVisibility.get()
                    macVisibilityGet = macVisibility.get();
                }
            }
            // Same pattern for skuText, in slot 2 under mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if(vm != null) {
                        // read vm.skuText
                        skuText = vm.getSkuText();
                    }
                updateRegistration(2, skuText);


                if (skuText != null) {
                    // read vm.skuText.get()
                    skuTextGet = skuText.get();
                }
            }
            // Same pattern for groupName, in slot 3 under mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if(vm != null) {
                        // read vm.groupName
                        groupName = vm.getGroupName();
                    }
                updateRegistration(3, groupName);


                if (groupName != null) {
                    // read vm.groupName.get()
                    groupNameGet = groupName.get();
                }
            }
            // isLeakNetGate is a plain value with no observable behind it. It is refreshed only
            // when the view model is set or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if(vm != null) {
                        // read vm.isLeakNetGate
                        vmIsLeakNetGate = vm.isLeakNetGate();
                    }
                // Records the branch taken in the local flags: 0x200 when isLeakNetGate is true
                // and 0x100 when it is false.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(vmIsLeakNetGate) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read (vm.isLeakNetGate) ? (View.VISIBLE) : (View.GONE)
                    _f_isLeakNetGateGetVisibility = ((vmIsLeakNetGate) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for hintVisibility, in slot 4 under mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if(vm != null) {
                        // read vm.hintVisibility
                        hintVisibility = vm.getHintVisibility();
                    }
                updateRegistration(4, hintVisibility);


                if (hintVisibility != null) {
                    // read vm.hintVisibility.get()
                    hintVisibilityGet = hintVisibility.get();
                }
            }
            // The view model's versionText is held in the detailText locals and registered in slot
            // 5 under mask 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if(vm != null) {
                        // read vm.versionText
                        detailText = vm.getVersionText();
                    }
                updateRegistration(5, detailText);


                if (detailText != null) {
                    // read vm.versionText.get()
                    detailTextGet = detailText.get();
                }
            }
        }
        // The switch button is VISIBLE when the view model reports a leak net gate. It is GONE
        // otherwise, including when the view model is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.switchButton.setVisibility(_f_isLeakNetGateGetVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.detailTextView, detailTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.groupNameTextView, groupNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.macIdTextView, macIdTextGet);
        }
        // macIdTextView visibility follows hintVisibility, not macVisibility.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.macIdTextView.setVisibility(hintVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.skuTextView, skuTextGet);
        }
        // One value sets the visibility of both the SKU text view and the MAC divider.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.skuTextView.setVisibility(macVisibilityGet);
            this.macDivider.setVisibility(macVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.macIdText
        flag 1 (0x2L): vm.macVisibility
        flag 2 (0x4L): vm.skuText
        flag 3 (0x8L): vm.groupName
        flag 4 (0x10L): vm.hintVisibility
        flag 5 (0x20L): vm.versionText
        flag 6 (0x40L): vm
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.isLeakNetGate is false
        flag 9 (0x200L): vm.isLeakNetGate is true
    flag mapping end*/
}
