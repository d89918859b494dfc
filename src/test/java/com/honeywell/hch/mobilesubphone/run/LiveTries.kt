/*
 * Runs one live job on a screen that is already open and returns the screen it ends on. prepare
 * seeds cloud data before the app starts, and only the events mode uses it. run waits for the
 * app's socket except in push mode, triggers the job from the cloud or by taps, and prints what
 * follows. next launches whatever screen the previous step started, waits and prints it. shot
 * writes numbered pictures, with a dialog drawn on top if one is given. MODES lists five names;
 * run also handles "push".
 */
package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonPrimitive
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The tries of the live jobs for RunApp, after the main screen of the dashboard home (push: after
 * agreeing at first start): events, alarm, status, kick, service, push. Each prints what the screens
 * show and writes each screen to target/run/<mode>-<n>.png.
 */
object LiveTries {
    val MODES = listOf("events", "alarm", "status", "kick", "service")
    private const val PHONE = "13800000000"
    private var shots = 0

    /**
     * A getter, so the account is looked up in the cloud at every use.
     */
    private val account get() = AppDriver.cloud.accounts.find(PHONE)
    /**
     * The first device of the first home with the given model; first throws if there is none.
     */
    private fun device(model: String): Homes.Device = AppDriver.cloud.homes.homes(account)[0].devices.first { it.productModel == model }

    /** Before the start: more events than one page holds. */
    fun prepare(mode: String) {
        if (mode != "events") return
        val home = AppDriver.cloud.homes.homes(account)[0]
        // Each of the 23 events carries its index 0..22 in its text, so the rows can be told
        // apart; all belong to the device of model 4000103.
        repeat(23) { AppDriver.cloud.events.add(home.locationId, 1, "5011", "Filter used up $it", device("4000103").deviceId) }
    }

