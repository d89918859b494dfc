/*
 * Binds the result screen shown after a device bind attempt. It shows the BindViewModel's message
 * in tvMessage and keeps an included gray action bar in step. The message observable is local
 * field 0 (flag 0x1) and the included bar is field 1 (flag 0x2). setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings re-reads the message only when the 0xd mask matches,
 * then always runs the child bar's pending bindings. The other views (buttons, icons, failure
 * text, error action group) are only found and exposed, and nothing here binds them.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.hch.mobilesubphone.page.bind.BindViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityDeviceBindFinBindingImpl extends ActivityDeviceBindFinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in slot 0 includes action_bar_gray, placed in slot 2; slots 3
        // to 12 are found by view id, and slot 1 comes from a tagged view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_gray"},
            new int[] {2},
            new int[] { com.honeywellhome.waterleakage.mobilesubphone.R.layout.action_bar_gray});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_imgae, 3);
        sViewsWithIds.put(R.id.device_text, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_fail, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.fin_button, 9);
        sViewsWithIds.put(R.id.group_error_action, 10);
        sViewsWithIds.put(R.id.btn_exit, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
    }

    public ActivityDeviceBindFinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindFinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the message observable (id 0) and the included action bar binding (id
        // 1).
        super(bindingComponent, root, 2
            , (com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.actionBarGray);
        // Clears the lookup tags left by mapBindings on the two views this class sets up itself.
        this.clRoot.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd read mask, so a full rebind re-reads the message.
                mDirtyFlags = 0x8L;
        }
        // Refreshes the included bar as well, so both layers rebind together.
        actionBarGray.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (actionBarGray.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model; any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.bind.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.bind.BindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new model, even null, makes the message be read
            // again from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included bar so that its observers follow this
        // screen's lifecycle.
        actionBarGray.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the updateRegistration(0, ...) call in executeBindings.
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeActionBarGray((com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBarGray(com.honeywell.hch.mobilesubphone.databinding.ActionBarGrayBinding ActionBarGray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is not in the 0xd mask, so a change in the action bar never causes the
                    // message to be read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes made during the pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        CharSequence viewModelMessageGet = null;
        BindViewModel viewModel = mViewModel;
        // Starts as null, so a null model or a model without a message observable still
        // unregisters id 0 and binds null text.
        ObservableField<CharSequence> viewModelMessage = null;

        // Read viewModel.message
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
            // Moves the listener to the current model's message field; passing null removes the
            // listener from the old one.
            updateRegistration(0, viewModelMessage);

            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The message is a CharSequence, so styled text from the model is passed to the
            // TextView as it is.
            TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        // Runs on every pass, whatever the flags, so the included bar is always brought up to date
        // after the message.
        executeBindingsOn(actionBarGray);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): actionBarGray
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
