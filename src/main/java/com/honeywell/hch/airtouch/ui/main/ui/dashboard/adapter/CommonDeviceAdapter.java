/*
 * Binds a list of device ids to rows that each show one device's name and icon. Each row looks up
 * its id in the shared DeviceManager when the row is bound, so it shows whatever device the
 * manager holds when the list redraws, not when the ids were given. Clicks pass the looked-up
 * device to the ItemClickListener, and ids that find no device are reported through
 * NoDeviceInterface.
 */
package com.honeywell.hch.airtouch.ui.main.ui.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.mobilesubphone.R;

import java.util.List;

public class CommonDeviceAdapter extends BaseAdapter
{
    private final String TAG = "CommonDeviceAdapter";

    private List<Integer> mHomeDeviceList;
    private ItemClickListener mItemClickListener;
    private NoDeviceInterface mNoDeviceInterface;

    public CommonDeviceAdapter(List<Integer> data, ItemClickListener listener, NoDeviceInterface noDeviceInterface)
    {
        // The list is kept by reference and is not checked, so it must be non-null before the
        // adapter is attached, because getCount reads its size.
        mHomeDeviceList = data;
        mItemClickListener = listener;
        mNoDeviceInterface = noDeviceInterface;
    }

    @Override
    public int getCount()
    {
        return mHomeDeviceList.size();
    }

    @Override
    public Integer getItem(int i)
    {
        return mHomeDeviceList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    /**
     * 刷新数据
     *
     * @param data
     */
    public void refreshDevices(List<Integer> data)
    {
        // A null list is ignored, which keeps the previous ids and skips the redraw.
        if (data != null)
        {
            mHomeDeviceList = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup)
    {
        if (convertView == null)
        {
            // A recycled row is reused as it is, so every field below is rewritten on each bind to
            // avoid showing a previous device.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.current_device_item, null);
        }

        View layoutCommonDevice = ViewFinder.findView(convertView, R.id.common_device);
        ImageView imgCommonDevice = ViewFinder.findView(convertView, R.id.common_device_icon);
        TextView tvName = ViewFinder.findView(convertView, R.id.common_device_tv);

        final Device device = DeviceManager.getInstance().getDeviceById(mHomeDeviceList.get(i));
        if (device != null)
        {
            tvName.setText(device.getDeviceInfo().getName());
            imgCommonDevice.setImageResource(device.getControlFeature().getDeviceImageRes());
        }
        else
        {
            // For a missing device the row's text and icon are cleared, and the callback runs each
            // time such a row is bound.
            tvName.setText("");
            imgCommonDevice.setImageDrawable(null);
            mNoDeviceInterface.setNoDevice();
        }

        // device is captured on each bind, so a click reports the device found at that moment;
        // when the lookup failed, the listener receives null.
        layoutCommonDevice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mItemClickListener != null)
                {
                    mItemClickListener.onDeviceClick(device);
                }
            }
        });

        return convertView;
    }

    /**
     * 点击设备时的回调
     */
    public interface ItemClickListener
    {
        void onDeviceClick(Device device);
    }

    public interface NoDeviceInterface
    {
        void setNoDevice();
    }
}
