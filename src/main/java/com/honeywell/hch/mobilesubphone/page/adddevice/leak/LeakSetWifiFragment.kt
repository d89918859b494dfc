/*
 * Lists the Wi-Fi networks reported through a fragment-scoped BindSocketViewModel and lets the
 * user pick one to send a password to. initViews wires the observers and finally calls
 * model.startConnect. A scan (loadSsidList) starts when the loading view is tapped or 20 ms after
 * deviceBound changes. ssidLoaded refreshes the list from snapshotSsidList, and ssidScanDone stops
 * the spinner. Tapping a network stacks a SetLeakPwdFragment as a child. When passwordSent fires,
 * the activity-scoped LeakBindViewModel's stepIndex picks BindActivity (0) or RebindOkActivity,
 * and then the host activity finishes.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentChooseSsdBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.RebindOkActivity
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.ChoseItemAdapter
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.uitl.Enableable
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.io.Serializable

class LeakSetWifiFragment : BaseBindingFragment<FragmentChooseSsdBinding, BindSocketViewModel>(), Enableable {

    /**
     * Holds the running spinner so it can be cancelled before a new one starts or when a scan
     * ends.
     */
    private var rotateAnimation: Animation? = null

    private val adapterLazy: ChoseItemAdapter by lazy {
        ChoseItemAdapter(ArrayList())
    }

    /**
     * Cancels any earlier spinner, then rotates 0 to 359 degrees about the view's centre, one turn
     * per 1000 ms, repeating indefinitely. Disabling the view blocks taps from starting a second
     * scan during this one.
     */
    private fun startLoadingAnimation() {
        rotateAnimation?.cancel()
        rotateAnimation = RotateAnimation(
            0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation!!.duration = 1000
        rotateAnimation?.repeatMode = Animation.RESTART
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.fillAfter = true
        binding.loadingView.startAnimation(rotateAnimation!!)
        binding.loadingView.isEnabled = false
    }

    /**
     * Re-enables the loading view so the user can tap to rescan.
     */
    private fun stopLoadingAnimation() {
        rotateAnimation?.cancel()
        binding.loadingView.isEnabled = true
    }

    override fun initViews() {
        val leakBindViewModel = ViewModelProviders.of(requireActivity()).get(LeakBindViewModel::class.java)
        binding.actionBar.titleText.text = getString(R.string.enroll_title_availablewififoundbydevice)
        binding.actionBar.backButton.setOnClickListener { mActivity?.onBackPressed() }
        binding.loadingView.setOnClickListener {
            startLoadingAnimation()
            model.loadSsidList()
        }
        binding.ssdList.setAdapter(adapterLazy)
        binding.executePendingBindings()
        // The password page is added on top of R.id.fl and put on the back stack, so Back removes
        // it. getItem(i)!! throws if no item exists at i.
        adapterLazy.setOnItemClickListener { adapter, view, i ->
            childFragmentManager.beginTransaction()
                .add(R.id.fl, SetLeakPwdFragment.Factory.newInstance(adapterLazy.getItem(i)!!.ssid), "SetPouPwdFragment")
                .addToBackStack(null)
                .commit()
        }
        model.ssidLoaded.observe(this) {
            // Replaces the whole adapter list with the model's snapshot rather than appending.
            adapterLazy.setNewData(model.snapshotSsidList())
        }
        model.ssidScanDone.observe(this) {
            stopLoadingAnimation()

        }
        model.passwordSent.observe(this) {
            // A stepIndex of 0 leads to BindActivity with the device config. Any other value leads
            // to RebindOkActivity carrying stepIndex as "id".
            if (leakBindViewModel.stepIndex==0){
                val intent_ok = Intent(mContext, BindActivity::class.java)
                intent_ok.putExtra("device_type", "leakNetGate")
                intent_ok.putExtra("leak_config", model.deviceConfig)
                intent_ok.putExtra("leak_config", model.deviceConfig)
                startActivity(intent_ok)
            }else{
                // The callback is empty, so the result from RebindOkActivity is ignored.
                val callback = SmartJump.IntentResultCallback { }
                val pairs = arrayOf<Pair<String, Any?>>(Pair("id", leakBindViewModel.stepIndex))
                val intent = Intent(context, RebindOkActivity::class.java)
                val pair = pairs[0]
                // Only the single pair is used. The when picks the putExtra overload from the
                // value's runtime type and throws IllegalArgumentException for any other type,
                // including null.
                when (val second = pair.second) {
                    is Int -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is String -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                    else -> throw IllegalArgumentException("请扩充要传输的数据类型")
                }
                SmartJump.forFragment(this).startForResult(intent, callback)
            }

            // Runs after either launch, so the host activity and this flow are closed.
            mActivity?.finish()
        }
        model.deviceBound.observe(this,  object:Observer<Any?>{
            override fun onChanged(t: Any?) {
                val bound = t as Boolean?
                // 设备绑定状态变化后重新扫描 Wi-Fi 列表
                binding.loadingView.postDelayed({
                    startLoadingAnimation()
                    model.loadSsidList()
                },20)
            }
        })

        model.startConnect()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentChooseSsdBinding {
        return FragmentChooseSsdBinding.inflate(inflater)
    }

    /**
     * Scoped to this fragment, unlike LeakBindViewModel, so its scan and connection state live
     * only as long as this fragment.
     */
    override fun createViewModel(): BindSocketViewModel {
        return ViewModelProviders.of(this).get(BindSocketViewModel::class.java)
    }

    override fun isEnabled(): Boolean {
        // Back handling goes to FragmentBackHandler.popChildFragment, which returns whether a
        // child page such as the password page was popped.
        return FragmentBackHandler.popChildFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
