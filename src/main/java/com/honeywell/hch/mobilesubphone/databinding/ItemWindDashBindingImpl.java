/*
 * Binds a WindDashViewModel to the item_wind_dash views. A new view model or a change in one of
 * eight observables sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * snapshots the bits, fetches only the flagged observables and writes their values to the views.
 * Each observable is registered under a local field id from 0 to 7 equal to its dirty bit, bit 8
 * stands for the view model itself and bit 9 for invalidate all. All flag reads and writes happen
 * under the object's lock.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.hch.mobilesubphone.fragment.home.wind.WindDashViewModel;
import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ItemWindDashBindingImpl extends ItemWindDashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only these three views are found by id, into slots 7 to 9; slots 0 to 6 hold the root
        // and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final TextView boundTextView;

    public ItemWindDashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, six tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWindDashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registrations kept, one per local field id in
        // onFieldChange. Arguments do not follow slot order: label is slot 1, subtitle 2, value 3,
        // temperature 4, detail 5, unit 8 and titleText 9.
        super(bindingComponent, root, 8
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // The view in slot 6 has no public field; it is kept here because executeBindings writes
        // the schedule text to it.
        this.boundTextView = (TextView) bindings[6];
        // Tags on the root and bound views are cleared before setRootTag stores this binding on
        // the root.
        this.boundTextView.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        this.label.setTag(null);
        this.root.setTag(null);
        this.value.setTag(null);
        this.temperature.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every bound view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, and every read and write mask in executeBindings includes it, so
                // all branches run.
                mDirtyFlags = 0x200L;
        }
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
        // Variable id 1 selects the view model; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((WindDashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WindDashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every branch mask, so a new view model causes all eight
            // observables to be fetched again and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Property id 1 is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings, so each
        // case casts back to the observable type registered there; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onUnitChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onColoredTextChanged((ObservableField<SpannableString>) object, fieldId);
            case 6 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 7 :
                return onTextColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable's whole value changed; only then is bit 0 set and true
     * returned, which tells the runtime to schedule a rebind. This value feeds the label view.
     */
    private boolean onValueChanged(ObservableField<String> ViewModelTemperatureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1; the status text is shown in the value view.
     */
    private boolean onSubtitleChanged(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2; the group name is shown in the detail view.
     */
    private boolean onUnitChanged(ObservableField<String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3; the co2 text becomes the subtitle's text.
     */
    private boolean onDetailChanged(ObservableField<String> ViewModelCo2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4; the schedule text goes to the private text view from slot 6.
     */
    private boolean onLabelChanged(ObservableField<String> ViewModelScheduleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5; the banner text, a SpannableString, is set on the temperature view.
     */
    private boolean onColoredTextChanged(ObservableField<SpannableString> ViewModelBannerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6; this int controls only the subtitle's visibility, separate from its text in bit 3.
     */
    private boolean onVisibilityChanged(ObservableInt ViewModelSystemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7; this int becomes the temperature view's text color.
     */
    private boolean onTextColorChanged(ObservableInt ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets a new bit for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when the view model or an
        // observable is null.
        String viewModelTemperatureTextGet = null;
        String viewModelStatusTextGet = null;
        int viewModelSystemVisibilityGet = 0;
        SpannableString viewModelBannerTextGet = null;
        int viewModelStatusColorGet = 0;
        ObservableField<String> viewModelTemperatureText = null;
        ObservableField<String> viewModelGroupName = null;
        ObservableField<String> viewModelScheduleText = null;
        ObservableInt viewModelStatusColor = null;
        ObservableField<String> viewModelCo2Text = null;
        ObservableField<String> viewModelStatusText = null;
        ObservableField<SpannableString> viewModelBannerText = null;
        String viewModelCo2TextGet = null;
        ObservableInt viewModelSystemVisibility = null;
        WindDashViewModel viewModel = this.viewModel;
        String viewModelScheduleTextGet = null;
        String viewModelGroupNameGet = null;

        // 0x3ff covers bits 0 to 9; with none set, nothing is fetched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask is 0x300 plus one field bit. Example: a temperature text change sets
            // 0x1, and 0x1 & 0x301 is non-zero while 0x1 & 0x302 is zero, so only this observable
            // is fetched again.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelTemperatureText = viewModel.getTemperatureText();
                    }
                    // Registering even when the value is null moves the listener from an old
                    // observable to the new one, or drops it.
                    updateRegistration(0, viewModelTemperatureText);


                    if (viewModelTemperatureText != null) {
                        viewModelTemperatureTextGet = viewModelTemperatureText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    updateRegistration(2, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelCo2Text = viewModel.getCo2Text();
                    }
                    updateRegistration(3, viewModelCo2Text);


                    if (viewModelCo2Text != null) {
                        viewModelCo2TextGet = viewModelCo2Text.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelScheduleText = viewModel.getScheduleText();
                    }
                    updateRegistration(4, viewModelScheduleText);


                    if (viewModelScheduleText != null) {
                        viewModelScheduleTextGet = viewModelScheduleText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelBannerText = viewModel.getBannerText();
                    }
                    updateRegistration(5, viewModelBannerText);


                    if (viewModelBannerText != null) {
                        viewModelBannerTextGet = viewModelBannerText.get();
                    }
            }
            // With a null view model the default 0 reaches setVisibility, and 0 is View.VISIBLE,
            // so the subtitle shows.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelSystemVisibility = viewModel.getSystemVisibility();
                    }
                    updateRegistration(6, viewModelSystemVisibility);


                    if (viewModelSystemVisibility != null) {
                        viewModelSystemVisibilityGet = viewModelSystemVisibility.get();
                    }
            }
            // With a null view model the color stays 0, a fully transparent color int.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusColor = viewModel.getStatusColor();
                    }
                    updateRegistration(7, viewModelStatusColor);


                    if (viewModelStatusColor != null) {
                        viewModelStatusColorGet = viewModelStatusColor.get();
                    }
            }
        }
        // Writes come after all reads and use the same masks, so a view is touched only when its
        // value was fetched in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.boundTextView, viewModelScheduleTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewModelCo2TextGet);
        }
        // Subtitle text and visibility have separate bits, so a visibility change leaves the text
        // untouched.
        if ((dirtyFlags & 0x340L) != 0) {

            this.subtitle.setVisibility(viewModelSystemVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.detail, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelTemperatureTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.value, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.temperature, viewModelBannerTextGet);
        }
        // Temperature takes its text from bit 5 and its color from bit 7, each applied only when
        // its own bit or bit 8 or 9 is set.
        if ((dirtyFlags & 0x380L) != 0) {

            this.temperature.setTextColor(viewModelStatusColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTemperatureText()
        flag 1 (0x2L): viewModel.getStatusText()
        flag 2 (0x4L): viewModel.getGroupName()
        flag 3 (0x8L): viewModel.getCo2Text()
        flag 4 (0x10L): viewModel.getScheduleText()
        flag 5 (0x20L): viewModel.getBannerText()
        flag 6 (0x40L): viewModel.getSystemVisibility()
        flag 7 (0x80L): viewModel.getStatusColor()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
