/*
 * Lists one location's rooms in a single-column grid, sorted by name, and opens a room's detail
 * page on tap. newInstance or initUserLocation hands in the location, and refreshRoomFragment
 * replaces it. sortRoom rebuilds mCurrentDeviceRooms from the location, and onDataLoaded pushes
 * that list to RoomAdapter and shows the grid. Refreshes come when the fragment becomes visible
 * and from event-bus messages reporting changed device data for this location.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.honeywell.hch.airtouch.navigation.PageNavigator;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.ui.common.ui.controller.BaseRequestFragment;
import com.honeywell.hch.airtouch.ui.main.ui.devices.adapter.RoomAdapter;
import com.honeywell.hch.homeplatform.http.manager.model.Room;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.mobilesubphone.R;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.Logger;
import util.Logger.LogLevel;

/**
 * mobilesubphone
 * 说明：房间列表
 */

public class RoomListFragment extends BaseRequestFragment
{
    /**
     * Inflated once and kept, so later onCreateView calls return and rebind the same view tree.
     */
    private View GroupViewCell = null;


    private GridView mGroupGridView;
    private RelativeLayout mNoDeviceRl;
    private LocationData mUserLocationData;
    private View mLoadingView;
    private RoomAdapter mGroupAdapter;
    /**
     * The one list instance given to the adapter; sortRoom clears and refills it in place, and
     * item clicks index into it by position.
     */
    private List<Room> mCurrentDeviceRooms = new ArrayList<>();

    private List<RoomInfo> mDeviceRooms;



    public static RoomListFragment newInstance(LocationData userLocationData, Activity parentActivity)
    {
        RoomListFragment roomListFragment = new RoomListFragment();
        roomListFragment.initUserLocation(userLocationData, parentActivity);
        return roomListFragment;
    }

    public void initUserLocation(LocationData userLocationData, Activity parentActivity)
    {
        mUserLocationData = userLocationData;
        mParentActivity = parentActivity;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so dataHandleCompleted receives events between
        // onCreate and onDestroy.
        EventBusHelper.register(this);
    }

    @Override public void onDestroy()
    {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (GroupViewCell == null)
        {
            GroupViewCell = inflater.inflate(R.layout.all_device_group_layout, container, false);
            Logger.log(LogLevel.INFO, "RoomListFragment", "onCreateView--");
        }
        // Runs on every call, even when the cached view is reused. initView goes first because the
        // others use its views, and initAdapter must precede initData because onDataLoaded calls
        // the adapter.
        initView(GroupViewCell);
        initAdapter();
        initListener();
        initData();
        return GroupViewCell;
    }

    private void initView(View groupViewCell)
    {
        mNoDeviceRl = (RelativeLayout)groupViewCell.findViewById(R.id.no_device_layout);
        mLoadingView=groupViewCell.findViewById(R.id.loading);
        mGroupGridView = (GridView)groupViewCell.findViewById(R.id.group_gridView);
        mGroupGridView.setNumColumns(1);
    }

    private void initData()
    {
        // No location shows the empty layout and loaded data shows the grid. Otherwise the loading
        // view stays until a visibility change or a matching event calls onDataLoaded.
        if (mUserLocationData == null)
        {
            stateEmpty();
        }
        else if (mUserLocationData.isDataLoaded())
        {
            onDataLoaded();
        }
        else
        {
            stateLoading();
        }
    }

