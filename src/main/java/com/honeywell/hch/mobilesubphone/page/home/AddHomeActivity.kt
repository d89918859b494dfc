/*
 * Collects a new home's name and region, then asks AddHomeViewModel to create it. Tapping the name
 * field opens EditHomeDialog, whose callback writes the name. Tapping the address field opens a
 * three-level options picker fed from the view model's region tree, and CityPickListener copies
 * the choice into the shared location field and the address text. Both paths call updateSaveButton
 * to recolor the submit text. Submit copies the location and the text fields into a
 * PostAddLocation, and when the view model's addResult fires the activity returns RESULT_OK and
 * closes.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.data.CustomCityData
import com.honeywell.hch.mobilesubphone.data.DataLocation
import com.honeywell.hch.mobilesubphone.data.PostAddLocation
import com.honeywell.hch.mobilesubphone.databinding.ActivityAddHomeBinding
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class AddHomeActivity :
    BaseBindingActivity<ActivityAddHomeBinding, AddHomeViewModel>() {
    override fun getLayoutId() = R.layout.activity_add_home

    /**
     * Holds the picker's current selection; only CityPickListener fills it, and it is read on
     * submit and to preselect the picker when it opens again.
     */
    val location = DataLocation()

    override fun createViewModel(): AddHomeViewModel =
        ViewModelProviders.of(this, null).get(AddHomeViewModel::class.java)

    /**
     * Only changes the submit text color: black when both name and address text are non-empty,
     * gray otherwise. The click listener stays active either way, and an empty name or city is
     * filtered later in the view model.
     */
    fun updateSaveButton() {
        if (binding.tvHomeName.text.toString().isNotEmpty() && binding.etAddress.text.toString().isNotEmpty()) {
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(defaultViewModel)

        binding.actionBarGray.backButton.setOnClickListener { finish() }
        binding.actionBarGray.titleText.text = resources.getString(R.string.locationmgt_title_newlocaiton)
        binding.tvHomeName.setOnClickListener { showNameDialog() }
        binding.etAddress.setOnClickListener { showAreaPicker() }
        binding.executePendingBindings()

        // addResult is posted only when the add-room reply reports errorCode 0, so a failure
        // leaves this screen open.
        defaultViewModel.addResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            synchronized(this@AddHomeActivity) {
                // city carries the picked entry's id rather than its name, and the street comes
                // straight from its text field and may be empty.
                val location = PostAddLocation()
                location.city = this@AddHomeActivity.location.city
                location.district = this@AddHomeActivity.location.district
                location.state = this@AddHomeActivity.location.state
                location.street = binding.etStreet.text.toString()
                location.name = binding.tvHomeName.text.toString()

                defaultViewModel.addLocation(location)
            }
        }

        updateSaveButton()
    }

    private fun showNameDialog() {
        val title = resources.getString(R.string.home_name)
        val addDeviceDialog = EditHomeDialog.Factory.newInstance("", title)
        addDeviceDialog.setListener(object : MessageCallback {
            override fun showMessage(text: String) {
                // Names over 8 characters are rejected with a message instead of being shown; the
                // dialog has already called back and dismisses itself either way.
                if (text.length > 8) {
                    logMessage(resources.getString(R.string.home_name_number_limit))
                } else {
                    binding.tvHomeName.setText(text)
                    updateSaveButton()
                }
            }

        })
        addDeviceDialog.show(supportFragmentManager, "EditHomeDialog")
    }

    private fun showAreaPicker() {
        val cityData = defaultViewModel.cityData
        // cityData is loaded when the view model is created and may be null, so the picker cannot
        // open until it is there.
        if (cityData == null) {
            logMessage("数据正在初始化，请稍候再试")
            return
        }

        val (provinceList, stateList, cityList) = cityData

        //provinceList是已知
        //城市数据
        val options1Items: List<String> = provinceList

        //stateList和cityList依赖上者
        val options2Items: List<List<String>> = stateList

        //区县是3维 又依赖上者2个
        val options3Items: List<List<List<CustomCityData>>> = cityList

        //初始化各维度选中位置
        var options1 = options1Items.indexOf(location.province)
        var options2 = 0
        var options3 = 0
        // Preselect the stored province, state and district; if the province is not in the list,
        // all three start at 0. Example: a stored province at index 3 looks up its state within
        // options2Items[3] and its district within options3Items[3][that state index].
        if (options1 != -1) {
            options2 = options2Items[options1].indexOf(location.state)
            options3 = options3Items[options1][options2].indexOfFirst { it.name == location.district }
        } else {
            options1 = 0
        }

        val pickerView = OptionsPickerBuilder(this, CityPickListener(options1Items, options2Items, options3Items, this))
            .setSubmitText("确定").setCancelText("取消").setTitleText("").setSubCalSize(18).setTitleSize(20).setTitleColor(Color.WHITE).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
            .setTitleBgColor(resources.getColor(R.color.activity_bg)).setBgColor(Color.WHITE).setContentTextSize(14).setItemVisibleCount(10).isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(options1, options2, options3).isDialog(true).build()
        // setPicker gets the same three lists the listener indexes, so the positions it reports
        // map back to the same entries.
        pickerView.setPicker(options1Items, options2Items, options3Items)
        pickerView.show()
    }

    /**
     * Maps the three picker positions back through the same nested lists: provinces[i],
     * states[i][j] and districts[i][j][k].
     */
    private class CityPickListener(
        private val provinces: List<String>,
        private val states: List<List<String>>,
        private val districts: List<List<List<CustomCityData>>>,
        private val activity: AddHomeActivity
    ) : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            //返回的分别是三个级别的选中位置
            val province: String = provinces[options1]
            val state: String = states[options1][options2]
            val city: String = districts[options1][options2][options3].id
            var district = districts[options1][options2][options3].name
            // The placeholder entry is stored as an empty district, so the address text then ends
            // in a trailing space.
            if (district == "请选择") district = ""
            activity.location.state = state
            activity.location.district = district
            activity.location.province = province
            activity.location.city = city

            activity.binding.etAddress.setText("$province $state $district")
            activity.updateSaveButton()
        }
    }

}
