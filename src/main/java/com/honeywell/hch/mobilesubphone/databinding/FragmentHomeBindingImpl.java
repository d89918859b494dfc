/*
 * Binds the home screen layout to a HomeViewModel. The constructor maps the inflated view tree
 * into typed fields plus one included quick-control binding, and executeBindings copies the view
 * model's observable values into the text, visibility, images, tint and colour of those views. The
 * state shared across methods is the mDirtyFlags bit set, guarded by synchronized(this):
 * observable slot n owns bit 1 << n, 0x40000 marks a new view model and 0x80000 marks a full
 * invalidation. setViewModel, invalidateAll and the change handlers only set bits and schedule a
 * rebind; executeBindings later takes and clears the bits and redoes only the matching reads and
 * writes. Two inverse listeners carry user edits of titleText and subtitleText back into the view
 * model's title and time fields.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.honeywell.hch.mobilesubphone.fragment.home.HomeViewModel;
import com.honeywell.hch.mobilesubphone.uitl.BindingAdapters;
import com.honeywellhome.waterleakage.mobilesubphone.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds three views that are read from the bindings array here rather than passed to the
 * superclass, together with the two inverse listeners; every other bound view arrives through the
 * superclass constructor.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the single included layout: mapBindings uses it to build the layout_quick_control
     * binding that ends up in slot 16 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings slots 17 to 33 for views that have an id but are never written
     * by executeBindings, so mapBindings can place them without a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ConstraintLayout mainLayout;
    /**
     * Slot 6; it receives viewModel.getPouText() in executeBindings.
     */
    @NonNull
    private final TextView statusText;
    // listeners
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        // Runs on each text change of titleText once executeBindings has installed the watcher. It
        // reads the current text and stores it into viewModel.getTitleText(); with no view model
        // or a null field the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.get()
            String titleGet = TextViewBindingAdapter.getTextString(titleText);
            HomeViewModel viewModel = FragmentHomeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTitle = viewModel.getTitleText();
                if (viewModelTitle != null) {
                    // If the field notifies, onTitleTextChanged sets bit 0x10000 and a rebind
                    // follows, which writes the same text back into titleText.
                    viewModelTitle.set(titleGet);
                }
            }
        }
    };
    /**
     * This is the same write-back for subtitleText into viewModel.time. The listener name does not match
     * the field it writes.
     */
    private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        // Listens on subtitleText and stores into getTime(), the field that slot 11 reads back
        // into the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            String timeGet = TextViewBindingAdapter.getTextString(subtitleText);
            HomeViewModel viewModel = FragmentHomeBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTime = viewModel.getTime();
                if (viewModelTime != null) {
                    // A notifying set lands on slot 11, bit 0x800, whose mask 0xc0800 then
                    // rewrites subtitleText with the text it already shows.
                    viewModelTime.set(timeGet);
                }
            }
        }
    };
    // dirty value
    private long mDirtyFlags = -1L;

    static {
        // 34 is the total slot count of the bindings array, slots 0 to 33, and must match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include sits inside the view at slot 1, mainLayout, and its binding is stored in
        // slot 16.
        sIncludes.setIncludes(1,
                new String[] {"layout_quick_control"},
                new int[] {16},
                new int[] {R.layout.layout_quick_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 17);
        sViewsWithIds.put(R.id.select_home_button, 18);
        sViewsWithIds.put(R.id.add_home_button, 19);
        sViewsWithIds.put(R.id.event_button, 20);
        sViewsWithIds.put(R.id.cl_weather, 21);
        sViewsWithIds.put(R.id.textView18, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.vp_wind, 24);
        sViewsWithIds.put(R.id.indicator_view_wind, 25);
        sViewsWithIds.put(R.id.vp_pou, 26);
        sViewsWithIds.put(R.id.indicator_view, 27);
        sViewsWithIds.put(R.id.vp_bws, 28);
        sViewsWithIds.put(R.id.indicator_view_bws, 29);
        sViewsWithIds.put(R.id.vp_bcf, 30);
        sViewsWithIds.put(R.id.indicator_view_bcf, 31);
        sViewsWithIds.put(R.id.vp_tem, 32);
        sViewsWithIds.put(R.id.indicator_view_tem, 33);
    }

    /**
     * Lets mapBindings walk the inflated tree once, filling a 34-slot array from view tags, the
     * include table and the id table, then hands that array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, local field ids 0 to 17, which is the range
        // onFieldChange dispatches on.
        super(bindingComponent, root, 18
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LayoutQuickControlBinding) bindings[16]
                , (IndicatorView) bindings[27]
                , (IndicatorView) bindings[31]
                , (IndicatorView) bindings[29]
                , (IndicatorView) bindings[33]
                , (IndicatorView) bindings[25]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[23]
                , (ViewPager2) bindings[30]
                , (ViewPager2) bindings[28]
                , (ViewPager2) bindings[26]
                , (ViewPager2) bindings[32]
                , (ViewPager2) bindings[24]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[11]
                );
        // Each bound view's tag is cleared after mapping, since mapBindings has already used it to
        // locate the view.
        this.topContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.quickControlLayout);
        this.addIcon.setTag(null);
        this.menuContainer.setTag(null);
        this.temperatureText.setTag(null);
        this.humidityText.setTag(null);
        // The three private views are read from slots 0, 1 and 6 here because they are not among
        // the superclass constructor arguments.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.alarmContainer.setTag(null);
        this.weatherContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.weatherImage.setTag(null);
        this.middleContainer.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty, so the first executeBindings pass writes every view and installs the text
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80000 rather than ORing it in. Every group mask in
     * executeBindings contains that bit, so the next pass rereads every field, and it also
     * installs the inverse listeners, the only write gated by 0x80000 alone. The included binding
     * is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        quickControlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding has its own; the
     * lock guards only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the viewModel; any other id returns false, telling the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then sets bit 0x40000. Every group mask in
     * executeBindings includes that bit, so the next pass rereads all fields from the new model
     * and moves each registration to its observables. 0x80000 is not set, so the watchers are not
     * reinstalled; the listeners read mViewModel when they run and so follow the new model.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId changes. Each case casts to the type
     * that executeBindings registers in that slot and sets that slot's dirty bit. Returning true
     * tells the base class to schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndexIntChanged((ObservableInt) object, fieldId);
            case 1 :
                return onNameTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCountIntChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onStatusIntChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onStageIntChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onModeIntChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onUnitTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onRankIntChanged((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onLabelTextChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onCodeIntChanged((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onLevelIntChanged((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onHeadlineTextChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onRangeIntChanged((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onQuickControlChanged((LayoutQuickControlBinding) object, fieldId);
            case 14 :
                return onTintChanged((ObservableField<ColorStateList>) object, fieldId);
            case 15 :
                return onSummaryTextChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onSlotIntChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change that ObservableInt and ObservableField report on set,
     * and any other field id is ignored. Slot 0 sets bit 0x1 (1 << 0), which executeBindings tests
     * with mask 0xc0001 to reread index and update weatherContainer.
     */
    private boolean onIndexIntChanged(ObservableInt Index, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            return true;
    }

    private boolean onNameTextChanged(ObservableField<String> NameText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            return true;
    }

    private boolean onCountIntChanged(ObservableField<Integer> CountInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            return true;
    }

    private boolean onStatusIntChanged(ObservableField<Integer> StatusInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            return true;
    }

    private boolean onStageIntChanged(ObservableField<Integer> StageInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
            return true;
    }

    private boolean onModeIntChanged(ObservableField<Integer> ModeInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
            return true;
    }

    /**
     * Slot 6, bit 0x40: executeBindings registers viewModel.getPouText() here and writes its value
     * into statusText.
     */
    private boolean onUnitTextChanged(ObservableField<String> PouText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
            return true;
    }

    private boolean onRankIntChanged(ObservableField<Integer> RankInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
            return true;
    }

    private boolean onLabelTextChanged(ObservableField<String> LabelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
            return true;
    }

    private boolean onCodeIntChanged(ObservableField<Integer> CodeInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
            return true;
    }

    private boolean onLevelIntChanged(ObservableField<Integer> LevelInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
            return true;
    }

    private boolean onHeadlineTextChanged(ObservableField<String> HeadlineText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
            return true;
    }

    private boolean onRangeIntChanged(ObservableField<Integer> RangeInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
            return true;
    }

    /**
     * Slot 13, bit 0x2000, belongs to the included quick-control binding. The outer mask 0xfdfff
     * leaves this bit out, so on its own it triggers no view-model reads.
     */
    private boolean onQuickControlChanged(LayoutQuickControlBinding QuickControl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
            return true;
    }

    /**
     * Slot 16, bit 0x10000 (1 << 16), is also where a write-back from titleTextListener lands.
     */
    private boolean onTitleTextChanged(ObservableField<String> TitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
            return true;
    }

    private boolean onTintChanged(ObservableField<ColorStateList> Tint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
            return true;
    }

    private boolean onSummaryTextChanged(ObservableField<String> SummaryText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
            return true;
    }

    /**
     * Slot 17, bit 0x20000, is the highest observable bit; 0x40000 and 0x80000 above it are
     * reserved for a new view model and full invalidation.
     */
    private boolean onSlotIntChanged(ObservableField<Integer> SlotInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
            return true;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits for another pass instead of being lost. Each group rereads one observable only
     * when its own bit, 0x40000 or 0x80000 is set, and the view writes below reuse the same masks.
     * Locals start at null or 0, which is what a view receives when the model or its field is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeViewModel viewModel = this.mViewModel;
        ObservableInt viewModelIndex = null;
        int viewModelIndexGet = 0;
        ObservableField<String> viewModelBwsText = null;
        String viewModelBwsTextGet = null;
        ObservableField<Integer> viewModelCount = null;
        int viewModelCountGet = 0;
        ObservableField<Integer> viewModelStatus = null;
        int viewModelStatusGet = 0;
        ObservableField<Integer> viewModelStage = null;
        int viewModelStageGet = 0;
        ObservableField<Integer> viewModelMode = null;
        int viewModelModeGet = 0;
        ObservableField<String> viewModelPouText = null;
        String viewModelPouTextGet = null;
        ObservableField<Integer> viewModelSlot0 = null;
        int viewModelSlot0Get = 0;
        ObservableField<String> viewModelLabel = null;
        String viewModelLabelGet = null;
        ObservableField<Integer> viewModelRank = null;
        int viewModelRankGet = 0;
        ObservableField<Integer> viewModelLevel = null;
        int viewModelLevelGet = 0;
        ObservableField<String> viewModelTime = null;
        String viewModelTimeGet = null;
        ObservableField<Integer> viewModelWeatherIcon = null;
        int viewModelWeatherIconGet = 0;
        ObservableField<ColorStateList> viewModelTint = null;
        ColorStateList viewModelTintGet = null;
        ObservableField<String> viewModelSummaryText = null;
        String viewModelSummaryTextGet = null;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;
        ObservableField<Integer> viewModelSlot1 = null;
        int viewModelSlot1Get = 0;

        // 0xfdfff covers bits 0 through 19 except 0x2000. For example, flags of just 0x2000 skip
        // every read, leaving only executeBindingsOn for the included binding.
        if ((dirtyFlags & 0xfdfffL) != 0) {

            // 0xc0001 = 0x80000 | 0x40000 | 0x1: reread index after a full invalidation, after a
            // new view model, or after a change in slot 0.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.getIndex();
                    }
                    // Registering even when the value is null moves slot 0's listener from any
                    // earlier observable to the current one; passing null drops the old
                    // registration.
                    updateRegistration(0, viewModelIndex);

                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }
            }
            // Slot 1 holds getBwsText(), whose value goes into temperatureText under mask 0xc0002.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelBwsText = viewModel.getBwsText();
                    }
                    updateRegistration(1, viewModelBwsText);

                    if (viewModelBwsText != null) {
                        // read viewModel.dateText.get()
                        viewModelBwsTextGet = viewModelBwsText.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(2, viewModelCount);

                    // read viewModel.count.get()
                    viewModelCountGet = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(3, viewModelStatus);

                    // read viewModel.status.get()
                    viewModelStatusGet = ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.get() : null);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stage
                        viewModelStage = viewModel.getStage();
                    }
                    updateRegistration(4, viewModelStage);

                    // read viewModel.stage.get()
                    viewModelStageGet = ViewDataBinding.safeUnbox(viewModelStage != null ? viewModelStage.get() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    updateRegistration(5, viewModelMode);

                    // read viewModel.mode.get()
                    viewModelModeGet = ViewDataBinding.safeUnbox(viewModelMode != null ? viewModelMode.get() : null);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pouText
                        viewModelPouText = viewModel.getPouText();
                    }
                    updateRegistration(6, viewModelPouText);

                    if (viewModelPouText != null) {
                        // read viewModel.pouText.get()
                        viewModelPouTextGet = viewModelPouText.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slot0
                        viewModelSlot0 = viewModel.getSlot0();
                    }
                    updateRegistration(7, viewModelSlot0);

                    // read viewModel.slot0.get()
                    viewModelSlot0Get = ViewDataBinding.safeUnbox(viewModelSlot0 != null ? viewModelSlot0.get() : null);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(8, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.getRank();
                    }
                    updateRegistration(9, viewModelRank);

                    // read viewModel.rank.get()
                    viewModelRankGet = ViewDataBinding.safeUnbox(viewModelRank != null ? viewModelRank.get() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.getLevel();
                    }
                    updateRegistration(10, viewModelLevel);

                    // read viewModel.level.get()
                    viewModelLevelGet = ViewDataBinding.safeUnbox(viewModelLevel != null ? viewModelLevel.get() : null);
            }
            // Slot 11 holds getTime(), which fills subtitleText and is the field
            // subtitleTextListener writes back to.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(11, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.getWeatherIcon();
                    }
                    // weatherIcon registers under id 12 and bit 0x1000, and that bit also selects
                    // the weatherImage write below.
                    updateRegistration(12, viewModelWeatherIcon);

                    // read viewModel.weatherIcon.get()
                    viewModelWeatherIconGet = ViewDataBinding.safeUnbox(viewModelWeatherIcon != null ? viewModelWeatherIcon.get() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tint
                        viewModelTint = viewModel.getTint();
                    }
                    updateRegistration(14, viewModelTint);

                    if (viewModelTint != null) {
                        // read viewModel.tint.get()
                        viewModelTintGet = viewModelTint.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                    updateRegistration(15, viewModelSummaryText);

                    if (viewModelSummaryText != null) {
                        // read viewModel.summaryText.get()
                        viewModelSummaryTextGet = viewModelSummaryText.get();
                    }
            }
            // 0xd0000 adds bit 0x10000 to the two shared bits; the same mask gates the setText on
            // titleText below.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(16, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // 0xe0000 is 0x20000 plus the two shared bits; slot1 supplies the text colour of
            // temperatureText.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slot1
                        viewModelSlot1 = viewModel.getSlot1();
                    }
                    updateRegistration(17, viewModelSlot1);

                    // read viewModel.slot1.get()
                    viewModelSlot1Get = ViewDataBinding.safeUnbox(viewModelSlot1 != null ? viewModelSlot1.get() : null);
            }
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // The raw integer goes straight to setVisibility, so the model must hold one of View's
            // visibility constants; a null field gives 0, which is View.VISIBLE.
            this.topContainer.setVisibility(viewModelStatusGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.footerContainer.setVisibility(viewModelModeGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which stops the titleText watcher from echoing a value that was just written back.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.titleText.setVisibility(viewModelLevelGet);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only 0x80000 installs the watchers, so they are added once per invalidateAll and not
            // on each view model change. The three hook arguments are null, so only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, subtitleTextListener);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // The rank value is used as an image resource id for addIcon.
            this.addIcon.setImageResource(viewModelRankGet);
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0xc4000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.addIcon.setImageTintList(viewModelTintGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.menuContainer.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, viewModelBwsTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // A null slot1 unboxes to 0, which as an ARGB colour is fully transparent.
            this.temperatureText.setTextColor(viewModelSlot1Get);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.humidityText, viewModelSummaryTextGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelPouTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.alarmContainer.setVisibility(viewModelSlot0Get);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.weatherContainer.setVisibility(viewModelIndexGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // BindingAdapters.setImage receives the icon integer, or 0 when the field is null.
            BindingAdapters.setImage(this.weatherImage, viewModelWeatherIconGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.middleContainer.setVisibility(viewModelStageGet);
        }
        // Runs the included binding's pending work last, after this layout's views have been set.
        executeBindingsOn(quickControlLayout);
    }
}
