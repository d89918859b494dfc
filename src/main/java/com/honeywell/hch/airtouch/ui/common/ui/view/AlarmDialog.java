/*
 * Shows an alarm popup that the user cannot cancel, for either an event record or an alarm record.
 * Both kinds fill one shared layout with an icon chosen from the record's code, the location, an
 * optional room, the content text, the source device and a formatted time. Each static show method
 * inflates the layout and builds the dialog with the matching constructor, so only one of the two
 * model fields is set. It then shows the dialog, finds the child views and fills them from that
 * model. The dismiss button passes the record id to an OnIgnoreClick callback when one is given,
 * and otherwise just closes the dialog.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DateUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.ui.eventhistory.util.AlarmIconMapper;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmModel;
import com.honeywell.hch.homeplatform.http.model.event.EventModel;
import com.honeywell.hch.homeplatform.http.webservice.EventWebService;
import com.honeywell.hch.mobilesubphone.R;

public class AlarmDialog extends Dialog {
    private RelativeLayout mRelativeLayout;
    private TextView mAlertTypeImg;
    private TextView mAlertTypeTv;
    private TextView mAlertFromTv;
    private TextView mAlertTimeTv;
    private Button mDismissBtn;
    private TextView mLocaitonTv;
    private TextView mAlertRoomTv;
    /**
     * Set only by the two AlarmModel constructors, and read only by show(Context, AlarmModel,
     * OnIgnoreClick).
     */
    private AlarmModel mAlarmModel;
    /**
     * Set only by the EventModel constructor, and read only by show(Context, EventModel,
     * OnIgnoreClick); a dialog built that way leaves mAlarmModel null.
     */
    private EventModel mEventModel;
    private View mAlertRoomView;

    private static final String TAG = AlarmDialog.class.getCanonicalName();

    public AlarmDialog(Context context, AlarmModel alarmModel) {
        super(context);
        mAlarmModel = alarmModel;
    }

    public AlarmDialog(Context context, int theme, AlarmModel alarmModel) {
        super(context, theme);
        mAlarmModel = alarmModel;
    }

    /**
     * Takes an EventModel despite the parameter name; the event show method builds through this
     * constructor, so mEventModel is the field it reads.
     */
    public AlarmDialog(Context context, int theme, EventModel alarmModel) {
        super(context, theme);
        mEventModel = alarmModel;
    }

    /**
     * Builds and displays the dialog for an event; every value is read through dialog.mEventModel,
     * so eventModel must not be null, and the returned dialog is already showing.
     */
    public static AlarmDialog show(Context context, final EventModel eventModel, final OnIgnoreClick onIgnoreClick) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = (View) inflater.inflate(R.layout.dialog_alarm_event, null);
        final AlarmDialog dialog = new AlarmDialog(context, R.style.AlertDialogStyle, eventModel);
        // The back key and outside touches cannot close the dialog, so the dismiss button or the
        // callback is the only way to close it.
        dialog.setCancelable(false);
        dialog.setContentView((RelativeLayout)rootView.findViewById(R.id.root_view), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The content is set and the dialog shown before any view is looked up or filled, so the
        // icon and texts are applied to a dialog already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.mRelativeLayout = (RelativeLayout)rootView.findViewById(R.id.alert_type);
        dialog.mAlertTypeImg = (TextView)rootView.findViewById(R.id.alert_type_img);
        dialog.mAlertTypeTv = (TextView)rootView.findViewById(R.id.alert_type_tv);
        dialog.mAlertFromTv = (TextView)rootView.findViewById(R.id.alert_from_tv);
        dialog.mAlertTimeTv = (TextView)rootView.findViewById(R.id.alert_time_tv);
        dialog.mDismissBtn = (Button)rootView.findViewById(R.id.delete_alert_button);
        dialog.mLocaitonTv = (TextView)rootView.findViewById(R.id.location_tv);
        dialog.mAlertRoomView = (View) rootView.findViewById(R.id.room_ll);
        dialog.mAlertRoomTv = (TextView) rootView.findViewById(R.id.room_tv);

        // AlarmIconMapper turns the event code into a drawable resource id, which is set as the
        // background of a TextView rather than as an image.
        dialog.mAlertTypeImg.setBackground(dialog.getContext().getResources().getDrawable(
                AlarmIconMapper.getAlarmIconRes(dialog.mEventModel.getEventCode())));

        dialog.mLocaitonTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_location_colon)
                + dialog.mEventModel.getLocationName());

        // The room name stays empty unless DeviceManager knows the source device and the event's
        // location is found. In that case the device is looked up again through that location to
        // read its room.
        Device eventDevice = DeviceManager.getInstance().getDeviceById(dialog.mEventModel.getFromDeviceId());
        String roomName = "";
        if (eventDevice != null) {
            LocationData location = DeviceManager.getInstance().getLocationById(dialog.mEventModel.getLocationId());
            if (location != null) {
                roomName = location.getDeviceById(dialog.mEventModel.getFromDeviceId()).getDeviceInfo().getRoomName();
            }
        }
        // The room row is shown only for a non-empty room name and hidden otherwise; if the layout
        // has no room_tv, the row is left as inflated.
        if (dialog.mAlertRoomTv != null) {
            if (!StringUtils.isEmpty(roomName)) {
                dialog.mAlertRoomView.setVisibility(View.VISIBLE);
                dialog.mAlertRoomTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_room_colon) + roomName);
            } else {
                dialog.mAlertRoomView.setVisibility(View.GONE);
            }
        }

        dialog.mAlertTypeTv.setText(dialog.mEventModel.getEventContent());
        dialog.mAlertFromTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_from_colon)
                + dialog.mEventModel.getFromDeviceName());
        // The event time is written as year-month-day followed by 24-hour hours, minutes and
        // seconds, after the localized time label.
        dialog.mAlertTimeTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_time_colon)
                + DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", dialog.mEventModel.getEventTime()));

        dialog.mDismissBtn.setVisibility(View.VISIBLE);

        dialog.mDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback, the server is first told to ignore this event, using the
                // event's location and a one-element id array, and then the id is handed on. The
                // dialog is not dismissed here, so closing it is up to the callback.
                if (onIgnoreClick != null) {
                    long[] eventIds = new long[]{dialog.mEventModel.getEventId()};
                    EventWebService.getInstance().ignoreEvents(dialog.mEventModel.getLocationId(), eventIds);
                    onIgnoreClick.onClick(dialog.mEventModel.getEventId());
                } else {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    /**
     * Follows the same steps as the event variant, but reads an AlarmModel: its alarm code picks
     * the icon, its device id finds the room, and its alarm time is formatted.
     */
    public static AlarmDialog show(Context context, AlarmModel alarmModel, final OnIgnoreClick onIgnoreClick) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = (View) inflater.inflate(R.layout.dialog_alarm_event, null);
        final AlarmDialog dialog = new AlarmDialog(context, R.style.AlertDialogStyle, alarmModel);
        dialog.setCancelable(false);
        dialog.setContentView((RelativeLayout)rootView.findViewById(R.id.root_view), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.mRelativeLayout = (RelativeLayout)rootView.findViewById(R.id.alert_type);
        dialog.mAlertTypeImg = (TextView)rootView.findViewById(R.id.alert_type_img);
        dialog.mAlertTypeTv = (TextView)rootView.findViewById(R.id.alert_type_tv);
        dialog.mAlertFromTv = (TextView)rootView.findViewById(R.id.alert_from_tv);
        dialog.mAlertTimeTv = (TextView)rootView.findViewById(R.id.alert_time_tv);
        dialog.mDismissBtn = (Button)rootView.findViewById(R.id.delete_alert_button);
        dialog.mLocaitonTv = (TextView)rootView.findViewById(R.id.location_tv);
        dialog.mAlertRoomView = (View) rootView.findViewById(R.id.room_ll);
        dialog.mAlertRoomTv = (TextView) rootView.findViewById(R.id.room_tv);

        dialog.mAlertTypeImg.setBackground(dialog.getContext().getResources()
                .getDrawable(AlarmIconMapper.getAlarmIconRes(dialog.mAlarmModel.getAlarmCode())));

        dialog.mLocaitonTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_location_colon)
                + dialog.mAlarmModel.getLocationName());

        Device alarmDevice = DeviceManager.getInstance().getDeviceById(dialog.mAlarmModel.getDeviceId());
        String roomName = "";
        if (alarmDevice != null) {
            LocationData location = DeviceManager.getInstance().getLocationById(dialog.mAlarmModel.getLocationId());
            if (location != null) {
                roomName = location.getDeviceById(dialog.mAlarmModel.getDeviceId()).getDeviceInfo().getRoomName();
            }
        }
        if (dialog.mAlertRoomTv != null) {
            if (!StringUtils.isEmpty(roomName)) {
                dialog.mAlertRoomView.setVisibility(View.VISIBLE);
                dialog.mAlertRoomTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_room_colon) + roomName);
            } else {
                dialog.mAlertRoomView.setVisibility(View.GONE);
            }
        }

        dialog.mAlertTypeTv.setText(dialog.mAlarmModel.getAlarmContent());
        dialog.mAlertFromTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_from_colon)
                + dialog.mAlarmModel.getDeviceName());
        dialog.mAlertTimeTv.setText(dialog.getContext().getString(com.honeywell.hch.homeplatform.R.string.common_time_colon)
                + DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", dialog.mAlarmModel.getAlarmTime()));

        dialog.mDismissBtn.setVisibility(View.VISIBLE);

        dialog.mDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the event variant, no ignore request is sent; only the alarm id reaches
                // the callback, which has to close the dialog itself.
                if (onIgnoreClick != null) {
                    onIgnoreClick.onClick(dialog.mAlarmModel.getAlarmId());
                } else {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    /**
     * Receives the id of the record whose dismiss button was pressed: an event id or an alarm id,
     * depending on which show method built the dialog.
     */
    public interface OnIgnoreClick {
        void onClick(long id);
    }
}
