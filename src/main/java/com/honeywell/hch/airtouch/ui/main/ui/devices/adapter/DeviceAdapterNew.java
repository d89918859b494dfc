/*
 * A RecyclerView adapter over a flat, mixed list from DeviceListGrouper. String entries are drawn
 * as type headers and all other entries as device cells. getItemViewType picks the type with
 * instanceof, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the
 * title or the device's status, image, name and room. setNewData regroups the data and redraws the
 * whole list, and a tap on a device cell hands that Device to onItemClickListener.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.main.ui.devices.view.SelectorImageView;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * description:设备列表适配器新版
 */

public class DeviceAdapterNew extends RecyclerView.Adapter {

    private final String TAG = DeviceAdapter.class.getSimpleName();
    private Activity context;

    //类型
    public static final int ITEM_TITLE = 1;
    /**
     * getItemViewType returns only these two values, and onCreateViewHolder switches on them.
     */
    public static final int ITEM_DEVICE = 2;

    private ArrayList<Object> mDataList = new ArrayList<>();


    public DeviceAdapterNew(Activity context, CopyOnWriteArrayList<Device> listData) {

        this.context = context;

        // Each position holds either a String title or a Device, and the binding code relies on
        // that.
        mDataList = DeviceListGrouper.groupByType(listData);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TITLE:
                View viewTitle = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item_title, parent, false);
                return new DeviceTypeViewHolder(viewTitle);
            case ITEM_DEVICE:
                View viewDevice = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item_device, parent, false);
                viewDevice.getLayoutParams();
                return new DeviceViewHolder(viewDevice);
        }

        // Not reached: getItemViewType returns only ITEM_TITLE or ITEM_DEVICE.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Concatenating with "" turns the entry into text; a null entry would show as "null".
        if (holder instanceof DeviceTypeViewHolder) {
            ((DeviceTypeViewHolder) holder).mTvDeviceType.setText("" + mDataList.get(position));
        } else if (holder instanceof DeviceViewHolder) {
            // The cast relies on every non-String entry being a Device.
            final Device device = (Device) mDataList.get(position);
            // The listener field is read when the tap happens, so one set after binding still
            // works, and taps made while it is null are ignored.
            holder.itemView.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(device);
                }
            });

            // An offline device has its status icon GONE, while the error icon below uses
            // INVISIBLE, which keeps its space in the layout.
            if (!device.isOnline()) {
                ((DeviceViewHolder) holder).mIvStatus.setVisibility(View.GONE);
            } else {
                ((DeviceViewHolder) holder).mIvStatus.setVisibility(View.VISIBLE);
            }

            // A device whose run status is normal keeps its error icon in place but invisible; any
            // other status shows it.
            if (device.getDeviceRunStatus().isNormal()) {
                ((DeviceViewHolder) holder).mIvError.setVisibility(View.INVISIBLE);
            } else {
                ((DeviceViewHolder) holder).mIvError.setVisibility(View.VISIBLE);
            }

            // Huff-on takes priority over power. The status is set even when the icon is hidden.
            if (device.isHuffOn()) {
                ((DeviceViewHolder) holder).mIvStatus.setHuffStatus(true);
            } else {
                ((DeviceViewHolder) holder).mIvStatus.setStatus(device.isPowerOn());
            }
            // Without a control feature, a recycled holder keeps whatever device image it showed
            // before.
            if (device.getControlFeature() != null) {
                ((DeviceViewHolder) holder).mIvDevice.setImageResource(device.getControlFeature().getDeviceImageRes());
            }
            ((DeviceViewHolder) holder).mTvDeviceName.setText(device.getDeviceInfo().getName());
            ((DeviceViewHolder) holder).mTvRoomName.setText(device.getDeviceInfo().getRoomName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is not a String, so it is treated as a device.
        if (mDataList.get(position) instanceof String) {
            return ITEM_TITLE;
        }
        return ITEM_DEVICE;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 设置数据
     *
     * @param listData
     */
    public void setNewData(CopyOnWriteArrayList<Device> listData) {
        // The list is rebuilt from scratch and every row is bound again; no diff is made.
        mDataList = DeviceListGrouper.groupByType(listData);
        notifyDataSetChanged();
    }


    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(Device device);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class DeviceTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvDeviceType;

        public DeviceTypeViewHolder(View itemView) {
            super(itemView);
            mTvDeviceType = itemView.findViewById(R.id.tv_device_type);

        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvDevice;
        TextView mTvDeviceName;
        TextView mTvRoomName;
        SelectorImageView mIvStatus;
        SelectorImageView mIvError;


        public DeviceViewHolder(View itemView) {
            super(itemView);
            mIvStatus = itemView.findViewById(R.id.img_status);
            mIvError = itemView.findViewById(R.id.err_status);
            mIvDevice = itemView.findViewById(R.id.iv_device);
            mTvDeviceName = itemView.findViewById(R.id.tv_device_name);
            mTvRoomName = itemView.findViewById(R.id.tv_room_name);

        }
    }


}
