/*
 * Shows devices grouped by type name: each list row has a type title and a grid of that type's
 * devices. setDeviceType derives the sorted, distinct type names that make up the rows.
 * initGridView filters the device list for one name, stores the result in mDeviceListMap, and
 * hands it to a DeviceGridViewAdapter. changeData swaps the data, clears that cache, rebuilds the
 * names and refreshes. A click inside any grid is passed to onItemClickListener with that grid and
 * the cell position.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.honeywell.hch.airtouch.plateform.config.AppConfig;
import com.honeywell.hch.airtouch.ui.main.ui.devices.view.MyGridView;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceAdapter extends BaseAdapter {

    private final String TAG = DeviceAdapter.class.getSimpleName();
    private CopyOnWriteArrayList<Device> mListData = new CopyOnWriteArrayList<>();
    private LayoutInflater mInflater;
    public DeviceTypeHolder holder;
    private String[] deviceTypes;
    private Set<String> deviceTypeSet = new HashSet<>();
    private HashMap<String, ArrayList<Device>> mDeviceListMap = new HashMap<>();
    private Activity context;

    /**
     * For null or empty input, mListData stays the new empty list and deviceTypes stays null, so
     * getCount returns 0. Otherwise homeDevice is the first device.
     */
    public DeviceAdapter(Activity context, CopyOnWriteArrayList<Device> listData) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

        mListData.clear();
        mDeviceListMap.clear();
        if (listData != null && listData.size() > 0) {
            mListData = listData;
            this.homeDevice = mListData.get(0);
            setDeviceType();
        }
    }

    public void changeData(CopyOnWriteArrayList<Device> listData) {
        setDeviceList(listData);
        notifyDataSetChanged();
    }

    public DeviceTypeHolder getHolder() {
        return holder;
    }

    /**
     * clear() empties the list object held so far, which is the one a caller passed in earlier,
     * unless the caller passes that same object again.
     * The cached per-type lists are dropped so every grid is rebuilt from the new data.
     */
    private void setDeviceList(CopyOnWriteArrayList<Device> listData) {
        if (mListData != null) {
            if (mListData != listData) {
                mListData.clear();
            }
            mDeviceListMap.clear();
            mListData = listData;
        } else {
            mListData = new CopyOnWriteArrayList<>();
        }
        // The type names are rebuilt before changeData calls notifyDataSetChanged, so getCount
        // already matches the new data.
        setDeviceType();
    }

    @Override
    public int getCount() {
        // Rows are counted by type, not by device: devices of types A, B, A give 2 rows.
        if (deviceTypes != null) {
            return deviceTypes.length;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return deviceTypes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    Device homeDevice;


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.device_item_listview, null);
            holder = new DeviceTypeHolder();
            holder.deviceTypeText = (TextView) convertView.findViewById(R.id.tv_device_type);
            holder.deviceGrid = (MyGridView) convertView.findViewById(R.id.gv_device_component);
            convertView.setTag(holder);

        } else {
            // holder is overwritten on every bind, so getHolder returns the holder of the row
            // bound most recently.
            holder = (DeviceTypeHolder) convertView.getTag();
        }
        String name = (String) getItem(position);
        if (name != null) {
            holder.deviceTypeText.setText(name);

            this.initGridView(holder.deviceGrid, name);
        }

        // The field is read without a null check, so setOnItemClickListener must be called before
        // any grid cell is clicked. The position passed on is the cell's index within its grid,
        // not the row index.
        holder.deviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeviceAdapter.this.onItemClickListener.onItemClick(parent, position);
            }
        });

        return convertView;
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class DeviceTypeHolder {
        public TextView deviceTypeText;
        public MyGridView deviceGrid;
    }

    public CopyOnWriteArrayList<Device> getmListData() {
        return mListData;
    }

    /**
     * The HashSet removes duplicate names. The names are sorted with a Chinese collator when the
     * app language is "zh" and an English one otherwise, which sets the row order.
     */
    private void setDeviceType() {
        deviceTypeSet.clear();
        for (Device device : mListData) {
            String name = device.getGetDeviceTypeNameStr();
            deviceTypeSet.add(name);
        }
        deviceTypes = new String[deviceTypeSet.size()];
        deviceTypeSet.toArray(deviceTypes);

        if (AppConfig.getInstance().getLanguage().equals("zh")) {
            Arrays.sort(deviceTypes, Collator.getInstance(Locale.CHINA));
        } else {
            Arrays.sort(deviceTypes, Collator.getInstance(Locale.ENGLISH));
        }
    }

    private DeviceGridViewAdapter mDeviceGridViewAdapter;

    /**
     * The scan stops at the first non-matching device after a match, so it expects mListData to
     * keep each type's devices next to each other. With [A1, B1, A2], type A collects only A1.
     */
    private void initGridView(MyGridView gridView, String deviceTypeName) {
        ArrayList<Device> tempList = new ArrayList<>();
        if (mDeviceListMap.get(deviceTypeName) == null) {
            boolean isDevice = false;
            for (Device device : mListData) {
                if (deviceTypeName.equals(device.getGetDeviceTypeNameStr())) {
                    isDevice = true;
                    LocationData locationData = DeviceManager.getInstance()
                            .getLocationById(device.getDeviceInfo().getLocationId());
                    // Devices whose location is not found are left out of the grid. For the
                    // others, the room name is written into their device info as a side effect.
                    if (locationData != null) {
                        device.getDeviceInfo().setRoomName(locationData.getRoomByDeviceId(device.getDeviceId()).getRoomName());
                        tempList.add(device);
                    }
                } else {
                    //优化,只需要取排序的设备类型数
                    if (isDevice) {
                        break;
                    }
                }
            }
            // Even an empty result is cached, so later binds of this name reuse it until
            // setDeviceList clears the map.
            mDeviceListMap.put(deviceTypeName, tempList);
        } else {
            tempList = mDeviceListMap.get(deviceTypeName);
        }
        // A new grid adapter is made on every bind; the field keeps only the most recent one.
        mDeviceGridViewAdapter = new DeviceGridViewAdapter(context, tempList);
        gridView.setAdapter(mDeviceGridViewAdapter);
    }
}
