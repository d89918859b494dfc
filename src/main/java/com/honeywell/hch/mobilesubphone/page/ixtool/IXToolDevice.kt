/*
 * Shows one device's live readings and sends it power and set-point commands over the WebSocket.
 * onCreate takes the device id from the "id" extra, and loadDevice fetches that device's
 * DeviceResponse from HomeDataRepository. refreshUi then parses the device's runStatus JSON into
 * the views. The same reload runs on each pushHomeResultEvent and after a successful command reply
 * reaches handler. Values are 16-bit integers: most readings come from the high byte as a signed
 * 8-bit number and a few from the low byte, while outgoing values are shifted into the high byte.
 */
package com.honeywell.hch.mobilesubphone.page.ixtool

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.R.id
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R
import command.PowerCommand
import command.PowerValue
import command.SetPointCommand
import command.SetPointValue
import org.json.JSONException
import org.json.JSONObject

class IXToolDevice : AppCompatActivity() {
    /**
     * Filled by findCachedView; only views that were found are stored.
     */
    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    private var deviceId: Int = 0
    private var layout: ConstraintLayout? = null

    private var deviceResponse: DeviceResponse? = null
    /**
     * Handles replies from WebSocketHelper, which gets this handler in sendPowerCommand and
     * sendSetPoint. A reply to a device command with errorCode 0 triggers loadDevice, so the
     * screen shows the new state. Returning false lets Handler.handleMessage see the message too.
     */
    private val handler = Handler { msg ->
        if (msg.what == WebSocketHelper.socketMessageStringType) {
            val result = msg.obj as String
            var receiveBaseData = Gson().fromJson(result, ReceiveBaseData::class.java)
            if (receiveBaseData.msgType == netCommand.deviceCommandCmd) {
                val errorCode = receiveBaseData.errorCode
                if (errorCode == 0) {
                    loadDevice()
                }
            }
        }
        false
    }

    /**
     * A miss is not cached, so a view that is absent now is searched for again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            } else {
                return null
            }
        }
        return view
    }

    /**
     * Relies on ix_setPoint holding a plain integer, as refreshUi writes it; toInt throws on any
     * other text. Example: a shown 22 sends "23", which sendSetPoint turns into 5888.
     */
    fun increaseTemp() {
        Log.d("", "增加温度")
        val text: TextView = findCachedView(id.ix_setPoint) as TextView
        val i = text.text.toString().toInt()
        sendSetPoint((i + 1).toString())
    }

    fun decreaseTemp() {
        Log.d("", "降低温度")
        val text: TextView = findCachedView(id.ix_setPoint) as TextView
        val i = text.text.toString().toInt()
        sendSetPoint((i - 1).toString())
    }

    fun initViews() {
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
        val actionBar = getActionBar()
        actionBar?.hide()

        layout = findViewById<ConstraintLayout>(R.id.ix_layout)
        (findCachedView(id.ix_back) as ImageView).setOnClickListener {
            finish()
        }
        (findCachedView(id.ix_power) as ImageView).setOnClickListener {
            Log.d("ixpower", "power press ${deviceResponse?.runStatus}")
            sendPowerCommand()
        }
        (findCachedView(id.ix_temp_add) as ImageView).setOnClickListener {
            increaseTemp()
        }
        (findCachedView(id.ix_temp_desc) as ImageView).setOnClickListener {
            decreaseTemp()
        }
    }

