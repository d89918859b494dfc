/*
 * Shows a customer-service web page in a WebView under a gray action bar whose back button closes
 * the screen. The layout comes from the constructor's layoutId, and onCreate uses binding only
 * after super.onCreate has run.
 */
package com.honeywell.hch.mobilesubphone.page.clientserver

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.databinding.ActivityClientServeBinding
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.util.LinkedHashMap

class ClientServeActivity(private val layoutId: Int = R.layout.activity_client_serve) : BaseBindingActivity<ActivityClientServeBinding, EmptyViewModel>() {

    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun createViewModel(): EmptyViewModel {
        // A null factory here falls back to the default ViewModel factory, which is enough for
        // EmptyViewModel.
        return ViewModelProviders.of(this, null).get(EmptyViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.actionBarGray.titleText.text = "客户服务"
        binding.actionBarGray.backButton.setOnClickListener {
            finish()
        }

        // Clearing the cache and then loading with LOAD_NO_CACHE makes the page be fetched from
        // the network on each open, not from stored copies.
        binding.webView.clearCache(true)
        val webSettings = binding.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page address is a setting; runs point it at the local stand-in.
        binding.webView.loadUrl(System.getProperty("app.service.pageUrl", "https://cdn.example/list.html"));

    }


}
