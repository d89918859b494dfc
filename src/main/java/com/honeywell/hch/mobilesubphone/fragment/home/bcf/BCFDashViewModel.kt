/*
 * Fills the shared dashboard fields of BaseDashViewModel for a BCF device from its runStatus JSON.
 * bindDevice sets statusText from CleanStatus and modeText from VacationMode. It also merges the
 * Alarm flag with the filter state from computeFilterState into extraText and a colour kept in
 * count.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bcf

import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.fragment.home.BaseDashViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class BCFDashViewModel(deviceId: Int) : BaseDashViewModel(deviceId) {

    override fun bindDevice(device: DeviceResponse) {
        // A null runStatus, bad JSON or any missing key silently stops the rest. Fields set before
        // that point keep their new values.
        runCatching {
            MyApplication.getInstance()
            val json = JSONObject(device.runStatus!!)
            val workMode = json.getInt("CleanStatus")
            statusText.set(if (workMode==0)MyApplication.getInstance().getString(R.string.bcf_serving_state) else MyApplication.getInstance().getString(R.string.bcf_clearn_state))
            val error = json.getInt("Alarm")
            val restFlow = json.getInt("RemainFlowPercent")
            val restDay = json.getInt("RemainDaysPercent")
            val code = computeFilterState(restDay,restFlow)
            // A nonzero Alarm wins, and the filter state only adds a hint. For example, Alarm 1
            // with days 50 and flow 5 gives code 1, so the text is fault plus replace-soon, shown
            // in green.
            if (error!=0 && code == 0){
                extraText.set("设备故障\n需要更换滤芯，请联系客服")
                count.set(context.getColor(R.color.water_green))
            }else if (error!=0 && code == 1){
                extraText.set("设备故障\n即将需要更换滤芯，请联系客服")
                count.set(context.getColor(R.color.water_green))
            }else if (error!=0 ){
                extraText.set("设备故障")
                count.set(context.getColor(R.color.water_green))
            }
            else if (code==0){
                extraText.set("需要更换滤芯，请联系客服")
                count.set(context.getColor(R.color.water_green))
            }
            else if (code==1){
                extraText.set("即将需要更换滤芯，请联系客服")
                count.set(context.getColor(R.color.water_green))
            }else{
                count.set(context.getColor(R.color.black))
                extraText.set("正常运行")
            }
            val mode = json.getInt("VacationMode")
            modeText.set(if (mode==0)"居家模式" else "假期模式")
        }
    }

    /**
     * Returns 0 when either percentage is exactly 0, and 2 only when both are above 10. Every
     * other case returns 1. For example, days 10 and flow 80 give 1, because 10 is not above 10,
     * and negative values also give 1.
     */
    fun computeFilterState(remainDay:Int,remainFlow:Int):Int{
        //返回0 ，更换滤芯
        if (remainDay==0 || remainFlow == 0){
            return 0
            //小于10，即将更换滤芯
        }else if (remainDay>10 &&remainFlow>10 ){
            return 2
        }else{
            return 1
        }
    }
}
