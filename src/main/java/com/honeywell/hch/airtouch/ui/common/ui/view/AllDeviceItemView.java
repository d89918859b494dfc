/*
 * Draws one row of a device list from a Device: its image, its name, a status row with an optional
 * icon and text, and an abnormal marker. The constructors inflate the row layout into this view.
 * initViewHolder then fills the views found under the given convertView, so it can bind a reused
 * row as well as this one. Unsupported devices get a fixed name and no status row.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.common.device.model.UnsupportedDevice;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.mobilesubphone.R;

public class AllDeviceItemView extends RelativeLayout {

    private final String TAG = "AllDeviceItemView";

    private Context mContext;

    public AllDeviceItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AllDeviceItemView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflates with this view as the attached parent, so the views of the row layout become
        // children of this RelativeLayout.
        LayoutInflater.from(mContext).inflate(R.layout.all_device_listview_item, this);
    }

    /**
     * convertView must contain the all_device_* ids. The device's control feature, info and run
     * status are all read, so none of them may be null.
     */
    public void initViewHolder(final View convertView, Device device) {
        ImageView deviceIcon = (ImageView) ViewFinder.findView(convertView, R.id.all_device_icon);
        TextView deviceNameTv = (TextView) ViewFinder.findView(convertView, R.id.all_device_name_tv);
        LinearLayout statusLayout = (LinearLayout)ViewFinder.findView(convertView, R.id.all_device_status_ll);
        TextView deviceStatus = (TextView)ViewFinder.findView(convertView, R.id.all_device_status_tv);
        ImageView deviceStatusIcon = (ImageView)ViewFinder.findView(convertView, R.id.all_device_status_iv);
        ImageView deviceAbnormalView = (ImageView) ViewFinder.findView(convertView, R.id.all_device_abnormal_iv);
        // -1 means the device has no status icon, and the current image is cleared.
        if (device.getControlFeature().getStatusIconRes() != -1) {
            deviceStatusIcon.setImageResource(device.getControlFeature().getStatusIconRes());
        } else {
            deviceStatusIcon.setImageDrawable(null);
        }
        deviceStatus.setText(device.getControlFeature().getStatusText());
        // Unlike the status icon, this has no -1 check, so getDeviceImageRes has to return a real
        // resource id.
        deviceIcon.setImageResource(device.getControlFeature().getDeviceImageRes());
        deviceNameTv.setText(device.getDeviceInfo().getName());
        // The abnormal marker is shown for abnormal devices and hidden otherwise.
        if (!device.getDeviceRunStatus().isNormal()) {
            deviceAbnormalView.setVisibility(View.VISIBLE);
        } else {
            deviceAbnormalView.setVisibility(View.GONE);
        }
        // Hide the status row when there is no status text
        if ("".equals(deviceStatus.getText().toString())) {
            statusLayout.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
        }
        // Runs last so that an UnsupportedDevice always ends with the fixed label and a hidden
        // status row, whatever status text was set above.
        if (device instanceof UnsupportedDevice) {
            deviceNameTv.setText(R.string.common_unsupported_device);
            statusLayout.setVisibility(View.GONE);
        }

    }
}
