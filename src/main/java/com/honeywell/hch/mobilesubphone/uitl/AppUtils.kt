/*
 * Shared static helpers for the app: text styling, Wi‑Fi and network lookups, date and locale
 * formatting, input validation and device value conversions. Most methods are pure functions of
 * their arguments. The Wi‑Fi and network helpers read system services through the MyApplication
 * instance, so they need the application to be running. The temperature and time‑slot helpers come
 * in matching pairs (format/parse and slot/time), so changing the encoding in one method means
 * changing its partner too.
 */
package com.honeywell.hch.mobilesubphone.uitl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.constant.DeviceSku
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min

object AppUtils {

    private var deviceConfig = LeakWaterDeviceConfig()

    /**
     * Only the first "2" in the string is drawn at 70% size, so "H2O2" shrinks the first 2 but not
     * the second; a string with no "2" is returned unstyled.
     */
    fun shrinkDigitTwo(num:String):SpannableString{
        val string = SpannableString(num)
        if(num.contains("2")){
            string.setSpan(RelativeSizeSpan(0.7f),num.indexOf("2"),num.indexOf("2")+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }
    fun makeSmallDecimal(value:String):SpannableString{
        var text = value
        // The last two characters are always drawn at 60% size, so the input is padded first: "--"
        // becomes "--  " so only the padding shrinks, and "23" becomes "23.0" so ".0" shrinks.
        // "23.5" shrinks ".5", but "23.45" shrinks only "45".
        if(text == "--"){
            text += "  "
        }else if(!text.contains("."))
            text += ".0"
        return SpannableString(text).apply {
            setSpan(RelativeSizeSpan(0.6f),text.length-2,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


    }
    // 获取当前WiFi的SSID
    fun getWifiSsid():String?{
        val context = MyApplication.getInstance().applicationContext
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val wifiInfo: WifiInfo? = wifiManager?.connectionInfo

        // Null when the Wi‑Fi service or its connection info is unavailable; otherwise the SSID is
        // returned exactly as the platform reports it, including any surrounding quotes.
        return wifiInfo?.ssid
    }

    // 去除SSID两端的引号
    fun getCleanWifiName(): String? {
        val ssid = getWifiSsid()
        // The platform wraps UTF‑8 SSIDs in double quotes, so "\"Home\"" becomes "Home"; an
        // unquoted or null SSID passes through unchanged.
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length - 1)
        }
        return ssid
    }

    /**
     * 格式化日期标签：今天、昨天或具体日期 (yyyy-MM-dd)
     * @param timestamp 毫秒时间戳
     */

    @SuppressLint("SimpleDateFormat")
    fun formatDateLabel(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val targetDate = Date(timestamp)

        return try {
            val today = Date()
            // 计算差距的天数
            val diff = (today.time - timestamp) / (1000 * 60 * 60 * 24)

            // diff is whole days, truncated: 14 hours ago gives 0 and 30 hours ago gives 1.
            // Because of the truncation, a 0 can still fall on the previous calendar day, so the
            // branches below compare formatted dates rather than trusting diff.
            when (diff) {
                in Long.MIN_VALUE..0L -> {
                    // With diff ≤ 0, a matching calendar date means today. Otherwise the timestamp
                    // is labelled yesterday, for example 20:00 last evening seen at 10:00 this
                    // morning.
                    val now = dateFormat.format(today)
                    val then = dateFormat.format(Date(timestamp))
                    if (now == then) "今天" else "昨天"
                }
                1L -> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // On the lenient Calendar, setting HOUR_OF_DAY to -24 rolls back to the
                    // previous day's midnight. Its date string is the reference for "yesterday";
                    // anything 24–48 hours old on another date is shown as yyyy-MM-dd.
                    val cal = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, -24)
                    }
                    val then = dateFormat.format(cal.time)
                    if (then == dateFormat.format(targetDate)) "昨天" else dateFormat.format(targetDate)
                }
                else -> dateFormat.format(targetDate)
            }
        } catch (e: Exception) {
            // Any exception in the labelling falls back to the plain yyyy-MM-dd date.
            dateFormat.format(targetDate)
        }

    }

    fun getLocaleCode(): String {
        // 获取系统默认 Locale
        var locale = Locale.getDefault().toString()

        // Any default locale whose string contains "en" is returned as it is, for example "en_US";
        // every other locale is collapsed to "zh_CN".
        if(!locale.contains("en"))
            locale = "zh_CN"
        return locale
    }

    fun createIconSpan(context: Context, text: String,drawableID:Int): SpannableString {
        // 1. 获取原始 Bitmap
        val originalBitmap = BitmapFactory.decodeResource(context.resources, drawableID)

        // 2. 缩放到 17dp
        val targetSizePx = DimensionUtils.dpToPx(context, 17)
        val scaledBitmap = scaleBitmap(originalBitmap, targetSizePx)

        // 3. 创建 Span
        val imageSpan = CenteredImageSpan(context, scaledBitmap)

        // 4. 封装 SpannableString
        val spannable = SpannableString(text)
        // The text must contain the placeholder "[小图标]", which is 5 characters long, so the span
        // covers exactly the placeholder. If it is missing, indexOf gives -1 and setSpan throws.
        val startIndex = text.indexOf("[小图标]")
        val endIndex = startIndex + 5
        spannable.setSpan(
            imageSpan,
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
    /**
     * Only these three model strings are translated to DeviceSku constants; any other SKU is
     * returned unchanged.
     */
    fun mapDeviceSku(sku: String): String = when (sku) {
        "WLM-GW001" -> DeviceSku.water_NetGate_SKU
        "WLM-SN001" -> DeviceSku.water_Leak_Sensor_SKU
        "WLM-SV001" -> DeviceSku.water_Valve_SKU
        else -> sku
    }
    @SuppressLint("SimpleDateFormat")
    fun formatHourMinute(timestamp: Long): String {
        // Formats in 24-hour time using the device's default time zone.
        val dateFormat = SimpleDateFormat("HH:mm")
        return dateFormat.format(Date(timestamp))
    }
    // 辅助方法：缩放 Bitmap 到指定的像素尺寸
    fun scaleBitmap(bitmap: Bitmap, targetSizePx: Int): Bitmap {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        // The scale is based on the shorter side, so that side becomes targetSizePx and the ratio
        // is kept: a 34×51 bitmap with target 17 scales by 0.5, giving 17 on the short side.
        val size = min(width,height)
        var str = "width:"+width
        println(str)
        val matrix = Matrix()
        // 计算缩放比例
        val scale = targetSizePx/size

        // 对图片进行缩放
        matrix.postScale(scale,scale)

        // Creating the bitmap from the full source rectangle with the matrix applies the scale;
        // true turns on filtering for smoother downscaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    fun isValidPassword(password: String?): Boolean {
        if (password == null) {
            return false
        }
        // The lookaheads require at least one uppercase letter, one lowercase letter and one
        // digit, with length 8 or more: "Abcdefg1" passes and "abcdefg1" fails.
        val regex = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$"
        val pattern = Pattern.compile(regex) //正则表达式
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }


    val isNetworkAvailable: Boolean
        get() {
            // Returns true only when the ConnectivityManager reports an active network. A missing
            // service or no active network gives false, and an exception while querying gives
            // true.
            return try {
                (MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.let {
                    it.activeNetworkInfo?.let {
                        return true
                    }
                    return false
                }
                false
            } catch (e: Exception) {
                true
            }
        }

    /**
     * 验证邮箱
     */
    fun isValidEmail(email: String?): Boolean {
        if (email == null) {
            return false
        }
        // The local part allows letters, digits, "_", "-" and ".". The domain is either
        // dot-terminated labels or a bracketed three-octet prefix, followed by a 2–4 letter ending
        // or 1–3 digits.
        val regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$" //正则表达式
        val p = Pattern.compile(regex)
        val m = p.matcher(email)
        return m.matches()
    }


    /**
     * 验证手机号码
     */
    fun isValidPhone(mobiles: String?): Boolean {
        if (mobiles == null) {
            return false
        }
        // Matches exactly 11 digits starting with 1; spaces, "+" or a country prefix fail.
        val regex =
            "^((1))\\d{10}$" // 正则表达式
        val pattern = Pattern.compile(regex) //正则表达式
        val matcher = pattern.matcher(mobiles)

        return matcher.matches()
    }

    /** 温度处理 */
    fun formatTemperature(value: Int): String {
        // The value is in tenths of a degree with 0xFFFF as the no-value marker: 235 becomes
        // "23.5°" and 0xFFFF becomes "-". Locale.US keeps the decimal point a dot.
        return if (value == 0xFFFF) {
            "-"
        } else {
            val temperature = value / 10.0
            return String.format(Locale.US, "%.1f", temperature) + "°"
        }
    }
    fun formatTimeSlot(slot: Int): String {
        if (slot == 0) {
            return "-:-"
        }
        // Slots are 15-minute steps numbered from 1, with 0 meaning unset: slot 1 is "0:00" and
        // slot 5 is "1:00". Hours are not zero-padded.
        val totalMinutes = (slot - 1) * 15
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val decimalFormat = DecimalFormat("00")
        val formattedMinutes = decimalFormat.format(minutes)
        return "$hours:$formattedMinutes"
    }


    fun getOnOffText(isOn: Boolean): String {
        return if (isOn) "开" else "关"
    }

    fun getLevelText(level: Int): String {
        return when(level) {
            0 -> "关"
            1 -> "低"
            2 -> "中"
            3 -> "高"
            4 -> "自动"
            else -> ""
        }
    }

    fun parseTemperature(displayTemp: String): Int {
        return if (displayTemp == "-") {
            0xFFFF
        } else {
            // This is the inverse of formatTemperature: "23.5°" gives 235 and "-" gives 0xFFFF.
            // Text that is not numeric after removing "°" throws NumberFormatException.
            val temp = displayTemp.replace("°", "").toDouble()
            (temp * 10).toInt()
        }
    }

    fun timeToSlot(time: String): Int {
        if (time == "-:-") return 0
        val parts = time.split(":")
        val hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        // This is the inverse of formatTimeSlot: "1:00" gives 4 + 0 + 1 = 5. Minutes that are not
        // a multiple of 15 round down to the earlier slot.
        return hours * 4 + minutes / 15 + 1
    }
}
