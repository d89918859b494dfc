/*
 * The last bind step. It shows the device name, home and image, starts binding on the activity
 * view model, and redraws itself for each bindResult. A success shows a Done button, a retryable
 * failure shows Exit and Retry, and any other failure shows a single Exit button. Every result
 * cancels the view model's timeout. The Done and error-exit buttons post a string event on the
 * default EventBus before finishing the activity.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindFinBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.greenrobot.eventbus.EventBus

class BindResultFragment : BindChildFragment<ActivityDeviceBindFinBinding, EmptyViewModel>() {
    override fun getGroupView(): View {
        return binding.clRoot
    }

    override fun createBinding(inflater: LayoutInflater): ActivityDeviceBindFinBinding {
        return ActivityDeviceBindFinBinding.inflate(inflater)
    }

    override fun createViewModel(): EmptyViewModel {
        return getEmptyViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initViews() {
        super.initViews()
        binding.setViewModel(getActivityViewModel())
        // The back button stays hidden, so the bar gives no way out while binding runs.
        binding.actionBarGray.backButton.visibility = View.GONE
        binding.deviceText.text=getActivityViewModel().deviceName
        binding.tvHome.text = HomeDataRepository.getInstance().getSelectedLocation()?.name
        binding.deviceImage.setImageResource(DeviceImageUtils.getDevicePicRes(getActivityViewModel().deviceType))
        // Both action areas stay hidden until the first result arrives.
        binding.finButton.visibility = View.GONE
        binding.groupErrorAction.visibility = View.GONE
        getActivityViewModel().bindResult.observe(this, ::updateResultState)
        getActivityViewModel().errorEvent.observe(this, ::enableLinks)
        getActivityViewModel().startBind()
    }

    /**
     * On an error event, links in the message text become clickable. The event's value is ignored.
     */
    private fun enableLinks(unit: Boolean) {
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateResultState(result: BindViewModel.BindResult) {
        if (result.success) {
            binding.actionBarGray.titleText.text = getString(R.string.common_finished)
            binding.finButton.visibility = View.VISIBLE
            binding.finButton.text = getString(R.string.common_done)
            binding.groupErrorAction.visibility = View.GONE
            binding.tvFail.visibility=View.GONE
            binding.finButton.setOnClickListener(::onSuccessExit)
            // Cancels the timeout once a result has come in.
            getActivityViewModel().cancelTimeout()
        } else {
            binding.actionBarGray.titleText.text = getString(R.string.common_failed)
            if (result.canRetry) {
                binding.finButton.visibility = View.GONE
                binding.groupErrorAction.visibility = View.VISIBLE
                binding.btnExit.setOnClickListener(::onCloseClick)
                binding.btnRetry.setOnClickListener(::onRetryClick)
            } else {
                binding.finButton.visibility = View.VISIBLE
                binding.groupErrorAction.visibility = View.GONE
                binding.finButton.text = getString(R.string.common_exit)
                binding.finButton.setOnClickListener(::onErrorExitClick)
            }
            binding.tvFail.visibility=View.VISIBLE
            getActivityViewModel().cancelTimeout()
        }
    }

    private fun onSuccessExit(view: View) {
        EventBus.getDefault().post("bindSuccess")
        requireActivity().finish()
    }

    /**
     * Closing after a retryable failure finishes the activity without posting any EventBus event.
     */
    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onRetryClick(view: View) {
        // Starts binding again. The failure layout stays until the next result replaces it.
        getActivityViewModel().startBind()
    }

    private fun onErrorExitClick(view: View) {
        EventBus.getDefault().post("bindError")
        requireActivity().finish()
    }
}
