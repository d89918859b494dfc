/*
 * Checks the maintenance page that a launcher start leads to while the cloud reports a maintenance
 * window that includes the current time. The test replaces RxJava's computation scheduler with a
 * TestScheduler, so the page's polling runs only when the test moves that clock forward. It then
 * moves the cloud's window into the past and expects the next poll to log in automatically to
 * MainActivity. The @After step undoes both changes so later tests see the real scheduler and no
 * maintenance.
 */
package com.honeywell.hch.mobilesubphone.page.maintenance

import android.widget.TextView
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.StartSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** The maintenance page, from the launcher, against the stand-in's maintenance file. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @After
    fun reset() {
        // Puts the real computation scheduler back; without this the TestScheduler would stay
        // installed and stall timers in the tests that run later.
        RxJavaPlugins.reset()
        AppDriver.cloud.settings.setMaintenance(null, null)
    }

    @Test
    fun showsTheWindowWhileItLastsThenPollsAndAutoLogsIn() {
        StartSteps.storeIssuedLogin("13700000720")
        val clock = TestScheduler()
        // From here on, every computation timer waits on this clock, so the page's polling cannot
        // fire on its own.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        // The window runs from one hour before now to one hour after (3_600_000 ms each way), so
        // the start falls inside it.
        val start = Date(now - 3_600_000)
        val end = Date(now + 3_600_000)
        AppDriver.cloud.settings.setMaintenance(at.format(start), at.format(end))
        AppDriver.launchFromLauncher()
        val next = AppDriver.nextStarted()
        assertEquals(MaintenanceActivity::class.java.name, next?.component?.className)
        val page = AppDriver.launch(next!!)
        // Runs only the actions due at the clock's current time, such as a first check, without
        // moving time forward.
        clock.triggerActions()
        val hm = SimpleDateFormat("HH:mm")
        // The page shows the window as start~end in HH:mm; a start of 09:15 and an end of 11:15
        // give "09:15~11:15".
        val window = "${hm.format(start)}~${hm.format(end)}"
        assertTrue(AppDriver.idleUntil { page.findViewById<TextView>(R.id.time_text).text.toString() == window })
        // While the window lasts, the page must not start anything else.
        assertNull(AppDriver.nextStarted(500))

        // The window is now two hours ago to one hour ago, so the next poll finds it over.
        AppDriver.cloud.settings.setMaintenance(at.format(Date(now - 7_200_000)), at.format(start))
        // Sixty seconds of test-clock time must be enough for the page's poll to fire, see that
        // the window is over, start MainActivity and finish itself.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWindowThatIsOverLetsTheStartGoOnToTheMainScreen() {
        StartSteps.storeIssuedLogin("13700000721")
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        // A window that ended an hour ago must not stop the start.
        AppDriver.cloud.settings.setMaintenance(at.format(Date(now - 7_200_000)), at.format(Date(now - 3_600_000)))
        AppDriver.launchFromLauncher()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
    }
}
