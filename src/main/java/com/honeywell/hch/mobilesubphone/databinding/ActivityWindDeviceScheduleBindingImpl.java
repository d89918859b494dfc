/*
 * Keeps the schedule screen's views in step with a WindDeviceScheduleViewModel. The view model's
 * title, device name and schedule status fields each get an observer slot. A change in one sets
 * its dirty bit through onFieldChange, setViewModel sets the view-model bit, and invalidateAll
 * sets the full-rebind bit. requestRebind then leads to executeBindings, which rewrites only the
 * views whose mask matches the bits and re-registers the observers as it goes. Click listeners for
 * the two day rows and the status image are rebuilt only on a new view model or a full rebind.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceScheduleViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Binds a WindDeviceScheduleViewModel to the schedule screen: the device name in the header, the
 * selected day's title, the schedule on/off toggle and the previous/next day rows.
 */
public class ActivityWindDeviceScheduleBindingImpl extends ActivityWindDeviceScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression: slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index in the array mapBindings fills: schedule_back ends up in
        // bindings[6] and recycler_items in bindings[9].
        sViewsWithIds.put(R.id.schedule_back, 6);
        sViewsWithIds.put(R.id.schedule_add, 7);
        sViewsWithIds.put(R.id.copy_schedule, 8);
        sViewsWithIds.put(R.id.recycler_items, 9);
    }
    // listeners
    @Nullable
    private View.OnClickListener mPreviousDayListener;
    @Nullable
    private View.OnClickListener mNextDayListener;
    @Nullable
    private View.OnClickListener mToggleListener;

    public ActivityWindDeviceScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 are the tagged views (0 is the root), 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWindDeviceScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables: 0 the day title, 1 the device name, 2 the schedule status.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views through their binding tags, so the tags are cleared once
        // the lookup is done; setRootTag then records this binding on the root.
        this.textHeader.setTag(null);
        this.layoutDay.setTag(null);
        this.layoutWeek.setTag(null);
        this.textEditLabel.setTag(null);
        this.layoutRoot.setTag(null);
        this.imageDelete.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings reports true and the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, 0x8 marks a new view model.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is refused and returns false.
        if (1 == variableId) {
            setViewModel((WindDeviceScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WindDeviceScheduleViewModel ViewModel) {
        // Written before the bit is set, so the pass that sees 0x8 reads this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports a set with fieldId 0, so other field ids are ignored;
        // localFieldId is the slot that was given to updateRegistration.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                synchronized(this) {
                        // Slot n sets bit 1 << n: a device name change in slot 1 sets 0x2.
                        mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WindDeviceScheduleViewModel viewModel = mViewModel;
        ObservableField<String> title = null;
        ObservableField<String> deviceName = null;
        ObservableField<Boolean> scheduleEnabled = null;
        String titleValue = null;
        String deviceNameValue = null;
        boolean enabled = false;

        // With a null view model, the blocks that run set the texts to null, deselect the image
        // and remove the listeners rather than leaving old ones in place.
        if (viewModel != null) {
            title = viewModel.getTitle();
            deviceName = viewModel.getDeviceName();
            scheduleEnabled = viewModel.getScheduleEnabled();
        }
        // 0x19 is the title bit 0x1 plus 0x8 and 0x10; a title change alone (dirty 0x1) passes
        // only this test, so only textEditLabel is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            // Moves the slot-0 observer onto the current title field and drops it from any earlier
            // one, so later title changes arrive as onFieldChange(0, ...).
            updateRegistration(0, title);
            if (title != null) {
                titleValue = title.get();
            }
            TextViewBindingAdapter.setText(this.textEditLabel, titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, deviceName);
            if (deviceName != null) {
                deviceNameValue = deviceName.get();
            }
            TextViewBindingAdapter.setText(this.textHeader, deviceNameValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, scheduleEnabled);
            if (scheduleEnabled != null) {
                // Boolean.TRUE.equals also turns a null value in the field into false.
                enabled = Boolean.TRUE.equals(scheduleEnabled.get());
            }
            this.imageDelete.setSelected(enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listeners are rebuilt only when the view model itself changes.
            mPreviousDayListener = viewModel == null ? null : v -> viewModel.previousDay();
            mNextDayListener = viewModel == null ? null : v -> viewModel.nextDay();
            // The toggle method receives the clicked view, while the two day lambdas ignore it.
            mToggleListener = viewModel == null ? null : viewModel::onStatusToggled;
            this.layoutDay.setOnClickListener(mPreviousDayListener);
            this.layoutWeek.setOnClickListener(mNextDayListener);
            this.imageDelete.setOnClickListener(mToggleListener);
        }
    }
    // dirty flags; 0x10 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
