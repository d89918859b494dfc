/*
 * Shows one device's detail screen. The view model comes from the integer "id" extra, and the
 * screen hosts a detail fragment with a room-change fragment stacked over it on request. The view
 * model drives navigation: its change-room event pushes the room fragment and switches the action
 * bar into save mode, and its save-success event goes back. A back-stack listener restores the
 * detail header once one fragment remains. Registering with EventBus in onCreate is paired with
 * unregistering in onDestroy, and a "bindSuccess" message closes the screen.
 */
package com.honeywell.hch.mobilesubphone.page.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakDetailBinding
import com.honeywell.hch.mobilesubphone.dialog.EditNameDialog
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LeakNetInfoActivity(private val layoutId:Int = R.layout.activity_leak_detail) : BaseBindingActivity<ActivityLeakDetailBinding, LeakDetailViewModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): LeakDetailViewModel {
        // A missing "id" extra yields 0, which is still handed to the factory as the device id.
        val deviceId = intent.getIntExtra("id", 0)
        val viewModel =
            ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(LeakDetailViewModel::class.java)
        return viewModel
    }

    /**
     * Runs on the main thread because it calls finish(). Any other string posted on the bus is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun kick(message: String) {
        if (message == "bindSuccess") {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the view model and then executing pending bindings makes the layout
        // expressions read it immediately rather than on the next frame.
        binding.viewModel = defaultViewModel
        binding.executePendingBindings()
        binding.actionBarNormal.backButton.setOnClickListener { onBackPressed() }
        binding.actionBarNormal.titleText.text = getString(R.string.enroll_title_deviceinfo)
        // The save button is only made visible by the change-room observer below, so a save
        // happens while the room fragment is on top.
        binding.actionBarNormal.saveButton.setOnClickListener { defaultViewModel.saveRoom() }
        binding.editIcon.setOnClickListener {
            EditNameDialog.newInstance().apply {
                setTitleText(this@LeakNetInfoActivity.resources.getString(R.string.new_name))
                setCallback(object : EditNameDialog.InputCallback {
                    override fun onTextConfirmed(text: String) {
                        // Empty dialog input is dropped, so rename is never called with an empty
                        // name.
                        if (text.isEmpty())
                            return
                        this@LeakNetInfoActivity.defaultViewModel.rename(text)
                    }
                })
                show(supportFragmentManager, "InputDialog")
            }
        }
        // A successful save goes through onBackPressed, which pops the room fragment and lets the
        // back-stack listener restore the detail header.
        defaultViewModel.getSaveSuccessEvent().observe(this, Observer { onBackPressed() })

        // After recreation the fragment manager restores the existing fragment itself, so
        // replacing it again here would discard and rebuild it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fl_ft,
                    LeakDetailFragment(),
                    LeakDetailFragment::class.java.name
                )
            transaction.commit()
        }

        supportFragmentManager.addOnBackStackChangedListener {
            // When the fragment count falls back to one, for example from 2 to 1 after the room
            // fragment pops, the save button, title and edit icon return to their detail state.
            if (supportFragmentManager.fragments.size == 1) {
                binding.actionBarNormal.saveButton.visibility = View.GONE
                binding.actionBarNormal.titleText.text = getString(R.string.enroll_title_deviceinfo)
                binding.editIcon.visibility = View.VISIBLE
            }
        }

        // Using add instead of replace keeps the detail fragment underneath, and addToBackStack
        // lets a back press remove the room fragment.
        defaultViewModel.changeRoomEvent.observe(this, Observer {
            val addTransaction = supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fl_ft,
                    ChangeRoomFragment.newInstance(defaultViewModel.getGroupId()),
                    ChangeRoomFragment::class.java.name
                )
                .addToBackStack(null)
            addTransaction.commit()
            binding.actionBarNormal.titleText.text = getString(R.string.update_belong_room)
            binding.actionBarNormal.saveButton.visibility = View.VISIBLE
            binding.editIcon.visibility = View.GONE
        })


        // Reloads the view model's data each time the home result event fires.
        LiveEventKeys.pushHomeResultEvent.observe(this, androidx.lifecycle.Observer {
            defaultViewModel.setup()
        })

        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering pairs with the registration in onCreate, so the bus stops delivering to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
