/*
 * Tests the home edit page against the fake cloud. openHomeEdit seeds a home named Home A with the
 * given rooms, then goes from the main screen's popup through the home list to that home's edit
 * page. It waits until the room list has more views than there are rooms. Each test then changes
 * something on the page and polls the cloud's Homes.Home object for the result.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.cloud.Homes
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A home's page, opened from the home list: its name, address and district, and its rooms over the WebSocket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeEditTest {
    @Before
    fun newProcess() = HomeSteps.newProcess()

    private fun openHomeEdit(phone: String, rooms: List<String>): Pair<Homes.Home, Activity> {
        val home = AppDriver.cloud.homes.addHome(HomeSteps.account(phone), "Home A", 110101)
        rooms.forEach { AppDriver.cloud.homes.addRoom(home, it) }
        val main = HomeSteps.openMain(phone)
        main.findViewById<View>(R.id.select_home_button).performClick()
        AppDriver.idleUntil(300) { false }
        // The popup is found through the Robolectric shadow of the Application, which keeps the
        // latest PopupWindow.
        val popup = shadowOf(AppDriver.context as android.app.Application).latestPopupWindow.contentView
        HomeSteps.row(popup, main.getString(R.string.show_all_home_detail)).performClick()
        val list = AppDriver.launch(AppDriver.nextStarted()!!)
        HomeSteps.row(list.findViewById(R.id.rv_homes), "Home A").performClick()
        val edit = AppDriver.launch(AppDriver.nextStarted()!!)
        // More views than rooms means the room rows are drawn. The result of this wait is not
        // checked.
        AppDriver.idleUntil { HomeSteps.views(edit.findViewById(R.id.rv_rooms)).size > rooms.size }
        return home to edit
    }

    /**
     * Copies the room names inside synchronized on AppDriver.cloud.homes. map builds a new list,
     * so later changes to home.rooms do not alter the result.
     */
    private fun roomNames(home: Homes.Home) = synchronized(AppDriver.cloud.homes) { home.rooms.map { it.groupName } }

    @Test
    fun renamingAndReaddressingTheHomeReachTheCloud() {
        val (home, edit) = openHomeEdit("13800000631", listOf("Kitchen"))
        // each change is sent with the page's other values, which it reloads after the change before the next
        edit.findViewById<View>(R.id.ll_name).performClick()
        HomeSteps.typeIntoDialog(edit, "Cottage")
        assertTrue(AppDriver.idleUntil { home.name == "Cottage" && edit.findViewById<TextView>(R.id.tv_name).text.toString() == "Cottage" })
        // The one-second waits give the page time to reload before the next edit. Without them,
        // the next change could go out with the page's older values.
        AppDriver.idleUntil(1000) { false }
        edit.findViewById<View>(R.id.ll_address).performClick()
        HomeSteps.typeIntoDialog(edit, "Road5")
        assertTrue(AppDriver.idleUntil { home.street == "Road5" })
        AppDriver.idleUntil(1000) { false }
        edit.findViewById<View>(R.id.ll_location).performClick()
        HomeSteps.pickDistrict(3)
        // District index 3 in the picker sets the city code to 110108, and the name and street set
        // earlier survive the change.
        assertTrue(AppDriver.idleUntil { home.city == 110108 })
        assertEquals(listOf("Cottage", "Road5", "海淀区"), listOf(home.name, home.street, home.district))
    }

    @Test
    fun roomsAreAddedRenamedAndDeleted() {
        val (home, edit) = openHomeEdit("13800000632", listOf("Kitchen", "Bedroom"))
        val rooms = edit.findViewById<View>(R.id.rv_rooms)
        edit.findViewById<View>(R.id.btn_add_room).performClick()
        HomeSteps.typeIntoDialog(edit, "Garage")
        assertTrue(AppDriver.idleUntil { roomNames(home) == listOf("Kitchen", "Bedroom", "Garage") })
        // The rename goes through the row's iv_edit icon, and the room keeps its place as the
        // third one.
        HomeSteps.row(rooms, "Garage").findViewById<View>(R.id.iv_edit).performClick()
        HomeSteps.typeIntoDialog(edit, "Shed")
        assertTrue(AppDriver.idleUntil { roomNames(home) == listOf("Kitchen", "Bedroom", "Shed") })
        // Deleting takes a long press on the row, then its iv_state icon, then btn_save. The room
        // then leaves both the cloud and the list.
        HomeSteps.row(rooms, "Shed").performLongClick()
        HomeSteps.row(rooms, "Shed").findViewById<View>(R.id.iv_state).performClick()
        edit.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppDriver.idleUntil { roomNames(home) == listOf("Kitchen", "Bedroom") })
        assertTrue(AppDriver.idleUntil { HomeSteps.views(rooms).none { it is TextView && it.text.toString() == "Shed" } })
    }

    @Test
    fun anEmptyRoomNameIsRefused() {
        val (home, edit) = openHomeEdit("13800000633", listOf("Kitchen"))
        edit.findViewById<View>(R.id.btn_add_room).performClick()
        // An empty name brings the toast and leaves EditRoomDialog open. A second later the cloud
        // still has only Kitchen.
        HomeSteps.typeIntoDialog(edit, "")
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.shownDialogs(edit).any { it is EditRoomDialog })
        AppDriver.idleUntil(1000) { false }
        assertEquals(listOf("Kitchen"), roomNames(home))
    }
}