    fun run(mode: String, first: Activity): Activity {
        val cloud = AppDriver.cloud
        var screen = first
        // Live changes reach the app over its socket, so this waits until at least one is open for
        // the account; push mode hands its message to the push agent and skips the wait.
        if (mode != "push") AppDriver.idleUntil { cloud.sockets.openCount(account) > 0 }
        when (mode) {
            "events" -> {
                println("bell: ${screen.findViewById<android.widget.TextView>(R.id.fragment_home_v6).text}")
                val main = screen
                main.findViewById<View>(R.id.event_button).performClick()
                screen = next("events")
                val list = screen.findViewById<RecyclerView>(R.id.event_list)
                println("rows: ${list.adapter!!.itemCount}")
                // Scrolls to the last row so the pull below starts at the end of the list.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                AppDriver.idleUntil(500) { false }
                // A negative dy moves the finger up, a pull-up at the list's end; the row count is
                // then printed again.
                pull(screen, -400f)
                AppDriver.idleUntil(2000) { false }
                println("after load more, rows: ${list.adapter!!.itemCount}")
                list.scrollToPosition(1)
                AppDriver.idleUntil(500) { false }
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                AppDriver.idleUntil(2000) { false }
                println("one read, bell: ${main.findViewById<android.widget.TextView>(R.id.fragment_home_v6).text}")
                shot(screen)
                screen.findViewById<View>(R.id.title_text).performClick()
                AppDriver.idleUntil(500) { false }
                show(screen)
                AppDriver.dialog(screen, "ConfirmCancelDialog")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
                AppDriver.idleUntil(2000) { false }
                // Quoted so that an empty bell text still shows in the output.
                println("all read, bell: '${main.findViewById<android.widget.TextView>(R.id.fragment_home_v6).text}'")
                show(screen)
            }
            "alarm" -> {
                cloud.live.alarm(account, device("4000103"), "5013", "RO filter used up", true)
                // The alarm shows as a plain dialog, so it is found through the latest-dialog
                // shadow rather than by fragment tag.
                AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                val dialog = ShadowDialog.getLatestDialog()
                println("== AlarmDialog"); texts(dialog.window!!.decorView).forEach { println(it) }
                shot(screen, dialog.window!!.decorView)
                dialog.findViewById<View>(R.id.tv_go).performClick()
                screen = next("alarm")
            }
            "status" -> {
                cloud.live.runStatus(account, device("4000103"), "DeviceStatus", JsonPrimitive(0))
                cloud.live.online(account, device("4000104"), false)
                // The condition is never true, so this waits the full 3000 for both socket changes
                // to reach the screen.
                AppDriver.idleUntil(3000) { false }
                show(screen)
            }
            "kick" -> {
                cloud.live.kickOut(account)
                val restart = AppDriver.nextStarted() ?: error("no restart")
                // The restart intent goes to the current screen as a new intent, as it would for a
                // screen that is already running; the screen it leads to is taken by next.
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, restart)
                screen = next("kick")
            }
            "service" -> {
                screen = AppDriver.launch(Intent(screen, LeakNetInfoActivity::class.java).putExtra("id", device("4000103").deviceId))
                AppDriver.idleUntil(1000) { false }
                show(screen)
                shot(screen)
                screen.findViewById<View>(R.id.textView5).performClick()
                screen = next("service")
                // The URL the web view last loaded is fetched again with OkHttp, using the app's
                // CustomTrust socket factory and trust manager, and the page body is printed.
                val url = shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl
                println("web view loads: $url")
                val trust = com.honeywell.hch.mobilesubphone.net.CustomTrust()
                val client = okhttp3.OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory, trust.trustManager).build()
                client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { println("page: ${it.body()!!.string()}") }
            }
            "push" -> {
                val context = AppDriver.context
                val message = UMessage(JSONObject("""{"display_type":"notification","body":{"title":"Water alarm","text":"Leak in the kitchen","after_open":"go_app"}}"""))
                PushAgent.getInstance(context).messageHandler.dealWithNotificationMessage(context, message)
                // last(): other notifications may already be posted, and the newest is this
                // message's.
                val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
                println("notification: ${shadowOf(notification).contentTitle} / ${shadowOf(notification).contentText}")
                notification.contentIntent.send()
                screen = next("push")
            }
        }
        return screen
    }

    private fun next(mode: String): Activity {
        val intent = AppDriver.nextStarted() ?: error("$mode: no next screen")
        val screen = AppDriver.launch(intent)
        AppDriver.idleUntil(3000) { false }
        show(screen)
        return screen
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        AppDriver.texts(activity).forEach { println(it) }
    }

    /**
     * Depth-first, so texts come in layout order; TextViews with blank text are skipped.
     */
    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        if (v is android.widget.TextView && v.text.isNotBlank()) out.add("${v.javaClass.simpleName}: ${v.text}")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) out.addAll(texts(v.getChildAt(i)))
        return out
    }

    /** Writes the screen (with a plain dialog's window on top in the middle, if given) to target/run/live-<n>.png. */
    private fun shot(activity: Activity, dialog: View? = null) {
        val file = File("target/run/live-${++shots}.png").absoluteFile
        if (dialog == null) AppDriver.screenshot(activity, file) else {
            val root = activity.window.decorView
            val bmp = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            root.draw(canvas)
            // Centres the dialog on the screen, e.g. a 600×400 dialog on a 720×1280 screen is
            // drawn at (60, 440).
            canvas.translate((bmp.width - dialog.width) / 2f, (bmp.height - dialog.height) / 2f)
            dialog.draw(canvas)
            file.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: $file")
    }

    /**
     * A made-up gesture from the layout's centre: down at y, moves to y + dy/2 and y + dy, up at y
     * + dy, all stamped with time t. For dy = -400 the finger rises 200, then 400 pixels.
     */
    private fun pull(screen: Activity, dy: Float) {
        val layout = screen.findViewById<View>(R.id.refresh_layout)
        val x = layout.width / 2f
        val y = layout.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .forEach { (action, d) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y + d, 0)) }
    }
}
