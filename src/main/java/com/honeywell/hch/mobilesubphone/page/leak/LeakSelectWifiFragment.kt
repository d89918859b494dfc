package com.honeywell.hch.mobilesubphone.page.leak

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.FragmentChooseSsdBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.ChoseItemAdapter
import com.honeywellhome.waterleakage.mobilesubphone.R
import d.b.b.b.a
import java.util.concurrent.TimeUnit

/**
 * Lists the SSIDs the device found. The view model is scoped to the activity, so a row picked here
 * reaches the other fragments that use the same LeakWifiViewModel.
 */
class LeakSelectWifiFragment : BaseBindingFragment<FragmentChooseSsdBinding, EmptyViewModel>() {

    private val adapter by lazy {
        ChoseItemAdapter(mutableListOf())
    }

    private var loadingAnimation: Animation? = null

    private var viewModel: LeakWifiViewModel? = null

    override fun createViewModel(): EmptyViewModel = provideViewModel()

    override fun initView() {
        viewModel = ViewModelProviders.of(requireActivity()).get(LeakWifiViewModel::class.java)

        binding.titlebar.title.text = getString(R.string.enroll_title_availablewififoundbydevice)
        binding.titlebar.back.setOnClickListener {
            viewModel!!.beginSetup()
        }

        // Tapping the loading icon rescans, at most once per second
        a.a(binding.ivLoading).throttleLast(1L, TimeUnit.SECONDS).subscribe {
            startLoading()
            viewModel!!.loadSsidList()
        }

        binding.rvSsd.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvSsd.adapter = adapter
        // getItem can return null for a position; nothing is posted then.
        adapter.O(BaseQuickAdapter.g_2 { _, _, position ->
            adapter.getItem(position)?.also {
                viewModel?.postMessage(it)
            }
        })

        viewModel!!.run {
            ssidListReady.observe(this@LeakSelectWifiFragment, Observer {
                // Reads ssidsForDisplay from the view model, not the value the LiveData emits.
                adapter.L(viewModel!!.ssidsForDisplay)
            })
            scanFinished.observe(this@LeakSelectWifiFragment, Observer {
                stopLoading()
            })
        }
        // The first scan runs when the view is built. The spinner starts first, so the icon is
        // disabled before results can arrive.
        startLoading()
        viewModel!!.loadSsidList()
    }

    private fun startLoading() {
        // Cancels the previous rotation so only one runs when a rescan starts.
        loadingAnimation?.cancel()
        // Rotates about the icon's own centre (0.5, 0.5), one turn per 1000 ms, until cancelled.
        loadingAnimation = RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 1000
                repeatMode = Animation.INFINITE
                repeatCount = Animation.INFINITE
                fillAfter = true
            }
        binding.ivLoading.startAnimation(loadingAnimation!!)
        // Stays disabled until stopLoading runs on scanFinished.
        binding.ivLoading.isEnabled = false
    }

    private fun stopLoading() {
        loadingAnimation?.cancel()
        binding.ivLoading.isEnabled = true
    }

    override fun createBinding(inflater: LayoutInflater): FragmentChooseSsdBinding {
        return FragmentChooseSsdBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
