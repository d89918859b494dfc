/*
 * Shows one page of device and scenario tiles in a grid. The constructor copies this page's slice
 * of the full list, and getView inflates one of two layouts chosen by the same test as
 * getItemViewType. It then binds the name, room, online status, error mark and a spinning marker
 * for the scenario that the item's location records as controlling. A tile click reads its item
 * from the grid layout's tag, may ask for a password, records the controlling scenario on the
 * location, rebinds through startAnimation and hands the item to the GradViewClickEvent callback.
 * DeviceManager supplies devices and locations for both binding and clicks.
 */
package com.honeywell.hch.airtouch.ui.common.ui.gradview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.ui.common.ui.view.MessageBox;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;

public class FVDeviceViewAdapter extends BaseAdapter {

    /**
     * Items for this page only, in the same order as the source list; the positions passed to
     * getView index into it.
     */
    private List<DeviceGridItem> dataList;
    private GradViewClickEvent mGradViewClickEvent;
    private Activity mParentActivity;
    private LocationData mUserLocationData;
    /**
     * Holder of the view most recently created or bound; each getView call reassigns it before
     * using it.
     */
    private DeviceViewHolder mHolder;
    private int mBackgroundResourceId;

    /**
     * Public constructor method
     *
     * @param parentActivity        The object of Activity
     * @param devGridList           The list of DeviceGridItem
     * @param page                  The index of pages
     * @param NUMBER                The number of grid items
     * @param backgroundResourceId  The reource id of background
     * @param gradViewClickEvent    The click event
     */
    public FVDeviceViewAdapter(Activity parentActivity, List<DeviceGridItem> devGridList, int page, int NUMBER,
                                int backgroundResourceId, GradViewClickEvent gradViewClickEvent) {
        mParentActivity = parentActivity;
        dataList = new ArrayList<>();
        mBackgroundResourceId = backgroundResourceId;

        // The page starts at page * NUMBER and holds at most NUMBER items: page 2 with NUMBER 8
        // copies indices 16 to 23, or fewer when the list is shorter, and a page past the end
        // stays empty.
        int iPage = page * NUMBER;
        int max = NUMBER + iPage;
        for (int i = iPage; i < devGridList.size() && i < max; i++) {
            dataList.add(devGridList.get(i));
        }
        mGradViewClickEvent = gradViewClickEvent;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two row types, matching the two layouts inflated in getView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        DeviceGridItem item = dataList.get(position);
        // Type 0 is a real device (positive device id) shown with item_device_gridview; type 1 is
        // a null item or one with id 0 or below, shown with item_gridview. Keeping this test the
        // same as in getView means a view is recycled only into a row of the same layout, so
        // holder fields that exist in just one layout (roomText or controllingImage) match the
        // row.
        return ((item != null) && (item.getDeviceId() > 0)) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final DeviceGridItem bean = dataList.get(position);
        if (convertView == null) {
            mHolder = new DeviceViewHolder();
            if ((bean != null) && (bean.getDeviceId() > 0)) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_gridview, parent, false);
                // Only the device layout has a room label; the holder's controllingImage stays
                // null for these rows.
                mHolder.roomText = (TextView) convertView.findViewById(R.id.room_tv);
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
                // Only this layout has the controlling spinner; roomText stays null, which the
                // binding code checks before use.
                mHolder.controllingImage = (ImageView) convertView.findViewById(R.id.controlling_iv);
            }
            mHolder.entranceImage = (ImageView) convertView.findViewById(R.id.iv_img);
            mHolder.entranceText = (TextView) convertView.findViewById(R.id.tv_text);
            mHolder.statusImage = (ImageView) convertView.findViewById(R.id.status);
            mHolder.statusText = (TextView) convertView.findViewById(R.id.device_status);
            mHolder.errorImage = (ImageView) convertView.findViewById(R.id.err_status);
            mHolder.gridLayout = (RelativeLayout) convertView.findViewById(R.id.gradview_id);
            // The listener is attached once per inflated view and reads its item from the tag set
            // on every bind, so a recycled view dispatches the item it currently shows.
            mHolder.gridLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final DeviceGridItem bean = (DeviceGridItem) v.getTag(R.id.gradview_id);
                    if (bean != null) {
                        // Items with a positive scenario id are scenarios; all others go straight
                        // to the callback with no password.
                        if (bean.getScenarioId() > 0) {
                            final LocationData locationData = DeviceManager.getInstance().getLocationById(bean.getLocationId());
                            // When the scenario has zone devices the action waits for the password
                            // dialog; the controlling id, rebind and callback happen only once the
                            // user confirms.
                            if ((locationData != null) && locationData.getScenarioById(bean.getScenarioId()).isHasZoneDevice()) {
                                MessageBox.showPasswordDialog(mParentActivity, new MessageBox.MyPasswordOnClick() {
                                    @Override
                                    public void onClick(String pwd) {
                                        locationData.setControllingScenarioId(bean.getScenarioId());
                                        // Rebinding after the controlling id changes moves the
                                        // spinner onto this tile.
                                        startAnimation();
                                        mGradViewClickEvent.clickGradView(bean, pwd);
                                    }
                                });
                            } else {
                                if (locationData != null) {
                                    locationData.setControllingScenarioId(bean.getScenarioId());
                                }
                                startAnimation();
                                mGradViewClickEvent.clickGradView(bean, null);
                            }
                        } else {
                            mGradViewClickEvent.clickGradView(bean, null);
                        }
                    }
                }
            });
            convertView.setTag(mHolder);
        } else {
            mHolder = (DeviceViewHolder) convertView.getTag();
        }
        // Setting the tag on every call, not only on inflation, keeps clicks pointed at the
        // current item.
        mHolder.gridLayout.setTag(R.id.gradview_id, bean);

        if (bean != null) {
            // Looked up by the item's device id even for scenario tiles; the null checks below
            // cover a missing device.
            Device tmpDevice = DeviceManager.getInstance().getDeviceById(bean.getDeviceId());
            mHolder.entranceText.setText(bean.getName());
            if (mHolder.roomText != null) {
                if (bean.getDeviceId() > 0 && tmpDevice != null) {
                    mHolder.roomText.setText(tmpDevice.getDeviceInfo().getRoomName());
                }
            }

            if (bean.getStatus() == -1) { //不显示状态
                mHolder.statusImage.setVisibility(View.GONE);
                mHolder.statusText.setText("");
            } else if (bean.getStatus() == 0) { //离线
                // Status 0 shows no icon and hides the error mark, but the tile stays enabled and
                // clickable.
                mHolder.statusImage.setVisibility(View.GONE);
                mHolder.gridLayout.setEnabled(true);
                mHolder.gridLayout.setClickable(true);
                mHolder.errorImage.setVisibility(View.INVISIBLE);
                mHolder.statusText.setText("离线");
            } else if (bean.getStatus() == 1) {
                // Status 1 shows the icon; the huff icon is used when the device reports huff on,
                // otherwise the on icon.
                mHolder.gridLayout.setEnabled(true);
                mHolder.gridLayout.setClickable(true);
                mHolder.statusImage.setVisibility(View.VISIBLE);
                mHolder.statusText.setText("在线");
                if ((tmpDevice != null) && (tmpDevice.isHuffOn())) {
                    mHolder.statusImage.setImageResource(com.honeywell.hch.homeplatform.R.drawable.device_status_huff_icon);
                } else {
                    mHolder.statusText.setText("在线");
                    mHolder.statusImage.setImageResource((bean.getStatus() == 2)
                            ? com.honeywell.hch.homeplatform.R.drawable.device_status_off_icon
                            : com.honeywell.hch.homeplatform.R.drawable.device_status_on_icon);
                }
                // The error mark shows only for a real device whose run status exists and is not
                // normal; otherwise it stays INVISIBLE, which keeps its space in the layout.
                mHolder.errorImage.setVisibility(View.INVISIBLE);
                if (bean.getDeviceId() > 0 && tmpDevice != null && tmpDevice.getDeviceRunStatus() != null && !tmpDevice.getDeviceRunStatus().isNormal()) {
                    mHolder.errorImage.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other status value only sets the text, leaving icon, error mark and
                // clickability as the view last had them.
                mHolder.statusText.setText("异常");
            }

            // Fetched again for each item, since tiles on one page can belong to different
            // locations.
            mUserLocationData = DeviceManager.getInstance().getLocationById(bean.getLocationId());

            if (mUserLocationData != null) {
                // controllingImage is null for device-layout rows, so only type 1 rows show or
                // hide the spinner.
                if ((mHolder.controllingImage != null)
                        && bean.getScenarioId() == mUserLocationData.getControllingScenarioId()) {
                    // One full turn about the image's centre every 1000 ms, repeated without end
                    // (-1), at constant speed through the linear interpolator.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    mHolder.controllingImage.setVisibility(View.VISIBLE);
                    mHolder.controllingImage.startAnimation(rotateAnimation);
                } else if ((mHolder.controllingImage != null)
                        && bean.getScenarioId() != mUserLocationData.getControllingScenarioId()) {
                    // Cancelling before hiding stops a spinner that a recycled view carried over
                    // from its previous item.
                    if (mHolder.controllingImage.getAnimation() != null) {
                        mHolder.controllingImage.getAnimation().cancel();
                        mHolder.controllingImage.clearAnimation();
                    }
                    mHolder.controllingImage.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    /**
     * Start rotation animation
     */
    public void startAnimation() {
        // Only triggers a rebind; getView then starts the spinner on whichever tile matches its
        // location's controlling scenario id.
        notifyDataSetChanged();
    }

    /**
     * Cancel the animation
     */
    public void stopAnimation() {
        // The same rebind; a spinner stops once the controlling id no longer matches its tile.
        notifyDataSetChanged();
    }

    /**
     * GridView View Holder
     */
    private class DeviceViewHolder {
        private ImageView entranceImage; //entrance image view
        private TextView entranceText; // entrance text
        private TextView roomText; // device room info
        private ImageView statusImage;
        private TextView statusText;
        private ImageView errorImage;
        private ImageView controllingImage;
        private RelativeLayout gridLayout;
    }

    /**
     * The Gradview click event
     */
    public interface GradViewClickEvent {
        /**
         * Receives the clicked item and the entered password, or null when no password was asked
         * for.
         */
        public void clickGradView(DeviceGridItem item, String pwd);
    }
}
