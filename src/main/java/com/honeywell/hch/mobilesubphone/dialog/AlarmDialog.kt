/*
 * Shows a modal alarm popup. The companion show() builds the dialog through Builder, then fills in
 * a title and a timestamped message. Both come from the alarm code, and the message also uses the
 * device's room and name from HomeDataRepository. The setters call findViewById, so they only work
 * after Builder's init has added the dialog_alarm layout. The go button runs the caller's listener
 * and then dismisses, while the close button only dismisses. The back key cancels the dialog, but
 * touches outside it do not.
 */
package com.honeywell.hch.mobilesubphone.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.honeywell.hch.mobilesubphone.R
import com.honeywell.hch.mobilesubphone.data.AlarmInfo
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AlarmMessages
import java.text.SimpleDateFormat
import java.util.Date
import com.honeywellhome.waterleakage.mobilesubphone.R as AppR

class AlarmDialog(private val context: Context, theme: Int) : Dialog(context, theme) {
    companion object {
        private const val TAG = "Alarm Dialog"
        private const val LEVEL = 2
        /**
         * setOnGoClickListener replaces the no-op go listener that build() installs. Even with a
         * null listener, both buttons still dismiss the dialog.
         */
        fun show(context: Context, alarm: AlarmInfo, onClickListener: View.OnClickListener?) {
            Builder(context, AppR.style.dialog).build()
                .setAlarmTitle(alarmTitle(alarm))
                .setAlarmContext(buildMessage(alarm))
                .setOnGoClickListener(onClickListener)
                .show()
        }

        /**
         * Formats alarmTime as epoch milliseconds in the default locale and time zone, so 0 in a
         * UTC zone gives 1970-01-01 00:00:00. It then appends the room's group name, the device
         * name and the text for the alarm code.
         */
        private fun buildMessage(alarm: AlarmInfo): String {
            val dev: DeviceResponse? = HomeDataRepository.getInstance().findDeviceById(alarm.deviceId)
            val room: RoomInfo? = HomeDataRepository.getInstance().findRoomByDeviceId(alarm.deviceId)
            val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(alarm.alarmTime))
            return "$dateTime:${room?.groupName}${dev?.deviceName}监测到${AlarmMessages.getAlarmMessage(alarm.alarmCode)}"
        }

        private fun alarmTitle(alarm: AlarmInfo): String {
            return AlarmMessages.getAlarmTitle(alarm.alarmCode)
        }

        /**
         * The caller's listener runs before dismiss(), so it still sees the dialog on screen.
         */
        private fun onGoClick(dialog: AlarmDialog, v: View?) {
            dialog.onGoClickListener?.onClick(v)
            dialog.dismiss()
        }

        private fun onCloseClick(dialog: AlarmDialog, v: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Kept on the dialog so the companion's onGoClick can reach it through the dialog reference.
     */
    private var onGoClickListener: View.OnClickListener? = null

    fun setAlarmContext(message: String): AlarmDialog {
        findViewById<AppCompatTextView>(R.id.alarm_context).text = message
        return this
    }

    fun setAlarmTitle(title: String): AlarmDialog {
        findViewById<TextView>(R.id.alarm_title).text = title
        return this
    }

    fun setOnGoClickListener(onClickListener: View.OnClickListener?): AlarmDialog {
        this.onGoClickListener = onClickListener
        findViewById<TextView>(R.id.tv_go).setOnClickListener { onGoClick(this, it) }
        findViewById<ImageView>(R.id.close_button).setOnClickListener { onCloseClick(this, it) }
        return this
    }

    /**
     * Creates the dialog and attaches the content view at construction. build() sets the cancel
     * flags and returns that same instance.
     */
    class Builder(context: Context, theme: Int) {

        private val dialog: AlarmDialog = AlarmDialog(context, theme)
        private val view: View
        fun build(): AlarmDialog {
            // findViewById works here because init has already added the view.
            // setOnGoClickListener later overwrites this listener.
            dialog.findViewById<TextView>(R.id.tv_go).setOnClickListener(this::onNoopClick)
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        // Placeholder listener until setOnGoClickListener installs the real one
        private fun onNoopClick(v: View?) {

        }

        init {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the layout root's own params are dropped. The params
            // below replace them: -1 is match-parent width and -2 is wrap-content height.
            view = inflater.inflate(AppR.layout.dialog_alarm, null)
            dialog.addContentView(view, ViewGroup.LayoutParams(-1, -2))
        }
    }
}
