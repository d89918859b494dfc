/*
 * Copies one weekday's schedule onto other weekdays and sends the whole week to the device. The
 * "id", "currentDay" and "list" extras are read in createViewModel, and the JSON list is turned
 * into per-day info. onCreate shows seven day rows, with the source day pre-checked. Confirm
 * copies the source day's entries into every selected day, then sends a scheduleConfig request
 * over the WebSocket helper. The reply comes back later through scheduleChangeEvent: success
 * closes the screen, and a failure shows a toast.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleResponse
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.data.convertInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindCopyScheduleBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class WindCopyScheduleActivity @JvmOverloads constructor( @LayoutRes private val layoutRes: Int = R.layout.activity_wind_copy_schedule) : BaseBindingActivity<ActivityWindCopyScheduleBinding,WindCopyScheduleViewModel>(){

    val adapter:WindCopyScheduleAdapter by lazy { WindCopyScheduleAdapter() }
    private var deviceId=0
    /**
     * Per-day schedule that is indexed by the same positions as the adapter's day rows. It is
     * lateinit, so createViewModel must fill it before a copy or a send.
     */
    private lateinit var scheduleList:List<THScheduleDayInfo>
    val webSocketHelper: WebSocketHelper by lazy { WebSocketHelper.instance }
    /**
     * Position of the source day; it is 0 when the extra is missing, which selects the first row.
     */
    private var currentDay=0
    override fun createViewModel(): WindCopyScheduleViewModel {
        deviceId=intent.getIntExtra("id",0)
        currentDay =intent.getIntExtra("currentDay",0)
        // Parses the "list" extra as a JSON array and decodes each element with Gson into a
        // THScheduleResponse before the per-day conversion.
        val stringArray = JsonParser.parseString(intent.getStringExtra("list")).asJsonArray
        val gson = Gson()
        val list = ArrayList<THScheduleResponse>()
        for (leakTime in stringArray) {
            val mTimeBeanInfo = gson.fromJson(leakTime, THScheduleResponse::class.java)
            list.add(mTimeBeanInfo)
        }
        scheduleList= convertTHScheduleResponse2DayInfo(list)

        // The factory gets the device id, so the view model is built for this device.
        return ViewModelProviders.of(this,DeviceIdFactory(deviceId)).get(WindCopyScheduleViewModel::class.java)
    }

    private fun onBackClicked(view:View){
        onBackPressed()
    }


    /**
     * Converts the whole scheduleList, not only the changed days, and tags the request with the
     * "scheduleSetting" string. No result is returned here; the answer is handled in
     * handleScheduleResult.
     */
    fun sendSchedule(){
        val data=convertInfo2THScheduleRequest(scheduleList)
        webSocketHelper.sendWsRequestData(
            WSRequesData().apply {
                msgType=netCommand.scheduleConfig()
                msgData= CommonRequest(deviceId,data,"scheduleSetting")
            }
        )
    }

    /**
     * Reads msgType first with JSONObject so that other message types on the event are ignored.
     * Only a scheduleConfig reply is decoded: errorCode 0 leaves the screen, and any other code
     * shows the failure toast.
     */
    private fun handleScheduleResult(data:String){
        val msgType=JSONObject(data).getString("msgType")
        if(msgType==netCommand.scheduleConfig()){
            val receiveBaseData= Gson().fromJson(data,ReceiveBaseData::class.java)
            if(receiveBaseData.errorCode==0){
                onBackPressed()
            }else{
                ToastUtils.showToast(R.string.common_operation_failed)
            }


        }
    }

    /**
     * Each selected day gets the same list reference as the source day, not a copy. For example,
     * with currentDay 0 and selections [2, 4], Wednesday and Friday share Monday's list, and then
     * the full week is sent.
     */
    private fun onConfirmCopyClicked(view: View){
        val selectedPositions = adapter.selectedPositions
        val list = scheduleList[currentDay].list
        for(index in selectedPositions){
            scheduleList[index].list= list
        }
        sendSchedule()

    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Monday-first titles; position i is the same index i used into scheduleList.
        val title= mutableListOf("周一","周二","周三","周四","周五","周六","周日")
        val binding=this.binding
        // The checked position is set before the items, so the first bind already marks the source
        // day as selected.
        adapter.setCheckedPosition(currentDay)
        adapter.setItems(title)
        findViewById<RecyclerView>(com.honeywell.hch.mobilesubphone.R.id.rv_copy_item).run {
            adapter=this@WindCopyScheduleActivity.adapter
        }
        binding.textCancel.setOnClickListener {
            onBackClicked(it)
        }
        binding.textConfirm.setOnClickListener {
            onConfirmCopyClicked(it)
        }
        binding.executePendingBindings()

        // Replies are observed for this activity's lifecycle and lead to either closing the screen
        // or showing a toast.
        LiveEventKeys.scheduleChangeEvent.observe(this,Observer{
            handleScheduleResult(it)
        })
    }

}
