/*
 * Holds the path strings used both as HTTP endpoints and as websocket msgType values.
 * WebSocketHelper stamps outgoing frames with these values and compares incoming msgType against
 * them. A changed string therefore changes both what is sent and which replies are recognized.
 * Most members return fixed text; the two that take an id append it.
 */
package com.honeywell.hch.mobilesubphone.net

object netCommand {
    /**
     * Shared prefixes; several members below write their prefix inline instead of using these.
     */
    private val apiHead = "/v2/api/"
    private val urlHead = "/v1/api/user/"


    val loginCmd: String
        get() {
            return urlHead + "login"
        }

    val logoutCmd: String
        get() {
            return urlHead + "logout"
        }

    val resetPassword: String
        get() {
            return urlHead + "resetPassword"
        }

    val registerCmd: String
        get() {
            return urlHead + "register"
        }

    val sendSMSCodeCmd: String
        get() {
            return urlHead + "getSmsCode"
        }

    val encryptInfoCmd: String
        get() {
            return urlHead + "encryptInfo"
        }

    val realDeleteUserCmd: String
        get() {
            return urlHead + "realDeleteUser"
        }

    //location

    val locationListCmd: String
        get() = apiHead + "location/list"

    /**
     * The concatenation yields "/v2/api//location/update", with both slashes kept.
     */
    val updateLocationCmd: String
        get() {
            return "/v2/api/" + "/location/update"
        }

    val addLocationCmd: String
        get() {
            return "/v2/api/" + "/location/add"
        }


    /**
     * The id is appended as decimal text, so 7 gives "/v1/api/location/default/7".
     */
    fun getSetDefaultLocationCmd(id: Int): String {
        return "/v1/api/" + "location/default/" + id
    }


    fun getDelLoccationCmd(id: Int): String {
        return "/v1/api/" + "location/delete/" + id
    }

    //device
    fun sendkLeakWaterBindCmd(): String {
        // Yields "/v2/device/enroll".
        return "/v" + "2/device/enroll"

    }

    fun sendSubDeviceRemove(): String { //v2/api/device/subDeviceRemove
        return "/v2/api/device/subDeviceRemove"

    }

    fun sendDeviceUnBindCmd(): String {
        // Yields "/v1/device/unenroll"; SendDeviceRemove stamps its frames with it.
        return "/v" + "1/device/unenroll"

    }

    val unBindCmd: String //unbind
        get() {
            return "/v1/api/" + "device/unBind"
        }


    val deviceListCmd: String
        get() {
            return "/v2/api/device/list"
        }

    //Websocket
    val deviceConfigSubDevice: String
        get() {
            // Used both as the outgoing msgType and to match the reply, which onMessage answers by
            // resending the device command.
            return "/v2/api/device/configSubDevice"
        }


    fun deviceChange(): String {
        return "/v2/device/change"
    }

    fun editDeviceRoom(): String {
        return apiHead + "group/editDevice"
    }


    val deviceSubDeviceAdd: String
        get() {
            return "/v2/api/device/subDeviceAdd"
        }

    val devicesubDeviceFind: String
        get() {
            return "/v2/api/device/subDeviceFind"
        }

    /**
     * Shared by device commands, mode changes and sendCommand, so a reply to any of them enters
     * the same onMessage branch.
     */
    val deviceCommandCmd: String
        get() {
            return "/v1/device/command"
        }


    //ws
    fun offline(): String {
        // Returns the online path; onMessage treats a frame with it as a device status change.
        return "/v1/device/online"
    }

    fun retRgisterDevice(): String {
        return "/v1/device/registerDevice"
    }

    fun retRunStatus(): String {
        return "/v1/device/runStatus"
    }

    fun kickOut(): String { return "/v1/user/kickOut" }

    fun retAlarmNew(): String {
        return "/v1/api/alarm/new"
    }

    fun scheduleChange(): String {
        return "/v2/location/schedule/change"
    }

    fun scheduleAdd(): String {
        return "/v2/api/location/schedule/add"
    }

    /**
     * A frame with this type is posted raw to the schedule bus and also sent to the handler.
     */
    fun scheduleConfig(): String {
        return "/v1/device/scheduleConfig"
    }

    /**
     * The room operations address the server's group paths.
     */
    fun addRoom(): String {
        return apiHead + "group/create"
    }



    fun editRoom(): String {
        return apiHead + "group/edit"
    }

    fun removeRoom(): String {
        return apiHead + "group/remove"
    }

    //event
    val eventListCmd: String
        get() {
            return "/v2/api/event/list"
        }

    val eventAllReadCmd: String
        get() {
            return "/v2/api/event/allRead"
        }

}
