/*
 * Shows one temperature schedule, chosen by the "id" intent extra, in a list fed by the view
 * model's scheduleLiveData. A radio group flips the view model between day mode and the other
 * mode, and the edit and copy buttons open their screens with the same id. Coming back from edit
 * re-requests the schedule, and a pushHomeResultEvent reloads it. scheduleId is set only inside
 * createViewModel, so the edit and copy intents carry 0 until that method has run.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingShowBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.temp.copy.TempCopyActivity
import com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android needs to create the activity.
 */
class TempShowSchedulingActivity(
    private val layoutResId: Int = R.layout.activity_temp_scheduling_show
) : BaseBindingActivity<ActivityTempSchedulingShowBinding, TempSchedulingShowViewModel>() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

    val adapter: TempSchedulingShowAdapter by lazy { TempSchedulingShowAdapter() }

    private var scheduleId: Int = 0

    override fun createViewModel(): TempSchedulingShowViewModel {
        // A missing extra gives 0, which then goes to the factory and to both outgoing intents.
        scheduleId = intent.getIntExtra("id", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(scheduleId))
            .get(TempSchedulingShowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = defaultViewModel

        // The title is cleared rather than filled from the schedule.
        binding.actionBar.titleText.text = ""
        binding.actionBar.backButton.setOnClickListener { onBackClick(it) }

        binding.recyclerItems.adapter = adapter

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onModeChecked(group, checkedId)
        }
        binding.textEdit.setOnClickListener { onEditClick(it) }
        binding.textCopy.setOnClickListener { onCopyClick(it) }

        // Applies the viewModel binding now rather than on the next frame.
        binding.executePendingBindings()

        defaultViewModel.scheduleLiveData.observe(this,
            Observer {
                // Each emission replaces the adapter's whole item list.
                adapter.setItems(it)
            })

        // The Boolean is ignored, so a null, false or true event each trigger a full reload.
        LiveEventKeys.pushHomeResultEvent.observe(this, ::onSyncChanged)
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onModeChecked(group: RadioGroup?, checkedId: Int) {
        // Any id other than rb_day counts as not day mode, including -1 when the group is cleared.
        val day = checkedId == R.id.rb_day
        defaultViewModel.isDayModel = day
    }

    private fun onEditClick(view: View?) {
        val intent = Intent(this, TempEditSchedulingActivity::class.java)
        intent.putExtra("id", scheduleId)
        // Sends the current mode so the edit screen opens on the same view the user was looking
        // at.
        intent.putExtra(TempEditSchedulingActivity.TAG, defaultViewModel.isDayModel)
        SmartJump.forActivity(this).startForResult(intent, ::onEditResult)
    }

    private fun onEditResult(data: Intent?) {
        // The returned data is not read, so the schedule is re-fetched after every return from
        // edit.
        defaultViewModel.getTempScheduling()
    }

    private fun onCopyClick(view: View?) {
        val intent = Intent(this, TempCopyActivity::class.java)
        intent.putExtra("id", scheduleId)
        SmartJump.forActivity(this).startForResult(intent, ::onCopyResult)
    }

    // Nothing to refresh when returning from the copy screen
    private fun onCopyResult(data: Intent?) {

    }

    private fun onSyncChanged(success: Boolean?) {
        defaultViewModel.load()
    }
}
