/*
 * Lets the user edit a home passed in by intent, covering its name, street address, region and
 * rooms. createViewModel reads the "data" extra, stores it in home and builds the view model
 * through Factory. onCreate then wires the click handlers and observes the rooms and homeInfo
 * LiveData. Rooms from the view model are wrapped in FlaggedValue items, and a tap on their state
 * icon flips each item's flag. Dialogs and the region picker send user input back through addRoom,
 * editRoom, updateHome and removeRooms, while toggleEditMode switches the adapter and page between
 * browsing and edit mode.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.FlaggedValue
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.databinding.ActivityHomeEditBinding
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class HomeEditActivity : BaseBindingActivity<ActivityHomeEditBinding, HomeEditViewModel>() {
    override fun getLayoutId() = R.layout.activity_home_edit

    /**
     * Created lazily with an empty list; its contents are replaced in bindRooms through
     * setNewData.
     */
    private val roomAdapter: RoomEditAdapter by lazy { RoomEditAdapter(mutableListOf()) }
    /**
     * Assigned in createViewModel and again in changeLocation from defaultViewModel.home; reading
     * it before the first assignment throws.
     */
    lateinit var home: Location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            viewModel = defaultViewModel
            vTitle.run {
                backButton.setOnClickListener { onBackClicked(it) }
                titleText.text = resources.getString(R.string.home_manage)
                // The title's save button shows the cancel text and is wired to onCancelClick
                // below, which toggles edit mode.
                saveButton.text = getString(R.string.common_cancel)
            }
            llName.setOnClickListener { onHomeNameClick(it) }
            llAddress.setOnClickListener { onAddressClick(it) }
            llLocation.setOnClickListener { onLocationClick(it) }
            vTitle.saveButton.setOnClickListener { onCancelClick(it) }
            rvRooms.adapter = roomAdapter

            defaultViewModel.apply {
                // Each emission rebuilds the whole adapter list, so flags toggled on earlier items
                // are lost.
                rooms.observe(this@HomeEditActivity, Observer {
                    bindRooms(it)
                })
            }

            executePendingBindings()
        }

        roomAdapter.run {
            // Child clicks handle the edit and state icons, and a long press on any row toggles
            // edit mode.
            setOnItemChildClickListener { adapter, view, position -> onRoomChildClick(adapter, view, position) }
            setOnItemLongClickListener { adapter, view, position -> onRoomItemLongClick(adapter, view, position) }
        }

        binding.btnAddRoom.setOnClickListener { onAddRoomClick(it) }
        binding.btnSave.setOnClickListener { onSaveClick(it) }

        // Each homeInfo emission only asks the view model to reload the home; the emitted list
        // itself is ignored.
        defaultViewModel.homeInfo.observe(this, Observer { onRoomsRefresh(it) })
    }


    /**
     * Wraps each RoomInfo in a new FlaggedValue, keeping the order, so every flag starts at the
     * FlaggedValue default; an empty list clears the adapter.
     */
    private fun bindRooms(rooms: List<RoomInfo>) {
        val newRooms = mutableListOf<FlaggedValue<RoomInfo>>()
        rooms.forEach {
            val addRoom = FlaggedValue<RoomInfo>()
            addRoom.value = it
            newRooms.add(addRoom)
        }
        roomAdapter.setNewData(newRooms)
    }

    private fun onRoomChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_edit -> {
                // Opens the rename dialog for the room at the tapped position.
                showEditRoomDialog((roomAdapter.getItem(position) as FlaggedValue<RoomInfo?>?)?.value)
            }
            R.id.iv_state -> {
                (roomAdapter.getItem(position) as FlaggedValue<RoomInfo?>).flag = !(roomAdapter.getItem(position) as FlaggedValue<RoomInfo?>).flag
                roomAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun onRoomsRefresh(it: List<Location>?) {
        defaultViewModel.reloadHome()
    }

    private fun onSaveClick(it: View) {
        // Hands over the full adapter list, with each item's flag, so removeRooms decides which
        // rooms go; edit mode is then toggled.
        defaultViewModel.removeRooms(roomAdapter.getData())
        toggleEditMode()
    }

    private fun onAddRoomClick(it: View) {
        showAddRoomDialog()
    }

    private fun toggleEditMode() {
        roomAdapter.toggleEditMode()
        // The view model's enabledField is set to the opposite of the adapter's edit mode. Entering
        // edit mode shows the cancel text and the edit actions.
        if (roomAdapter.isEditMode()) {
            defaultViewModel.enabledField.set(false)
            binding.vTitle.saveButton.visibility = View.VISIBLE
            binding.editActions.visibility = View.VISIBLE
            binding.rlHomeBottom.background = resources.getDrawable(R.mipmap.list_selected_bg)
        } else {
            defaultViewModel.enabledField.set(true)
            binding.vTitle.saveButton.visibility = View.GONE
            binding.editHint.visibility = View.GONE
            binding.rlHomeBottom.background = resources.getDrawable(R.mipmap.home_edit_bg)
            binding.editActions.visibility = View.GONE
        }
    }

    /**
     * Returning false reports the long click as not consumed.
     */
    private fun onRoomItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        toggleEditMode()
        return false
    }

    private fun onBackClicked(it: View) {
        finish()
    }

    private fun showAddRoomDialog() {
        // A new room starts with empty text; home.locationId is handed to the dialog, and the
        // entered name goes to addRoom.
        val dialog = EditRoomDialog.newInstance("", resources.getString(R.string.devices_lbl_addroom), home.locationId)
        dialog.setListener(object : MessageCallback {
            override fun showMessage(message: String) {
                defaultViewModel.addRoom(message)
            }
        })
        dialog.show(supportFragmentManager, "EditHomeDialog")
    }

    private fun showEditRoomDialog(room: RoomInfo?) {
        // The current name prefills the dialog, and the room's groupId is captured by the callback
        // so the rename targets this room.
        val dialog = EditRoomDialog.newInstance(room!!.groupName, "修改房间", home.locationId)

        dialog.setListener(object : MessageCallback {
            override fun showMessage(message: String) {
                defaultViewModel.editRoom(room.groupId, message)
            }
        })
        dialog.show(supportFragmentManager, "EditHomeDialog")
    }


    private fun onLocationClick(view: View) {
        changeLocation()
    }

    private fun changeLocation() {
        // Refreshes home from the view model so the preselection matches the latest saved region.
        home = defaultViewModel.home
        val data = defaultViewModel.regionTree
        // While regionTree is still null the picker is not shown, and only a message is logged.
        if (data == null) {
            logMessage("数据正在初始化，请稍候再试")
            return
        }
        // Three parallel lists: provinces, states per province, and districts per province and
        // state.
        val (provinceList, stateList, cityList) = data
        // Preselect the home's current province, state and district when the province is known
        var selectProvinceIndex = 0
        var selectStateIndex = 0
        var selectCityIndex = 0
        // For example, if home.province sits at index 3, the state is looked up in stateList[3],
        // and an unknown state falls back to index 0. The district index comes from indexOfFirst
        // by name, so it is -1 when no district matches.
        var selectProvince = provinceList.indexOf(home.province)
        if (selectProvince != -1) {
            selectProvinceIndex = selectProvince
            selectStateIndex = stateList[selectProvinceIndex].indexOf(home.state).coerceAtLeast(0)
            selectCityIndex = cityList[selectProvinceIndex][selectStateIndex].indexOfFirst { it.name == home.district }
        }
        // The chosen indices pick a district entry, whose id becomes the Int city and whose name
        // becomes the district, alongside the province and state strings at the same indices.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, _ ->
            defaultViewModel.updateHome(
                city = cityList[options1][options2][options3].id.toInt(),
                province = provinceList[options1],
                state = stateList[options1][options2],
                district = cityList[options1][options2][options3].name
            )
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(resources.getColor(R.color.activity_bg))
                .setBgColor(Color.WHITE)
                .setContentTextSize(14)
                .setItemVisibleCount(10)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectProvinceIndex, selectStateIndex, selectCityIndex)
                .isDialog(true)
                .build()

        // The three lists must line up index by index with those read in the selection callback
        // above.
        pvOptions.setPicker(provinceList, stateList, cityList)//三级选择器
        pvOptions.show()

    }

    private fun onAddressClick(v: View) {
        showDetailAddressDialog()
    }

    private fun showDetailAddressDialog() {
        // Prefills with the address currently shown; the confirmed text updates only the street.
        val dialog = EditHomeDialog.newInstance(binding.tvAddress.text.toString(), resources.getString(R.string.detail_address), 30)
        dialog.setListener(object : MessageCallback {
            override fun showMessage(message: String) {
                defaultViewModel.updateHome(street = message)
            }
        })
        dialog.show(supportFragmentManager, "EditHomeDialog")
    }

    private fun onHomeNameClick(v: View) {
        showHomeNameDialog()
    }

    private fun showHomeNameDialog() {
        val dialog = EditHomeDialog.newInstance(binding.tvName.text.toString(), resources.getString(R.string.home_name))
        dialog.setListener(object : MessageCallback {
            override fun showMessage(message: String) {
                // Names longer than 8 characters are rejected with a message and not saved, so 9
                // characters logs the limit text while 8 are accepted.
                if (message.length > 8) {
                    logMessage(resources.getString(R.string.home_name_number_limit))
                } else {
                    defaultViewModel.updateHome(name = message)
                }
            }
        })
        dialog.show(supportFragmentManager, "EditHomeDialog")
    }

    private fun onCancelClick(v: View) {
        toggleEditMode()
    }

    override fun createViewModel(): HomeEditViewModel {
        // The "data" extra must be present or the !! throws; the same Location seeds both home and
        // the view model Factory.
        val location = intent.getParcelableExtra<Location>("data")!!
        this.home = location
        return ViewModelProviders.of(this, Factory(location)).get(HomeEditViewModel::class.java)
    }

}
