/*
 * Shows a device's details and routes the user from there. initViews binds detailViewModel into
 * the layout, and the switch button sets its changeRoomEvent. The customer-service button opens
 * ClientServeActivity. The reconfigure button reads the current device and starts
 * AddLeakMainActivity when its type is "leakNetGate", and AddPouMainActivity otherwise, each with
 * its own set of extras.
 */
package com.honeywell.hch.mobilesubphone.page.detail

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.data.ProductModel
import com.honeywell.hch.mobilesubphone.databinding.FragmentLeakDetailBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.leak.AddLeakMainActivity
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.AddPouMainActivity
import com.honeywell.hch.mobilesubphone.page.clientserver.ClientServeActivity
import com.honeywell.hch.mobilesubphone.page.leak.DetailChildFragment
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import java.io.Serializable
import java.util.LinkedHashMap

class LeakDetailFragment : DetailChildFragment<FragmentLeakDetailBinding, EmptyViewModel>() {


    override fun getClickableView(): View {
        return binding.group
    }


    override fun createBinding(inflater: LayoutInflater): FragmentLeakDetailBinding {
        return FragmentLeakDetailBinding.inflate(inflater)
    }

    override fun createViewModel(): EmptyViewModel {
        return getEmptyViewModel()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initViews() {
        binding.run {
            // executePendingBindings applies the new viewModel to the views at once instead of on
            // the next frame.
            viewModel = detailViewModel
            executePendingBindings()
        }
        binding.switchButton.setOnClickListener {
            // Setting the value to true is the signal. Whatever observes changeRoomEvent performs
            // the room switch.
            detailViewModel.changeRoomEvent.value = true
        }

        binding.customerServiceButton.setOnClickListener {
            navigateTo(ClientServeActivity::class.java)
        }

        binding.reconfigureButton.setOnClickListener {
            // With no device loaded the tap does nothing.
            val deviceResp = detailViewModel.getDevice() ?: return@setOnClickListener
            // The match is an exact, case-sensitive string comparison.
            val netGate = deviceResp.type == "leakNetGate"
            if (netGate) {
                // The third extra is true when the product model differs from
                // ProductModel.WaterNetGate's value. For example, a WaterNetGate device gets
                // false.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "JumpFlag" to 1,
                    "id" to deviceResp.deviceId,
                    AddLeakMainActivity.getSmtKey() to (deviceResp.productModel != ProductModel.WaterNetGate.value)
                )
                val intent = Intent(context, AddLeakMainActivity::class.java)
                // Each extra is put with the overload matching its value type
                for (pair in pairs) {
                    // Int comes before Serializable because a boxed Int is also Serializable. A
                    // Boolean, like the third extra, matches only the Serializable branch. A null
                    // value matches no branch and throws.
                    when (val second = pair.second) {
                        is Int -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is String -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                        else -> throw IllegalArgumentException("请扩充要传输的数据类型")
                    }
                }
                // The result callback is empty, so nothing happens when the started activity
                // returns.
                SmartJump.forFragment(this).startForResult(intent) {
                }
            } else {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "JumpFlag" to 1,
                    "type" to (deviceResp.type ?: "POU")
                )
                val intent = Intent(context, AddPouMainActivity::class.java)
                for (pair in pairs) {
                    when (val second = pair.second) {
                        is Int -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is String -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                        else -> throw IllegalArgumentException("请扩充要传输的数据类型")
                    }
                }
                // As in the gateway branch, any result is ignored.
                SmartJump.forFragment(this).startForResult(intent) {
                }
            }

        }
    }
}
