/*
 * Control screen for one heating device. The intent's "id" extra picks a HeatingDeviceViewModel
 * through DeviceIdFactory and is kept so that "more" opens HeatingDetailActivity for the same
 * device. Button taps call view model actions, and a reset first needs a confirmation. Pushed home
 * data re-runs initDevice. The shown temperature moves both ways: view model values are written
 * into tvShowTemp, and edits there are debounced and sent to setTemp.
 */
package com.honeywell.hch.mobilesubphone.page.heat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class HeatingDeviceActivity :
    BaseBindingActivity<ActivityHeatingDeviceBinding, HeatingDeviceViewModel>() {
    override fun getLayoutId() = R.layout.activity_heating_device


    private var deviceId : Int = 0

    override fun createViewModel() : HeatingDeviceViewModel {

        deviceId = intent.getIntExtra("id", 0)

        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(HeatingDeviceViewModel::class.java)
    }

    override val statusBarColor get() = resources.getColor(R.color.device_blue_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            viewModel = defaultViewModel
            // Uses the same "id" key that HeatingDetailActivity reads.
            tvMore.setOnClickListener {
                val intent = Intent(this@HeatingDeviceActivity, HeatingDetailActivity::class.java)
                intent.putExtra("id", deviceId)
                startActivity(intent)
            }
            tvMore.visibility = View.VISIBLE
            tvMore.text = getString(R.string.common_more)
            backButton.setOnClickListener{
                finish()
            }
            resetButton.setOnClickListener {
                // A missing response shows an empty device name; resetDevice runs only on confirm,
                // and cancel has no action.
                showConfirmCancelDialog("您确定要复位【${defaultViewModel.response?.deviceName ?: ""}】设备么？",
                    {
                        defaultViewModel.resetDevice()
                    }, null)
            }
            powerButton.setOnClickListener {
                defaultViewModel.togglePower()
            }
            seasonButton.setOnClickListener {
                defaultViewModel.toggleSeason()
            }
            modeButton.setOnClickListener{
                defaultViewModel.refreshDisplayMode()
            }
            errorView.setOnClickListener {
                // The dialog opens only while the view model reports an error state.
                if (defaultViewModel.isError()) {
                    showConfirmDialog(defaultViewModel.getErrorText()) {

                    }
                }
            }
            executePendingBindings()
        }

        //监听设备数据更新
        LiveEventKeys.pushHomeResultEvent.observe(this) {
            //刷新设备
            defaultViewModel.initDevice()
        }

        //监听ViewModel中的showTempLiveData改变后改变显示的温度
        defaultViewModel.getShowTempLiveData().observe(this, Observer {
            // setText also fires the text-change stream below, so a value from the view model
            // comes back to setTemp after the debounce.
            binding.tvShowTemp.setText(it)
        })

        //防抖(等待2s后才输入温度)
        ResponseUtils.ioToMain(RxTextView.textChanges(binding.tvShowTemp)
            .debounce(2, TimeUnit.SECONDS,AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
        ).subscribe(object : LoadingObserver<CharSequence>(null, null) {
            // Called once the text has stayed unchanged for 2 seconds, so typing "2" and then "25"
            // within that time delivers only "25".
            override fun onNext(t: CharSequence) {
                defaultViewModel.setTemp(t.toString())
            }
        })

    }

}
