/*
 * Shows the user's homes in a list and lets them enter a select mode to delete one. Each onResume
 * asks the view model to load homes, and its selectableHomes LiveData feeds the adapter. A long
 * press turns on select mode, where a tap picks a row and the delete icon asks for confirmation
 * before removal. Outside select mode, a tap opens the home's edit screen, and the Done button
 * leaves select mode.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityHomeListBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R
import navigation.ActivityNavigator

class HomeListActivity :
    BaseBindingActivity<ActivityHomeListBinding, HomeListViewModel>() {
    override fun getLayoutId() = R.layout.activity_home_list


    /**
     * Decides whether an item tap selects the row or opens the edit screen; setSelectMode keeps it
     * in step with the adapter.
     */
    private var selectMode = false

    val adapter by lazy {
        HomeAdapter(emptyList())
    }

    override fun createViewModel(): HomeListViewModel =
        ViewModelProviders.of(this, null).get(HomeListViewModel::class.java)

    /**
     * Switches several views together: the delete bar and Done button appear only in select mode,
     * while the add-home button is hidden then, and the adapter is told so rows show selection.
     */
    fun setSelectMode(select: Boolean) {
        selectMode = select
        adapter.setSelectable(select)
        binding.llDelete.visibility = if (select) View.VISIBLE else View.GONE
        binding.actionBar.saveButton.visibility = if (select) View.VISIBLE else View.GONE
        binding.btnAddHome.visibility = if (select) View.GONE else View.VISIBLE

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvHomes.adapter = adapter
        binding.actionBar.apply {
            titleText.text = getString(R.string.edit_home)
            backButton.setOnClickListener {
                finish()
            }
            saveButton.text = getString(R.string.common_done)
            saveButton.setTextColor(ContextCompat.getColor(this@HomeListActivity, R.color.black))
            saveButton.setOnClickListener {
                setSelectMode(false)
            }
        }

        binding.ivDel.setOnClickListener {
            // A position of -1 means no row is selected, so the tap does nothing.
            val position = adapter.getSelectedPosition()
            if (position == -1) {
                return@setOnClickListener
            }
            val homeBase = adapter.getItem(position)
            showConfirmCancelDialog(
                "确认删除“${homeBase!!.data!!.name}”?",
                {
                    // A home that still has devices is not deleted; a message is shown instead and
                    // no request is sent.
                    if (!homeBase.data?.devices.isNullOrEmpty()) {
                        logMessage(getString(R.string.cannot_delete_with_devices))
                        return@showConfirmCancelDialog
                    }
                    // Clears the selection before deleting, so the old position does not point at
                    // a different row once the list reloads.
                    adapter.setSelectedPosition(-1)
                    defaultViewModel.deleteHome(homeBase.data!!)
                },
                null,
                confirmText = "删除"
            )
        }
        binding.executePendingBindings()
        defaultViewModel.selectableHomes.observe(this) {
            adapter.setNewData(it)
        }
        binding.btnAddHome.setOnClickListener {
            val locations = HomeDataRepository.getInstance().locations
            // At most five homes, counted from the repository's cached locations (none if never
            // loaded).
            if ((locations?.size ?: 0) >= 5) {
                logMessage(getString(R.string.home_cannot_be_more_than_five))
            } else {
                ActivityNavigator.startActivity(this, AddHomeActivity::class.java)
            }

        }
        // In select mode a tap only moves the selection; otherwise it opens HomeEditActivity with
        // the row's Location under the key "data".
        adapter.setOnItemClickListener { _, _, position ->
            if (selectMode) {
                adapter.setSelectedPosition(position)
            } else {
                val item = adapter.getItem(position)
                ActivityNavigator.startActivity(this, HomeEditActivity::class.java, "data" to item!!.data)
            }
        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            binding.actionBar.saveButton.visibility = View.VISIBLE
            if (!selectMode) {
                setSelectMode(true)
            }
            false
        }
    }

    /**
     * Reloads on every return to this screen, so homes added or edited in other screens appear
     * here.
     */
    override fun onResume() {
        super.onResume()
        defaultViewModel.loadHomes()
    }

}
