/*
 * Shows the Wi-Fi networks the device reports in a list, and lets the user pick one or scan again.
 * It works through a LeakWifiViewModel scoped to the host activity, so the back action and the
 * chosen network reach whatever else in that activity shares it. initViews wires the controls,
 * subscribes to refreshSsidUI and loadingFinished, then starts the first scan. startLoading and
 * stopLoading bracket each scan by spinning and disabling the loading icon, then stopping and
 * re-enabling it.
 */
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
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.ChoseSSIDAdapter
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class LeakSelectWifiFragment : BaseBindingFragment<FragmentChooseSsdBinding, EmptyViewModel>() {

    /**
     * Starts empty and is filled only when refreshSsidUI fires.
     */
    private val adapter by lazy {
        ChoseSSIDAdapter(mutableListOf())
    }

    /**
     * Kept so a new scan can cancel the previous spin before replacing it, and so stopLoading can
     * halt it.
     */
    private var loadingAnimation: Animation? = null

    private var viewModel: LeakWifiViewModel? = null

    override fun createViewModel(): EmptyViewModel = ViewModelProviders.of(this).get(EmptyViewModel::class.java)

    override fun initViews() {
        // Activity scope is needed here, and it must be set before the observers and calls below
        // dereference it.
        viewModel = ViewModelProviders.of(requireActivity()).get(LeakWifiViewModel::class.java)

        binding.actionBar.titleText.text = getString(R.string.enroll_title_availablewififoundbydevice)
        binding.actionBar.backButton.setOnClickListener {
            viewModel!!.beginSetup()
        }

        // Tapping the loading icon rescans, at most once per second
        RxView.clicks(binding.loadingView).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            startLoading()
            viewModel!!.loadSsidList()
        }

        binding.ssdList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.ssdList.adapter = adapter
        adapter.setOnItemClickListener({ _, _, position ->
            adapter.getItem(position)?.also {
                viewModel?.postMessage(it)
            }
        })

        viewModel!!.run {
            refreshSsidUI.observe(this@LeakSelectWifiFragment, Observer {
                // The list comes from ssidsForDisplay on the view model; the emitted value is
                // ignored.
                adapter.setNewData(viewModel!!.ssidsForDisplay)
            })
            loadingFinished.observe(this@LeakSelectWifiFragment, Observer {
                stopLoading()
            })
        }
        startLoading()
        viewModel!!.loadSsidList()
    }

    private fun startLoading() {
        loadingAnimation?.cancel()
        // Pivots of 0.5 relative to the view itself spin the icon about its centre, one full turn
        // per 1000 ms, repeating until cancelled.
        loadingAnimation = RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 1000
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
                fillAfter = true
            }
        binding.loadingView.startAnimation(loadingAnimation!!)
        // While disabled the icon takes no taps, so a second scan can't start until
        // loadingFinished triggers stopLoading.
        binding.loadingView.isEnabled = false
    }

    private fun stopLoading() {
        loadingAnimation?.cancel()
        binding.loadingView.isEnabled = true
    }

    override fun createBinding(inflater: LayoutInflater): FragmentChooseSsdBinding {
        return FragmentChooseSsdBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
