/*
 * Binds a LoginViewModel to the login page. Four observables sit in listener slots 0 to 3, each
 * with its own dirty bit, and bits 0x10 and 0x20 mark a new view model and a full rebind. A change
 * sets bits and schedules executeBindings. That pass takes and clears the bits and writes only the
 * affected outputs: the root's visibility, loginLabel's text and clickability, and contentLayout's
 * visibility.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.honeywell.hch.mobilesubphone.page.login.LoginViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityLoginPageBindingImpl extends ActivityLoginPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 3 to 18, after the tagged slots: 0 root, 1 contentLayout and 2
        // loginLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_loginPage, 3);
        sViewsWithIds.put(R.id.phone_layout, 4);
        sViewsWithIds.put(R.id.select_nation_spinner, 5);
        sViewsWithIds.put(R.id.tv_plus, 6);
        sViewsWithIds.put(R.id.nation_code_text, 7);
        sViewsWithIds.put(R.id.login_phone_edit, 8);
        sViewsWithIds.put(R.id.iv_del, 9);
        sViewsWithIds.put(R.id.divider_phone, 10);
        sViewsWithIds.put(R.id.login_pwd_edit, 11);
        sViewsWithIds.put(R.id.iv_del_pwd, 12);
        sViewsWithIds.put(R.id.divider_pwd, 13);
        sViewsWithIds.put(R.id.vcode_edit, 14);
        sViewsWithIds.put(R.id.divider_code, 15);
        sViewsWithIds.put(R.id.login_button, 16);
        sViewsWithIds.put(R.id.forget_button, 17);
        sViewsWithIds.put(R.id.register_button, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 19-entry array, slots 0 to 18, unpacked by index in the private
     * constructor.
     */
    public ActivityLoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: notice visibility, send-code text, code button enabled and loading visibility.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            );
        // Only the three bound views lose their tags; id-only views keep theirs.
        this.loginLabel .setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Links the binding to the root view, then marks everything dirty so the first pass writes
        // all four outputs.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and each write mask (0x31, 0x32, 0x34, 0x38)
                // includes it. Assigning replaces any bits set before.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model, which every read mask includes, so all four observables
            // are re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds noticeVisibility, 1 sendCodeText, 2 codeButtonEnabled and 3
        // loadingVisibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoginVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVisibility(androidx.databinding.ObservableInt PhoneVisibility, int fieldId) {
        // Sets bit 1 << slot only when fieldId is 0, a whole-value change; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(androidx.databinding.ObservableField<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginEnabled(androidx.databinding.ObservableField<java.lang.Boolean> LoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVisibility(androidx.databinding.ObservableInt LoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes during this pass start a new pass rather
            // than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPhoneVisibility = null;
        java.lang.String viewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet = false;
        // With a null view model, loginLabel gets null text and clickable false.
        LoginViewModel viewModel = this.viewModel;
        int viewModelPhoneVisibilityGet = 0;
        int viewModelLoginVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEnabled = null;
        androidx.databinding.ObservableInt viewModelLoginVisibility = null;

        // 0x3f covers all six bits, so any change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is notice visibility 0x1 with viewModel and full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.noticeVisibility : null
                viewModelPhoneVisibility = ((viewModel != null) ? (viewModel.getNoticeVisibility()) : (null));
                // Moves slot 0's listener onto the current observable, or drops it for null.
                updateRegistration(0, viewModelPhoneVisibility);

                    // read viewModel != null ? viewModel.noticeVisibility.get() : null
                viewModelPhoneVisibilityGet = ((viewModelPhoneVisibility != null) ? (viewModelPhoneVisibility.get()) : (0));
            }
            // Example: sendCodeText alone changes, so dirtyFlags is 0x2. 0x2 & 0x32 is nonzero and
            // only this read and the loginLabel text write run, while clickability and both
            // visibilities stay as they were.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.sendCodeText : null
                viewModelPhoneText = ((viewModel != null) ? (viewModel.getSendCodeText()) : (null));
                updateRegistration(1, viewModelPhoneText);

                    // read viewModel != null ? viewModel.sendCodeText.get() : null
                viewModelPhoneTextGet = ((viewModelPhoneText != null) ? (viewModelPhoneText.get()) : (null));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.codeButtonEnabled : null
                viewModelLoginEnabled = ((viewModel != null) ? (viewModel.getCodeButtonEnabled()) : (null));
                updateRegistration(2, viewModelLoginEnabled);

                    // read viewModel != null ? viewModel.codeButtonEnabled.get() : null
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoginEnabled != null) ? (viewModelLoginEnabled.get()) : (null));
            }
            // A missing loadingVisibility falls back to 0, which is View.VISIBLE, so the root stays
            // shown.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.loadingVisibility : null
                viewModelLoginVisibility = ((viewModel != null) ? (viewModel.getLoadingVisibility()) : (null));
                updateRegistration(3, viewModelLoginVisibility);

                    // read viewModel != null ? viewModel.loadingVisibility.get() : null
                viewModelLoginVisibilityGet = ((viewModelLoginVisibility != null) ? (viewModelLoginVisibility.get()) : (0));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loadingVisibility int goes to the root's setVisibility as is.
            this.mboundView0.setVisibility(viewModelLoginVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // loginLabel's text follows sendCodeText, and a null value is passed through to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLabel, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // loginLabel's clickability follows codeButtonEnabled, written only under mask 0x34.
            this.loginLabel.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // contentLayout follows noticeVisibility, and a null value also gives 0, which is
            // VISIBLE.
            this.contentLayout.setVisibility(viewModelPhoneVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
