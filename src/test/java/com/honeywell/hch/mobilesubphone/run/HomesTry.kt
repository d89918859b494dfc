/*
 * Walks the home and room jobs from an account with no homes. run creates a home through the name
 * dialog and district picker, then edits its rooms and name from the home list. It then adds a
 * second home, switches to it from the home popup and deletes it, then starts a new process to see
 * devices on the dashboard. look prints an activity's texts; lookAt draws a window that belongs to
 * no activity into a bitmap. Both name their files through file, which numbers them with the
 * shared shots counter. Later steps reuse screens left open by earlier ones, such as the home
 * list.
 */
package com.honeywell.hch.mobilesubphone.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.support.AppDriver
import com.honeywell.hch.mobilesubphone.support.HomeSteps
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * run.mode=homes: the home and room jobs as a person does them, from a login without homes. Prints
 * each screen's texts and writes each screen to target/run/homes-NN-name.png.
 */
object HomesTry {
    private const val PHONE = "13800000000"
    private var shots = 0

    fun run() {
        val account = HomeSteps.account(PHONE)
        val main = HomeSteps.openMain(PHONE)
        look(main, "no-home")
        // The add button is looked up inside the no-home layout, which is what main shows while
        // the account has no home.
        main.findViewById<View>(R.id.no_home_layout).findViewById<View>(R.id.add_home_button).performClick()
        val add = next()
        add.findViewById<View>(R.id.tv_home_name).performClick()
        AppDriver.idleUntil(500) { false }
        look(add, "name-dialog")
        HomeSteps.typeIntoDialog(add, "MyHome")
        add.findViewById<View>(R.id.et_address).performClick()
        // The address tap opens a dialog, not a screen, so it is captured from its window.
        lookAt(ShadowDialog.getLatestDialog().window!!.decorView, "picker")
        HomeSteps.pickDistrict(2)
        add.findViewById<EditText>(R.id.et_street).setText("Road1")
        look(add, "add-home")
        add.findViewById<View>(R.id.tv_submit).performClick()
        AppDriver.idleUntil { add.isFinishing }
        // Waits both for the add screen to finish and for main to list the home, since saving and
        // the dashboard refresh end at different times.
        AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": MyHome") } }
        look(main, "main-with-home")

        val list = openHomeList(main)
        HomeSteps.row(list.findViewById(R.id.rv_homes), "MyHome").performClick()
        val edit = next()
        // More than five room rows means the default rooms have loaded.
        AppDriver.idleUntil { HomeSteps.views(edit.findViewById(R.id.rv_rooms)).size > 5 }
        look(edit, "home-page-default-rooms")
        val rooms = edit.findViewById<View>(R.id.rv_rooms)
        edit.findViewById<View>(R.id.btn_add_room).performClick()
        AppDriver.idleUntil(500) { false }
        look(edit, "room-dialog")
        HomeSteps.typeIntoDialog(edit, "Garage")
        // The new room is renamed from its row's edit icon and then found by its new name; the
        // long click that follows enters edit mode, where iv_state is tapped.
        HomeSteps.row(rooms, "Garage").findViewById<View>(R.id.iv_edit).performClick()
        HomeSteps.typeIntoDialog(edit, "Shed")
        HomeSteps.row(rooms, "Shed").performLongClick()
        HomeSteps.row(rooms, "Shed").findViewById<View>(R.id.iv_state).performClick()
        look(edit, "rooms-edit-mode")
        edit.findViewById<View>(R.id.btn_save).performClick()
        AppDriver.idleUntil(2000) { false }
        edit.findViewById<View>(R.id.ll_name).performClick()
        HomeSteps.typeIntoDialog(edit, "Cottage")
        AppDriver.idleUntil(2000) { false }
        look(edit, "home-page-renamed")

        // The home list opened earlier is still alive under the edit screen, so its add button is
        // used directly.
        list.findViewById<View>(R.id.btn_add_home).performClick()
        val add2 = next()
        add2.findViewById<View>(R.id.tv_home_name).performClick()
        HomeSteps.typeIntoDialog(add2, "Second")
        add2.findViewById<View>(R.id.et_address).performClick()
        HomeSteps.pickDistrict(0)
        add2.findViewById<View>(R.id.tv_submit).performClick()
        AppDriver.idleUntil { add2.isFinishing }
        // Two locations in the repository mean the popup will list the second home.
        AppDriver.idleUntil { HomeDataRepository.getInstance().locations?.size == 2 }
        pickInHomePopup(main, "Second")
        AppDriver.idleUntil { AppDriver.texts(main).any { it.endsWith(": Second") } }
        look(main, "main-switched")

        val list2 = openHomeList(main)
        val homes = list2.findViewById<View>(R.id.rv_homes)
        // A long press first, then a click on the same row, before the delete icon is tapped.
        HomeSteps.row(homes, "Second").performLongClick()
        HomeSteps.row(homes, "Second").performClick()
        list2.findViewById<View>(R.id.iv_del).performClick()
        // The confirmation is a dialog fragment; last() is the newest shown.
        AppDriver.idleUntil { AppDriver.shownDialogs(list2).isNotEmpty() }
        look(list2, "delete-confirm")
        AppDriver.shownDialogs(list2).last().requireView().findViewById<View>(R.id.confirm_button).performClick()
        AppDriver.idleUntil(2000) { false }
        look(list2, "home-list-after-delete")

        // devices put into the stand-in show on the dashboard of a new start
        HomeSteps.devicesInto(account, AppDriver.cloud.homes.homes(account).first())
        // A new process, so the next openMain loads the dashboard afresh with the devices just put
        // in.
        HomeSteps.newProcess()
        val main2 = HomeSteps.openMain(PHONE)
        AppDriver.idleUntil { AppDriver.texts(main2).any { it.endsWith(": 21.5°") } }
        look(main2, "dashboard")
    }

    /**
     * Fails with a message when nothing was started; otherwise launches it and waits a full 1000.
     */
    private fun next(): Activity = AppDriver.launch(AppDriver.nextStarted() ?: error("no next screen")).also { AppDriver.idleUntil(1000) { false } }

    private fun pickInHomePopup(main: Activity, text: String) {
        main.findViewById<View>(R.id.select_home_button).performClick()
        AppDriver.idleUntil(500) { false }
        // The home chooser is a PopupWindow, not a screen or dialog, so it comes from
        // Robolectric's record of the latest popup on the application.
        val popup = shadowOf(AppDriver.context as android.app.Application).latestPopupWindow.contentView
        lookAt(popup, "home-popup")
        HomeSteps.row(popup, text).performClick()
        AppDriver.idleUntil(500) { false }
    }

    private fun openHomeList(main: Activity): Activity {
        // The popup row with the show-all string opens the home list.
        pickInHomePopup(main, main.getString(R.string.show_all_home_detail))
        return next().also {
            // More than two rows means the list has filled.
            AppDriver.idleUntil { HomeSteps.views(it.findViewById(R.id.rv_homes)).size > 2 }
            look(it, "home-list")
        }
    }

    private fun look(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName} ($name)")
        AppDriver.texts(activity).forEach { println(it) }
        AppDriver.screenshot(activity, file(name))
    }

    /** A window that is not an activity's (the picker, the home popup). */
    private fun lookAt(root: View, name: String) {
        AppDriver.idleUntil(500) { false }
        println("== $name")
        HomeSteps.views(root).filterIsInstance<android.widget.TextView>().filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("${it.javaClass.simpleName}: ${it.text}") }
        // maxOf(…, 1) keeps createBitmap from getting a zero size, which a view that is not laid
        // out has.
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(file(name)).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Each picture takes the next number, e.g. a third picture named "picker" becomes
     * homes-03-picker.png; mkdirs creates target/run on first use.
     */
    private fun file(name: String) = File("target/run/homes-%02d-%s.png".format(++shots, name)).absoluteFile.also {
        it.parentFile.mkdirs()
        println("Screenshot: $it")
    }
}
