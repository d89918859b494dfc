/*
 * Binds a HomeViewModel to the home fragment layout, keeping fifteen of the model's
 * ObservableFields in step with the views. Each field has a local field id from 0 to 14 and the
 * dirty bit 1 << id; bit 15 marks a new model and bit 16 marks a full rebind. Change callbacks,
 * setModel and invalidateAll only set bits and request a rebind. executeBindings then takes and
 * clears the bits, re-reads only the affected fields, moves observer registrations to the current
 * field objects and writes the values into the views. Two text views also copy typed text back
 * into the model through inverse listeners, which are attached only during a full rebind.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.honeywellhome.waterleakage.mobilesubphone.R;

/**
 * Every view field used here is declared and filled by the superclass constructor, except the two
 * mboundView fields, and mModel is also inherited; this class adds the dirty-bit bookkeeping and
 * the value transfer.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the 35-entry bindings array; these ids take slots 13
     * to 34, and slots 0 to 12 are left for the views that mapBindings finds by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the bindings[n] index and cast used in the private
        // constructor; if a number changes on one side only, a field gets the wrong view or the
        // cast throws ClassCastException.
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.select_home_button, 14);
        sViewsWithIds.put(R.id.add_home_button, 15);
        sViewsWithIds.put(R.id.event_button, 16);
        sViewsWithIds.put(R.id.cl_weather, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.leak_img_title, 19);
        sViewsWithIds.put(R.id.vp_pou, 20);
        sViewsWithIds.put(R.id.indicator_view, 21);
        sViewsWithIds.put(R.id.vp_bws, 22);
        sViewsWithIds.put(R.id.indicator_view_bws, 23);
        sViewsWithIds.put(R.id.vp_bcf, 24);
        sViewsWithIds.put(R.id.indicator_view_bcf, 25);
        sViewsWithIds.put(R.id.cl_quick_control, 26);
        sViewsWithIds.put(R.id.textView14, 27);
        sViewsWithIds.put(R.id.imageView11, 28);
        sViewsWithIds.put(R.id.imageView12, 29);
        sViewsWithIds.put(R.id.imageView13, 30);
        sViewsWithIds.put(R.id.imageView14, 31);
        sViewsWithIds.put(R.id.textView15, 32);
        sViewsWithIds.put(R.id.textView17, 33);
        sViewsWithIds.put(R.id.textView19, 34);
    }

    /**
     * Root view of the layout, bindings slot 0; it is kept here because it is not among the views
     * handed to the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 5 text view; executeBindings fills it from the field returned by getPouText(), under
     * dirty bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextInverseListener = new androidx.databinding.InverseBindingListener() {
        // Inverse listener for primaryInputText: it reads the view's current text and stores it
        // into the field from getTitleText(), which is the same field executeBindings reads and
        // registers under local field id 13.
        @Override
        public void onChange() {
            // Inverse of model.primaryInputText.get()
            //         is model.primaryInputText.set((java.lang.String) enteredText)
            String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primaryInputText);
            // model
            com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel model = mModel;
            // model.primaryInputText != null
            boolean modelPrimaryInputTextJavaLangObjectNull = false;
            // model.primaryInputText
            androidx.databinding.ObservableField<java.lang.String> modelPrimaryInputText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model is checked first and then its field; if either is null the typed text is
            // dropped, and the view keeps it only until a later rebind overwrites it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPrimaryInputText = model.getTitleText();

                modelPrimaryInputTextJavaLangObjectNull = (modelPrimaryInputText) != (null);
                if (modelPrimaryInputTextJavaLangObjectNull) {




                    // set() fires the field's change callback, which reaches onFieldChange case
                    // 13, sets bit 0x2000 and requests a rebind; that rebind writes the same
                    // string back, and TextViewBindingAdapter.setText skips a write whose content
                    // already matches, so typing does not loop.
                    modelPrimaryInputText.set(((java.lang.String) (enteredText)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondTextInverseListener = new androidx.databinding.InverseBindingListener() {
        // Inverse listener for secondaryInputText, built like the first: text goes into the field
        // from getTime(), registered under local field id 9 (bit 0x200), and it is dropped when
        // the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of model.secondaryInputText.get()
            //         is model.secondaryInputText.set((java.lang.String) enteredText)
            String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryInputText);
            // model
            com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel model = mModel;
            // model.secondaryInputText != null
            boolean modelSecondaryInputTextJavaLangObjectNull = false;
            // model.secondaryInputText
            androidx.databinding.ObservableField<java.lang.String> modelSecondaryInputText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSecondaryInputText = model.getTime();

                modelSecondaryInputTextJavaLangObjectNull = (modelSecondaryInputText) != (null);
                if (modelSecondaryInputTextJavaLangObjectNull) {




                    // As with the first listener, this set() leads to bit 0x200 and a rebind that
                    // writes back text equal to what the view already shows.
                    modelSecondaryInputText.set(((java.lang.String) (enteredText)));
                }
            }
        }
    };
    /**
     * Pending-change bits, always read and written under synchronized(this): bits 0 to 14 follow
     * the observable fields, bit 15 a new model and bit 16 a full rebind. The initial -1 is
     * replaced before first use, because the constructor ends with invalidateAll, which assigns
     * 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array, placing views by
     * binding tag into slots 0 to 12 and by id through sViewsWithIds into slots 13 to 34.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 15 passed to super is the number of local field ids that updateRegistration and
     * onFieldChange use, 0 to 14; adding a bound field means raising it together with the dirty
     * masks.
     */
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and casts must follow the superclass constructor's parameter list
        // exactly; slots 0 and 5 are left out and kept in this class's mboundView fields instead.
        super(bindingComponent, root, 15
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (com.zhpan.indicator.IndicatorView) bindings[21]
                , (com.zhpan.indicator.IndicatorView) bindings[25]
                , (com.zhpan.indicator.IndicatorView) bindings[23]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[24]
                , (androidx.viewpager2.widget.ViewPager2) bindings[22]
                , (androidx.viewpager2.widget.ViewPager2) bindings[20]
                , (android.widget.ImageView) bindings[3]
                );
        // setTag(null) removes the binding tags that mapBindings used to locate the slot 0 to 12
        // views, so these views' tags are free again.
        this.secondaryPanel.setTag(null);
        this.primaryPanel.setTag(null);
        this.primaryInputText.setTag(null);
        this.headerText.setTag(null);
        this.statusImage.setTag(null);
        this.statusPanel.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.detailPanel.setTag(null);
        this.secondaryInputText.setTag(null);
        this.iconImage.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last because the first executeBindings writes to every view field and attaches
        // the text watchers, so all fields must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so this write cannot fall between its read
        // and its clearing of mDirtyFlags.
        synchronized (this) {
                mDirtyFlags = 0x10000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then reads every field as null, so texts become null and the
     * unboxed numbers 0.
     */
    public void setModel(@Nullable com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel Model) {
        // Bit 15 is in every per-field mask, so the next pass re-reads each field from the new
        // model and moves every registration to its fields. Bit 16 is not set, so the text
        // watchers stay as they are; this is harmless because both inverse listeners read mModel
        // at each change.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property-change listeners of this binding that variable 1 changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the same id being registered for a field of that value type
                // in executeBindings; if the two tables drift apart, a ClassCastException can
                // follow.
                return onChangeModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStatusPanelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelSecondaryPanelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPrimaryPanelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDetailPanelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelStatusImageRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelPrimaryInputVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelSecondaryInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelStatusImageTint((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 12 :
                return onChangeModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelPrimaryInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit 1 << localFieldId only when fieldId is 0, the whole-object
     * id that ObservableField.set reports; any other fieldId returns false and marks nothing.
     * Example: local id 0 gives bit 0x1.
     */
    private boolean onChangeModelStatusText(androidx.databinding.ObservableField<java.lang.String> ModelStatusText, int fieldId) {
        // A true return lets the base binding go on to schedule a rebind; false means this change
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2, which later drives statusPanel's visibility.
     */
    private boolean onChangeModelStatusPanelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelStatusPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryPanelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelSecondaryPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryPanelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelPrimaryPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoText(androidx.databinding.ObservableField<java.lang.String> ModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailPanelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelDetailPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusImageRes(androidx.databinding.ObservableField<java.lang.Integer> ModelStatusImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryInputVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelPrimaryInputVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 gives bit 0x200; besides model-side changes, this also fires when
     * secondTextInverseListener stores typed text.
     */
    private boolean onChangeModelSecondaryInputText(androidx.databinding.ObservableField<java.lang.String> ModelSecondaryInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIconRes(androidx.databinding.ObservableField<java.lang.Integer> ModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusImageTint(androidx.databinding.ObservableField<android.content.res.ColorStateList> ModelStatusImageTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailText(androidx.databinding.ObservableField<java.lang.String> ModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 gives bit 0x2000; besides model-side changes, this also fires when
     * firstTextInverseListener stores typed text.
     */
    private boolean onChangeModelPrimaryInputText(androidx.databinding.ObservableField<java.lang.String> ModelPrimaryInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler, local id 14, bit 0x4000; bits 15 and 16 are never set by a field handler, only
     * by setModel and invalidateAll.
     */
    private boolean onChangeModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ModelStatusTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock: a change that arrives during this pass sets a fresh bit
        // and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so the whole pass uses one model object even if
        // setModel runs meanwhile.
        com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelStatusText = null;
        java.lang.String modelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStatusPanelVisibility = null;
        java.lang.Integer modelStatusPanelVisibilityGet = null;
        // Numeric locals stay 0 when their block is skipped; they are only used under the same
        // mask that fills them, so a skipped 0 never reaches a view.
        int statusPanelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelSecondaryPanelVisibility = null;
        java.lang.Integer modelSecondaryPanelVisibilityGet = null;
        int secondaryPanelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelPrimaryPanelVisibility = null;
        java.lang.Integer modelPrimaryPanelVisibilityGet = null;
        int primaryPanelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelInfoText = null;
        java.lang.String modelInfoTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelDetailPanelVisibility = null;
        java.lang.Integer modelDetailPanelVisibilityGet = null;
        int detailPanelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelHeaderText = null;
        java.lang.String modelHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStatusImageRes = null;
        java.lang.Integer modelStatusImageResGet = null;
        int statusImageRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelPrimaryInputVisibility = null;
        java.lang.Integer modelPrimaryInputVisibilityGet = null;
        int primaryInputVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSecondaryInputText = null;
        java.lang.String modelSecondaryInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelIconRes = null;
        java.lang.Integer modelIconResGet = null;
        int iconRes = 0;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> modelStatusImageTint = null;
        android.content.res.ColorStateList modelStatusImageTintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDetailText = null;
        java.lang.String modelDetailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPrimaryInputText = null;
        java.lang.String modelPrimaryInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStatusTextColor = null;
        java.lang.Integer modelStatusTextColorGet = null;
        int statusTextColor = 0;

        // 0x1ffff covers all 17 bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each inner mask is the field's own bit OR 0x8000 (new model) OR 0x10000 (full
            // rebind). Example: flags 0x1 match 0x18001 but not 0x18002, so only the text from
            // getBwsText() is read again.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (model != null) {
                        // read model.statusText
                        modelStatusText = model.getBwsText();
                    }
                    // Called even when the field is null, which removes the listener from whatever
                    // field was registered under id 0 before, for instance one from a previous
                    // model.
                    updateRegistration(0, modelStatusText);


                    if (modelStatusText != null) {
                        // read model.statusText.get()
                        modelStatusTextGet = modelStatusText.get();
                    }
            }
            // Visibility values go through safeUnbox, so a null Integer becomes 0, which is
            // View.VISIBLE; a missing value leaves statusPanel shown.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (model != null) {
                        // read model.statusPanelVisibility
                        modelStatusPanelVisibility = model.getStatus();
                    }
                    updateRegistration(1, modelStatusPanelVisibility);


                    if (modelStatusPanelVisibility != null) {
                        // read model.statusPanelVisibility.get()
                        modelStatusPanelVisibilityGet = modelStatusPanelVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.statusPanelVisibility.get())
                    statusPanelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusPanelVisibilityGet);
            }
            // The field from getStage() sets secondaryPanel's visibility, with the same null-to-0
            // rule.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (model != null) {
                        // read model.secondaryPanelVisibility
                        modelSecondaryPanelVisibility = model.getStage();
                    }
                    updateRegistration(2, modelSecondaryPanelVisibility);


                    if (modelSecondaryPanelVisibility != null) {
                        // read model.secondaryPanelVisibility.get()
                        modelSecondaryPanelVisibilityGet = modelSecondaryPanelVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.secondaryPanelVisibility.get())
                    secondaryPanelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelSecondaryPanelVisibilityGet);
            }
            // The field from getMode() sets primaryPanel's visibility, with the same null-to-0
            // rule.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (model != null) {
                        // read model.primaryPanelVisibility
                        modelPrimaryPanelVisibility = model.getMode();
                    }
                    updateRegistration(3, modelPrimaryPanelVisibility);


                    if (modelPrimaryPanelVisibility != null) {
                        // read model.primaryPanelVisibility.get()
                        modelPrimaryPanelVisibilityGet = modelPrimaryPanelVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.primaryPanelVisibility.get())
                    primaryPanelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelPrimaryPanelVisibilityGet);
            }
            // The text from getPouText() is read here only and written to mboundView5 in the apply
            // phase.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (model != null) {
                        // read model.infoText
                        modelInfoText = model.getPouText();
                    }
                    updateRegistration(4, modelInfoText);


                    if (modelInfoText != null) {
                        // read model.infoText.get()
                        modelInfoTextGet = modelInfoText.get();
                    }
            }
            // The field from getCount() is used as detailPanel's visibility value, unboxed with
            // null read as 0.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (model != null) {
                        // read model.detailPanelVisibility
                        modelDetailPanelVisibility = model.getCount();
                    }
                    updateRegistration(5, modelDetailPanelVisibility);


                    if (modelDetailPanelVisibility != null) {
                        // read model.detailPanelVisibility.get()
                        modelDetailPanelVisibilityGet = modelDetailPanelVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.detailPanelVisibility.get())
                    detailPanelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelDetailPanelVisibilityGet);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (model != null) {
                        // read model.headerText
                        modelHeaderText = model.getLabel();
                    }
                    updateRegistration(6, modelHeaderText);


                    if (modelHeaderText != null) {
                        // read model.headerText.get()
                        modelHeaderTextGet = modelHeaderText.get();
                    }
            }
            // The image resource id is unboxed too; a null value gives 0, which is then passed to
            // setImageResource.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (model != null) {
                        // read model.statusImageRes
                        modelStatusImageRes = model.getRank();
                    }
                    updateRegistration(7, modelStatusImageRes);


                    if (modelStatusImageRes != null) {
                        // read model.statusImageRes.get()
                        modelStatusImageResGet = modelStatusImageRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.statusImageRes.get())
                    statusImageRes = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusImageResGet);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (model != null) {
                        // read model.primaryInputVisibility
                        modelPrimaryInputVisibility = model.getLevel();
                    }
                    updateRegistration(8, modelPrimaryInputVisibility);


                    if (modelPrimaryInputVisibility != null) {
                        // read model.primaryInputVisibility.get()
                        modelPrimaryInputVisibilityGet = modelPrimaryInputVisibility.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.primaryInputVisibility.get())
                    primaryInputVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelPrimaryInputVisibilityGet);
            }
            // getTime() is the same field that secondTextInverseListener writes, so typed text
            // returns here as the next value for secondaryInputText.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (model != null) {
                        // read model.secondaryInputText
                        modelSecondaryInputText = model.getTime();
                    }
                    updateRegistration(9, modelSecondaryInputText);


                    if (modelSecondaryInputText != null) {
                        // read model.secondaryInputText.get()
                        modelSecondaryInputTextGet = modelSecondaryInputText.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (model != null) {
                        // read model.iconRes
                        modelIconRes = model.getWeatherIcon();
                    }
                    updateRegistration(10, modelIconRes);


                    if (modelIconRes != null) {
                        // read model.iconRes.get()
                        modelIconResGet = modelIconRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.iconRes.get())
                    iconRes = androidx.databinding.ViewDataBinding.safeUnbox(modelIconResGet);
            }
            // The tint is an object rather than a number and is not unboxed; a null ColorStateList
            // is passed on as null.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (model != null) {
                        // read model.statusImageTint
                        modelStatusImageTint = model.getTint();
                    }
                    updateRegistration(11, modelStatusImageTint);


                    if (modelStatusImageTint != null) {
                        // read model.statusImageTint.get()
                        modelStatusImageTintGet = modelStatusImageTint.get();
                    }
            }
            // 0x19000 is bit 0x1000 plus the model and full-rebind bits; the field from
            // getSummaryText() fills detailText.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (model != null) {
                        // read model.detailText
                        modelDetailText = model.getSummaryText();
                    }
                    updateRegistration(12, modelDetailText);


                    if (modelDetailText != null) {
                        // read model.detailText.get()
                        modelDetailTextGet = modelDetailText.get();
                    }
            }
            // 0x1a000 combines bit 0x2000 with bits 15 and 16; getTitleText() is the field that
            // firstTextInverseListener writes.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (model != null) {
                        // read model.primaryInputText
                        modelPrimaryInputText = model.getTitleText();
                    }
                    updateRegistration(13, modelPrimaryInputText);


                    if (modelPrimaryInputText != null) {
                        // read model.primaryInputText.get()
                        modelPrimaryInputTextGet = modelPrimaryInputText.get();
                    }
            }
            // 0x1c000 combines bit 0x4000 with bits 15 and 16; a null color unboxes to 0.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (model != null) {
                        // read model.statusTextColor
                        modelStatusTextColor = model.getSlot1();
                    }
                    updateRegistration(14, modelStatusTextColor);


                    if (modelStatusTextColor != null) {
                        // read model.statusTextColor.get()
                        modelStatusTextColorGet = modelStatusTextColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.statusTextColor.get())
                    statusTextColor = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusTextColorGet);
            }
        }
        // Apply phase: each view write is guarded by the same mask as the read that produced its
        // value, so only freshly read values reach the views.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.secondaryPanel.setVisibility(secondaryPanelVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.primaryPanel.setVisibility(primaryPanelVisibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it shows, which keeps inverse-listener round trips from rewriting the text being
            // edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInputText, modelPrimaryInputTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.primaryInputText.setVisibility(primaryInputVisibility);
        }
        // The watchers are attached only under bit 16, that is, on invalidateAll, including the
        // constructor's call; a model swap through setModel keeps the existing ones.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the inverse listener is passed, with the three callback slots null, so each
            // edit to the view just runs firstTextInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextInverseListener);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, modelHeaderTextGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.statusImage.setImageResource(statusImageRes);
        }
        // When the bit is set but the SDK is below 21, the tint is skipped while its flag is still
        // cleared, so it is not tried again until the tint field, the model or the whole binding
        // changes.
        if ((dirtyFlags & 0x18800L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                this.statusImage.setImageTintList(modelStatusImageTintGet);
            }
        }
        // A null visibility has already become 0 (VISIBLE) in the read phase.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.statusPanel.setVisibility(statusPanelVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelStatusTextGet);
        }
        // With a null color the value is 0, which as an ARGB int is fully transparent, so
        // statusText's text would not be visible.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, modelDetailTextGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // mboundView5 has no field in the superclass, so it is written through the local
            // reference kept in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelInfoTextGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.detailPanel.setVisibility(detailPanelVisibility);
        }
        // As with primaryInputText, an unchanged string causes no write, so text that
        // secondTextInverseListener has just stored is not reset.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInputText, modelSecondaryInputTextGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The unboxed resource int, 0 when the field is null, goes to BindingAdapters.setImage
            // instead of a direct ImageView call.
            com.honeywell.hch.mobilesubphone.uitl.BindingAdapters.setImage(this.iconImage, iconRes);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.statusText
        flag 1 (0x2L): model.statusPanelVisibility
        flag 2 (0x4L): model.secondaryPanelVisibility
        flag 3 (0x8L): model.primaryPanelVisibility
        flag 4 (0x10L): model.infoText
        flag 5 (0x20L): model.detailPanelVisibility
        flag 6 (0x40L): model.headerText
        flag 7 (0x80L): model.statusImageRes
        flag 8 (0x100L): model.primaryInputVisibility
        flag 9 (0x200L): model.secondaryInputText
        flag 10 (0x400L): model.iconRes
        flag 11 (0x800L): model.statusImageTint
        flag 12 (0x1000L): model.detailText
        flag 13 (0x2000L): model.primaryInputText
        flag 14 (0x4000L): model.statusTextColor
        flag 15 (0x8000L): model
        flag 16 (0x10000L): null
    flag mapping end*/
}
