/*
 * Backs a ListView of discovered devices in which the user checks one row. The
 * CopyOnWriteArrayList passed in is kept, not copied, so the caller and the adapter see the same
 * entries; addDevice drops any device whose MAC matches one already listed, and mSelectedPos marks
 * the single checked row. Each row shows the SKU, the tail of the MAC and an icon chosen from the
 * SKU.
 */
package com.honeywell.hch.airtouch.ui.enroll.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.data.model.EnrollDeviceModel;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.common.model.device.DeviceType;
import com.honeywell.hch.mobilesubphone.R;

import java.util.concurrent.CopyOnWriteArrayList;

public class CubeDeviceAdapter extends BaseAdapter {

    private final String TAG = CubeDeviceAdapter.class.getCanonicalName();

    /**
     * Copy-on-write lets hasSameDevice iterate a snapshot, so adds from another thread during that
     * loop cannot throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<EnrollDeviceModel> mListData;

    private EnrollManager mEnrollScanEntity;

    private Context mContext;

    /**
     * -1 means no row is checked; clearDevices resets it because old positions no longer point at
     * the same devices.
     */
    private int mSelectedPos = -1;

    /**
     * A null list is replaced by an empty one, so the other methods never see a null mListData.
     */
    public CubeDeviceAdapter(Context context, CopyOnWriteArrayList<EnrollDeviceModel> device_list) {
        mContext = context;

        mEnrollScanEntity = EnrollManager.getInstance();

        setDeviceList(device_list);
    }

    /**
     * Duplicates are found by MAC, so a device that broadcasts repeatedly appears once; a skipped
     * add does not refresh the list.
     */
    public void addDevice(EnrollDeviceModel enrollDeviceModel) {
        if (hasSameDevice(enrollDeviceModel)) {
            return;
        }

        mListData.add(enrollDeviceModel);
        this.notifyDataSetChanged();
    }

    public void clearDevices() {
        if (mListData != null) {
            mListData.clear();
            mSelectedPos = -1;
            this.notifyDataSetChanged();
        }
    }

    public void setSelected(int position) {
        mSelectedPos = position;
        this.notifyDataSetChanged();
    }

    private boolean hasSameDevice(EnrollDeviceModel enrollDeviceModel) {
        boolean hasSameDevice = false;
        for (EnrollDeviceModel deviceModel : mListData) {
            if (deviceModel.getMac().equals(enrollDeviceModel.getMac())) {
                hasSameDevice = true;
                break;
            }
        }
        return hasSameDevice;
    }

    private void setDeviceList(CopyOnWriteArrayList<EnrollDeviceModel> device_list) {
        if (device_list != null) {
            mListData = device_list;
        } else {
            mListData = new CopyOnWriteArrayList<EnrollDeviceModel>();
        }
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int itemPosition, View converView, ViewGroup parent) {
        if (mListData.size() == 0) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.list_item_no_device, parent, false);
        } else {
            ItemViewHolder itemViewHolder;
            // A convertView without a holder tag, such as the no-device layout, is not reused, and
            // a device row is inflated instead.
            if (converView == null || converView.getTag() == null) {
                converView = LayoutInflater.from(mContext).inflate(R.layout.list_item_device, parent, false);
                itemViewHolder = new ItemViewHolder();
                itemViewHolder.deviceName = (TextView) converView.findViewById(R.id.device_name);
                itemViewHolder.checkBox = (CheckBox) converView.findViewById(R.id.checkbox);
                itemViewHolder.deviceIcon = (ImageView) converView.findViewById(R.id.device_icon);
                converView.setTag(itemViewHolder);
            } else {
                itemViewHolder = (ItemViewHolder) converView.getTag();
            }

            EnrollDeviceModel deviceModel = mListData.get(itemPosition);
            itemViewHolder.position = itemPosition;
            // substring(6) drops the first six characters of the MAC; for SKU "X1" and MAC
            // "A1B2C3D4E5F6" the row reads "X1 D4E5F6".
            itemViewHolder.deviceName.setText(deviceModel.getSku() + " " + deviceModel.getMac().substring(6));

            // Set in both branches because a recycled row keeps the checked state of the device it
            // showed before.
            if (mSelectedPos == itemPosition) {
                itemViewHolder.checkBox.setChecked(true);
            } else {
                itemViewHolder.checkBox.setChecked(false);
            }

            DeviceType deviceType = DeviceTypeUtil.getDeviceType("", deviceModel.getSku());

            itemViewHolder.deviceIcon.setImageResource(deviceType.getIconResId());
        }
        return converView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    // the holder of items in listview, for each time update one or several view items
    private class ItemViewHolder {
        TextView deviceName;
        CheckBox checkBox;
        ImageView deviceIcon;
        int position;
    }
}
