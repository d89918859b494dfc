/*
 * Binds the views of a wind device screen to a WindDeviceViewModel held in mViewModel, using a
 * 64-bit dirty mask in which each observable the model exposes owns one bit. The constructor
 * collects the 49 views of the inflated layout, clears their tags, creates four click listeners
 * and marks everything dirty. setViewModel, or a change reported through onFieldChange, sets bits
 * and schedules a rebind. executeBindings then snapshots and clears the mask, rereads the
 * observables the set bits select, re-registers listeners on them and pushes the values into text,
 * visibility, selection, colour and image setters. Clicks come back through
 * _internalCallbackOnClick, which forwards each one to the model by the callback id it carries.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel;
import com.honeywell.hch.mobilesubphone.uitl.BindingAdapters;
import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Implements ClickCallback.Callback so that the four ClickCallback listeners built in the
 * constructor can route each click, tagged with its source id, back into _internalCallbackOnClick
 * on this same object.
 */
public class ActivityWindDeviceBindingImpl extends ActivityWindDeviceBinding implements ClickCallback.Callback {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build and hasPendingBindings only needs to check this binding's own mask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 25 through 48 of the bindings array. These views carry ids but no
     * binding expressions, so mapBindings finds them by id rather than by binding tag. Slots below
     * 25 are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and only read afterwards, by mapBindings in the
        // public constructor; a slot number here must match the cast applied to that slot in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 25);
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.cl_content, 28);
        sViewsWithIds.put(R.id.textView42, 29);
        sViewsWithIds.put(R.id.cl_top, 30);
        sViewsWithIds.put(R.id.iv_mode_out, 31);
        sViewsWithIds.put(R.id.textView12, 32);
        sViewsWithIds.put(R.id.appCompatTextView, 33);
        sViewsWithIds.put(R.id.tv_2, 34);
        sViewsWithIds.put(R.id.textView48, 35);
        sViewsWithIds.put(R.id.rv_warning, 36);
        sViewsWithIds.put(R.id.iv_sch, 37);
        sViewsWithIds.put(R.id.wind_schedule, 38);
        sViewsWithIds.put(R.id.cl_fan_speed, 39);
        sViewsWithIds.put(R.id.textView43, 40);
        sViewsWithIds.put(R.id.rv_fan_speed, 41);
        sViewsWithIds.put(R.id.cl_filter, 42);
        sViewsWithIds.put(R.id.tv_filter, 43);
        sViewsWithIds.put(R.id.textView45, 44);
        sViewsWithIds.put(R.id.constraintLayout4, 45);
        sViewsWithIds.put(R.id.constraintLayout3, 46);
        sViewsWithIds.put(R.id.imageView26, 47);
        sViewsWithIds.put(R.id.textView16, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * waterProcessBar, like scrollView above and the three layouts below, is bound but not passed
     * to the superclass constructor, so this class keeps its own final reference, assigned from
     * its bindings slot in the private constructor.
     */
    @NonNull
    private final com.honeywell.hch.mobilesubphone.widget.WaterProcessBar waterProcessBar;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback4 carries id 4 and is attached to ivTimer; like the other listeners it is built
     * once and attached only when executeBindings sees bit 24, the full-invalidation bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback1 carries id 1 and is attached to ivSwitch, whose selected state follows
     * getPowerOn() in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 carries id 2 and is attached to btnAction, whose visibility comes straight from
     * getHoldVisibility().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Public entry point: mapBindings walks the inflated root and returns a 49-element array,
     * filling tagged views by their tag index and id-only views through sViewsWithIds; the array
     * is then handed to the private constructor.
     */
    public ActivityWindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings; each cast below must match the view type at that slot
     * in the layout, or construction fails with a ClassCastException.
     */
    private ActivityWindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots this binding can register, one per local id 0
        // through 22 used by updateRegistration and onFieldChange; it has to cover every local id
        // passed to updateRegistration.
        super(bindingComponent, root, 23
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[38]
            );
        // Clearing the tags removes the binding markers the layout placed on these views, so the
        // tag field is free once mapBindings has used the markers to locate them.
        this.btnAction.setTag(null);
        this.clStatus.setTag(null);
        this.clWarning.setTag(null);
        this.tvName.setTag(null);
        this.group.setTag(null);
        this.ivState.setTag(null);
        this.ivPower.setTag(null);
        this.ivOption.setTag(null);
        this.ivMode.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivTimer.setTag(null);
        // Slot 0 is the root ScrollView; its tag is cleared like the others, and setRootTag below
        // then ties the root view to this binding.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.waterProcessBar = (com.honeywell.hch.mobilesubphone.widget.WaterProcessBar) bindings[15];
        this.waterProcessBar.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[18];
        this.linearLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.constraintLayout.setTag(null);
        this.constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.constraintLayout2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLevel.setTag(null);
        this.tvInfo.setTag(null);
        this.tvValue.setTag(null);
        this.tvTip.setTag(null);
        this.tvSchedule.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvDescription.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // These listeners, together with mCallback3 for linearLayout, are created before
        // invalidateAll, so they already exist when the first executeBindings pass attaches them.
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Marks everything dirty and schedules the first executeBindings; until that pass runs, no
        // view shows model data and no click listener is attached.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 24 alone rather than ORing it in. Every block in
     * executeBindings except the one keyed on bit 34 includes bit 24 in its mask, so a single pass
     * refreshes every view and re-attaches the click listeners. When called from the constructor,
     * this also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this monitor, so a bit
        // set by a change handler cannot be lost between executeBindings' read of the mask and its
        // reset.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Called after the lock is released, so the scheduling call does not run while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included bindings the mask alone
     * decides, and the result is false right after executeBindings clears it, until the next
     * change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, which this binding treats as the view model; any other id
     * returns false and leaves the binding untouched. A value of the wrong type under id 1 fails
     * in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before flagging it, because executeBindings reads mViewModel. Bit 23 is
     * in the mask of every read block, so every observable is reread from the new model and each
     * registration moves off the old one. A null model leaves null text, false flags, GONE for the
     * boolean-driven panels and 0 for the raw visibility ints.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners on this binding itself that property 1 changed, the same id
        // setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId, the first argument given to
     * updateRegistration, to the handler that owns that slot's dirty bit. Each cast relies on the
     * slot holding the type that executeBindings registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoolean0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStringField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStringField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntegerField3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDoubleField4((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelCharSequenceField5((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelStringField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBoolean7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelInt0((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStringField9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBoolean10((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIntegerField11((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelBoolean12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelBoolean13((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelStringField14((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStringField15((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelStringField16((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIntegerField17((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelBoolean18((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelInt19((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelBoolean20((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelInt21((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelIntegerField22((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Reached only for slot ids outside 0 through 22, which no read block registers, so
        // nothing is marked dirty.
        return false;
    }
    /**
     * Each handler follows one pattern. Only fieldId 0, the id a plain observable sends when its
     * value is set, ORs the slot's bit into mDirtyFlags and returns true so that a rebind is
     * requested; any other fieldId returns false and changes nothing. Here slot 0 is getOnline()
     * and its bit is 0x1.
     */
    private boolean onChangeViewModelBoolean0(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the mask unchanged, so no rebind is requested for them.
        return false;
    }
    /**
     * Slot 1 is getHumText(); bit 0x2 leads only to tvInfo's text being rewritten.
     */
    private boolean onChangeViewModelStringField1(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is getTitle(); bit 0x4 drives tvName's text.
     */
    private boolean onChangeViewModelStringField2(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is getFilterColor(); bit 0x8 drives only tvLevel's text colour, so a colour change
     * leaves tvLevel's text alone.
     */
    private boolean onChangeViewModelIntegerField3(androidx.databinding.ObservableField<java.lang.Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is getFilterPercent(); bit 0x10 drives waterProcessBar's percent.
     */
    private boolean onChangeViewModelDoubleField4(androidx.databinding.ObservableField<java.lang.Double> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is getIndoorTempText(), the one CharSequence field; bit 0x20 drives tvDescription.
     */
    private boolean onChangeViewModelCharSequenceField5(androidx.databinding.ObservableField<java.lang.CharSequence> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is getTempScaleText(); bit 0x40 drives tvSubtitle.
     */
    private boolean onChangeViewModelStringField6(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is getHumEnabled(); bit 0x80 drives ivTimer's visibility.
     */
    private boolean onChangeViewModelBoolean7(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Serves slot 8, getHoldVisibility(); bit 0x100 drives btnAction's visibility.
     */
    private boolean onChangeViewModelInt0(androidx.databinding.ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is getFilterRemainText(); bit 0x200 drives tvLevel's text, independent of its colour.
     */
    private boolean onChangeViewModelStringField9(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is getHumActive(); bit 0x400 drives ivTimer's selected state.
     */
    private boolean onChangeViewModelBoolean10(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 is getIndoorTempDecimalVisibility(); bit 0x800 drives tvTip's visibility.
     */
    private boolean onChangeViewModelIntegerField11(androidx.databinding.ObservableField<java.lang.Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 is getTestMode(); bit 0x1000 shows or hides constraintLayout2.
     */
    private boolean onChangeViewModelBoolean12(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 is getFilterWarningVisible(); bit 0x2000 drives ivOption's selected state.
     */
    private boolean onChangeViewModelBoolean13(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 is getCycleText(); bit 0x4000 drives tvCurrent.
     */
    private boolean onChangeViewModelStringField14(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 is getCo2Text(); bit 0x8000 drives tvValue.
     */
    private boolean onChangeViewModelStringField15(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 is getScheduleText(); bit 0x10000 drives tvTitle.
     */
    private boolean onChangeViewModelStringField16(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 is getHumIcon(); bit 0x20000 drives ivMode's image.
     */
    private boolean onChangeViewModelIntegerField17(androidx.databinding.ObservableField<java.lang.Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 is getInternalCycleSwitch(); bit 0x40000 drives linearLayout's visibility and,
     * combined with power, ivState's selected state.
     */
    private boolean onChangeViewModelBoolean18(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19 is getWarningsVisibility(); bit 0x80000 drives clWarning's visibility.
     */
    private boolean onChangeViewModelInt19(androidx.databinding.ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 is getPowerOn(); bit 0x100000 feeds ivPower, ivSwitch, the enabled state of ivTimer
     * and tvSchedule, and ivState.
     */
    private boolean onChangeViewModelBoolean20(androidx.databinding.ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21 is getVersionVisibility(); bit 0x200000 drives clStatus's visibility.
     */
    private boolean onChangeViewModelInt21(androidx.databinding.ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 22 is getSystemVisibility(); bit 0x400000 drives the group's visibility.
     */
    private boolean onChangeViewModelIntegerField22(androidx.databinding.ObservableField<java.lang.Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads, under the dirty mask, each observable
     * whose value is needed and re-registers a listener on it; then it writes each view whose mask
     * overlaps the dirty bits. Every read block and the view writes that use its value test the
     * same mask or a superset of it, so a local still holding its default is never written to a
     * view. Example: only getFilterColor() changed, so the mask is 0x8; only the 0x1800008 read
     * runs, and only tvLevel.setTextColor is called.
     */
    @Override
    protected void executeBindings() {
        // Copying the field and zeroing it under the lock means that a change landing during this
        // pass sets a fresh bit and requests another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works against the same model even if setViewModel
        // replaces mViewModel meanwhile.
        WindDeviceViewModel viewModel = mViewModel;
        // These defaults stand only for blocks that do not run; the boolean-driven visibilities
        // are always assigned inside their blocks, and 0 for the raw visibility ints equals
        // View.VISIBLE.
        int viewModelPanelShownVisibility = 0;
        java.lang.String viewModelInfoTextGet = null;
        java.lang.String viewModelNameTextGet = null;
        int viewModelLevelColor = 0;
        double viewModelWaterPercent = 0.0;
        java.lang.CharSequence viewModelDescriptionTextGet = null;
        java.lang.String viewModelSubtitleTextGet = null;
        int viewModelTimerShownVisibility = 0;
        int viewModelActionVisibilityGet = 0;
        java.lang.String viewModelLevelTextGet = null;
        boolean viewModelTimerSelectedGet = false;
        int viewModelTipVisibility = 0;
        int viewModelSecondPanelShownVisibility = 0;
        boolean viewModelOptionSelectedGet = false;
        java.lang.String viewModelCurrentTextGet = null;
        java.lang.String viewModelValueTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelModeImage = 0;
        ObservableBoolean viewModelExtraShown = null;
        boolean viewModelExtraShownGet = false;
        int viewModelExtraShownVisibility = 0;
        int viewModelWarningVisibilityGet = 0;
        boolean viewModelPowerOnGet = false;
        int viewModelStatusVisibilityGet = 0;
        int viewModelGroupVisibility = 0;
        boolean viewModelPowerOnAndExtraShown = false;

        // 0x1ffffff covers bits 0 through 24, every bit that onFieldChange, setViewModel or
        // invalidateAll can set, so the read phase is skipped only when no such bit is dirty.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // read viewModel.getOnline().get()
            if ((dirtyFlags & 0x1800001L) != 0) {
                // Each read block fires on its own bit, on bit 23 (new model) or on bit 24 (full
                // invalidation); this one uses bit 0, so a change to getOnline() alone rereads
                // just this value.
                ObservableBoolean viewModelPanelShown = viewModel != null ? viewModel.getOnline() : null;
                // Replaces whatever slot 0 was watching with this observable; given null it only
                // drops the old listener, so switching models leaves no listener on the previous
                // model's observable.
                updateRegistration(0, viewModelPanelShown);
                boolean viewModelPanelShownGet = false;
                if (viewModelPanelShown != null) {
                    viewModelPanelShownGet = viewModelPanelShown.get();
                }
                // Records the branch taken by setting bit 32 or 31 in the local copy; these high
                // bits exist only in dirtyFlags for this pass and are never stored back into
                // mDirtyFlags.
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(viewModelPanelShownGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // getOnline() true makes constraintLayout VISIBLE; false or a null model gives
                    // GONE, so the panel also takes no layout space.
                    viewModelPanelShownVisibility = viewModelPanelShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.getHumText().get()
            if ((dirtyFlags & 0x1800002L) != 0) {
                // A null model or null observable leaves viewModelInfoTextGet null, and tvInfo
                // then ends up showing no text.
                ObservableField<String> viewModelInfoText = viewModel != null ? viewModel.getHumText() : null;
                updateRegistration(1, viewModelInfoText);

                if (viewModelInfoText != null) {
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            // read viewModel.getTitle().get()
            if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<String> viewModelNameText = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(2, viewModelNameText);

                if (viewModelNameText != null) {
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            // read viewModel.getFilterColor().get()
            if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<Integer> viewModelLevelColorField = viewModel != null ? viewModel.getFilterColor() : null;
                updateRegistration(3, viewModelLevelColorField);

                // safeUnbox turns a null Integer into 0, so an unset colour reaches tvLevel as
                // colour value 0, which is fully transparent.
                viewModelLevelColor = ViewDataBinding.safeUnbox(viewModelLevelColorField != null ? viewModelLevelColorField.get() : null);
            }
            // read viewModel.getFilterPercent().get()
            if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableField<Double> viewModelWaterPercentField = viewModel != null ? viewModel.getFilterPercent() : null;
                updateRegistration(4, viewModelWaterPercentField);

                // A null Double becomes 0.0 before it reaches waterProcessBar.setPercent.
                viewModelWaterPercent = ViewDataBinding.safeUnbox(viewModelWaterPercentField != null ? viewModelWaterPercentField.get() : null);
            }
            // read viewModel.getIndoorTempText().get()
            if ((dirtyFlags & 0x1800020L) != 0) {
                // Kept as a CharSequence rather than a String, so whatever CharSequence the model
                // holds is passed to tvDescription without conversion.
                ObservableField<CharSequence> viewModelDescriptionText = viewModel != null ? viewModel.getIndoorTempText() : null;
                updateRegistration(5, viewModelDescriptionText);

                if (viewModelDescriptionText != null) {
                    viewModelDescriptionTextGet = viewModelDescriptionText.get();
                }
            }
            // read viewModel.getTempScaleText().get()
            if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.getTempScaleText() : null;
                updateRegistration(6, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = viewModelSubtitleText.get();
                }
            }
            // read viewModel.getHumEnabled().get()
            if ((dirtyFlags & 0x1800080L) != 0) {
                // Named viewModelTimerShown but read from getHumEnabled(); it decides ivTimer's
                // visibility, while getHumActive() further down decides its selected state.
                ObservableBoolean viewModelTimerShown = viewModel != null ? viewModel.getHumEnabled() : null;
                updateRegistration(7, viewModelTimerShown);
                boolean viewModelTimerShownGet = false;
                if (viewModelTimerShown != null) {
                    viewModelTimerShownGet = viewModelTimerShown.get();
                }
                if((dirtyFlags & 0x1800080L) != 0) {
                    if(viewModelTimerShownGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    viewModelTimerShownVisibility = viewModelTimerShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.getHoldVisibility().get()
            if ((dirtyFlags & 0x1800100L) != 0) {
                // The int from getHoldVisibility() goes to btnAction.setVisibility as-is, so the
                // model's value is used unchanged as a View visibility constant.
                ObservableInt viewModelActionVisibility = viewModel != null ? viewModel.getHoldVisibility() : null;
                updateRegistration(8, viewModelActionVisibility);

                if (viewModelActionVisibility != null) {
                    viewModelActionVisibilityGet = viewModelActionVisibility.get();
                }
            }
            // read viewModel.getFilterRemainText().get()
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<String> viewModelLevelText = viewModel != null ? viewModel.getFilterRemainText() : null;
                updateRegistration(9, viewModelLevelText);

                if (viewModelLevelText != null) {
                    viewModelLevelTextGet = viewModelLevelText.get();
                }
            }
            // read viewModel.getHumActive().get()
            if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableBoolean viewModelTimerSelected = viewModel != null ? viewModel.getHumActive() : null;
                updateRegistration(10, viewModelTimerSelected);

                if (viewModelTimerSelected != null) {
                    viewModelTimerSelectedGet = viewModelTimerSelected.get();
                }
            }
            // read viewModel.getIndoorTempDecimalVisibility().get()
            if ((dirtyFlags & 0x1800800L) != 0) {
                // safeUnbox maps a null Integer to 0, which equals View.VISIBLE, so tvTip shows
                // when the field holds no value.
                ObservableField<Integer> viewModelTipVisibilityField = viewModel != null ? viewModel.getIndoorTempDecimalVisibility() : null;
                updateRegistration(11, viewModelTipVisibilityField);

                viewModelTipVisibility = ViewDataBinding.safeUnbox(viewModelTipVisibilityField != null ? viewModelTipVisibilityField.get() : null);
            }
            // read viewModel.getTestMode().get()
            if ((dirtyFlags & 0x1801000L) != 0) {
                // getTestMode() true makes constraintLayout2 VISIBLE and false makes it GONE; bits
                // 26 and 25 record which branch was taken.
                ObservableBoolean viewModelSecondPanelShown = viewModel != null ? viewModel.getTestMode() : null;
                updateRegistration(12, viewModelSecondPanelShown);
                boolean viewModelSecondPanelShownGet = false;
                if (viewModelSecondPanelShown != null) {
                    viewModelSecondPanelShownGet = viewModelSecondPanelShown.get();
                }
                if((dirtyFlags & 0x1801000L) != 0) {
                    if(viewModelSecondPanelShownGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    viewModelSecondPanelShownVisibility = viewModelSecondPanelShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.getFilterWarningVisible().get()
            if ((dirtyFlags & 0x1802000L) != 0) {
                // getFilterWarningVisible() drives ivOption's selected state, not its visibility.
                ObservableBoolean viewModelOptionSelected = viewModel != null ? viewModel.getFilterWarningVisible() : null;
                updateRegistration(13, viewModelOptionSelected);

                if (viewModelOptionSelected != null) {
                    viewModelOptionSelectedGet = viewModelOptionSelected.get();
                }
            }
            // read viewModel.getCycleText().get()
            if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<String> viewModelCurrentText = viewModel != null ? viewModel.getCycleText() : null;
                updateRegistration(14, viewModelCurrentText);

                if (viewModelCurrentText != null) {
                    viewModelCurrentTextGet = viewModelCurrentText.get();
                }
            }
            // read viewModel.getCo2Text().get()
            if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<String> viewModelValueText = viewModel != null ? viewModel.getCo2Text() : null;
                updateRegistration(15, viewModelValueText);

                if (viewModelValueText != null) {
                    viewModelValueTextGet = viewModelValueText.get();
                }
            }
            // read viewModel.getScheduleText().get()
            if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.getScheduleText() : null;
                updateRegistration(16, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // read viewModel.getHumIcon().get()
            if ((dirtyFlags & 0x1820000L) != 0) {
                // The int from getHumIcon() is passed to BindingAdapters.setImage for ivMode; a
                // null field becomes 0.
                ObservableField<Integer> viewModelModeImageField = viewModel != null ? viewModel.getHumIcon() : null;
                updateRegistration(17, viewModelModeImageField);

                viewModelModeImage = ViewDataBinding.safeUnbox(viewModelModeImageField != null ? viewModelModeImageField.get() : null);
            }
            // read viewModel.getInternalCycleSwitch().get()
            if ((dirtyFlags & 0x1840000L) != 0) {
                // Assigned to the method-level viewModelExtraShown rather than a block local, so
                // the bit 34 block below can reuse the same reference and slot.
                viewModelExtraShown = viewModel != null ? viewModel.getInternalCycleSwitch() : null;
                updateRegistration(18, viewModelExtraShown);

                if (viewModelExtraShown != null) {
                    viewModelExtraShownGet = viewModelExtraShown.get();
                }
                if((dirtyFlags & 0x1840000L) != 0) {
                    if(viewModelExtraShownGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // True shows linearLayout and false hides it with GONE; the raw value is also
                    // kept in viewModelExtraShownGet for ivState's combined state.
                    viewModelExtraShownVisibility = viewModelExtraShownGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read viewModel.getWarningsVisibility().get()
            if ((dirtyFlags & 0x1880000L) != 0) {
                // With a null model the result stays 0, which is View.VISIBLE, so clWarning shows
                // when no model is set.
                ObservableInt viewModelWarningVisibility = viewModel != null ? viewModel.getWarningsVisibility() : null;
                updateRegistration(19, viewModelWarningVisibility);

                if (viewModelWarningVisibility != null) {
                    viewModelWarningVisibilityGet = viewModelWarningVisibility.get();
                }
            }
            // read viewModel.getPowerOn().get()
            if ((dirtyFlags & 0x1940000L) != 0) {
                // 0x1940000 is 0x1000000 | 0x800000 | 0x100000 | 0x40000. Power is therefore
                // reread even when only getInternalCycleSwitch() changed (bit 18), because the combined
                // state for ivState needs both values in the same pass.
                ObservableBoolean viewModelPowerOn = viewModel != null ? viewModel.getPowerOn() : null;
                // Registering on slot 20 lets a power change alone reach this block through bit
                // 0x100000.
                updateRegistration(20, viewModelPowerOn);

                if (viewModelPowerOn != null) {
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                if((dirtyFlags & 0x1940000L) != 0) {
                    if(viewModelPowerOnGet) {
                            // Bit 34 makes the block after this section reread getInternalCycleSwitch() even
                            // when its own bit is clear, for example when only the power bit
                            // 0x100000 changed.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            // Power off sets only bit 33, so a power-only pass does not reread
                            // getInternalCycleSwitch(), and viewModelExtraShownGet keeps its false
                            // default, which the combined state does not use when power is off.
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // read viewModel.getVersionVisibility().get()
            if ((dirtyFlags & 0x1a00000L) != 0) {
                // The int from getVersionVisibility() goes unchanged to clStatus.setVisibility.
                ObservableInt viewModelStatusVisibility = viewModel != null ? viewModel.getVersionVisibility() : null;
                updateRegistration(21, viewModelStatusVisibility);

                if (viewModelStatusVisibility != null) {
                    viewModelStatusVisibilityGet = viewModelStatusVisibility.get();
                }
            }
            // read viewModel.getSystemVisibility().get()
            if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<Integer> viewModelGroupVisibilityField = viewModel != null ? viewModel.getSystemVisibility() : null;
                updateRegistration(22, viewModelGroupVisibilityField);

                // A null field unboxes to 0, View.VISIBLE, so the group shows when no value is
                // set.
                viewModelGroupVisibility = ViewDataBinding.safeUnbox(viewModelGroupVisibilityField != null ? viewModelGroupVisibilityField.get() : null);
            }
        }
        // the combined state below needs getInternalCycleSwitch() as soon as the power is on
        if ((dirtyFlags & 0x400000000L) != 0) {

            // Bit 34 is set only after getPowerOn() read true from a non-null model, so the model
            // is non-null whenever this block runs.
            if (viewModel != null) {
                viewModelExtraShown = viewModel.getInternalCycleSwitch();
            }
            // This uses the same local id 18 as the read in the main section, so both paths keep
            // one registration on getInternalCycleSwitch().
            updateRegistration(18, viewModelExtraShown);

            // Reads the current cycle-switch value so the combined ivState state below uses a
            // fresh value even on a pass where bit 18 was clear.
            if (viewModelExtraShown != null) {
                viewModelExtraShownGet = viewModelExtraShown.get();
            }
            // Bits 28 and 27 are recorded only if bit 18, 23 or 24 is also dirty; on a power-only
            // pass this test fails and only the value is kept.
            if((dirtyFlags & 0x1840000L) != 0) {
                if(viewModelExtraShownGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Worked values: power on with extra shown gives true, and power on with extra hidden
        // gives false. Power off gives false without consulting getInternalCycleSwitch().
        if ((dirtyFlags & 0x1940000L) != 0) {
            viewModelPowerOnAndExtraShown = viewModelPowerOnGet ? viewModelExtraShownGet : false;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // The ClickCallback ids map to cases in _internalCallbackOnClick: 2 is cancelHold,
            // 1 is togglePower, 4 is toggleHumidity and 3 is toggleInnerCycle.
            this.btnAction.setOnClickListener(mCallback2);
            this.ivSwitch.setOnClickListener(mCallback1);
            this.ivTimer.setOnClickListener(mCallback4);
            this.linearLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // A change to getHoldVisibility() alone rewrites only this visibility and leaves
            // btnAction's listener in place.
            this.btnAction.setVisibility(viewModelActionVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // Like btnAction, clStatus takes the model's raw visibility int, here from
            // getVersionVisibility().
            this.clStatus.setVisibility(viewModelStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.clWarning.setVisibility(viewModelWarningVisibilityGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the TextView call when the contents match, so repeated passes with unchanged text do
            // not reset it.
            TextViewBindingAdapter.setText(this.tvName, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.group.setVisibility(viewModelGroupVisibility);
        }
        if ((dirtyFlags & 0x1940000L) != 0) {
            // Tested on the same 0x1940000 mask as the power read, so ivState updates on a power
            // change, a cycle-switch change, a new model or a full invalidation.
            BindingAdapters.setSelectedState(this.ivState, viewModelPowerOnAndExtraShown);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // Power drives the selection of ivPower and ivSwitch and the enabled state of ivTimer
            // and tvSchedule; a disabled view does not deliver taps to its click listener, so
            // ivTimer's callback does not fire from taps while power is off.
            BindingAdapters.setSelectedState(this.ivPower, viewModelPowerOnGet);
            BindingAdapters.setSelectedState(this.ivSwitch, viewModelPowerOnGet);
            this.ivTimer.setEnabled(viewModelPowerOnGet);
            this.tvSchedule.setEnabled(viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // Only bit 13, 23 or 24 reaches this call, so ivOption changes independently of the
            // other selected states.
            BindingAdapters.setSelectedState(this.ivOption, viewModelOptionSelectedGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // getHumIcon()'s value is applied through BindingAdapters.setImage whenever bit 17, 23
            // or 24 is dirty.
            BindingAdapters.setImage(this.ivMode, viewModelModeImage);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // ivTimer's state comes from four sources: visibility from getHumEnabled(), selection
            // from getHumActive(), enabled from getPowerOn(), and its listener from bit 24.
            this.ivTimer.setVisibility(viewModelTimerShownVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            BindingAdapters.setSelectedState(this.ivTimer, viewModelTimerSelectedGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            // Rewritten whenever getFilterPercent() changes, or on a new model or a full
            // invalidation.
            this.waterProcessBar.setPercent(viewModelWaterPercent);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // Shares bit 18 with ivState, but this write uses only the cycle-switch value, not
            // power.
            this.linearLayout.setVisibility(viewModelExtraShownVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // getOnline() decides whether constraintLayout is shown at all.
            this.constraintLayout.setVisibility(viewModelPanelShownVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // getTestMode() decides whether constraintLayout2 is shown at all.
            this.constraintLayout2.setVisibility(viewModelSecondPanelShownVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelTextGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // tvLevel's colour and text use separate masks, so either one can change without
            // rewriting the other.
            this.tvLevel.setTextColor(viewModelLevelColor);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, viewModelValueTextGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // A tvTip value of GONE removes it from layout; a null field gives 0 and shows it.
            this.tvTip.setVisibility(viewModelTipVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrent, viewModelCurrentTextGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // The last write of the pass; tvDescription receives the CharSequence read from
            // getIndoorTempText().
            TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel == null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel ViewModel = mViewModel;


        // Dispatches a click by the id of the ClickCallback that raised it. The model is read once
        // into a local so the null check and the call use the same reference; a click with no
        // model set does nothing, and ids outside 1 through 4 are ignored.
        switch(sourceId) {
            case 1: {
                 // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // This method changes no view itself; any visible result of togglePower has to
                    // come back through the model's observables and onFieldChange.
                    ViewModel.togglePower();
                }
                break;
            }
            case 2: {
                 // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Reached only from btnAction, which is shown or hidden by
                    // getHoldVisibility().
                    ViewModel.cancelHold();
                }
                break;
            }
            case 3: {
                 // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Reached from linearLayout, which is visible only while
                    // getInternalCycleSwitch() is true.
                    ViewModel.toggleInnerCycle();
                }
                break;
            }
            case 4: {
                 // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Reached from ivTimer, which executeBindings disables while power is off.
                    ViewModel.toggleHumidity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getOnline()
        flag 1 (0x2L): viewModel.getHumText()
        flag 2 (0x4L): viewModel.getTitle()
        flag 3 (0x8L): viewModel.getFilterColor()
        flag 4 (0x10L): viewModel.getFilterPercent()
        flag 5 (0x20L): viewModel.getIndoorTempText()
        flag 6 (0x40L): viewModel.getTempScaleText()
        flag 7 (0x80L): viewModel.getHumEnabled()
        flag 8 (0x100L): viewModel.getHoldVisibility()
        flag 9 (0x200L): viewModel.getFilterRemainText()
        flag 10 (0x400L): viewModel.getHumActive()
        flag 11 (0x800L): viewModel.getIndoorTempDecimalVisibility()
        flag 12 (0x1000L): viewModel.getTestMode()
        flag 13 (0x2000L): viewModel.getFilterWarningVisible()
        flag 14 (0x4000L): viewModel.getCycleText()
        flag 15 (0x8000L): viewModel.getCo2Text()
        flag 16 (0x10000L): viewModel.getScheduleText()
        flag 17 (0x20000L): viewModel.getHumIcon()
        flag 18 (0x40000L): viewModel.getInternalCycleSwitch()
        flag 19 (0x80000L): viewModel.getWarningsVisibility()
        flag 20 (0x100000L): viewModel.getPowerOn()
        flag 21 (0x200000L): viewModel.getVersionVisibility()
        flag 22 (0x400000L): viewModel.getSystemVisibility()
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): viewModel.getTestMode().get() false
        flag 26 (0x4000000L): viewModel.getTestMode().get() true
        flag 27 (0x8000000L): viewModel.getInternalCycleSwitch().get() false
        flag 28 (0x10000000L): viewModel.getInternalCycleSwitch().get() true
        flag 29 (0x20000000L): viewModel.getHumEnabled().get() false
        flag 30 (0x40000000L): viewModel.getHumEnabled().get() true
        flag 31 (0x80000000L): viewModel.getOnline().get() false
        flag 32 (0x100000000L): viewModel.getOnline().get() true
        flag 33 (0x200000000L): viewModel.getPowerOn().get() false
        flag 34 (0x400000000L): viewModel.getPowerOn().get() true
    flag mapping end*/
}