    /**
     * Returns "" when data is not a JSON object or lacks key. That includes a null runStatus,
     * whose toString is "null".
     */
    fun getDecodedValue(data: String, key: String): String {
        try {
            val jsonObject = JSONObject(data)
            val value = jsonObject.get(key).toString()
            return decodeSignedValue(value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Reads the high byte of a 16-bit value as a signed 8-bit number. Example: "6400" shifts to
     * 25, whose binary "11001" has fewer than 8 digits, so the result is "25". Example: "64512"
     * shifts to 252, and "11111100" is 8 digits led by 1. Its flipped bits "00000011" give 3, so
     * the result is -(3+1) = "-4".
     */
    fun decodeSignedValue(data: String): String {
        val binaryString = Integer.toBinaryString(data.toInt().shr(8))
        var isNegative = false
        var complementedValue: String? = null
        if (binaryString.first() == '1' && binaryString.length == 8) {
            isNegative = true
            for (s in binaryString.indices) {
                val char = binaryString[s].toString()
                val digit = char.toInt()
                val flipped = digit xor 1
                if (complementedValue != null) {
                    complementedValue += flipped
                } else {
                    complementedValue = flipped.toString()
                }
            }
        }
        val absoluteValue =
            (if (isNegative) complementedValue.toString() else binaryString).toInt(2).toString()
        return if (isNegative) {
            (0 - (absoluteValue.toInt() + 1)).toString()
        } else {
            absoluteValue
        }
    }

    /**
     * Same JSON lookup as getDecodedValue, but the value is decoded from its low byte by
     * encodeSignedValue; it returns "" on a JSON failure.
     */
    fun getRawValue(data: String, key: String): String {
        try {
            val jsonObject = JSONObject(data)
            val value = jsonObject.get(key).toString()
            return encodeSignedValue(value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Keeps the low 8 bits and reads them as a signed byte. Example: "200" gives "11001000", whose
     * flipped bits "00110111" are 55, so the result is "-56". "50" gives "110010", fewer than 8
     * digits, so it stays "50".
     */
    fun encodeSignedValue(data: String): String {
        val hexString: String = Integer.toString(data.toInt(), 16)
        val maskedHex: String = Integer.toString(hexString.toInt(16) and 255, 2)
        var isNegative = false
        var modifiedBinaryString = maskedHex
        if ((maskedHex.first() == '1') && maskedHex.length == 8) {
            isNegative = true
            var flippedBinaryString = ""
            for (element in maskedHex.indices) {
                val bit = maskedHex[element].toString().toInt()
                val flippedBit = bit xor 1
                flippedBinaryString += flippedBit.toString()
            }
            modifiedBinaryString = flippedBinaryString
        }
        var decimalValue = modifiedBinaryString.toInt(2)
        if (isNegative) {
            decimalValue += 1
            decimalValue = -decimalValue
        }
        val finalResult: String = decimalValue.toString()
        return finalResult
    }

    /**
     * Each reading is decoded afresh from runStatus; a lookup that fails shows "" in its view.
     */
    fun refreshUi() {
        if (deviceResponse == null) {
            return
        }
        val str = deviceResponse?.runStatus.toString()
        val provideTemp = getDecodedValue(str, "DATAID856")
        (findCachedView(id.ix_proivdeTemp) as TextView).setText(provideTemp)
        val backTemp = getDecodedValue(str, "DATAID817")
        (findCachedView(id.ix_backTemp) as TextView).setText(backTemp)
        val setPointTemp = getDecodedValue(str, "DATAID1389")
        (findCachedView(id.ix_setPoint) as TextView).setText(setPointTemp)
        val outDoorTemp = getDecodedValue(str, "DATAID13575")
        (findCachedView(id.ix_outDoorTemp) as TextView).setText("室外\n${outDoorTemp}°C")
        val smockTemp = getDecodedValue(str, "DATAID5964")
        (findCachedView(id.ix_smokeTemp) as TextView).setText("烟气\n${smockTemp}°C")
        val ratioOfFire = getRawValue(str, "DATAID14")
        (findCachedView(id.ix_rateOfFire) as TextView).setText("${ratioOfFire}%")
        // The low-byte value is scaled by 50, so a raw 40 shows 2000; a "" value leaves the number
        // blank.
        val rpm = getRawValue(str, "DATAID5910")
        (findCachedView(id.ix_rpm) as TextView).setText("${rpm.toIntOrNull()?.times(50) ?: ""}\nRMP")
        val powerOn = isPowerOn()
        val drawable = getDrawable(if (powerOn) R.drawable.ix_power_on else R.drawable.ix_power_off)
        (findCachedView(id.ix_power) as ImageView).setImageDrawable(drawable)
    }

    /**
     * Power counts as on when the high byte of DATAID6323 is nonzero, so 65280 is on and 0 is off;
     * a JSON failure counts as off.
     */
    fun isPowerOn(): Boolean {
        val power: String = deviceResponse?.runStatus.toString()
        try {
            val jsonObject = JSONObject(power)
            val value = jsonObject.get("DATAID6323").toString()
            return (value.toInt().shr(8)) != 0
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    fun loadDevice() {
        deviceResponse = HomeDataRepository.getInstance().findDeviceById(deviceId)
        refreshUi()
    }

    /**
     * Toggles power: it sends 0 when isPowerOn is true and 65280 (255 shifted left 8) otherwise.
     * The readings update only once the reply reaches handler.
     */
    fun sendPowerCommand() {
        val command = PowerCommand(
            deviceId, PowerValue(
                (if (isPowerOn()) 0 else 255).shl(8).toString()
            )
        )
        WebSocketHelper.getInstance(this.handler).sendCommand(command)
        (findCachedView(id.ix_layout) as ConstraintLayout).setBackgroundColor(Color.RED)
    }

    fun sendSetPoint(temp: String) {
        // Puts the value in the high byte, where decodeSignedValue reads DATAID1389 back; "22"
        // becomes 5632.
        val command = SetPointCommand(deviceId, SetPointValue(temp.toInt().shl(8).toString()))
        WebSocketHelper.getInstance(handler).sendCommand(command)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ixtool_device)
        deviceId = intent.getIntExtra("id", 0)
        loadDevice()
        // Reloads from the repository whenever pushHomeResultEvent is posted, so pushed home data
        // reaches this screen.
        LiveEventKeys.pushHomeResultEvent.observe(this) {
            loadDevice()
        }
        initViews()
    }
}
