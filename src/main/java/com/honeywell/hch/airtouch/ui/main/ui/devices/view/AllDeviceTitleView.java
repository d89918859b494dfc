/*
 * Title bar for the room and device pages: two tab labels with a sliding underline, and an add
 * button whose popup offers adding a device, a room, or both. The constructors inflate the views,
 * pad for the status bar, register listeners and then measure the labels, in that order, because
 * each later step uses views found by initView. The owning AllDeviceFrameLayout is set through
 * setAllDeviceFrameLayout and receives tab clicks; it calls setTabView, setPageScrolled,
 * setTitleView and setUserLocationData back on this view. Which popup entries show, and how tall
 * the popup is, both depend on the current LocationData and on PlatformUtil.hasFullPermission.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.library.util.StatusBarUtil;
import com.honeywell.hch.airtouch.plateform.util.PlatformUtil;
import com.honeywell.hch.airtouch.ui.common.ui.view.HplusNetworkErrorLayout;
import com.honeywell.hch.airtouch.ui.enroll.ui.controller.common.EnrollBaseActivity;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

import org.json.JSONObject;

public class AllDeviceTitleView extends RelativeLayout {
    protected HplusNetworkErrorLayout mNetWorkErrorLayout;
    private Context mContext;
    /**
     * Label widths are measured once in initTabLine; together with mTabWidth they place the
     * underline.
     */
    private int mDeviceTitleWidth;
    private int mGroupTitleWidth;
    /**
     * Underline width: 40 dp converted to pixels.
     */
    private int mTabWidth;
    private boolean hasGroup = false;

    /**
     * Null until setAllDeviceFrameLayout runs, and the tab label clicks need it to be set.
     */
    private AllDeviceFrameLayout mAllDeviceFrameLayout;
    /**
     * Layout params of the underline; leftMargin is rewritten and re-applied on each move.
     */
    private RelativeLayout.LayoutParams mTabLineLp;
    private TextView mDeviceTitleTv;
    private TextView mGroupTitleTv;
    private View mTabLineView;
    public RelativeLayout mAddDeviceRl;
    private RelativeLayout mAddDevicePopRl;
    private RelativeLayout mAddGroupPopRl;
    private View mSplitLineView;

    /**
     * Focusable popup with an empty background drawable and outside touches enabled, so a touch
     * outside it closes it.
     */
    private PopupWindow mPopupWindow;
    private View mPopupView;

    /**
     * Last data given to setUserLocationData, used when the add button or the room entry is
     * tapped.
     */
    private LocationData mUserLocationData;

    /**
     * All Device Title View构造函数
     *
     * @param context 上下文对象
     */
    public AllDeviceTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
        initStatusBar();
        initListener();
        initTabLine();
    }

    /**
     * All Device Title View构造函数
     *
     * @param context 上下文对象
     * @param attrs   attrs
     */
    public AllDeviceTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initStatusBar();
        initListener();
        initTabLine();
    }

    /**
     * The popup content is inflated with no parent, so its entries are looked up in mPopupView and
     * not in this view.
     */
    private void initView() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(infService);

        inflater.inflate(R.layout.all_device_title_layout, this);

        mDeviceTitleTv = (TextView) findViewById(R.id.device_tv);
        mGroupTitleTv = (TextView) findViewById(R.id.group_tv);
        mAddDeviceRl = (RelativeLayout) findViewById(R.id.add_device_rl);
        mTabLineView = findViewById(R.id.id_tab_line_iv);
        mTabLineLp = (RelativeLayout.LayoutParams) mTabLineView.getLayoutParams();

        mPopupView = inflater.inflate(R.layout.add_device_or_group_view, null);
        mAddDevicePopRl = (RelativeLayout) mPopupView.findViewById(R.id.add_device_rl);
        mAddGroupPopRl = (RelativeLayout) mPopupView.findViewById(R.id.add_group_rl);
        mSplitLineView = mPopupView.findViewById(R.id.layout_split_line);

        // 138 dp wide; 103 dp is the height used when both entries show, and the add-button
        // handler shrinks it to 53 dp otherwise.
        mPopupWindow = new PopupWindow(mPopupView, DensityUtil.dpToPx(138), DensityUtil.dpToPx(103), true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);

    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        // Casts the context to Activity, so this view must be created with an Activity context.
        StatusBarUtil.applyStatusBarPadding(findViewById(R.id.actionbar_tile_bg_all_device), (Activity) mContext);
        StatusBarUtil.applyStatusBarFlags(findViewById(R.id.actionbar_tile_bg_all_device), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, (Activity) mContext);

    }

    private void initListener() {
        // Sizes the popup and shows it below the add button. Example: full permission and
        // canAddRoom true give 103 dp, while authorized type 3 without full permission, a location
        // that cannot add rooms, or null data give 53 dp. AllDeviceFrameLayout replaces this
        // listener with its own.
        mAddDeviceRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserLocationData != null) {
                    boolean canAddDevice = true;
                    if (!PlatformUtil.hasFullPermission()) {
                        if (mUserLocationData.getAuthorityInfo().getmAuthorizedType() == 3) {
                            canAddDevice = false;
                        }
                    }
                    boolean canAddRoom = mUserLocationData.canAddRoom();

                    if (!canAddDevice || !canAddRoom) {
                        mPopupWindow.setHeight(DensityUtil.dpToPx(53));
                    } else {
                        mPopupWindow.setHeight(DensityUtil.dpToPx(103));
                    }
                } else {
                    mPopupWindow.setHeight(DensityUtil.dpToPx(53));
                }
                // The popup's left edge sits 108 dp left of the button's left edge and 8 dp below
                // its bottom.
                mPopupWindow.showAsDropDown(mAddDeviceRl, -DensityUtil.dpToPx(108), DensityUtil.dpToPx(8));
            }
        });

        mDeviceTitleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves the pager; the bold label and the underline follow from the frame
                // layout's page callbacks.
                mAllDeviceFrameLayout.setCurrentIndex(AllDeviceFrameLayout.DEVICE_PAGE);
            }
        });

        mGroupTitleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAllDeviceFrameLayout.setCurrentIndex(AllDeviceFrameLayout.GROUP_PAGE);
            }
        });

        mAddDevicePopRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same navigation and flag as the device choice in AllDeviceFrameLayout's panel.
                PageNavigator.getInstance().navigate("device-info", null, true);
                EnrollBaseActivity.mAliveFlag = 1;
                mPopupWindow.dismiss();
            }
        });

        mAddGroupPopRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                // The empty catch lets navigation go ahead without a locationId when the data is
                // null.
                try {
                    params.put("locationId", mUserLocationData.getLocationId());
                } catch (Exception e) {

                }
                PageNavigator.getInstance().navigate("room-add", params, false);
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 设置列表滚动模式TabView
     *
     * @param position 当前列表位置
     */
    public void setTabView(int position) {
        // Makes the label bold first, then jumps the underline. Example: a group width of 100 px,
        // a device width of 120 px and a 40 px underline give a leftMargin of -70 for rooms and 40
        // for devices.
        setTitleTextView(position);
        switch (position) {
            case AllDeviceFrameLayout.GROUP_PAGE:
                mTabLineLp.leftMargin = (mGroupTitleWidth - mTabWidth) / 2 - mGroupTitleWidth;
                break;

            case AllDeviceFrameLayout.DEVICE_PAGE:
                mTabLineLp.leftMargin = (mDeviceTitleWidth - mTabWidth) / 2;
                break;
            default:
                break;
        }

        // Setting the params again makes the view lay out with the new margin.
        mTabLineView.setLayoutParams(mTabLineLp);
    }

    /**
     * 显示有房间列表的View
     */
    private void showHasGroupView() {
        mGroupTitleTv.setVisibility(View.VISIBLE);
        mTabLineView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置TextView
     *
     * @param position 当前列表位置
     */
    private void setTitleTextView(int position) {
        switch (position) {
            case AllDeviceFrameLayout.GROUP_PAGE:
                mGroupTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mDeviceTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;

            case AllDeviceFrameLayout.DEVICE_PAGE:
                mDeviceTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mGroupTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            default:
                break;
        }
    }

    /**
     * TitleView
     *
     * @param hasGroup 是否有房间列表
     */
    public void setTitleView(boolean hasGroup) {
        // Only the no-rooms case goes on to call showNoGroupView.
        this.hasGroup = hasGroup;
        if (!this.hasGroup) {
            showNoGroupView();
        }
    }

    /**
     * 展示无房间列表的View
     */
    private void showNoGroupView() {
    }

    public interface ClickAddGroudAndDevice {
        void addGroudAndDevice();
    }

    /**
     * Toggles the popup's add-device entry, and returns early if that entry was not found.
     */
    private void showAddDevice(boolean showAddRoom) {
        if (mAddDevicePopRl == null) {
            return;
        }
        if (showAddRoom) {
            mAddDevicePopRl.setVisibility(View.VISIBLE);
        } else {
            mAddDevicePopRl.setVisibility(View.GONE);
        }
    }

    /**
     * setUserLocationData calls this as showAddRoom(canAddDevice, canAddRoom): the room entry
     * shows when canAddRoom is true, and the split line only when both are true.
     */
    private void showAddRoom(boolean showSplitLine, boolean showAddDevice) {
        if (mAddGroupPopRl == null) {
            return;
        }
        if (showAddDevice) {
            if (showSplitLine) {
                mSplitLineView.setVisibility(View.VISIBLE);
            } else {
                mSplitLineView.setVisibility(View.GONE);
            }
            mAddGroupPopRl.setVisibility(View.VISIBLE);
        } else {
            mSplitLineView.setVisibility(View.GONE);
            mAddGroupPopRl.setVisibility(View.GONE);
        }

    }

    private void showAddBtn(boolean showAddBtn) {
        if (showAddBtn) {
            mAddDeviceRl.setVisibility(View.VISIBLE);
        } else {
            mAddDeviceRl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置All Device Title View的父View
     *
     * @param allDeviceFrameLayout All Device Frame Layout
     */
    public void setAllDeviceFrameLayout(AllDeviceFrameLayout allDeviceFrameLayout) {
        mAllDeviceFrameLayout = allDeviceFrameLayout;
    }

    /**
     * 列表滚动时，设置Tab指示线的位置
     *
     * @param position       列表位置
     * @param positionOffset 滚动时的位移百分比
     */
    public void setPageScrolled(int position, float positionOffset) {
        // Distance the underline travels from the room tab to the device tab. Example with widths
        // of 100, 120 and 40 px: the centre is 110; at position 0 and offset 0.5 the raw value 55
        // plus the room base of -70 gives -15, and at position 1 it is capped at 110, giving 40,
        // the same as setTabView's device margin.
        int centerTitleWidth = (mDeviceTitleWidth + mGroupTitleWidth) / 2;
        float scrollCenterTitleWidth = centerTitleWidth * positionOffset + centerTitleWidth * position;
        // Caps the movement at the device tab for position 1 or higher.
        if (scrollCenterTitleWidth > centerTitleWidth) {
            mTabLineLp.leftMargin = centerTitleWidth;
        } else {
            mTabLineLp.leftMargin = (int) scrollCenterTitleWidth;
        }
        // Adds the same base as the room case in setTabView, so offset 0 on page 0 matches that
        // case.
        mTabLineLp.leftMargin += (mGroupTitleWidth - mTabWidth) / 2 - mGroupTitleWidth;
        mTabLineView.setLayoutParams(mTabLineLp);
    }

    private void initTabLine() {
        // An UNSPECIFIED measure gives the labels' natural widths before any layout pass, because
        // getWidth is still 0 inside the constructor.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mDeviceTitleTv.measure(spec, spec);
        mGroupTitleTv.measure(spec, spec);

        mDeviceTitleWidth = mDeviceTitleTv.getMeasuredWidth();
        mGroupTitleWidth = mGroupTitleTv.getMeasuredWidth();
        mTabWidth = DensityUtil.dpToPx(40);

        // Starting margin before any tab is set; it matches the room case in setTabView.
        mTabLineLp.leftMargin = (mGroupTitleWidth - mTabWidth) / 2 - mGroupTitleWidth;
        mTabLineView.setLayoutParams(mTabLineLp);
    }

    /**
     * 设置家居信息
     *
     * @param locationData 家居数据 {@link LocationData}
     */
    public void setUserLocationData(LocationData locationData) {
        // Example: canAddDevice true and canAddRoom false show the add button and the device
        // entry, and hide the room entry and the split line. Null data shows the button and the
        // device entry only.
        mUserLocationData = locationData;
        if (mUserLocationData != null) {
            boolean canAddDevice = true;
            if (!PlatformUtil.hasFullPermission()) {
                // Authorized type 3 blocks adding devices unless PlatformUtil reports full
                // permission; the add-button handler applies the same rule.
                if (locationData.getAuthorityInfo().getmAuthorizedType() == 3) {
                    canAddDevice = false;
                }
            }
            boolean canAddRoom = locationData.canAddRoom();
            showAddBtn(canAddDevice || canAddRoom);
            showAddRoom(canAddDevice, canAddRoom);
            showAddDevice(canAddDevice);
        } else {
            showAddBtn(true);
            showAddRoom(true, false);
            showAddDevice(true);
        }
    }

}
