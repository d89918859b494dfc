/*
 * Binds the registration screen's views to a RegisterViewModel in both directions, with
 * mDirtyFlags as the shared record of what still has to be redrawn. The constructor takes the 25
 * views out of the inflated root by slot index and ends with invalidateAll, which schedules the
 * first executeBindings pass. Afterwards, setViewModel sets bit 0x200 and a change in one of the
 * model's eight observable fields sets that field's own bit through onFieldChange. executeBindings
 * then takes and clears the flags, re-reads and re-registers only the fields whose bits are set,
 * and writes their values into the views. The six InverseBindingListener fields are attached as
 * text watchers only on the invalidate-all pass, and they carry typed text back into the model.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per bindings slot, 25 in all, the same count that is
        // passed to mapBindings. The view in slot 0 contains an action_bar_gray include, and that
        // include's binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {8},
            new int[] {R.layout.action_bar_gray});
        // Views that have an id but no bound expression are mapped here to slots 9 to 24 so
        // mapBindings can place them. Slots 1 to 7 belong to the views that carry expressions, and
        // slot 8 belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_layout, 9);
        sViewsWithIds.put(R.id.sp_nation_code, 10);
        sViewsWithIds.put(R.id.tv_plus, 11);
        sViewsWithIds.put(R.id.iv_del, 12);
        sViewsWithIds.put(R.id.divider_phone, 13);
        sViewsWithIds.put(R.id.divider_pwd, 14);
        sViewsWithIds.put(R.id.iv_show_pwd, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.iv_tip, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.rb_agree, 19);
        sViewsWithIds.put(R.id.tv_agree1, 20);
        sViewsWithIds.put(R.id.tv_deal, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
        sViewsWithIds.put(R.id.textView55, 23);
        sViewsWithIds.put(R.id.tv_privilege, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etConfirmPassword's text changes and copies that text into viewModel.phone. If
        // the model or its field is null, the edit is dropped rather than kept for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set(phoneNumerGet)
            java.lang.String phoneNumerGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> phoneNumberPhoneNumber = null;
            // viewModel.phone != null
            boolean phoneNumberPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                phoneNumberPhoneNumber = viewModel.getPhone();
                phoneNumberPhoneNumberJavaLangObjectNull = (phoneNumberPhoneNumber) != (null);
                if (phoneNumberPhoneNumberJavaLangObjectNull) {
                    phoneNumberPhoneNumber.set(((java.lang.String) (phoneNumerGet)));
                }
            }
        }
    };
    /**
     * Copies etPassword's text into viewModel.password, with the same null rules as
     * phoneTextListener.
     */
    private androidx.databinding.InverseBindingListener pwdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(pwdTextGet)
            java.lang.String pwdTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> pwdTextPwdText = null;
            // viewModel.password != null
            boolean pwdTextPwdTextJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                pwdTextPwdText = viewModel.getPassword();
                pwdTextPwdTextJavaLangObjectNull = (pwdTextPwdText) != (null);
                if (pwdTextPwdTextJavaLangObjectNull) {
                    pwdTextPwdText.set(((java.lang.String) (pwdTextGet)));
                }
            }
        }
    };
    /**
     * Copies etPhone's text into viewModel.username, not phone. A null model or field drops
     * the edit.
     */
    private androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set(codeTextGet)
            java.lang.String codeTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> codeTextCodeText = null;
            // viewModel.username != null
            boolean codeTextCodeTextJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                codeTextCodeText = viewModel.getUsername();
                codeTextCodeTextJavaLangObjectNull = (codeTextCodeText) != (null);
                if (codeTextCodeTextJavaLangObjectNull) {
                    codeTextCodeText.set(((java.lang.String) (codeTextGet)));
                }
            }
        }
    };
    /**
     * Copies etNickname's text into viewModel.nickname. A null model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set(nameTextGet)
            java.lang.String nameTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> nameTextNameText = null;
            // viewModel.nickname != null
            boolean nameTextNameTextJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                nameTextNameText = viewModel.getNickname();
                nameTextNameTextJavaLangObjectNull = (nameTextNameText) != (null);
                if (nameTextNameTextJavaLangObjectNull) {
                    nameTextNameText.set(((java.lang.String) (nameTextGet)));
                }
            }
        }
    };
    /**
     * Copies etSmsCode's text into viewModel.smsCode. A null model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set(emailTextGet)
            java.lang.String emailTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> emailTextEmailText = null;
            // viewModel.smsCode != null
            boolean emailTextEmailTextJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                emailTextEmailText = viewModel.getSmsCode();
                emailTextEmailTextJavaLangObjectNull = (emailTextEmailText) != (null);
                if (emailTextEmailTextJavaLangObjectNull) {
                    emailTextEmailText.set(((java.lang.String) (emailTextGet)));
                }
            }
        }
    };
    /**
     * Copies tvCountryCode's text into viewModel.countryCode. A null model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener agreeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.get()
            //         is viewModel.countryCode.set(agreeTextGet)
            java.lang.String agreeTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountryCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryCode
            androidx.databinding.ObservableField<java.lang.String> agreeTextAgreeText = null;
            // viewModel.countryCode != null
            boolean agreeTextAgreeTextJavaLangObjectNull = false;
            // viewModel
            com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                agreeTextAgreeText = viewModel.getCountryCode();
                agreeTextAgreeTextJavaLangObjectNull = (agreeTextAgreeText) != (null);
                if (agreeTextAgreeTextJavaLangObjectNull) {
                    agreeTextAgreeText.set(((java.lang.String) (agreeTextGet)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll then replaces the value
     * with 0x400. Bits are set under synchronized(this) by invalidateAll, setViewModel and the
     * onChange handlers, and only executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 25-entry array using the two static tables
     * above. The private constructor then reads views out of that array by index.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count: slots 0 to 7 are for the model's observable fields and
        // slot 8 is for the included action bar. This is the same numbering that onFieldChange
        // switches on and that updateRegistration uses.
        super(bindingComponent, root, 9
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the parent of the included action bar binding, so the child's rebind
        // requests go through this binding's pass.
        setContainedBinding(this.includedActionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the bound views through their tags, so once the views are held in
        // fields the tags are cleared back to null.
        this.mboundView0.setTag(null);
        this.btnSubmit.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etNickname.setTag(null);
        this.etSmsCode.setTag(null);
        this.tvCountryCode.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // This has to run last, because it touches includedActionBar and schedules
        // executeBindings, which reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Assigning 0x400, rather than OR-ing it in, drops any pending bits, which is harmless because
     * every mask in executeBindings includes 0x400. The included binding does not get the 0x100
     * bit here, so it is invalidated directly on the next line instead.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includedActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is work pending if any of this binding's own bits are set or if the included
        // action bar still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the view model and every other id is refused with false. A value for id
        // 1 that is not a RegisterViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel ViewModel) {
        // Bit 0x200 appears in every field mask, so the next pass re-reads all eight fields from
        // the new model. If the model is null, each slot is registered with null, which drops its
        // old listener, and every view gets null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // This tells observers of the binding itself that property 1 (viewModel) changed, and then
        // the pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the included action bar so that both bindings observe
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedActionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. The order is 0
     * username, 1 codeButtonEnabled, 2 countryCode, 3 phone, 4 sendCodeText, 5 nickname, 6 password, 7
     * smsCode and 8 the action bar; the handler names do not follow this order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableObservableBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFourthObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFifthObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSixthObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSeventhObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEighthObservField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIncludedActionBar((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
        }
        // A slot outside 0 to 8 reports no change, so it triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelFirstObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstObservField, int fieldId) {
        // ObservableField.set notifies with field id 0, which means the whole value changed. Any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * codeButtonEnabled is an ObservableField<Boolean>, so it may hold null. executeBindings unboxes it,
     * with null read as false.
     */
    private boolean onChangeViewModelIsEnableObservableBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnableObservableBoolean, int fieldId) {
        // Bit 0x2 is tested with mask 0x602 and only drives btnSubmit's clickability.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (countryCode) sets 0x4. executeBindings tests it with mask 0x604 to refresh
     * tvCountryCode.
     */
    private boolean onChangeViewModelThirdObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (phone) sets 0x8, which mask 0x608 turns into new text in etConfirmPassword.
     */
    private boolean onChangeViewModelFourthObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (sendCodeText) sets 0x10, which mask 0x610 turns into btnSubmit's label.
     */
    private boolean onChangeViewModelFifthObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelFifthObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (nickname) sets 0x20, which mask 0x620 writes to etNickname.
     */
    private boolean onChangeViewModelSixthObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelSixthObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (password) sets 0x40, which mask 0x640 writes to etPassword.
     */
    private boolean onChangeViewModelSeventhObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelSeventhObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (smsCode) sets 0x80, which mask 0x680 writes to etSmsCode.
     */
    private boolean onChangeViewModelEighthObservField(androidx.databinding.ObservableField<java.lang.String> ViewModelEighthObservField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is not in 0x6ff or in any field mask, so a change in the action bar reads no model
     * field. It is handled only by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludedActionBar(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding IncludedActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstObservFieldGet = null;
        java.lang.String viewModelThirdObservFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFifthObservField = null;
        boolean viewModelIsEnableObservableBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstObservField = null;
        // The model is read once, so the whole pass works against one model even if setViewModel
        // replaces it meanwhile.
        com.honeywell.hch.mobilesubphone.page.login.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelFifthObservFieldGet = null;
        java.lang.String viewModelFourthObservFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnableObservableBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdObservField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEighthObservField = null;
        java.lang.String viewModelEighthObservFieldGet = null;
        java.lang.String viewModelSeventhObservFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSixthObservField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeventhObservField = null;
        java.lang.String viewModelSixthObservFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthObservField = null;

        // 0x6ff covers the eight field bits (0xff) plus 0x200 and 0x400. For example, a pass
        // triggered only by 0x100 skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask joins one field's bit with 0x200 (new model) and 0x400 (invalidate all).
            // For example, 0x601 = 0x1 (username) | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {
                    // After setViewModel(m) the flags are 0x200, so this block and all seven below
                    // run and re-register every field of m. If m's password is set later, the
                    // flags are 0x40, and only the 0x640 block runs and updates etPassword.
                    if (viewModel != null) {
                        viewModelFirstObservField = viewModel.getUsername();
                    }
                    // Points slot 0 at whatever field object the model holds now, so a replaced
                    // model or field stops notifying this binding.
                    updateRegistration(0, viewModelFirstObservField);


                    if (viewModelFirstObservField != null) {
                        viewModelFirstObservFieldGet = viewModelFirstObservField.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        viewModelIsEnableObservableBoolean = viewModel.getCodeButtonEnabled();
                    }
                    updateRegistration(1, viewModelIsEnableObservableBoolean);


                    if (viewModelIsEnableObservableBoolean != null) {
                        // a null value counts as false
                        viewModelIsEnableObservableBooleanGet = ViewDataBinding.safeUnbox(viewModelIsEnableObservableBoolean.get());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelThirdObservField = viewModel.getCountryCode();
                    }
                    updateRegistration(2, viewModelThirdObservField);


                    if (viewModelThirdObservField != null) {
                        viewModelThirdObservFieldGet = viewModelThirdObservField.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelFourthObservField = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelFourthObservField);


                    if (viewModelFourthObservField != null) {
                        viewModelFourthObservFieldGet = viewModelFourthObservField.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        viewModelFifthObservField = viewModel.getSendCodeText();
                    }
                    updateRegistration(4, viewModelFifthObservField);


                    if (viewModelFifthObservField != null) {
                        viewModelFifthObservFieldGet = viewModelFifthObservField.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelSixthObservField = viewModel.getNickname();
                    }
                    updateRegistration(5, viewModelSixthObservField);


                    if (viewModelSixthObservField != null) {
                        viewModelSixthObservFieldGet = viewModelSixthObservField.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelSeventhObservField = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelSeventhObservField);


                    if (viewModelSeventhObservField != null) {
                        viewModelSeventhObservFieldGet = viewModelSeventhObservField.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelEighthObservField = viewModel.getSmsCode();
                    }
                    updateRegistration(7, viewModelEighthObservField);


                    if (viewModelEighthObservField != null) {
                        viewModelEighthObservFieldGet = viewModelEighthObservField.get();
                    }
            }
        }

        // Only clickability follows codeButtonEnabled; setEnabled is never called.
        if ((dirtyFlags & 0x602L) != 0) {

            this.btnSubmit.setClickable(viewModelIsEnableObservableBooleanGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The button's label comes from sendCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelFifthObservFieldGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // etConfirmPassword shows phone, and phoneTextListener writes it back to the same
            // field. TextViewBindingAdapter.setText returns without touching the view when the
            // text is unchanged, which stops a typed value from being written straight back into
            // the view in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelFourthObservFieldGet);
        }
        // Watchers are attached only on the invalidate-all pass, not when the model changes. The
        // listeners read mViewModel at each edit, so they follow a new model without being
        // attached again.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agreeTextListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelSeventhObservFieldGet);
        }
        // etPhone shows username, which matches codeTextListener writing etPhone back into
        // username.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelFirstObservFieldGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelSixthObservFieldGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, viewModelEighthObservFieldGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // tvCountryCode shows countryCode, which matches agreeTextListener writing it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelThirdObservFieldGet);
        }
        // This runs on every pass, whatever bits were set, so the included action bar's own
        // pending work is done here.
        executeBindingsOn(includedActionBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.codeButtonEnabled
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.sendCodeText
        flag 5 (0x20L): viewModel.nickname
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.smsCode
        flag 8 (0x100L): includedActionBar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
