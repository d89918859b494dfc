/*
 * Turns alarm codes reported by devices into display text: hex status strings resolve through
 * application string resources, and numeric event codes map to fixed text. Two further helpers
 * pick a notification body and a title from the same numeric codes.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywellhome.waterleakage.mobilesubphone.R

object AlarmMessages {
    /**
     * Matching is on exact text, so "0x1" or "0X01" falls through to the unknown-error string.
     */
    fun getAlarmInfo(alarmInfos: String): String{
        // Reads resources from the application singleton, so that instance must already exist when
        // this runs.
        val resources = MyApplication.getInstance().resources
        return when (alarmInfos) {
            "0x00" -> resources.getString(R.string.common_run_ok)
            "0x01" -> resources.getString(R.string.pump_time_out)
            "0x02" -> resources.getString(R.string.pump_always_start)
            "0x04" -> resources.getString(R.string.leak_water_now)
            "0x20" -> resources.getString(R.string.err_low_temperature)
            "0x40" -> resources.getString(R.string.err_tds)
            else -> resources.getString(R.string.common_unknown_error)
        }
    }

    /**
     * Unlisted codes return the fallback text; the leading spaces in several entries are returned
     * as they are.
     */
    fun getAlarmCodeMessage(alarmCode:String):String{
        return when(alarmCode){
            "5011"->" CF滤芯用尽，请及时更换！"
            "5012"->"CF滤芯充足"
            "5013"->"RO滤芯用尽，请及时更换！"
            "5014"->"RO滤芯充足"
            "5015"->"低温故障"
            "5016"->"低温故障解除"
            "5017"->"漏水故障"
            "5018"->"漏水故障解除"
            "4000"->" 报警解除，恢复正常！"
            "5019"->"发生泵频繁起停"
            "5020"->"泵频繁起停故障解除"
            "5021"->"发生泵超时"
            "5022"->"泵超时故障解除"
            "4001"->" 温度过低"
            "4002"->" 正在漏水"
            "4003"->" 漏水报警"
            "4004"->" 发生故障"
            "4005"->" 发生：电量低，请及时更换电池！"
            "5001"->" 进入过冷保护状态"
            "5002"->" 退出过冷保护状态"
            "5003"->" 发生：传感器异常，请及时查看！"
            "5004"->" 传感器恢复正常"
            "5005"->" 发生串口通讯故障，请及时查看！"
            "5006"->" 串口通讯恢复正常。"
            "1021"->" 上线！"
            "3703"->" 离线!"
            "3713"->" 已离线，可能会导致漏水监测失效，请查看"
            "2710"->" 场景被执行"
            "2711"->" 定时任务被执行"
            "5201"->  "升级失败，请查看"
            else->"其他"
        }
    }

    /**
     * Only "5017" and "4003" get their own wording here; every other code returns exactly what
     * getAlarmCodeMessage gives.
     */
    fun getAlarmMessage(alarmCode:String):String{
        if(alarmCode == "5017"){
            return  "漏水故障，请及时查看。"
        }else if(alarmCode == "4003"){
            return  "漏水，请及时查看。"
        }
        return  getAlarmCodeMessage(alarmCode)
    }

    /**
     * "4002" gets the leak title here but keeps its getAlarmCodeMessage body in getAlarmMessage.
     */
    fun getAlarmTitle(alarmCode: String): String {
        // Leak alarms get their own title; every other code shares the general one.
        return when (alarmCode) {
            "5017", "4002", "4003" -> "漏水报警"
            else -> "设备报警"
        }
    }
}
