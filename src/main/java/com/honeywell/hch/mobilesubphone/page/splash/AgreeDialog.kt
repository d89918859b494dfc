/*
 * Shows the consent dialog and reports its two button taps to listeners set by the host before it
 * dismisses itself. The body text is a SpannableString with two tappable phrases and two bullet
 * images. The host sets the listeners with the two setters before calling show, and initViews
 * wires the buttons and installs the text. Tapping either phrase opens PrivacyActivity with an Int
 * extra under PrivacyActivity.typeKey: 1 for the user agreement phrase and 0 for the privacy
 * phrase.
 */
package com.honeywell.hch.mobilesubphone.page.splash

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.databinding.DialogAgreeBinding
import com.honeywell.hch.mobilesubphone.page.clientserver.PrivacyActivity
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.CenteredImageSpan
import com.honeywell.hch.mobilesubphone.uitl.DimensionUtils
import com.honeywell.hch.mobilesubphone.uitl.mmkvBoolean
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV
import java.io.Serializable
import span.ColorClickSpan

class AgreeDialog : BaseDialogFragment<DialogAgreeBinding>() {

    /**
     * clearViews empties this cache on every onDestroyView, so entries from a destroyed view
     * hierarchy are not kept.
     */
    var viewCache = mutableMapOf<Int, View?>()

    /**
     * Both listeners are nullable; a button tap with no listener set still dismisses the dialog.
     */
    private var agreeClickListener: View.OnClickListener? = null
    private var disagreeClickListener: View.OnClickListener? = null

    fun setAgreeClickListener(listener: View.OnClickListener?) {
        agreeClickListener = listener
    }

    fun setDisagreeClickListener(listener: View.OnClickListener?) {
        disagreeClickListener = listener
    }

    /**
     * Boolean delegate over the default MMKV instance with key "AGREE_KEY" and default false;
     * SplashActivity declares one with the same key and default.
     */
    private val agreedDelegate = MMKV.defaultMMKV().mmkvBoolean("AGREE_KEY", false)
    var agreed by agreedDelegate

    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Each link span covers exactly its phrase, from indexOf to indexOf plus the phrase length.
     * For example, "用户协议" has 4 characters, so its span runs from its start to start+4.
     */
    private fun buildAgreementText(): SpannableString {
        val fullText = """
本应用用于实现智能设备的控制、连接等功能。为提供设备相关服务，需要联网以及调用您的如下信息或权限：
● 获取电话
用于账号的登录和管理。
● 获取位置
用于发现、连接设备及扫描Wi-Fi列表等功能。
我们将严格遵守相关法律法规和隐私策略以保护您的个人信息。
请点击“同意”，即表示您同意上述内容， 更多信息请阅读并同意《用户协议》和《隐私声明》。
""".trimIndent()

        val spannable = SpannableString(fullText)

        // 设置超链接样式（用户协议）
        val userProtocolText = "用户协议"
        // indexOf returns the first match. Each link phrase occurs once in fullText, inside 《》, so
        // the span lands on the bracketed link text.
        val userProtocolStart = fullText.indexOf(userProtocolText)
        val userProtocolEnd = userProtocolStart + userProtocolText.length
        spannable.setSpan(object : ColorClickSpan(
            MyApplication.getInstance().resources.getColor(R.color.text_dialog_action)
        ) {
            override fun onClick(widget: View) {
                Log.e("getDetailInfo", "onClick: 用户协议")
                val fragment: Fragment = this@AgreeDialog
                // The value 1 marks the user agreement; the privacy span below sends 0. The value
                // is an Int, so the when below takes its first branch.
                val pair: Pair<String, Any> = PrivacyActivity.typeKey to 1
                val intent = Intent(fragment.context, PrivacyActivity::class.java)
                when (val value = pair.second) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    else -> throw IllegalArgumentException("请扩充要传输的数据类型")
                }
                // The result callback is empty, so nothing happens here when PrivacyActivity
                // returns.
                SmartJump.forFragment(fragment).startForResult(intent) { }
            }
        }, userProtocolStart, userProtocolEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 设置超链接样式（隐私声明）
        val privacyText = "隐私声明"
        val privacyStart = fullText.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        spannable.setSpan(object : ColorClickSpan(
            MyApplication.getInstance().resources.getColor(R.color.text_dialog_action)
        ) {
            override fun onClick(widget: View) {
                println("隐私声明")
                val fragment: Fragment = this@AgreeDialog
                val pair: Pair<String, Any> = PrivacyActivity.typeKey to 0
                val intent = Intent(fragment.context, PrivacyActivity::class.java)
                when (val value = pair.second) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    else -> throw IllegalArgumentException("请扩充要传输的数据类型")
                }
                SmartJump.forFragment(fragment).startForResult(intent) { }
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // If the bitmap cannot be decoded, this block is skipped and both "●" characters stay as
        // plain text.
        val dotImage = BitmapFactory.decodeResource(requireContext().resources, R.mipmap.shape_black)
        if (dotImage != null) {
            val bitmap = dotImage
            // The first and last "●" mark the two permission lines. Each one-character range [i,
            // i+1) is drawn as the bitmap scaled to 6 dp, which is converted to pixels for the
            // device density.
            val first = fullText.indexOf("●")
            val last = fullText.lastIndexOf("●")
            // 用缩放后的圆点图片替换两个 "●" 字符
            spannable.setSpan(
                CenteredImageSpan(
                    context,
                    AppUtils.scaleBitmap(bitmap, DimensionUtils.dpToPx(requireContext(), 6))
                ),
                first,
                first + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                CenteredImageSpan(
                    context,
                    AppUtils.scaleBitmap(bitmap, DimensionUtils.dpToPx(requireContext(), 6))
                ),
                last,
                last + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    override fun initViews() {
        // Without LinkMovementMethod, taps inside the TextView would not reach the spans' onClick
        // handlers, and the phrases would not respond.
        mBinding.detailText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.detailText.text = buildAgreementText()
        // The cancel button fires the listener set through setAgreeClickListener; SplashActivity
        // uses that listener to finish itself.
        mBinding.cancelButton.setOnClickListener {
            agreeClickListener?.onClick(it)

            dismissAllowingStateLoss()

        }

        // The commit button fires the listener set through setDisagreeClickListener;
        // SplashActivity stores consent there. The listener runs before the dialog dismisses.
        mBinding.commitButton.setOnClickListener {
            disagreeClickListener?.onClick(it)
            dismissAllowingStateLoss()

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun createBinding(inflater: LayoutInflater): DialogAgreeBinding {
        return DialogAgreeBinding.inflate(layoutInflater)
    }

}
