/*
 * Shows the room-selection step of device binding. Rooms come from this fragment's own
 * RoomViewModel through getRoomsData into RoomAdapter, and the tapped room is written into the
 * activity-scoped model that the other bind steps share. New rooms entered in EditRoomDialog go to
 * model.addRoom. Any homeUpdateEvent makes model.loadRooms fetch the list again. The next button
 * forwards to the shared model only once a room has been picked.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.databinding.FragmentBindRoomBinding
import com.honeywell.hch.mobilesubphone.page.home.EditRoomDialog
import com.honeywell.hch.mobilesubphone.page.home.MessageCallback
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class BindRoomFragment : BindChildFragment<FragmentBindRoomBinding, RoomViewModel>() {

    private val roomAdapter by lazy { RoomAdapter() }

    override fun getGroupView(): View = binding.rootLayout

    override fun createBinding(inflater: LayoutInflater): FragmentBindRoomBinding = FragmentBindRoomBinding.inflate(inflater)

    /**
     * Scoped to this fragment rather than the activity, so the room list lives only as long as
     * this screen. The chosen room is stored on getActivityViewModel().
     */
    override fun createViewModel(): RoomViewModel = ViewModelProviders.of(this, RoomFactory(0)).get(RoomViewModel::class.java)

    override fun initViews() {
        super.initViews()
        // 标题
        binding.setViewModel(getActivityViewModel())
        binding.actionBar.titleText.text = "${deviceTypeName()}选择房间"
        binding.actionBar.backButton.setOnClickListener(::onBackClicked)
        binding.tvTip.text = "请为 ${deviceTypeName()}选择房间:"
        binding.ivDevicePic.setImageResource(DeviceImageUtils.getDevicePicRes(getActivityViewModel().deviceType))
        binding.rvRooms.adapter = roomAdapter
        roomAdapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<RoomInfo> {
            override fun onItemClick(view: View, position: Int, data: RoomInfo) {
                // Stored on the shared model because the bind reply handler later reads this
                // room's groupId to assign the new device to it.
                getActivityViewModel().selectedRoom = data
            }
        })
        // Every new list replaces the adapter's items and redraws the whole list.
        model.getRoomsData().observe(this, this::onRoomsChanged)
        // 下一步
        binding.tvHint.setOnClickListener(::onNextClicked)

        binding.groupAdd.setOnClickListener(::showAddRoomDialog)

        // The event's string payload is ignored; any home update event simply reloads the rooms.
        LiveEventKeys.homeUpdateEvent.observe(this, ::onRefreshRequested)
    }

    private fun deviceTypeName(): String {
        return model.getDeviceTypeName(getActivityViewModel().deviceType)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onRoomsChanged(list: List<RoomInfo>) {
        roomAdapter.setItems(list)
        roomAdapter.notifyDataSetChanged()
    }

    private fun onNextClicked(view: View) {
        // With no room chosen, tapping next does nothing; otherwise only roomRequired is raised on
        // the shared model for its observers.
        if (getActivityViewModel().selectedRoom != null) {
            getActivityViewModel().requireRoom()
        }
    }

    private fun showAddRoomDialog(view: View) {
        // The dialog opens with empty text and the add-room label; the text it returns through
        // showMessage becomes the new room's name.
        val editDialog = EditRoomDialog.newInstance("", resources.getString(R.string.devices_lbl_addroom))
        editDialog.setListener(object : MessageCallback {
            override fun showMessage(text: String) {
                model.addRoom(text)
            }
        })
        editDialog.show(childFragmentManager, "EditHomeDialog")
    }

    private fun onRefreshRequested(s: String) {
        model.loadRooms()
    }

    companion object
}
