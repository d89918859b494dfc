/*
 * Shows an enrollment hint chosen by the "type" extra. When the next button is tapped, it hands
 * the incoming type, macId, name and sku extras to LeakChildReturnInfoActivity and closes itself.
 * The image and tip text both come from DeviceImageUtils for that type.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

//引导页
class LeakChildGuideActivity(private val layoutId: Int = R.layout.activity_device_bind_info) :
    BaseBindingActivity<ActivityDeviceBindInfoBinding, EmptyViewModel>() {
    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    private var type: String? = null

    override fun createViewModel(): EmptyViewModel = getEmptyViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.type = intent.getStringExtra("type")
        val macId = intent.getStringExtra("macId")
        val name = intent.getStringExtra("name")
        val sku = intent.getStringExtra("sku")
        binding.mainImage.setImageResource(DeviceImageUtils.getLeadImageRes(type))
        binding.mainText.text = DeviceImageUtils.getEnrollTip(type)
        binding.nextButton.setOnClickListener {
            val intent = Intent(this, LeakChildReturnInfoActivity::class.java)
            // type!! throws if the starting intent had no "type" extra; the other extras pass on
            // as they came, null included.
            intent.putExtra("type", type!!)
            intent.putExtra("macId", macId)
            intent.putExtra("name", name)
            intent.putExtra("sku", sku)
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so going back from the next
            // screen skips it.
            finish()
        }
        binding.layoutActionBarNormal.titleText.text = getString(R.string.enroll_title_checkdevicestatus)
        binding.layoutActionBarNormal.backButton.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId() = layoutId
}
