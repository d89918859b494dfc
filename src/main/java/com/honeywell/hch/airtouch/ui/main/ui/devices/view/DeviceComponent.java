/*
 * Binds one device's state to a card. The background and status icon follow the online state, an
 * error badge shows when the run status is not normal, and the status icon shows power or huff
 * state. The card also shows the device image, the device name and its room name. initViewHolder
 * looks up its child views inside the view it is given, but sets the background on this component.
 */
package com.honeywell.hch.airtouch.ui.main.ui.devices.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.ViewFinder;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.model.device.DeviceRunStatus;
import com.honeywell.hch.mobilesubphone.R;

/**
 * 设备卡片视图
 */
public class DeviceComponent extends FrameLayout {
    /**
     * Inflating into this returns this component itself.
     */
    private View rootView;

    public DeviceComponent(Context context) {
        super(context);
        initView();
    }

    public DeviceComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        rootView = View.inflate(getContext(), R.layout.device_card_layout, this);
    }

    public void initViewHolder(View view, Device device) {
        // device must be non-null, because its fields are read from this line on.
        boolean isOnLine = device.isOnline();

        DeviceRunStatus deviceRunStatus = device.getDeviceRunStatus();
        // A missing run status counts as normal, so no error badge shows.
        boolean isNormal = true;
        if (deviceRunStatus != null) {
            isNormal = deviceRunStatus.isNormal();
        }

        SelectorImageView deviceStatus = (SelectorImageView) ViewFinder.findView(view, R.id.img_status);

        SelectorImageView deviceErrStatus = (SelectorImageView) ViewFinder.findView(view, R.id.err_status);

        ImageView deviceImage = (ImageView) ViewFinder.findView(view, R.id.img_device);

        TextView name = (TextView) ViewFinder.findView(view, R.id.tv_spec);
        TextView description = (TextView) ViewFinder.findView(view, R.id.tv_subsidiary);
        if (isOnLine) {
            rootView.setBackground(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.device_card_on_line_bg));

            deviceStatus.setVisibility(VISIBLE);
        } else {
            rootView.setBackground(getResources().getDrawable(com.honeywell.hch.homeplatform.R.drawable.device_card_off_line_bg));
            deviceStatus.setVisibility(GONE);
        }

        if (isNormal) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            deviceErrStatus.setVisibility(INVISIBLE);
        } else {
            deviceErrStatus.setVisibility(VISIBLE);
        }
        // Huff state takes precedence; the power state is shown only when huff is off.
        if (device != null && device.isHuffOn()) {
            deviceStatus.setHuffStatus(true);
        } else {
            deviceStatus.setStatus(device.isPowerOn());
        }

        // Without a control feature, the image keeps whatever it showed before.
        if (device.getControlFeature() != null) {
            deviceImage.setImageResource(device.getControlFeature().getDeviceImageRes());
        }
        name.setText(device.getDeviceInfo().getName());
        description.setText(device.getDeviceInfo().getRoomName());
    }
}
