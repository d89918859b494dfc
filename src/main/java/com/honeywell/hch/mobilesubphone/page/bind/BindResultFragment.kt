package com.honeywell.hch.mobilesubphone.page.bind

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindFinBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import q3.c_2

class BindResultFragment : BindChildFragment<ActivityDeviceBindFinBinding, EmptyViewModel>() {
    override fun getGroupView(): View {
        return binding.g
    }

    override fun createBinding(inflater: LayoutInflater): ActivityDeviceBindFinBinding {
        return ActivityDeviceBindFinBinding.b(inflater)
    }

    override fun createViewModel(): EmptyViewModel {
        return getEmptyViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initViews() {
        super.initViews()
        binding.d(getActivityViewModel())
        binding.a.a.visibility = View.GONE
        binding.e.text=getActivityViewModel().getDeviceName()
        binding.m.text = HomeDataRepository.getInstance().getSelectedLocation()?.name
        binding.d.setImageResource(DeviceImageUtils.getDevicePicRes(getActivityViewModel().getDeviceType()))
        // Both action areas stay hidden until the first bind result arrives.
        binding.f.visibility = View.GONE
        binding.h.visibility = View.GONE
        // Observers are registered before startBind, so the result from this call updates these
        // views.
        getActivityViewModel().getBindResult().observe(this, ::updateResultState)
        getActivityViewModel().getErrorEvent().observe(this, ::enableLinks)
        getActivityViewModel().startBind()
    }

    /**
     * The value is ignored. Any error event makes links in the text clickable.
     */
    private fun enableLinks(unit: Boolean) {
        binding.k.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateResultState(result: BindViewModel.BindResult) {
        // Success shows a single Done button. Failure shows Close/Retry when canRetry, otherwise a
        // single Exit button. The timer stops in every case.
        if (result.isSuccess) {
            binding.a.b.text = getString(R.string.common_finished)
            binding.f.visibility = View.VISIBLE
            binding.f.text = getString(R.string.common_done)
            binding.h.visibility = View.GONE
            // The element shown on failure is hidden on success, in case a retry follows an
            // earlier failure.
            binding.l.visibility=View.GONE
            binding.f.setOnClickListener(::onSuccessExit)
            getActivityViewModel().stopTimer()
        } else {
            binding.a.b.text = getString(R.string.common_failed)
            if (result.canRetry) {
                binding.f.visibility = View.GONE
                binding.h.visibility = View.VISIBLE
                binding.b.setOnClickListener(::onCloseClick)
                binding.c.setOnClickListener(::onRetryClick)
            } else {
                binding.f.visibility = View.VISIBLE
                binding.h.visibility = View.GONE
                binding.f.text = getString(R.string.common_exit)
                binding.f.setOnClickListener(::onErrorExitClick)
            }
            binding.l.visibility=View.VISIBLE
            getActivityViewModel().stopTimer()
        }
    }

    private fun onSuccessExit(view: View) {
        c_2.c().k("bindSuccess")
        requireActivity().finish()
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Retry reuses this fragment. The existing observer receives the new result and resets the
     * same views.
     */
    private fun onRetryClick(view: View) {
        getActivityViewModel().startBind()
    }

    private fun onErrorExitClick(view: View) {
        c_2.c().k("bindError")
        requireActivity().finish()
    }
}
