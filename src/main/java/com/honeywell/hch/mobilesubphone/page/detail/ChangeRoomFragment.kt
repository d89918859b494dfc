/*
 * Lists rooms for the shown device, marks its current room, and lets the user pick or add one.
 * newInstance stores the id in the arguments, and createViewModel and initViews both read it back,
 * so the fragment must be made through newInstance or requireArguments throws. Tapping a room
 * hands the chosen RoomInfo to detailViewModel. The add button opens EditRoomDialog and passes the
 * entered name to model.addRoom. A homeUpdateEvent makes the room list load again.
 */
package com.honeywell.hch.mobilesubphone.page.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.databinding.FragmentChangeHomeBinding
import com.honeywell.hch.mobilesubphone.page.bind.RoomAdapter
import com.honeywell.hch.mobilesubphone.page.bind.RoomFactory
import com.honeywell.hch.mobilesubphone.page.bind.RoomViewModel
import com.honeywell.hch.mobilesubphone.page.home.EditRoomDialog
import com.honeywell.hch.mobilesubphone.page.home.MessageCallback
import com.honeywell.hch.mobilesubphone.page.leak.DetailChildFragment
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class ChangeRoomFragment : DetailChildFragment<FragmentChangeHomeBinding, RoomViewModel>() {


    /**
     * The adapter is built on its first use in initViews, not when the fragment is created.
     */
    private val adapterLazy = lazy {
        RoomAdapter()
    }
    private val adapter: RoomAdapter
        get() = adapterLazy.value
    /**
     * Holds the id passed to RoomFactory. It stays 0 until createViewModel reads the arguments.
     */
    private var roomId: Int = 0

    companion object RoomFragmentFactory {
        fun newInstance(roomId: Int): ChangeRoomFragment {
            val fragment = ChangeRoomFragment()
            fragment.arguments = Bundle().apply {
                putInt("id", roomId)
            }
            return fragment
        }
    }


    override fun getClickableView(): View {
        return binding.rootLayout
    }


    override fun createBinding(inflater: LayoutInflater): FragmentChangeHomeBinding {
        return FragmentChangeHomeBinding.inflate(inflater)
    }

    override fun createViewModel(): RoomViewModel {
        // A missing "id" key gives 0 here.
        roomId = requireArguments().getInt("id", 0)
        return ViewModelProviders.of(this, RoomFactory(roomId)).get(RoomViewModel::class.java)
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initViews() {
        // The same argument id is matched against each room's groupId to find the row to mark.
        val groupId: Int = requireArguments().getInt("id")

        binding.roomList.adapter = adapter
        adapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<RoomInfo> {
            override fun onItemClick(view: View, position: Int, data: RoomInfo) {
                detailViewModel.setRoomInfo(data)
            }
        })
        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        model.getRoomsData().observe(this) { list ->
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
            if (list != null) {
                // indexOfFirst returns -1 when no room matches. For groupIds [3, 7, 9] and id 7 it
                // returns 1.
                adapter.selectedPosition = list.indexOfFirst { it.groupId == groupId }
            }
        }

        binding.groupAdd.setOnClickListener {
            val roomTitle = resources.getString(R.string.input_room_name)
            // The dialog opens with an empty name field and the "input room name" string as its
            // title.
            val editRoomDialog = EditRoomDialog.Launcher.newInstance("", roomTitle)
            editRoomDialog.setListener(object : MessageCallback {
                override fun showMessage(text: String) {
                    model.addRoom(text)
                }
            })
            editRoomDialog.show(childFragmentManager, "EditHomeDialog")
        }

        // Each home update triggers a fresh room load, which reaches the list through the observer
        // above.
        LiveEventKeys.homeUpdateEvent.observe(this) {
            model.loadRooms()
        }
    }
}
