/*
 * Binds the scheduling-show layout, with an included action_bar_gray binding, to a
 * TempSchedulingShowViewModel, so the title, mode text and a toggle image follow the model's
 * observable fields. Every change becomes a dirty bit set under the instance lock: the view model
 * itself, one of three observable fields, the action bar, or a full rebind. executeBindings takes
 * and clears the bits, then re-reads and re-registers only the fields whose masks match. It then
 * applies the values to views and finally rebinds the action bar. Previous and next taps go
 * through ClickCallback ids to _internalCallbackOnClick, while the toggle uses a reusable
 * ViewModelClickListener.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityTempSchedulingShowBindingImpl extends ActivityTempSchedulingShowBinding implements ClickCallback.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots; the included action bar at root index 0 lands in slot 6, which the
        // constructor casts to ActionBarGrayBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"action_bar_gray"},
                new int[]{6},
                new int[]{R.layout.action_bar_gray});
        // Views with these ids fill slots 7 to 13; slots 1 to 5 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.rb_day, 10);
        sViewsWithIds.put(R.id.rb_group, 11);
        sViewsWithIds.put(R.id.imageView18, 12);
        sViewsWithIds.put(R.id.rv_item, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first rebind that has a view model and then reused; withViewModel re-points
     * it at the current model.
     */
    private ViewModelClickListener mViewModelClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTempSchedulingShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityTempSchedulingShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: 0 action bar, 1 title, 2 scheduleEnabled, 3 subtitle, the same numbers
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[6]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.imageToggle.setTag(null);
        this.imagePrevious.setTag(null);
        this.imageNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionBar);
        this.textTitle.setTag(null);
        this.textMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with 0x20, which falls inside every mask in
            // executeBindings (0x30, 0x32, 0x34, 0x38, 0x20), so every read and view update runs.
            mDirtyFlags = 0x20L;
        }
        // The included action bar is invalidated as well, so a full rebind covers both layouts.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here even when this binding's own bits
        // are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps pending bits; 0x10 matches the 0x30, 0x32, 0x34 and 0x38 masks, so a new
            // model re-reads all three fields and resets the toggle listener. The previous and
            // next listeners, tied to 0x20 only, are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot, and each handler sets one bit: 0x1 action bar, 0x2 title,
        // 0x4 scheduleEnabled, 0x8 subtitle. Unknown slots return false and set nothing.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
            case 1:
                return onChangeTextField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToggleField((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeModeField((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBar, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets the bit; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField(androidx.databinding.ObservableField<String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToggleField(androidx.databinding.ObservableField<Boolean> ToggleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModeField(androidx.databinding.ObservableField<String> ModeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under one lock lets a change arriving mid-method set
            // fresh bits for its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel viewModel = mViewModel;
        java.lang.String schedulingShowViewModelTitle2Get = null;
        androidx.databinding.ObservableField<String> schedulingShowViewModelTitle2 = null;
        boolean schedulingShowViewModelScheduleEnabledGet = false;
        androidx.databinding.ObservableField<Boolean> schedulingShowViewModelScheduleEnabled = null;
        java.lang.String schedulingShowViewModelSubtitleGet = null;
        androidx.databinding.ObservableField<String> schedulingShowViewModelSubtitle = null;
        ViewModelClickListener schedulingShowViewModelScheduleSwitchClickAndroidViewViewOnClickListener = null;

        // 0x3e is every bit except 0x1, so a change limited to the action bar skips all reads and
        // view updates here and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Worked case: flags of 0x2 (title changed) fail 0x30, pass 0x32 and fail 0x34 and
            // 0x38, so only the title is re-read and only textTitle is set.
            if ((dirtyFlags & 0x30L) != 0) {

                // With no view model the listener stays null, and the later
                // setOnClickListener(null) removes the toggle's click handling.
                if (viewModel != null) {
                    // read viewModel::onScheduleSwitchClick
                    if (mViewModelClickListener == null) {
                        mViewModelClickListener = new ViewModelClickListener();
                    }
                    schedulingShowViewModelScheduleSwitchClickAndroidViewViewOnClickListener = mViewModelClickListener.withViewModel(viewModel)
                    ;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    schedulingShowViewModelTitle2 = viewModel.getTitle();
                }
                // Runs even for a null field, so slot 1 drops the old model's title and follows
                // only the current one.
                updateRegistration(1, schedulingShowViewModelTitle2);


                if (schedulingShowViewModelTitle2 != null) {
                    // read viewModel.title.get()
                    schedulingShowViewModelTitle2Get = schedulingShowViewModelTitle2.get();
                }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduleEnabled
                    schedulingShowViewModelScheduleEnabled = viewModel.getScheduleEnabled();
                }
                updateRegistration(2, schedulingShowViewModelScheduleEnabled);


                // safeUnbox turns a null Boolean, whether from a null field or a null value, into
                // false.
                schedulingShowViewModelScheduleEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(schedulingShowViewModelScheduleEnabled != null ? schedulingShowViewModelScheduleEnabled.get() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    schedulingShowViewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(3, schedulingShowViewModelSubtitle);


                if (schedulingShowViewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    schedulingShowViewModelSubtitleGet = schedulingShowViewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.imageToggle.setOnClickListener(schedulingShowViewModelScheduleSwitchClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the unboxed flag to the project's setSelectedState adapter for the toggle
            // image.
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setSelectedState(this.imageToggle, schedulingShowViewModelScheduleEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only when 0x20 is present, such as after the constructor's invalidateAll; the
            // callbacks are final, so they never need refreshing.
            this.imagePrevious.setOnClickListener(mCallback1);
            this.imageNext.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, schedulingShowViewModelTitle2Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMode, schedulingShowViewModelSubtitleGet);
        }
        // Called on every pass, whatever bits were set, so the included action bar can apply its
        // own pending bindings.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mViewModel at tap time; with none set, the tap is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.movePrevious();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moveNext();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        private com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel value;

        public ViewModelClickListener withViewModel(com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel value) {
            this.value = value;
            // value is overwritten first, then null is returned for a null model so the result can
            // go straight to setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In this class withViewModel is only called with a non-null model, so value is set
            // whenever this listener is attached to the toggle.
            this.value.onScheduleSwitchClick(arg0);
        }
    }

    // dirty flags: 0x1 actionBar, 0x2 viewModel.title2, 0x4 viewModel.scheduleEnabled,
    // 0x8 viewModel.subtitle, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
