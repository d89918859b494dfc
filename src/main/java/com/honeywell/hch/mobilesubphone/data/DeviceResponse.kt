/*
 * Carries one device record between screens as a Parcelable and turns its product model code into
 * category strings. The edit and control checks compare ownerId with the user returned by
 * LoginStore, and canControl builds on canEdit. With no logged-in user, canEdit is false, yet
 * permission 200 still grants control. The top-level getType gives the same fine-grained mapping
 * from a bare model string.
 */
package com.honeywell.hch.mobilesubphone.data

import android.os.Parcelable
import com.honeywell.hch.mobilesubphone.model.LoginStore
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so only those fields
 * survive being passed through a Parcel.
 */
@Parcelize
class DeviceResponse(
    var deviceId: Int = 0,

    var deviceName: String = "",

    var localId: String = "",

    var productModel: String = "",

    var productClass: Int = 0,

    var sku: String = "",

    var macId: String = "",

    var permission: Int = 0,

    var ownerName: String = "",

    var ownerId: Int = 0,

    var isMovable: Boolean = true,

    var isDeletable: Boolean = true,

    var isFavorite: Boolean = false,

    var locationId: Int = 0,

    var parentDeviceId: Int? = null,

    var status: Int? = null,

    var runStatus: String? = null,

    var currentAlarmInfo: AlarmInfo? = null
) : Parcelable {

    // the owner, or a user granted permission 200, can control the device
    fun canControl() = canEdit() || permission == 200

    /**
     * Reads the login user on every call, so the result follows whoever is logged in at that
     * moment, not when the device was loaded.
     */
    fun canEdit(): Boolean {
        val user = LoginStore.getLoginUser()
        return user != null && ownerId == user.userID
    }

    /**
     * Coarse grouping, e.g. "4000012" gives "water", "4000107" gives "air", and any unlisted code
     * gives "Other".
     */
    fun getBigType():String {
        return when (productModel) {
            "4000001", "4000011",
            "4000002", "4000012",
            "4000003", "4000013",
            "4000103", "4000104", "4000105" -> {
                "water"
            }
            "4000102" -> {
                "air"
            }
            "4000107" -> {
                "air"
            }
            else -> {
                "Other"
            }
        }
    }

    /**
     * Recomputed from productModel on each read, and being outside the constructor it is not
     * written to the Parcel.
     */
    val type: String
        get() = when (productModel) {
            "4000001", "4000011" -> {
                "leakNetGate"
            }
            "4000002", "4000012" -> {
                "leakSensor"
            }
            "4000003" -> {
                "leakValve"
            }
            "4000013"-> {
                "SmtLeakValve"
            }
            "4000102" -> {
                "Temp_Controller"
            }
            "4000107" -> {
                "Wind"
            }
            //POU
            "4000103" -> {
                "POU"
            }
            //BCF
            "4000104" -> {
                "BCF"
            }
            //BWS
            "4000105" -> {
                "BWS"
            }
            "4000106" -> {
                "IXTool"
            }
            else -> {
                "Other"
            }
        }
}

/**
 * Same lookup for callers holding only a model string, e.g. "4000013" gives "SmtLeakValve" and an
 * unknown code gives "Other".
 */
fun getType(productModel: String): String {
    return when (productModel) {
        "4000001", "4000011" -> {
            "leakNetGate"
        }
        "4000002", "4000012" -> {
            "leakSensor"
        }
        "4000003" -> {
            "leakValve"
        }
        "4000013" -> {
            "SmtLeakValve"
        }
        "4000102" -> {
            "Temp_Controller"
        }
        "4000103" -> {
            "POU"
        }
        "4000104" -> {
            "BCF"
        }
        "4000105" -> {
            "BWS"
        }
        "4000107" -> {
            "Wind"
        }
        else -> {
            "Other"
        }
    }
}
