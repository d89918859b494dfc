/*
 * Lets the user pick a temperature unit from two tappable rows, storing the choice in MMKV through
 * a delegated property so it survives restarts. Each tap writes the new value first and then
 * redraws the check marks. initView draws the marks once, so the page opens showing the stored
 * choice.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingTempUnitBinding
import com.honeywell.hch.mobilesubphone.uitl.mmkvInt
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV

class SettingTempUnitFragment : ChildFragment<FragmentSettingTempUnitBinding>() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private val mmkv = MMKV.defaultMMKV()

    // Persisted under "temp_unit"; 0 or 1 selects which unit row is checked
    private var tempunit by mmkv.mmkvInt("temp_unit", 0)

    override fun clearViews() {
        viewCache.clear()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingTempUnitBinding {
        return FragmentSettingTempUnitBinding.inflate(inflater)
    }

    override fun getContentView(): View = binding.layoutRoot

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initView() {
        super.initView()
        binding.actionBar.backButton.setOnClickListener { getViewModel().signalFinish() }
        binding.actionBar.titleText.text = resources.getString(R.string.temp_unit)

        binding.clUnitC.setOnClickListener { tempunit = 0; updateUnitViews() }
        binding.clUnitF.setOnClickListener { tempunit = 1; updateUnitViews() }

        updateUnitViews()
    }

    /**
     * Only 0 shows the first row's mark; any other stored value, such as 1 or an unexpected 2,
     * shows the second row's mark, so exactly one mark is visible.
     */
    private fun updateUnitViews() {
        if (tempunit == 0) {
            binding.ivUnitC.visibility = View.VISIBLE
            binding.ivUnitF.visibility = View.GONE
        } else {
            binding.ivUnitC.visibility = View.GONE
            binding.ivUnitF.visibility = View.VISIBLE
        }
    }
}
