/*
 * Binds a leak view model to a control screen: deviceName, groupName and modelName fill three text
 * views, online drives onlineView's visibility, and alarmActive combined with online decides
 * whether the alarm icon and alarm text show. Each observable is registered in a local field slot,
 * and its callbacks set a bit in mDirtyFlags through onFieldChange. executeBindings then reads
 * those bits and recomputes only the affected values. Bits 0x1 to 0x20 track the six slots, 0x40 a
 * new model and 0x80 a full invalidate, while higher bits are set only inside one pass to record
 * which branch a condition took.
 */
package com.honeywell.hch.mobilesubphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class ActivityLeakNetgateCtrlBindingImpl extends ActivityLeakNetgateCtrlBinding {

  /**
   * There are no included layouts, so mapBindings uses only view tags and the id table below.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no expressions go to slots 7 to 12; slots 1 to 6 are tagged bound views,
    // and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 7);
    sViewsWithIds.put(R.id.tv_more, 8);
    sViewsWithIds.put(R.id.imageView2, 9);
    sViewsWithIds.put(R.id.imageView4, 10);
    sViewsWithIds.put(R.id.textView, 11);
    sViewsWithIds.put(R.id.sub_device_list, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit set of pending binding updates
  private long mDirtyFlags = -1L;

  public ActivityLeakNetgateCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLeakNetgateCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields: slots 0 to 4 hold online, alarmActive, groupName, modelName and
    // deviceName, and slot 5 holds a second registration on online that is used for the alarm
    // rule.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.alarmIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.deviceNameText.setTag(null);
    this.onlineView.setTag(null);
    this.groupNameText.setTag(null);
    this.modelNameText.setTag(null);
    this.alarmText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask in executeBindings (0xc1, 0xe2, 0xc4, 0xc8, 0xd0), so all five
        // outputs are recomputed.
        mDirtyFlags = 0x80L;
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
    // 1 is the variable id of the view model
    if (1 == variableId) {
      setViewModel((com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is also in every mask, so replacing the model, including with null, rereads every
      // observable the pass needs.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelAlarmActive((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        // Slot 5 is registered on the online observable, so this case fires on online changes, and
        // its bit 0x20 lies in the alarm mask 0xe2.
        return onChangeViewModelTertiaryActionToggle((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
    // Only field id 0 marks the binding dirty; any other id returns false as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlarmActive(androidx.databinding.ObservableBoolean ViewModelAlarmActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTertiaryActionToggle(androidx.databinding.ObservableBoolean ViewModelTertiaryActionToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so that a callback arriving during this pass leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel viewModel = mViewModel;
    boolean viewModelOnlineGet = false;
    int viewModelOnlineViewINVISIBLEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelAlarmActive = null;
    boolean booleanDataBindingAndroidComponentsViewViewGONEViewVISIBLE = false;
    boolean viewModelAlarmActiveGet = false;
    int viewModelAlarmIconViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelOnline = null;
    java.lang.String viewModelModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
    androidx.databinding.ObservableBoolean viewModelOnline1 = null;
    java.lang.String viewModelDeviceNameGet = null;
    java.lang.String viewModelGroupNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;

    // 0xff covers every tracked bit, so a pass with any change enters this block.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.online
                    viewModelOnline = viewModel.getOnline();
                }
                // Slot 0 now follows the current online field; with no model, nothing is observed
                // there and online reads as false.
                updateRegistration(0, viewModelOnline);


                if (viewModelOnline != null) {
                    // read viewModel.online.get()
                    viewModelOnlineGet = viewModelOnline.get();
                }
            // Marker bits 0x200 (true) and 0x100 (false) only note which branch was taken in this
            // call; they live in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelOnlineGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.online.get() ? View.INVISIBLE : View.VISIBLE
                viewModelOnlineViewINVISIBLEViewVISIBLE = ((viewModelOnlineGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Example: setting alarmActive to true sets 0x2; 0x2 & 0xe2 is nonzero, so alarmActive is
        // reread, and its true value sets 0x800, which triggers the online read below.
        if ((dirtyFlags & 0xe2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alarmActive
                    viewModelAlarmActive = viewModel.getAlarmActive();
                }
                updateRegistration(1, viewModelAlarmActive);


                if (viewModelAlarmActive != null) {
                    // read viewModel.alarmActive.get()
                    viewModelAlarmActiveGet = viewModelAlarmActive.get();
                }
            if((dirtyFlags & 0xe2L) != 0) {
                if(viewModelAlarmActiveGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.getGroupName();
                }
                updateRegistration(2, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modelName
                    viewModelModelName = viewModel.getModelName();
                }
                updateRegistration(3, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.modelName.get()
                    viewModelModelNameGet = viewModelModelName.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(4, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
    }
    // Reached only when alarmActive read true in this pass. Online is reread and registered at
    // slot 5, so from then on an online change sets 0x20 as well as 0x1 and refreshes the alarm
    // views in the same pass.
    if ((dirtyFlags & 0x800L) != 0) {

            if (viewModel != null) {
                // read viewModel.online
                viewModelOnline1 = viewModel.getOnline();
            }
            updateRegistration(5, viewModelOnline1);


            if (viewModelOnline1 != null) {
                // read viewModel.online.get()
                booleanDataBindingAndroidComponentsViewViewGONEViewVISIBLE = viewModelOnline1.get();
            }
    }
    // Example: alarmActive true with online false gives false, so both alarm views get GONE; both
    // true gives VISIBLE; alarmActive false forces false whatever online holds.
    if ((dirtyFlags & 0xe2L) != 0) {

            // the alarm views show only while the alarm is active and the device is online
            if (!viewModelAlarmActiveGet) {
                booleanDataBindingAndroidComponentsViewViewGONEViewVISIBLE = false;
            }
        // 0x2000 and 0x1000 only record the outcome locally, like the other marker bits.
        if((dirtyFlags & 0xe2L) != 0) {
            if(booleanDataBindingAndroidComponentsViewViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            viewModelAlarmIconViewVISIBLEViewGONEViewVISIBLEViewGONE = ((booleanDataBindingAndroidComponentsViewViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // onlineView is INVISIBLE while online is true and VISIBLE while it is false or unknown;
    // INVISIBLE keeps its space in the layout.
    if ((dirtyFlags & 0xc1L) != 0) {

            this.onlineView.setVisibility(viewModelOnlineViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0xe2L) != 0) {

            // The icon and the text share one visibility value, so they always appear and
            // disappear together.
            this.alarmIcon.setVisibility(viewModelAlarmIconViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.alarmText.setVisibility(viewModelAlarmIconViewVISIBLEViewGONEViewVISIBLEViewGONE);
    }
    // Null strings from a missing model or field are passed to setText as they are.
    if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceNameGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupNameGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, viewModelModelNameGet);
    }
  }
}
