/*
 * Binds the temperature screen's views to a TempViewModel. The constructor maps the layout's views
 * into slots, creates five click listeners and marks everything dirty. Once an observable field of
 * the model is registered, it reports changes through onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings later takes those bits, re-reads only the affected fields and
 * pushes them into the views. Clicks come back through _internalCallbackOnClick, which reads the
 * current view model at click time and calls the matching action. mDirtyFlags is shared by these
 * paths and is read or written only inside synchronized(this).
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.honeywellhome.waterleakage.mobilesubphone.R;

import model.ItemState;

public class FragmentTempMainBindingImpl extends FragmentTempMainBinding implements ClickCallback.Callback {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and fills slots only
     * from tags and from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to a slot in the bindings array for views that are looked up by id; slots
     * 0 to 14 hold the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 15 to 22 follow the 15 tagged slots, which is why the constructor asks mapBindings
        // for 23 entries; adding a view here means raising that count to cover its slot.
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.cl_content, 18);
        sViewsWithIds.put(R.id.textView31, 19);
        sViewsWithIds.put(R.id.targetTemperature, 20);
        sViewsWithIds.put(R.id.textView38, 21);
        sViewsWithIds.put(R.id.constraintLayout, 22);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener modeTwoListener;
    /**
     * The listener fields are never reassigned after the constructor; executeBindings attaches
     * them to views only when the initial-binding bit is set.
     */
    @Nullable
    private final View.OnClickListener thirdActionListener;
    @Nullable
    private final View.OnClickListener secondActionListener;
    @Nullable
    private final View.OnClickListener modeOneListener;
    @Nullable
    private final View.OnClickListener firstActionListener;

    /**
     * Public entry point: mapBindings walks the root's view tree and returns an Object array of 23
     * slots, one per tagged or id-mapped view. The private constructor then casts these to
     * concrete view types.
     */
    public FragmentTempMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that slot and the parameter order of the
     * superclass constructor; a mismatch fails with ClassCastException when the layout is bound.
     */
    private FragmentTempMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can register. It matches
        // updateRegistration ids 0 to 12 in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.honeywell.hch.mobilesubphone.widget.TempIconView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.honeywell.hch.mobilesubphone.widget.TempIconView) bindings[14]
            , (com.honeywell.hch.mobilesubphone.widget.TempIconView) bindings[12]
            , (com.honeywell.hch.mobilesubphone.widget.TempIconView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used for binding lookup, so the mapped views are left with no
        // tag.
        this.actionButton.setTag(null);
        this.bottomStateView.setTag(null);
        this.constraintLayout.setTag(null);
        this.headerText.setTag(null);
        this.leftStateView.setTag(null);
        // Slot 0 is the root LinearLayout; it is not among the superclass views, so it is kept
        // here in a private field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.primaryButton.setTag(null);
        this.rightStateView.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryText.setTag(null);
        this.subtitleText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        modeTwoListener = new ClickCallback(this, 4);
        // The second argument is the source id handed back to _internalCallbackOnClick. The field
        // names do not follow it: modeTwoListener carries 4 and modeOneListener carries 5, and
        // those ids select onModeAction(2) and onModeAction(1).
        thirdActionListener = new ClickCallback(this, 3);
        secondActionListener = new ClickCallback(this, 2);
        modeOneListener = new ClickCallback(this, 5);
        firstActionListener = new ClickCallback(this, 1);
        // Sets only the initial-binding bit 0x4000, which is part of every mask in
        // executeBindings, so the first pass attaches the listeners and reads every field of the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending field bits are dropped. Nothing is
        // lost, because 0x4000 alone already selects every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Returns true while any bit is pending; with no included layouts, there are no child bindings
     * to ask.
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
     * Only variable id 1 is handled, and it is routed to setViewModel. The cast throws
     * ClassCastException for a non-null value that is not a TempViewModel. Any other id returns
     * false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.honeywell.hch.mobilesubphone.page.temp.TempViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x2000. Every field mask in executeBindings includes
     * that bit, so the next pass re-reads all 13 fields from the new model and re-registers
     * observers on them. Passing null makes that pass unregister every field and push null, 0 or
     * false defaults into the views.
     */
    @Override
    public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.temp.TempViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of property 1 on this binding, the same id setVariable accepts,
        // before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so each case casts object to the
     * observable type registered in that slot. A true result tells the base class a rebind is
     * needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelButtonState((androidx.databinding.ObservableField<ItemState>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftState((androidx.databinding.ObservableField<ItemState>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRightState((androidx.databinding.ObservableField<ItemState>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibilityFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondaryVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelBottomState((androidx.databinding.ObservableField<ItemState>) object, fieldId);
            case 12 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's value itself changed, marks the title bit; any
     * other property id leaves the flags untouched and returns false. The handlers below follow
     * the same rule, each with its own bit.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(androidx.databinding.ObservableField<ItemState> ViewModelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftState(androidx.databinding.ObservableField<ItemState> ViewModelLeftState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightState(androidx.databinding.ObservableField<ItemState> ViewModelRightState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityFlag(androidx.databinding.ObservableBoolean ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryVisibility(androidx.databinding.ObservableBoolean ViewModelSecondaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomState(androidx.databinding.ObservableField<ItemState> ViewModelBottomState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind pass. It takes and clears the pending bits under the lock, reads the model
     * fields those bits name, then writes to the views outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock means a change that arrives during the pass sets a fresh
        // bit, so the next pass picks it up instead of it being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelVisibilityFlag = null;
        boolean ViewModelVisibilityFlagGet = false;
        java.lang.String ViewModelSubtitleGet = null;
        int ViewModelVisibilityFlagViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelSecondaryVisibility = null;
        boolean ViewModelSecondaryVisibilityGet = false;
        ItemState ViewModelBottomState = null;
        java.lang.String ViewModelHeaderGet = null;
        java.lang.CharSequence ViewModelMessageGet = null;
        androidx.databinding.ObservableInt ViewModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHeader = null;
        int ViewModelSecondaryVisibilityViewGONEViewVISIBLE = 0;
        int ViewModelSecondaryVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Integer ViewModelVisibilityGet = null;
        int safeUnboxViewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<ItemState> ViewModelButtonState = null;
        androidx.databinding.ObservableField<ItemState> ViewModelRightState = null;
        ItemState ViewModelRightStateGet = null;
        androidx.databinding.ObservableField<ItemState> ViewModelBottomState1 = null;
        ItemState ViewModelLeftStateGet = null;
        int viewModelTextColorGet = 0;
        ItemState ViewModelButtonStateGet = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMessage = null;
        androidx.databinding.ObservableInt ViewModelTitleColor = null;
        int ViewModelTitleColorGet = 0;
        androidx.databinding.ObservableField<ItemState> ViewModelLeftState = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility = null;

        // Reads mViewModel once, so a setViewModel call during the pass cannot mix fields from two
        // models.
        com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0 to 14. If none of them is set, no field is read, and since every
        // view block below uses a mask inside that range, nothing is written either.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each mask is the field's own bit plus 0x2000 (new model) and 0x4000 (initial
                // binding). For example, a title change sets 0x1; 0x1 & 0x6001 is non-zero, so
                // only this block and the matching titleText write run.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            ViewModelTitle = viewModel.getTitle();
                        }
                        // Registers slot 0 on the current title observable and drops any earlier
                        // one. With a null model the slot is unregistered and the title reaches
                        // the view as null.
                        updateRegistration(0, ViewModelTitle);


                        if (ViewModelTitle != null) {
                            // read viewModel.title.get()
                            ViewModelTitleGet = ViewModelTitle.get();
                        }
                }
                // A null model or observable leaves the color at 0, which setTextColor applies to
                // headerText as is.
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleColor
                            ViewModelTitleColor = viewModel.getTitleColor();
                        }
                        updateRegistration(1, ViewModelTitleColor);


                        if (ViewModelTitleColor != null) {
                            // read viewModel.titleColor.get()
                            ViewModelTitleColorGet = ViewModelTitleColor.get();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonState
                            ViewModelButtonState = viewModel.getButtonState();
                        }
                        updateRegistration(2, ViewModelButtonState);


                        if (ViewModelButtonState != null) {
                            // read viewModel.buttonState.get()
                            ViewModelButtonStateGet = ViewModelButtonState.get();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftState
                            ViewModelLeftState = viewModel.getLeftState();
                        }
                        updateRegistration(3, ViewModelLeftState);


                        if (ViewModelLeftState != null) {
                            // read viewModel.leftState.get()
                            ViewModelLeftStateGet = ViewModelLeftState.get();
                        }
                }
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so textTwo is
                // shown when the model or its value is missing.
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            ViewModelVisibility = viewModel.getVisibility();
                        }
                        updateRegistration(4, ViewModelVisibility);


                        if (ViewModelVisibility != null) {
                            // read viewModel.visibility.get()
                            ViewModelVisibilityGet = ViewModelVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
                        safeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibilityGet);
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.header
                            ViewModelHeader = viewModel.getHeader();
                        }
                        updateRegistration(5, ViewModelHeader);


                        if (ViewModelHeader != null) {
                            // read viewModel.header.get()
                            ViewModelHeaderGet = ViewModelHeader.get();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightState
                            ViewModelRightState = viewModel.getRightState();
                        }
                        updateRegistration(6, ViewModelRightState);


                        if (ViewModelRightState != null) {
                            // read viewModel.rightState.get()
                            ViewModelRightStateGet = ViewModelRightState.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            ViewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(7, ViewModelSubtitle);


                        if (ViewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            ViewModelSubtitleGet = ViewModelSubtitle.get();
                        }
                }
                // true maps to VISIBLE, while false or a missing model maps to INVISIBLE, so
                // primaryButton and secondaryButton keep their layout space while hidden.
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibilityFlag
                            ViewModelVisibilityFlag = viewModel.getVisibilityFlag();
                        }
                        updateRegistration(8, ViewModelVisibilityFlag);


                        if (ViewModelVisibilityFlag != null) {
                            // read viewModel.visibilityFlag.get()
                            ViewModelVisibilityFlagGet = ViewModelVisibilityFlag.get();
                        }
                        if((dirtyFlags & 0x6100L) != 0) {
                            if(ViewModelVisibilityFlagGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read ViewModelVisibilityFlag.get() ? View.VISIBLE : View.INVISIBLE
                        ViewModelVisibilityFlagViewVISIBLEViewINVISIBLE = ((ViewModelVisibilityFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            ViewModelMessage = viewModel.getMessage();
                        }
                        updateRegistration(9, ViewModelMessage);


                        if (ViewModelMessage != null) {
                            // read viewModel.message.get()
                            ViewModelMessageGet = ViewModelMessage.get();
                        }
                }
                // The two results are opposites. true shows constraintLayout and removes
                // secondaryText with GONE; false or a missing model does the reverse.
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryVisibility
                            ViewModelSecondaryVisibility = viewModel.getSecondaryVisibility();
                        }
                        updateRegistration(10, ViewModelSecondaryVisibility);


                        if (ViewModelSecondaryVisibility != null) {
                            // read viewModel.secondaryVisibility.get()
                            ViewModelSecondaryVisibilityGet = ViewModelSecondaryVisibility.get();
                        }
                        if((dirtyFlags & 0x6400L) != 0) {
                            if(ViewModelSecondaryVisibilityGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read ViewModelSecondaryVisibility.get() ? View.GONE : View.VISIBLE
                        ViewModelSecondaryVisibilityViewGONEViewVISIBLE = ((ViewModelSecondaryVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModelSecondaryVisibility.get() ? View.VISIBLE : View.GONE
                        ViewModelSecondaryVisibilityViewVISIBLEViewGONE = ((ViewModelSecondaryVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Here ViewModelBottomState1 holds the observable and ViewModelBottomState holds
                // its value, the reverse of the naming used for the other fields.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bottomState
                            ViewModelBottomState1 = viewModel.getBottomState();
                        }
                        updateRegistration(11, ViewModelBottomState1);


                        if (ViewModelBottomState1 != null) {
                            // read viewModel.bottomState.get()
                            ViewModelBottomState = ViewModelBottomState1.get();
                        }
                }
                // 0x7000 is 0x4000 | 0x2000 | 0x1000, the same pattern as the other masks, applied
                // to bit 12.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            ViewModelTextColor = viewModel.getTextColor();
                        }
                        updateRegistration(12, ViewModelTextColor);


                        if (ViewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = ViewModelTextColor.get();
                        }
                }
        }
        // Write phase: each view is touched only when its input bits are set, so views whose
        // inputs did not change are not reset.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.constraintLayout.setVisibility(ViewModelSecondaryVisibilityViewVISIBLEViewGONE);
            this.secondaryText.setVisibility(ViewModelSecondaryVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGet);
        }
        // Listeners are attached only on the initial-binding pass. They read mViewModel when
        // clicked, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.primaryButton.setOnClickListener(firstActionListener);
            this.secondaryButton.setOnClickListener(secondActionListener);
            this.actionButton.setOnClickListener(modeOneListener);
            this.rightStateView.setOnClickListener(modeTwoListener);
            this.bottomStateView.setOnClickListener(thirdActionListener);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Both buttons share one visibility value computed from visibilityFlag.
            this.primaryButton.setVisibility(ViewModelVisibilityFlagViewVISIBLEViewINVISIBLE);
            this.secondaryButton.setVisibility(ViewModelVisibilityFlagViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Receives null when the model or the observable is missing.
            this.actionButton.setState(ViewModelButtonStateGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.leftStateView.setState(ViewModelLeftStateGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.rightStateView.setState(ViewModelRightStateGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.bottomStateView.setState(ViewModelBottomState);
        }
        // One textColor value drives labelText, textTwo and textOne together.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.labelText.setTextColor(viewModelTextColorGet);
            this.textTwo.setTextColor(viewModelTextColorGet);
            this.textOne.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, ViewModelHeaderGet);
        }
        // headerText takes its text from header but its color from titleColor.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.headerText.setTextColor(ViewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The int is passed to setVisibility unchanged, so the model is expected to hold one
            // of the View visibility constants.
            this.textTwo.setVisibility(safeUnboxViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, ViewModelMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with: 1 primaryButton, 2
        // secondaryButton, 3 bottomStateView, 4 rightStateView, 5 actionButton. Every case copies
        // mViewModel to a local and does nothing when it is null, so a click before setViewModel
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // The test uses the local copy, so the call below goes to the same model that was
                // checked.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFirstAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirdAction();
                }
                break;
            }
            // Clicking rightStateView selects mode 2.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModeAction(2);
                }
                break;
            }
            // Clicking actionButton selects mode 1.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.honeywell.hch.mobilesubphone.page.temp.TempViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModeAction(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.buttonState
        flag 3 (0x8L): viewModel.leftState
        flag 4 (0x10L): viewModel.visibility
        flag 5 (0x20L): viewModel.header
        flag 6 (0x40L): viewModel.rightState
        flag 7 (0x80L): viewModel.subtitle
        flag 8 (0x100L): viewModel.visibilityFlag
        flag 9 (0x200L): viewModel.message
        flag 10 (0x400L): viewModel.secondaryVisibility
        flag 11 (0x800L): viewModel.bottomState
        flag 12 (0x1000L): viewModel.textColor
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial binding
        flag 15 (0x8000L): viewModel.secondaryVisibility.get() == false
        flag 16 (0x10000L): viewModel.secondaryVisibility.get() == true
        flag 17 (0x20000L): viewModel.visibilityFlag.get() == false
        flag 18 (0x40000L): viewModel.visibilityFlag.get() == true
        flag 19 (0x80000L): viewModel.secondaryVisibility.get() == false
        flag 20 (0x100000L): viewModel.secondaryVisibility.get() == true
    flag mapping end*/
}
