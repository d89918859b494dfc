/*
 * Lists devices and lets the user pick one to copy a schedule from. The device list arrives
 * through getDevicesLiveData and goes into a single-choice adapter. Confirm passes the adapter's
 * selectedPosition to loadSchedulesAt. The "id" extra, or 0 when it is missing, is handed to the
 * view model factory.
 */
package com.honeywell.hch.mobilesubphone.page.temp.copy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempCopyBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywellhome.waterleakage.mobilesubphone.R

class TempCopyActivity(
    private val layoutResId: Int = R.layout.activity_temp_copy
) : BaseBindingActivity<ActivityTempCopyBinding, TempCopyViewModel>() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun createViewModel(): TempCopyViewModel =
        ViewModelProviders.of(this, DeviceIdFactory(intent.getIntExtra("id", 0)))
            .get(TempCopyViewModel::class.java)

    val adapter: TempCopyChoseAdapter by lazy { TempCopyChoseAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.actionBar.backButton.setOnClickListener(::onBackClick)
        binding.actionBar.titleText.text = "请选择需要被复制日程表"
        binding.itemList.adapter = adapter
        binding.commitButton.setOnClickListener(::onConfirmClick)
        binding.executePendingBindings()

        // Each emission replaces the list, so the positions that selectedPosition indexes follow
        // the latest list.
        defaultViewModel.getDevicesLiveData().observe(this, Observer {
            adapter.setItems(it)
        })
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        // The index is taken from the adapter's list, which matches the last emitted device list.
        defaultViewModel.loadSchedulesAt(adapter.selectedPosition)
    }
}
