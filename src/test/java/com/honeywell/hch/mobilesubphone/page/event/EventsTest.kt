/*
 * Drives the event history screen under Robolectric against the fake cloud in AppDriver.cloud.
 * Each test seeds events there, opens the main screen, reads the bell's TextView for the unread
 * count and reads the list adapter's count for the rows. Row counts include one date header, so 21
 * rows mean 20 events. Load more and refresh come from the synthetic touch gestures in pull.
 * idleUntil(ms) { false } serves as a plain wait of ms idle time. Each test starts from
 * HomeSteps.newProcess and uses its own phone number.
 */
package com.honeywell.hch.mobilesubphone.page.event

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The event history from the main screen's bell: pages, pull to refresh, load more, read marks and the bell's count. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EventsTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    /**
     * The unread count is the text of fragment_home_v6, and the tests read "" as no unread events.
     */
    private fun bell(main: Activity) = main.findViewById<TextView>(R.id.fragment_home_v6).text.toString()

    /**
     * Counts adapter items with headers included. The !! fails if the list has no adapter yet.
     */
    private fun rows(events: Activity) = events.findViewById<RecyclerView>(R.id.event_list).adapter!!.itemCount

    /** A finger drawn down (dy > 0, refresh) or up (dy < 0, load more) over the refresh layout. */
    private fun pull(events: Activity, dy: Float) {
        val layout = events.findViewById<View>(R.id.refresh_layout)
        val x = layout.width / 2f
        val y = layout.height / 2f
        // All four events use this one time as both their down time and their event time.
        val t = SystemClock.uptimeMillis()
        // Sends a down at the centre, moves to half of dy and then all of dy, and an up at dy.
        // Each event goes straight to the layout with metaState 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .forEach { (action, d) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y + d, 0)) }
    }

    /**
     * Clicks the bell button, checks that the started intent is for EventActivity, then launches
     * it.
     */
    private fun openEvents(main: Activity): Activity {
        main.findViewById<View>(R.id.event_button).performClick()
        val next = AppDriver.nextStarted()!!
        assertEquals(EventActivity::class.java.name, next.component?.className)
        return AppDriver.launch(next)
    }

    private fun clickRow(events: Activity, position: Int) {
        val list = events.findViewById<RecyclerView>(R.id.event_list)
        // Scrolls first and idles 500 ms so the row has a view holder.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position)
        AppDriver.idleUntil(500) { false }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pagesThroughTheEventsMarksOneThenAllReadAndTheBellFollows() {
        val account = HomeSteps.account("13800001101")
        val home = HomeSteps.dashboardHome(account)
        val device = AppDriver.cloud.homes.homes(account)[0].devices[0].deviceId
        repeat(23) { AppDriver.cloud.events.add(home.locationId, 1, "5011", "Filter $it", device) }
        val main = HomeSteps.openMain("13800001101")
        // 25 is the 23 seeded events plus the two the dashboard home already has. The last test
        // sees those two as rows under a header.
        assertTrue(AppDriver.idleUntil { bell(main) == "25" })

        val events = openEvents(main)
        // the first page: a date header and the 20 newest events
        assertTrue(AppDriver.idleUntil { rows(events) == 21 })
        assertTrue(AppDriver.texts(events).any { it.endsWith(": Filter 22") })
        val list = events.findViewById<RecyclerView>(R.id.event_list)
        // Scrolling to row 20, the last row, puts the list at its end so that the upward pull
        // loads more.
        list.scrollToPosition(20)
        AppDriver.idleUntil(500) { false }
        pull(events, -400f)
        // the last page: the 5 older events; nothing is left to load
        assertTrue(AppDriver.idleUntil { rows(events) == 26 })
        AppDriver.idleUntil(500) { false }
        // A second pull after the last page shows no loading row, and after another second the
        // count is still 26.
        pull(events, -400f)
        assertTrue(AppDriver.texts(events).none { it.endsWith(": Loading...") })
        AppDriver.idleUntil(1000) { false }
        assertEquals(26, rows(events))

        // Row 1, just under the header, is the newest event, "Filter 22", which is the last one
        // added to the cloud list. Marking it read takes the bell from 25 to 24.
        clickRow(events, 1)
        assertTrue(bell(main), AppDriver.idleUntil { bell(main) == "24" })
        assertTrue(AppDriver.cloud.events.of(home.locationId).last().read)

        // Tapping the title brings a confirm dialog. Confirming marks every event read, and the
        // bell then shows no number.
        events.findViewById<View>(R.id.title_text).performClick()
        AppDriver.idleUntil(500) { false }
        AppDriver.dialog(events, "ConfirmCancelDialog")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(AppDriver.idleUntil { bell(main) == "" })
        assertTrue(AppDriver.cloud.events.of(home.locationId).all { it.read })

        // pulled down, the list starts again with the first page, now all read
        list.scrollToPosition(0)
        AppDriver.idleUntil(500) { false }
        // A downward pull at the top refreshes the list, which afterwards holds only the first
        // page's 21 rows.
        pull(events, 400f)
        AppDriver.idleUntil(2000) { false }
        assertEquals(21, rows(events))
        val adapter = list.adapter as EventAdapter
        // Rows 1 to 20 are the events, and view type 3 is the type this test expects for a read
        // event.
        assertTrue((1 until 21).all { adapter.getItemViewType(it) == 3 })
    }

    @Test
    fun aFirstPageOfOfflineOnlinePairsAloneStillLoadsTheOlderEvents() {
        val account = HomeSteps.account("13800001103")
        val home = HomeSteps.dashboardHome(account)
        val device = AppDriver.cloud.homes.homes(account)[0].devices[0].deviceId
        // the 20 newest events are ten offline/online pairs, which the list leaves out
        repeat(10) {
            AppDriver.cloud.events.add(home.locationId, 1, "5001", "离线", device)
            AppDriver.cloud.events.add(home.locationId, 1, "5002", "上线", device)
        }
        // Idles two seconds. The first page holds only hidden pairs, so the list shows no rows,
        // not even a header.
        val events = openEvents(HomeSteps.openMain("13800001103"))
        AppDriver.idleUntil(2000) { false }
        assertEquals(0, rows(events))
        pull(events, -400f)
        // load more goes on past the pairs to the two older events
        assertTrue(AppDriver.idleUntil { rows(events) == 3 })
    }

    @Test
    fun markingReadAnEventAlreadyReadKeepsTheCount() {
        val account = HomeSteps.account("13800001102")
        val home = HomeSteps.dashboardHome(account)
        AppDriver.cloud.events.of(home.locationId)[0].read = true
        val main = HomeSteps.openMain("13800001102")
        assertTrue(AppDriver.idleUntil { bell(main) == "1" })
        val events = openEvents(main)
        assertTrue(AppDriver.idleUntil { rows(events) == 3 })
        // newest first: the unread "Filter", then the read "Leak"
        val server = AppDriver.cloud.server
        // Drains every request the server has recorded so far, so only requests made after the
        // click are examined.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        clickRow(events, 2)
        var read: RecordedRequest? = null
        // Each idle step takes at most one request without waiting and keeps the first one sent to
        // the read path.
        assertTrue(AppDriver.idleUntil { read = read ?: server.takeRequest(0, TimeUnit.MILLISECONDS)?.takeIf { it.path == "/v2/api/event/read" }; read != null })
        // The body is a JSON array holding only the clicked event's id: events[0], the event
        // already set read above.
        assertEquals("[${AppDriver.cloud.events.of(home.locationId)[0].eventId}]", read!!.body.readUtf8())
        AppDriver.idleUntil(2000) { false }
        // After two more seconds the count is still 1, and neither event's read flag in the cloud
        // has changed.
        assertEquals("1", bell(main))
        assertEquals(listOf(true, false), AppDriver.cloud.events.of(home.locationId).map { it.read })
    }
}
