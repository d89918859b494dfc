/*
 * Each call to show builds a fresh pair of number wheels and a dialog. Confirm formats the two
 * wheel positions into one string and passes it to every registered listener. Cancel notifies no
 * one. Listeners stay registered across shows.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog

/**
 * Picks a schedule time in quarter hours; the listeners get it as "HH:mm", the form
 * WindEditScheduleViewModel.timeToPeriod reads.
 */
class TimePickerDialog(private val context: Context) {

    private val listeners = mutableListOf<(String) -> Unit>()

    fun addOnTimeSelectedListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun show() {
        val hours = NumberPicker(context).apply {
            minValue = 0
            maxValue = 23
            // Labels are zero-padded, so 7 shows as "07", while the wheel value stays the plain
            // index 0 to 23.
            displayedValues = Array(24) { "%02d".format(it) }
        }
        val minutes = NumberPicker(context).apply {
            minValue = 0
            // This wheel's value is an index into MINUTES, not a minute count: value 2 stands for
            // "30".
            maxValue = MINUTES.size - 1
            displayedValues = MINUTES
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(hours)
            addView(minutes)
        }
        AlertDialog.Builder(context)
            .setTitle("时间")
            .setView(content)
            .setPositiveButton("确定") { _, _ ->
                val time = "%02d:%s".format(hours.value, MINUTES[minutes.value])
                // For example, hours 9 and minute index 3 give "09:45", which each listener
                // receives in the order it was added.
                listeners.forEach { it(time) }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    companion object {
        /**
         * The position of each entry is the value the minutes wheel reports for it.
         */
        private val MINUTES = arrayOf("00", "15", "30", "45")
    }
}
