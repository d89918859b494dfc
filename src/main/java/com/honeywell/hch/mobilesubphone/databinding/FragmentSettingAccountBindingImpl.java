/*
 * Binds the account settings layout to a SettingViewModel. setViewModel and the observable-field
 * callbacks each set one bit in dirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits under the lock, re-reads only the fields whose bits are set, re-registers
 * listeners on them and writes their text into the matching rows. The included action bar binding
 * is rebound at the end of every pass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class FragmentSettingAccountBindingImpl extends FragmentSettingAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // Seven slots: 0 the root, 1 to 3 the rows that receive bound text, 4 the included action
        // bar, and 5 and 6 the rows found by id through viewIndexMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0
                , new String[] {"layout_action_bar"}
                , new int[] {4}
                , new int[] {R.layout.layout_action_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.group_modify_pwd, 5);
        viewIndexMap.put(R.id.group_logout, 6);
    }

    /**
     * Bits: 0x1 nickname, 0x2 email, 0x4 action bar, 0x8 phone field changed, 0x10 view model
     * replaced, 0x20 full refresh. Starts all set; the constructor's invalidateAll narrows it to
     * 0x20.
     */
    private long dirtyFlags = -1L;
    public FragmentSettingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }
    private FragmentSettingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 nicknameText, 1 emailText, 2 the action bar, 3
        // phoneText, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutActionBarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[3]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[6]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[5]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[2]
            , (com.honeywell.hch.mobilesubphone.widget.SetItemGroup) bindings[1]
            );
        // Clears the tags left on the rows that receive bound text and on the root.
        this.accountGroup.setTag(null);
        this.nameGroup.setTag(null);
        this.emailGroup.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.setting.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three read masks, so a new view model makes every field be
            // re-read.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; in each handler fieldId 0 means
        // the observed object as a whole changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNicknameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionBar((LayoutActionBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNicknameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.honeywell.hch.mobilesubphone.page.setting.SettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNicknameText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelEmailText = null;
        java.lang.String viewModelNicknameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText1 = null;
        java.lang.String viewModelPhoneTextGet = null;

        // 0x3b is every bit except 0x4, so a change in the action bar alone skips all view model
        // reads.
        if ((dirtyFlags & 0x3bL) != 0) {

                // 0x31 covers a full refresh, a new view model or a nickname change.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nicknameText
                        viewModelNicknameText1 = viewModel.getNicknameText();
                    }
                    // Registers a listener on the current nicknameText field in slot 0, replacing
                    // any earlier one; with a null view model it passes null and the row later
                    // gets null text.
                    updateRegistration(0, viewModelNicknameText1);

                    if (viewModelNicknameText1 != null) {
                        // read viewModel.nicknameText.get()
                        viewModelNicknameTextGet = viewModelNicknameText1.get();
                    }
                }

                // Example: when emailText changes, onFieldChange sets 0x2, so only this 0x32
                // branch and the accountGroup write run, and the nickname and phone rows keep
                // their text.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText1 = viewModel.getEmailText();
                    }
                    updateRegistration(1, viewModelEmailText1);

                    if (viewModelEmailText1 != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailText = viewModelEmailText1.get();
                    }
                }

                // 0x38 covers a full refresh, a new view model or a phone change.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    updateRegistration(3, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // accountGroup shows the email text, while the row named emailGroup shows phoneText
            // below.
            this.accountGroup.setText(viewModelEmailText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.nameGroup.setText(viewModelNicknameTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.emailGroup.setText(viewModelPhoneTextGet);
        }
        // Runs on every pass, which is how action bar changes (bit 0x4) reach the screen, since no
        // branch above tests that bit.
        executeBindingsOn(actionBar);
    }

}
