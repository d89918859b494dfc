package com.honeywell.hch.mobilesubphone.page.wind

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Picks on or off for a schedule entry; the listeners get the chosen text (as ScheduleInfo reads
 * it back through setPower).
 */
class WindPowerFragment : DialogFragment() {

    private val listeners = mutableListOf<(String) -> Unit>()

    fun addOnPowerSelectedListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("开关")
            .setItems(POWER) { _, which -> listeners.forEach { it(POWER[which]) } }
            .setNegativeButton("取消", null)
            .create()

    companion object {
        private val POWER = arrayOf("开", "关")
    }
}
