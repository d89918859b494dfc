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

    override fun getGroupView(): View = binding.group

    override fun createBinding(inflater: LayoutInflater): FragmentBindRoomBinding = FragmentBindRoomBinding.inflate(inflater)

    /**
     * Scoped to this fragment rather than the activity, so the room list lives only as long as
     * this screen. The chosen room is stored on activityViewModel.
     */
    override fun createViewModel(): RoomViewModel = ViewModelProviders.of(this, RoomFactory(0)).get(RoomViewModel::class.java)

    override fun initViews() {
        super.initViews()
        // 标题
        binding.viewModel = activityViewModel
        binding.actionBar.title.text = "${deviceTypeName()}选择房间"
        binding.actionBar.backBtn.setOnClickListener(::onBackClicked)
        binding.message.text = "请为 ${deviceTypeName()}选择房间:"
        binding.icon.setImageResource(DeviceImageUtils.getDevicePicRes(activityViewModel.deviceType))
        binding.list.adapter = roomAdapter
        // Tapping a row only records the room. Nothing moves forward until Next is pressed.
        roomAdapter.itemClickListener = object : BaseBindingAdapter.OnItemClickListener<RoomInfo> {
            override fun onItemClick(view: View, position: Int, data: RoomInfo) {
                activityViewModel.selectedRoom = data
            }
        }
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed.
        model.roomsData.observe(this, this::onRoomsChanged)
        // 下一步
        binding.nextBtn.setOnClickListener(::onNextClicked)

        binding.addRoomBtn.setOnClickListener(::showAddRoomDialog)

        // Any home update reloads the rooms. The event's string payload is ignored.
        LiveEventKeys.homeUpdateEvent.observe(this, ::onRefreshRequested)
    }

    private fun deviceTypeName(): String {
        return model.getDeviceTypeName(activityViewModel.deviceType)
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onRoomsChanged(list: List<RoomInfo>) {
        // The whole list is replaced and redrawn; no per-item diff is made.
        roomAdapter.setItems(list)
        roomAdapter.notifyDataSetChanged()
    }

    private fun onNextClicked(view: View) {
        // Next does nothing until a room has been chosen.
        if (activityViewModel.selectedRoom != null) {
            activityViewModel.requireRoom()
        }
    }

    private fun showAddRoomDialog(view: View) {
        // The dialog opens with empty text, and whatever the user enters is passed to addRoom
        // unchanged.
        val editDialog = EditRoomDialog.newInstance("", resources.getString(R.string.devices_lbl_addroom))
        editDialog.setListener(object : MessageCallback {
            override fun onMessage(text: String) {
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
