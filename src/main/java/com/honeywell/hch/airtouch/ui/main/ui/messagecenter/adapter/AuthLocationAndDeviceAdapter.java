/*
 * Flattens a list of location groups into the rows of an Android list: the first row of each group
 * shows a location with its access level, and the remaining rows show that group's devices.
 * getCount, getItem and getItemViewType each walk the same group list with a running offset, which
 * maps a flat position to a group and an index within it. getView calls getItemViewType first,
 * then getItem, and casts the result to the location or device model that matches that type. Two
 * view types are declared, so recycled row views are only reused for rows with the same layout.
 */
package com.honeywell.hch.airtouch.ui.main.ui.messagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.model.AuthLocationItem;
import com.honeywell.hch.airtouch.ui.main.ui.messagecenter.model.AuthLocationGroup;
import com.honeywell.hch.homeplatform.common.device.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.common.device.DeviceDrawableUtil;
import com.honeywell.hch.homeplatform.http.model.device.DeviceInfo;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

/**
 * AuthLocationAndDeviceAdapter show locations and devices
 */

public class AuthLocationAndDeviceAdapter extends BaseAdapter
{

    private final String TAG = "EventLogAdapter";
    /**
     * Groups in display order; each contributes getItemCount() rows, and a null list yields zero
     * rows.
     */
    private List<AuthLocationGroup> mListData;

    /**
     * Row type returned for the first row of each group, which getView renders as a location.
     */
    private final static int TYPE_CATEGORY_ITEM = 0;
    private final static int TYPE_ITEM = 1;

    /**
     * Used both as the lowest valid position and as the in-group index that marks a group's first
     * row.
     */
    private final int EMPTY = 0;

    private Context mContext;
    private LayoutInflater mInflater;
    private float scale;

    public AuthLocationAndDeviceAdapter(Context context, List<AuthLocationGroup> listData)
    {
        mContext = context;
        mListData = listData;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        // Sum of every group's row count; for example, groups of 3 and 2 rows give 5.
        int total = 0;
        if (mListData != null)
        {
            for (AuthLocationGroup categoryItem : mListData)
            {
                total += categoryItem.getItemCount();
            }
        }

        return total;
    }

    @Override
    public Object getItem(int position)
    {
        Object object = null;

        if (mListData != null && (position >= EMPTY && position <= getCount()))
        {
            int total = EMPTY;

            for (AuthLocationGroup categoryItem : mListData)
            {
                int size = categoryItem.getItemCount();

                // Offset of the position within the current group; when it falls past this group,
                // the group's size is added to total and the next group is tried. With groups of 3
                // and 2, position 3 gives index 3 in the first group, then index 0 in the second.
                int index = position - total;
                if (index < size)
                {
                    object = (Object) categoryItem.getItem(index);
                    break;
                }
                else
                {
                    total += size;
                }
            }
        }

        // Stays null when no group holds the position.
        return object;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        // Must match the two row types so the list keeps separate recycle pools for them.
        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Rows are device rows unless they are the first row of some group.
        int type = TYPE_ITEM;

        if (mListData != null && (position >= EMPTY && position <= getCount()))
        {
            int total = EMPTY;

            for (AuthLocationGroup categoryItem : mListData)
            {
                int size = categoryItem.getItemCount();

                int index = position - total;
                // Index zero within a group marks its header row; with groups of 3 and 2,
                // positions 0 and 3 are location rows.
                if (index == EMPTY)
                {
                    type = TYPE_CATEGORY_ITEM;
                    break;
                }
                else
                {
                    total += size;
                }
            }
        }

        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int type = getItemViewType(position);

        switch (type)
        {
            // location item
            case TYPE_CATEGORY_ITEM:
            {
                if (convertView == null)
                {
                    // Inflated only when no recycled view is passed in; the separate view types
                    // mean a recycled view here already has this layout.
                    convertView = mInflater.inflate(R.layout.auth_locations_layout, null);
                }

                TextView locationName = (TextView) convertView.findViewById(R.id.auth_location_name_tv);

                TextView permission = (TextView) convertView.findViewById(R.id.auth_permission_tv);

                AuthLocationItem locationItem = new AuthLocationItem();

                // Header rows are expected to hold an AuthLocationItem; the object created on the
                // line above is replaced by this lookup.
                locationItem = (AuthLocationItem) getItem(position);
                locationName.setText(locationItem.getName());

                // Access type 0 shows full access and 1 shows limited access; any other value
                // leaves the permission text as it was.
                switch (locationItem.getAccessType())
                {
                    case 0:
                        permission.setText(mContext.getString(com.honeywell.hch.homeplatform.R.string.auth_lbl_fullaccess));
                        break;
                    case 1:
                        permission.setText(mContext.getString(com.honeywell.hch.homeplatform.R.string.auth_lbl_limitedaccess));
                        break;
                    default:

                }
                break;
            }
            // device item
            case TYPE_ITEM:
            {
                if (convertView == null)
                {
                    convertView = mInflater.inflate(R.layout.auth_devices_layout, null);
                }

                ImageView deviceIcon = (ImageView) convertView.findViewById(R.id.auth_device_iv);
                TextView deviceTxt = (TextView) convertView.findViewById(R.id.auth_device_name_tv);

                // Non-header rows are expected to hold a DeviceInfo; this new instance is
                // overwritten by the lookup below.
                DeviceInfo deviceItem = new DeviceInfo();
                // device item
                deviceItem = (DeviceInfo) getItem(position);

                deviceTxt.setText(deviceItem.getDeviceName());
                String deviceModel = deviceItem.getProductModel();

                // The icon source depends on the product model's series: series one by model,
                // series two by series, series three by SKU when present, and any other model by
                // model and SKU together.
                if(DeviceTypeUtil.isSeriesOne(deviceModel))
                {
                    deviceIcon.setImageDrawable(mContext.getResources().getDrawable(
                            DeviceDrawableUtil.getModelIcon(deviceModel)));
                }
                else if(DeviceTypeUtil.isSeriesTwo(deviceModel))
                {
                    deviceIcon.setImageDrawable(mContext.getResources().getDrawable(
                            DeviceDrawableUtil.getSeriesIcon(deviceModel)));
                }
                else if(DeviceTypeUtil.isSeriesThree(deviceModel))
                {
                    if (!StringUtils.isEmpty(deviceItem.getSku()))
                    {
                        deviceIcon.setImageDrawable(mContext.getResources().getDrawable(
                                DeviceDrawableUtil.getSkuIcon(deviceItem.getSku())));
                    }
                    else
                    {
                        // Series three devices with an empty SKU fall back to the model's default
                        // icon.
                        deviceIcon.setImageDrawable(mContext.getResources().getDrawable(
                                DeviceDrawableUtil.getDefaultIcon(deviceModel)));
                    }
                }
                else
                {
                    deviceIcon.setImageDrawable(mContext.getResources().getDrawable(
                            DeviceDrawableUtil.getModelSkuIcon(deviceModel, deviceItem.getSku())));
                }

                break;
            }
            default:
            {
                break;
            }
        }
        // Returns the filled row view; for an unrecognised type the passed view is returned
        // unchanged.
        return convertView;

    }
}
