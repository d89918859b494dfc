package com.honeywell.hch.mobilesubphone.page.wind

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Picks a fan speed for a schedule entry; the listeners get the chosen text (as ScheduleInfo
 * reads it back through setFanSpeed).
 */
class WindSpeedFragment : DialogFragment() {

    private val listeners = mutableListOf<(String) -> Unit>()

    fun addOnFanSelectedListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("风速")
            .setItems(SPEEDS) { _, which -> listeners.forEach { it(SPEEDS[which]) } }
            .setNegativeButton("取消", null)
            .create()

    companion object {
        private val SPEEDS = arrayOf("低", "中", "高", "自动")
    }
}
