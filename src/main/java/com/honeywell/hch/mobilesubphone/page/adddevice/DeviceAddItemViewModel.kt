/*
 * Builds the fixed list of device kinds offered on one add-device tab. It also answers questions
 * about the selected location stored in HomeDataRepository. The list is built once at construction
 * and published through LiveData. The other two methods read the repository each time they are
 * called.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.constant.DeviceSku
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R
import deviceitem.DeviceItem

class DeviceAddItemViewModel(private val deviceType: String):BaseViewModelKt() {
    private val deviceListLiveData=MutableLiveData<List<DeviceItem>>()

    /**
     * Runs at construction, so the list is queued before any observer subscribes.
     */
    init {
        initDevice()
    }
    /**
     * "air" gives 1 item, "water" gives 6, and "all" gives those 7 combined. Any other deviceType
     * posts an empty list.
     */
    private fun initDevice(){
        val list= arrayListOf<DeviceItem>()
        HomeDataRepository.getInstance().findGatewayDevice()
        when (deviceType){
            "air"-> {
                list.add(DeviceItem("Wind","VCP800WF", R.mipmap.pic_wind,))
            }
            "water"-> {
                list.add(DeviceItem("BWS","BWS", R.mipmap.pic_bws))
                list.add(DeviceItem("BCF","BCF", R.mipmap.pic_bcf))
                list.add(DeviceItem("POU","SpringStation", R.mipmap.pic_pou))
                list.add(DeviceItem("leakNetGate",DeviceSku.water_NetGate_SKU,R.mipmap.pic_netgate))
                list.add(DeviceItem("leakSensor",DeviceSku.water_Leak_Sensor_SKU,R.mipmap.pic_sub1))
                list.add(DeviceItem("leakValve",DeviceSku.water_Valve_SKU,R.mipmap.pic_sub2))
            }
            "all"-> {
                list.add(DeviceItem("Wind","VCP800WF", R.mipmap.pic_wind,))
                list.add(DeviceItem("BWS","BWS", R.mipmap.pic_bws))
                list.add(DeviceItem("BCF","BCF", R.mipmap.pic_bcf))
                list.add(DeviceItem("POU","SpringStation", R.mipmap.pic_pou))
                list.add(DeviceItem("leakNetGate",DeviceSku.water_NetGate_SKU,R.mipmap.pic_netgate))
                list.add(DeviceItem("leakSensor",DeviceSku.water_Leak_Sensor_SKU,R.mipmap.pic_sub1))
                list.add(DeviceItem("leakValve",DeviceSku.water_Valve_SKU,R.mipmap.pic_sub2))
            }
        }
        // postValue hands the list over asynchronously. Observers receive it on the main thread,
        // and value reads null until then.
        deviceListLiveData.postValue(list)

    }

    fun getDeviceListLiveData(): MutableLiveData<List<DeviceItem>> {
        return deviceListLiveData
    }

    /**
     * Counts devices in the selected location whose parentDeviceId equals the gateway's deviceId.
     * The scan stops as soon as that count reaches 12; for example, the 12th matching child
     * returns true without checking the rest. It returns false when there is no gateway, no
     * selected location, or no device list.
     */
    fun isChildLimitReached(): Boolean {
        val hasWifiRouter= HomeDataRepository.getInstance().findGatewayDevice()
        hasWifiRouter?.let {
            val response= HomeDataRepository.getInstance().getSelectedLocation()
            var routerNum = 0
            response?.devices?.forEach {
                if(it.parentDeviceId!=null && it.parentDeviceId==hasWifiRouter.deviceId){
                    routerNum++
                }
                if (routerNum >= 12) {//只要连接的子设备数量达到12个（包括12）就不能再添加子设备
                    return true
                }
            }
            return  false
        }
        return false


    }

    /**
     * Counts every device in the selected location, including gateways and children. It returns 0
     * when there is no location or no device list.
     */
    fun getDeviceCount(): Int {
        val response=HomeDataRepository.getInstance().getSelectedLocation()
        response?.let {
            return it.devices?.size?:0
        }
        return 0
    }

}
