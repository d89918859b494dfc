/*
 * Keeps the forget-password layout and a ForgetViewModel in sync in both directions. Typing in an
 * EditText fires one of four InverseBindingListeners, which writes the text into a model
 * ObservableField. That field's change callback arrives through onFieldChange and sets a bit in
 * mDirtyFlags; returning true makes the base class schedule executeBindings. executeBindings takes
 * the flags under the lock, re-reads only the affected fields, re-registers their observers and
 * pushes the values back to the views. setViewModel and invalidateAll set the broad bits 0x80 and
 * 0x100, which force every field to reload, and the included action bar is bound at the end of
 * each pass.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Data binding for the forget-password screen. Four EditTexts are two-way bound to String fields
 * of ForgetViewModel, and nextButton's text and clickability follow sendCodeText and codeButtonEnabled. Each
 * observable has one dirty bit (see the flag mapping at the end), and executeBindings only touches
 * views whose bits are set.
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    /**
     * Describes the one included layout, action_bar_gray, placed under the root at binding slot 6;
     * the static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7 to 10 for views that have ids but no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from binding slot 0, held so the constructor can clear its binding
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Writes phoneEdit's current text into viewModel.smsCode. The pairing goes by the code:
     * phoneEdit feeds smsCode, and executeBindings sends smsCode back to phoneEdit under mask
     * 0x190.
     */
    private InverseBindingListener textListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel = mViewModel;



            // If either the model or its field is null, the typed text is dropped: it is stored
            // nowhere and no dirty bit is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    // For example, typing "123456" calls smsCode.set("123456"), and the field
                    // notifies onFieldChange with local id 4. That sets bit 0x10, so the next pass
                    // writes the same string back to phoneEdit, which
                    // TextViewBindingAdapter.setText skips because the text is unchanged.
                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for codeEdit, whose text is stored in viewModel.phone; executeBindings writes
     * phone back into codeEdit under mask 0x1c0.
     */
    private InverseBindingListener textListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for passwordEdit, which feeds viewModel.newPassword; the field is reloaded into
     * the view under mask 0x182.
     */
    private InverseBindingListener textListenerThree = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for confirmPasswordEdit, which feeds viewModel.confirmPassword; the field is
     * reloaded into the view under mask 0x181.
     */
    private InverseBindingListener textListenerFour = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // 11 binding slots in all: 0 is the root, 1 to 5 are views found by their binding tags, 6
        // is the include and 7 to 10 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"action_bar_gray"}, new int[]{6}, new int[]{R.layout.action_bar_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.tv_warning, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.iv_show_pwd, 10);
    }

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 11 views indexed by slot,
        // which the private constructor casts and hands to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks bit 0x20; any other id returns false, so no rebind is requested. No
     * step in executeBindings tests 0x20, so the bit only keeps hasPendingBindings true until the
     * next pass clears it.
     */
    private boolean onActionBarChanged(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding actionBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * smsCode changed: set bit 0x10, which drives phoneEdit's text.
     */
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * sendCodeText changed, so set 0x4, the bit that gates nextButton's text.
     */
    private boolean onFieldThreeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNextText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * codeButtonEnabled changed, so set 0x8, the bit that gates nextButton's clickability.
     */
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelNextEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * phone changed: set bit 0x40, which drives codeEdit's text.
     */
    private boolean onFieldSixChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * confirmPassword changed: set bit 0x1, which drives confirmPasswordEdit.
     */
    private boolean onFieldZeroChanged(androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * newPassword changed: set bit 0x2, which drives passwordEdit.
     */
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 0x80 is part of every per-field mask, so the next pass re-reads all six fields from the
     * new model and moves each observer registration off the old one. With a null model, each
     * field reads as null: registrations are dropped, the EditTexts and nextButton get null text,
     * and nextButton becomes unclickable.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel ViewModel) {


        this.mViewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model, so observers
        // of the binding itself learn the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsCodeJavaLangObjectGet = null;
        java.lang.String viewModelPhoneJavaLangObjectGet = null;
        java.lang.String viewModelNextTextJavaLangObjectGet = null;
        java.lang.Boolean viewModelNextEnabledJavaLangObjectGet = null;
        boolean viewModelNextEnabledSafeUnbox = false;
        java.lang.String viewModelConfirmPasswordJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelNewPasswordJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNextEnabled = null;
        // viewModel
        com.honeywell.hch.mobilesubphone.page.login.ForgetViewModel viewModel = mViewModel;

        // 0x1df is every bit except 0x20, so a change only to the action bar skips all model reads
        // and goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            // Each block's mask is its own field bit plus 0x80 and 0x100. For example, 0x181 =
            // 0x100 | 0x80 | 0x1, so confirmPassword reloads when it changes, when the model is
            // replaced or after invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // updateRegistration ties local id 0 to this field, or clears the tie when it
                    // is null, and that routes later changes to onFieldChange case 0. Registration
                    // ids, onFieldChange cases and bit numbers must all agree.
                    updateRegistration(0, viewModelConfirmPassword);
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordJavaLangObjectGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(1, viewModelNewPassword);
                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordJavaLangObjectGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.sendCodeText
                        viewModelNextText = viewModel.getSendCodeText();
                    }
                    updateRegistration(2, viewModelNextText);
                    if (viewModelNextText != null) {
                        // read viewModel.sendCodeText.get()
                        viewModelNextTextJavaLangObjectGet = viewModelNextText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.codeButtonEnabled
                        viewModelNextEnabled = viewModel.getCodeButtonEnabled();
                    }
                    // The boolean field is registered under local id 3, matching bit 0x8.
                    updateRegistration(3, viewModelNextEnabled);
                    if (viewModelNextEnabled != null) {
                        // read viewModel.codeButtonEnabled.get()
                        viewModelNextEnabledJavaLangObjectGet = viewModelNextEnabled.get();
                    }
                    // a missing value counts as false
                    viewModelNextEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnabledJavaLangObjectGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(4, viewModelSmsCode);
                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeJavaLangObjectGet = viewModelSmsCode.get();
                    }
            }
            // phone uses local id 6 because id 5 belongs to the included action bar.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(6, viewModelPhone);
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneJavaLangObjectGet = viewModelPhone.get();
                    }
            }
        }
        // View writes reuse the read masks, so a view is touched only when the value it shows was
        // reloaded in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextTextJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only clickability follows codeButtonEnabled; the enabled state and appearance are left
            // unchanged.
            this.nextButton.setClickable(viewModelNextEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelSmsCodeJavaLangObjectGet);
        }
        // Only bit 0x100 installs the text watchers, so they are attached on the first pass and
        // after invalidateAll, but not on ordinary field changes. Each watcher wires one
        // EditText's text changes to its inverse listener; the three null callbacks add no other
        // hooks.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListenerFour);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelPhoneJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelNewPasswordJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordJavaLangObjectGet);
        }

        // The included action bar is bound on every pass, whatever the flags, after this binding's
        // own views.
        executeBindingsOn(actionBar);
    }

    /**
     * Bindings are pending if this binding has unhandled bits or the included action bar reports
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Assigns rather than ORs, because 0x100 alone is in every mask in executeBindings. The
     * included binding is invalidated separately, since none of these bits reach it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes by local id, the slot given to updateRegistration. Ids 0 to 6 match bit numbers 0 to
     * 6, so id 2 goes to the sendCodeText handler and id 5 to the action bar; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldZeroChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFieldOneChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onFieldThreeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onBooleanFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onFieldFourChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onActionBarChanged((ActionBarGrayBinding) object, fieldId);
            case 6:
                return onFieldSixChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to the included binding, so both observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 1, the view model; any other id returns false to tell the caller
     * the value was not used. A value that is not a ForgetViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ForgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6. Each array slot is cast to the view type
        // the base class expects, and a layout mismatch throws ClassCastException.
        super(bindingComponent, root, 7, (ActionBarGrayBinding) bindings[6], (TextView) bindings[9], (TextView) bindings[3], (EditText) bindings[2],
                (EditText) bindings[1], (EditText) bindings[4], (EditText) bindings[5], (ImageView) bindings[10], (ImageView) bindings[7],
                (TextView) bindings[8]);
        // Registers the action bar as a contained binding, so its rebinds run through this
        // binding.
        setContainedBinding(this.actionBar);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.nextButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full 0x100 pass, so the first executeBindings reads every field and
        // installs the watchers.
        invalidateAll();
    }

    /**
     * Starts with all bits set, but the field initializer runs before the constructor body, whose
     * invalidateAll then replaces this with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.sendCodeText
        flag 3 (0x8L): viewModel.codeButtonEnabled
        flag 4 (0x10L): viewModel.smsCode
        flag 5 (0x20L): actionBar
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
