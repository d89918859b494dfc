/*
 * Shows a privilege statement page by loading a bundled HTML file into a WebView. The English file
 * is chosen when the device language is English, and the default file is used for every other
 * language; the back button asks the view model to finish.
 */
package com.honeywell.hch.mobilesubphone.page.setting

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import com.honeywell.hch.mobilesubphone.databinding.FragmentSettingStateBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class SettingStateFragment : ChildFragment<FragmentSettingStateBinding>() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun clearViews() {
        viewCache.clear()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSettingStateBinding {
        return FragmentSettingStateBinding.inflate(inflater)
    }

    override fun getContentView(): View = binding.rootLayout

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initView() {
        super.initView()
        binding.layoutActionBar.backButton.setOnClickListener {
            getViewModel().signalFinish()
        }
        binding.layoutActionBar.titleText.setText(resources.getString(R.string.common_privilege))
        val settings: WebSettings = binding.webview.getSettings()
        // Wide viewport with overview mode lays the page out at its own width, then scales it to
        // fit the screen; the zoom settings let the user enlarge the text.
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        // Regional English locales also report the language code en, so they get the English file
        // too.
        if ("en" == resources.getConfiguration().locale.getLanguage()) {
            binding.webview.loadUrl("file:///android_asset/html/statement_en.html")
        } else {
            binding.webview.loadUrl("file:///android_asset/html/statement.html")
        }
    }


}
