/*
 * Inflates the group card layout into itself and fills one room's card with its name, device
 * count, active device count and temperature. initViewHolder writes to the view passed in, not to
 * this component, and looks each device up in the location that DeviceManager holds for the given
 * location id.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.Room;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * mobilesubphone
 * 说明：分组器件列表
 */

public class RoomComponent extends FrameLayout
{
    public RoomComponent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public RoomComponent(Context context)
    {
        super(context);
        initView();
    }

    private void initView()
    {
        // Passing this as the root attaches the card layout's views as children of this
        // FrameLayout.
        View.inflate(getContext(), R.layout.group_card_layout, this);
    }

    /**
     * 分组页item显示
     * @param v   该view为要对应的viewHolder
     * @param deviceRoom   分组数据
     * @param locationId   所处家庭Id
     */
    public void initViewHolder(View v, Room deviceRoom, int locationId)
    {
        TextView tvGroupName = ViewFinder.findView(v, R.id.tv_group_name);
        ImageView imgGroupType = ViewFinder.findView(v, R.id.img_group);
        TextView tvDeviceNum = ViewFinder.findView(v, R.id.tv_device_num);
        TextView tvDeviceActiveNum = ViewFinder.findView(v, R.id.tv_active_num);
        TextView tvTemperature = ViewFinder.findView(v, R.id.tv_temperature);

        // A null id list shows zero devices and clears the temperature, while an empty list takes
        // the other branch and shows (0/0) with the temperature as usual.
        List<Integer> deviceIds = deviceRoom.getRoomInfo().getmDeviceIds();
        List<Integer> activeDeviceIds = new ArrayList<>();
        if (deviceIds == null)
        {
            tvDeviceNum.setText("(0/");
            tvDeviceActiveNum.setText("0) ");
            tvTemperature.setText("");
        }
        else
        {
            // A device counts as active only if the location knows its id and it is both online
            // and powered on. If no location is found, the total still comes from the id list and
            // the active count stays 0.
            LocationData userLocationData = DeviceManager.getInstance().getLocationById(locationId);
            if (userLocationData != null)
            {
                for (Integer deviceId : deviceIds)
                {
                    Device sdkDevice = userLocationData.getDeviceById(deviceId);
                    if (null != sdkDevice && sdkDevice.isOnline() && sdkDevice.isPowerOn())
                    {
                        activeDeviceIds.add(deviceId);
                    }
                }
            }
            // Together the two views read as (total/active): three ids with two online and powered
            // on give "(3/" and "2) ".
            tvDeviceNum.setText("(" + String.valueOf(deviceIds.size()) + "/");
            tvDeviceActiveNum.setText(String.valueOf(activeDeviceIds.size()) + ") ");
            if (!TextUtils.isEmpty(deviceRoom.getRoomInfo().getTemperature()))
            {
                // The degree unit string from the platform resources is appended; an empty or null
                // temperature clears the field.
                tvTemperature.setText(deviceRoom.getRoomInfo().getTemperature() + getContext().getString(com.honeywell.hch.homeplatform.R.string.common_temperaturedegree));
            }
            else
            {
                tvTemperature.setText("");
            }
        }
        tvGroupName.setText(deviceRoom.getRoomInfo().getRoomName());
    }
}
