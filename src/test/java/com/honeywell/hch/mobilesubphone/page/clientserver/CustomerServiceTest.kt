/*
 * Opens the info page of the first device in a seeded dashboard home and taps its customer-service
 * link. The web page started must load the URL held in the system property app.service.pageUrl.
 * The test then fetches that URL with OkHttp through CustomTrust's socket factory and trust
 * manager, and expects the page to contain "Customer service".
 */
package com.honeywell.hch.mobilesubphone.page.clientserver

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.honeywell.hch.mobilesubphone.net.CustomTrust
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device-info page's customer-service link opens the page at app.service.pageUrl, which the cloud serves. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    @Test
    fun theDeviceInfoPageOpensTheCustomerServicePage() {
        val account = HomeSteps.account("13800001121")
        HomeSteps.dashboardHome(account)
        val main = HomeSteps.openMain("13800001121")
        val purifier = AppDriver.cloud.homes.homes(account)[0].devices[0]
        val info = AppDriver.launch(Intent(main, LeakNetInfoActivity::class.java).putExtra("id", purifier.deviceId))
        // The predicate never holds, so this only idles for 500 so the page can finish loading
        // before the tap.
        AppDriver.idleUntil(500) { false }
        info.findViewById<View>(R.id.textView5).performClick()
        val next = AppDriver.nextStarted()!!
        assertEquals(ClientServeActivity::class.java.name, next.component?.className)
        val page = AppDriver.launch(next)
        // lastLoadedUrl is the last URL passed to loadUrl, or null when none was loaded, which
        // fails the comparison.
        val url = shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(System.getProperty("app.service.pageUrl"), url)
        // what the web view gets there, over the cloud's TLS that the app trusts
        val trust = CustomTrust()
        val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory, trust.trustManager).build()
        // use closes the response after the body is read.
        client.newCall(Request.Builder().url(url).build()).execute().use {
            assertTrue(it.body()!!.string().contains("Customer service"))
        }
    }
}
