/*
 * Lists the Wi-Fi networks that PouSetViewModel reports for a device being added, and spins the
 * loading view until each new list arrives. Tapping a network pushes SetPouPwdFragment into this
 * fragment's own child container, and tapping the loading view reloads the list. Device type,
 * jumpFlag and popBackEvent live in AddPouViewModel, which is scoped to the host activity so other
 * fragments of that activity share it. A newPage signal can lead to BindActivity and always ends
 * the host activity, while a timeout signal asks the user to quit or retry.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentChooseSsdBinding
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.uitl.Enableable
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.greenrobot.eventbus.EventBus

class SetPouWifiFragment : BaseBindingFragment<FragmentChooseSsdBinding, PouSetViewModel>(), Enableable {
    private var animation: Animation? = null

    /**
     * Scoped to requireActivity(), so it is the same instance the activity's other fragments get,
     * and it must not be first read before the fragment is attached.
     */
    private val addPouViewModel: AddPouViewModel by lazy { ViewModelProviders.of(requireActivity()).get(AddPouViewModel::class.java) }

    private val ssidAdapter: ChoseSSIDAdapter by lazy { ChoseSSIDAdapter(ArrayList()) }

    private fun startRotation() {
        // Cancels any running spin first, so a refresh tap during loading restarts the turn from
        // zero instead of leaving the old animation running.
        animation?.cancel()
        // Pivots at half the view's own width and height, so the view spins in place at one full
        // turn per second until stopRotation cancels it.
        animation = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply { duration = 1000L }
        animation?.repeatMode = Animation.RESTART
        animation?.repeatCount = Animation.INFINITE
        animation?.fillAfter = true
        binding.loadingView.startAnimation(animation!!)
    }

    private fun stopRotation() {
        animation?.cancel()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentChooseSsdBinding {
        return FragmentChooseSsdBinding.inflate(inflater)
    }

    /**
     * Hands back handling to FragmentBackHandler with this fragment, whose child back stack holds
     * the pushed password pages.
     */
    override fun isEnabled(): Boolean = FragmentBackHandler.popChildFragment(this)

    override fun createViewModel(): PouSetViewModel {
        return ViewModelProviders.of(this).get(PouSetViewModel::class.java)
    }

    private fun onBackClick(view: View) {
        mActivity?.onBackPressed()
    }

    private fun onSsidListChanged(list: List<String>){
        // The spinner only stops when the list observer fires, so a load that never emits leaves
        // it spinning.
        stopRotation()
        ssidAdapter.setNewData(list)
    }

    private fun onSsidItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        // Adds the password page into R.id.fl and records it on the child back stack so back
        // returns to this list; getItem(i)!! throws if the adapter has no item at i.
        childFragmentManager.beginTransaction()
                .add(R.id.fl,
                        SetPouPwdFragment.Factory.newInstance(ssidAdapter.getItem(i)!!),
                        "SetPouPwdFragment")
                .addToBackStack(null)
                .commit()
    }

    private fun onRefreshClick(view: View){
        model.loadWifiList()
        startRotation()
    }

    private fun onBindResult(b: Boolean){
        // The Boolean from newPage is ignored: jumpFlag alone decides whether BindActivity opens,
        // and the host activity finishes either way.
        if(! addPouViewModel.jumpFlag) {
            val intent = Intent(mContext, BindActivity::class.java)
            intent.putExtra("device_type", addPouViewModel.deviceType)
            intent.putExtra("leak_config", model.deviceConfig)
            startActivity(intent)
        }
        mActivity?.finish()
    }

    override fun initViews() {
        binding.ssdList.adapter = ssidAdapter
        binding.actionBar.titleText.setText(resources.getString(R.string.enroll_title_availablewififoundbydevice))
        binding.actionBar.backButton.setOnClickListener(this::onBackClick)

        model.wifiList.observe(this){onSsidListChanged(it)}

        ssidAdapter.setOnItemClickListener(this::onSsidItemClick)
        binding.loadingView.setOnClickListener(this::onRefreshClick)

        model.newPage.observe(this){onBindResult(it)}

        // Spins first, then requests the list and starts polling for the deviceType held in the
        // shared view model; the polling's timeout comes back through timeoutEvent below.
        startRotation()
        model.loadWifiList()
        model.startPolling(addPouViewModel.deviceType)
        model.timeoutEvent.observe(this){
            showConfirmCancelDialog("无法和设备通信！如果您已经将手机连接到设备热点，请稍等1分钟，某些手机可能需要较长时间才能完成和设备热点的连接。",
                    {
                        // Exit path: posts the string bindError on the default EventBus for any
                        // subscriber, then closes the activity.
                        EventBus.getDefault().post("bindError")
                        mActivity?.finish()
                    },
                    {
                        // Retry path: posts to the shared popBackEvent and leaves the step back to
                        // whoever observes that LiveData.
                        addPouViewModel.popBackEvent.postValue(true)
                    },
                    "退出", "重试"
            )
        }
    }
}