    private void initListener()
    {
        mGroupGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // If any put throws, the exception is ignored and navigation still goes ahead with
                // the keys added so far.
                JSONObject json = new JSONObject();
                try
                {
                    json.put("locationId", mUserLocationData.getLocationId());
                    json.put("isOwner", mUserLocationData.isOwner());
                    json.put("groupId", mCurrentDeviceRooms.get(position).getRoomInfo().getRoomId());
                    json.put("groupName", (Object) mCurrentDeviceRooms.get(position).getRoomInfo().getRoomName());
                    json.put("deviceIds",mCurrentDeviceRooms.get(position).getRoomInfo().getmDeviceIds());
                }
                catch (Exception e)
                {
                    //ignore
                }
                PageNavigator.getInstance().navigate("room-detail",json,false);
            }
        });
    }

    private void initAdapter()
    {
        sortRoom();
        mGroupAdapter = new RoomAdapter(mParentActivity, mCurrentDeviceRooms);
        mGroupGridView.setAdapter(mGroupAdapter);
    }

    /**
     * 返回到当前页，调用此方法
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped until onCreateView has built the views and adapter. It does not re-sort, so it
        // redraws the list built by the last sortRoom.
        if (GroupViewCell != null)
        {
            if (isVisibleToUser && AlarmRequestBuilder.isLoggedIn() && mUserLocationData != null && mUserLocationData.isDataLoaded())
            {
                onDataLoaded();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void dataHandleCompleted(EventMessage msg)
    {
        // Delivered on the main thread. Acted on only while the fragment is visible, the type
        // matches, the location id matches and the user is logged in; the list is rebuilt only
        // when hasChange is true.
        if (isVisible())
        {
            String action = msg.getType();
            if (action.equals("device_list_processing_completed"))
            {
                int messageLocationId = msg.getData().getInt("locationId");
                int currentLocationId = mUserLocationData.getLocationId();
                // 仅处理当前家庭的消息，且数据有变化时才刷新界面
                if (messageLocationId == currentLocationId && getUserVisibleHint() && AlarmRequestBuilder.isLoggedIn())
                {
                    if (msg.getData().getBoolean("hasChange"))
                    {
                        sortRoom();
                        onDataLoaded();
                    }
                }
            }
        }
    }

    private void onDataLoaded()
    {
        mGroupAdapter.refreshData(mCurrentDeviceRooms);
        stateCompleted();
    }

    public void refreshRoomFragment(LocationData userLocationData)
    {
        // The list is always rebuilt from the new location, but the view state is updated only
        // while the fragment is visible and the user is logged in.
        mUserLocationData = userLocationData;
        sortRoom();
        if (isVisible() && AlarmRequestBuilder.isLoggedIn())
        {
            initData();
        }
    }


    private void sortRoom()
    {
        // Cleared first, so a null location or one with no rooms leaves the list empty.
        mCurrentDeviceRooms.clear();
        if (mUserLocationData != null)
        {
            mDeviceRooms = mUserLocationData.getRooms();
            if (mDeviceRooms != null && mDeviceRooms.size() > 0)
            {
                for (RoomInfo roomInfo : mDeviceRooms)
                {
                    // Stamps the location id onto the location's own RoomInfo objects before
                    // wrapping them.
                    roomInfo.setLocationId(mUserLocationData.getLocationId());
                    mCurrentDeviceRooms.add(new Room(roomInfo));
                }
                Collections.sort(mCurrentDeviceRooms, new Comparator()
                {
                    @Override public int compare(Object o1, Object o2)
                    {
                        return compareRoomNames((Room) o1, (Room) o2);
                    }

                    public int compareRoomNames(Room a, Room b)
                    {
                        // Uses collation keys from the default locale's Collator, so the order
                        // follows that locale's text rules rather than raw char codes; every room
                        // name must be non-null.
                        Collator collator = Collator.getInstance();
                        CollationKey key_a = collator.getCollationKey(a.getRoomInfo().getRoomName().toString());
                        CollationKey key_b = collator.getCollationKey(b.getRoomInfo().getRoomName().toString());
                        return key_a.compareTo(key_b);
                    }
                });
            }
        }
    }

    /**
     * Each state method sets all three views, so exactly one of the loading view, the grid and the
     * no-device layout is shown.
     */
    private void stateLoading()
    {
        mLoadingView.setVisibility(View.VISIBLE);
        mGroupGridView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.GONE);
    }

    private void stateCompleted()
    {
        mGroupGridView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.GONE);
    }

    private void stateEmpty()
    {
        mLoadingView.setVisibility(View.GONE);
        mGroupGridView.setVisibility(View.GONE);
        mNoDeviceRl.setVisibility(View.VISIBLE);
    }
}
