package com.honeywell.hch.mobilesubphone.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.honeywell.hch.mobilesubphone.cloud.CloudServer
import com.honeywell.hch.mobilesubphone.devices.LeakGateway
import com.honeywell.hch.mobilesubphone.devices.WifiAppliance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Drives the app under Robolectric as a person would: launcher, clicks, next screens, what is shown. */
object AppDriver {
    /**
     * The stand-in cloud on loopback; starting it points the app's cloud addresses at it. Each Robolectric
     * sandbox (test configuration) starts its own, and the addresses are JVM-wide, so each use points them
     * at this sandbox's cloud and devices again.
     */
    val cloud: CloudServer get() = started.also { addresses.forEach { (k, v) -> System.setProperty(k, v) } }

    private val addresses = mutableMapOf<String, String>()
    private val started: CloudServer by lazy {
        // The devices' own addresses point at this machine too, where the device whose AP the phone is near answers.
        System.setProperty("app.deviceAp.url", WifiAppliance.listen { appliance })
        System.setProperty("app.leakGateway.host", "127.0.0.1")
        System.setProperty("app.leakGateway.port", LeakGateway.listen { gateway }.toString())
        CloudServer.start().also {
            listOf("app.deviceAp.url", "app.leakGateway.host", "app.leakGateway.port", CloudServer.BASE_URL_PROPERTY,
                "app.ws.url", "app.maintenance.url", "app.service.pageUrl").forEach { k -> addresses[k] = System.getProperty(k) }
        }
    }

    /** The Wi-Fi appliance and the leak gateway in provisioning mode near the phone (a test or a try sets them). */
    @Volatile var appliance: WifiAppliance? = null
    @Volatile var gateway: LeakGateway? = null

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun launchFromLauncher(): Activity {
        cloud
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (and lets its clock move on) until [done] holds or the time is up. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next activity the app started, waiting for it; null if none was started in time. */
    fun nextStarted(timeoutMs: Long = 15000): Intent? {
        var next: Intent? = null
        idleUntil(timeoutMs) { next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity; next != null }
        return next
    }

    /** Taps [v] as a person can: it is first to be shown on the screen with a size. */
    fun tap(v: View) {
        org.junit.Assert.assertTrue("$v is shown with a size", idleUntil(2000) { v.isShown && v.width > 0 && v.height > 0 })
        v.performClick()
    }

    fun dialog(activity: Activity, tag: String): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun shownDialogs(activity: Activity): List<DialogFragment> =
        ((activity as? FragmentActivity)?.supportFragmentManager?.let(::withChildren) ?: emptyList())
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /** The fragments of [manager] and, in turn, of their own child managers (a page's dialogs). */
    private fun withChildren(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) withChildren(it.childFragmentManager) else emptyList() }

    /** Every visible TextView as `Class#id: text`, the screen first, then its dialogs. */
    fun texts(activity: Activity): List<String> {
        val roots = listOf(activity.window.decorView) + shownDialogs(activity).mapNotNull { it.dialog?.window?.decorView }
        val out = mutableListOf<String>()
        roots.forEach { collect(it, out) }
        return out
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) {
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "-"
            out.add("${v.javaClass.simpleName}#$id: ${v.text.toString().replace("\n", " / ")}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** Draws the screen, with any dialog on top in the middle, into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        shownDialogs(activity).mapNotNull { it.dialog?.window?.decorView }.forEach { d ->
            canvas.save()
            canvas.translate((bmp.width - d.width) / 2f, (bmp.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
