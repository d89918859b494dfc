package com.honeywell.hch.mobilesubphone.uitl

import android.text.SpannableString
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * 设备图标和提示工具类
 *
 * 功能说明：
 * - 提供设备类型对应的图标资源
 * - 提供设备类型对应的引导图片
 * - 提供设备类型对应的配网提示
 *
 */
object DeviceImageUtils {


    /**
     * 获取设备图标资源 ID
     *
     * 根据设备类型返回对应的设备图标资源 ID。
     *
     * @param deviceType 设备类型标识字符串
     * @return 设备图标资源 ID
     */
    fun getDeviceIconRes(deviceType: String?): Int {
        // Null and unlisted types, including "POU", get pou_full.
        return when (deviceType) {
            "leakSensor" -> R.mipmap.sub1_full           // Sub1 设备
            "leakNetGate" -> R.mipmap.netgate_full       // Netgate 设备
            "BCF" -> R.mipmap.bcf_full                   // BCF 设备
            "BWS" -> R.mipmap.bws_full                   // BWS 设备
            "Wind" -> R.mipmap.wind_full                 // Wind 设备
            "leakValve" -> R.mipmap.sub2_full            // Sub2 设备
            "SmtLeakValve" -> R.mipmap.smt_su2_full     // 智能 Sub2 设备
            "Temp_Controller" -> R.mipmap.temp_full      // Temp_Controller 设备
            else -> R.mipmap.pou_full                      // 默认设备图标
        }
    }

    /**
     * 获取设备引导图片资源 ID
     *
     * 根据设备类型返回对应的配网引导图片资源 ID。
     *
     * @param type 设备类型标识字符串
     * @return 引导图片资源 ID
     */
    fun getLeadImageRes(type: String?): Int {
        // "BCF" has no branch here, so it gets the default lead_bws along with null and unknown
        // types.
        return when (type) {
            "leakSensor" -> R.mipmap.lead_sub1           // Sub1 配网引导图
            "leakNetGate" -> R.mipmap.lead_netgate       // Netgate 配网引导图
            "POU" -> R.mipmap.lead_pou                   // POU 配网引导图
            "Wind" -> R.mipmap.lead_wind_cloud          // Wind 配网引导图
            "leakValve" -> R.mipmap.lead_sub2            // Sub2 配网引导图
            "SmtLeakValve" -> R.mipmap.lead_smt_sub2    // 智能 Sub2 配网引导图
            "Temp_Controller" -> R.mipmap.lead_temp_control // Temp_Controller 配网引导图
            else -> R.mipmap.lead_bws                     // BWS 配网引导图（默认）
        }
    }

    /**
     * 获取设备配网提示信息
     *
     * 返回针对设备类型的配网提示信息，以富文本格式返回。
     *
     * 支持的设备类型：
     * - leakSensor
     * - BCF/BWS
     * - POU
     * - Wind
     * - leakValve/SmtLeakValve
     * - Temp_Controller
     *
     * @param deviceType 设备类型标识字符串
     * @return 配网提示富文本
     */
    fun getEnrollTip(deviceType: String?): SpannableString {
        // The application context is used, so these strings follow the app-level locale.
        val application = MyApplication.getInstance()
        // "BCF" and "BWS" use the up icon, while unknown or null types get the same text with the
        // circle icon.
        return when (deviceType) {
           "leakSensor" -> SpannableString(application.getString(R.string.enroll_lbl_swd433switchpairingmodetip))
            "BCF", "BWS" ->
                AppUtils.createIconSpan(application, application.getString(R.string.leading_bws), R.mipmap.up)
            "POU" ->
                AppUtils.createIconSpan(application, application.getString(R.string.leading_pou), R.mipmap.circle)
            "Wind" ->
                AppUtils.createIconSpan(application, application.getString(R.string.leading_cloud), R.mipmap.wifi)
            "leakValve", "SmtLeakValve" ->
                AppUtils.createIconSpan(application, application.getString(R.string.enroll_lbl_swd433valvepairingmodetip), R.mipmap.s)
            "Temp_Controller" ->
                SpannableString("设备处在供电状态，将开机键与下键一起按下并保持3秒进入组网模式，直到设备上WIFI图标闪烁")
            else -> AppUtils.createIconSpan(application, application.getString(R.string.leading_bws), R.mipmap.circle)
        }
    }

    /**
     * 获取设备大图资源 ID
     *
     * 根据设备类型返回对应的设备大图资源 ID。
     *
     * 支持的设备类型：
     * - IXTool
     * - leakSensor
     * - leakNetGate
     * - BWS
     * - POU
     * - Wind
     * - leakValve
     * - SmtLeakValve
     * - Temp_Controller
     *
     * @param type 设备类型标识字符串
     * @return 设备大图资源 ID
     */
    fun getDevicePicRes(type: String?): Int {
        // "BCF" has no branch of its own and relies on the else default. Null and unknown types
        // also get pic_bcf.
        return when (type) {
            "IXTool" -> R.mipmap.pic_ixtool           // IXTool 设备大图
            "leakSensor" -> R.mipmap.pic_sub1          // Sub1 设备大图
            "leakNetGate" -> R.mipmap.pic_netgate      // Netgate 设备大图
            "BWS" -> R.mipmap.pic_bws                  // BWS 设备大图
            "POU" -> R.mipmap.pic_pou                  // POU 设备大图
            "Wind" -> R.mipmap.pic_wind                // Wind 设备大图
            "leakValve" -> R.mipmap.pic_sub2           // Sub2 设备大图
            "SmtLeakValve" -> R.mipmap.pic_smt_sub2   // 智能 Sub2 设备大图
            "Temp_Controller" -> R.mipmap.pic_temp     // Temp_Controller 设备大图
            else -> R.mipmap.pic_bcf                    // BCF 设备大图（默认）
        }
    }


}
