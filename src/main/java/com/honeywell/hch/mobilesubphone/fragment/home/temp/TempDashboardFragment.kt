/*
 * Shows one pager page of temperature devices as a one-row grid of TempDashItemAdapter cells. The
 * ids come from the "item" int array that newInstance writes, and the page has no model of its own
 * beyond EmptyViewModel. Tapping a cell opens TempDeviceActivity for that id. The home-update and
 * push-result events re-run every cell's binding, which reads the repository again.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.temp

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemTempDashMianBinding
import com.honeywell.hch.mobilesubphone.page.temp.TempDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class TempDashboardFragment : BaseBindingFragment<ItemTempDashMianBinding, EmptyViewModel>() {
    /**
     * Created with the fragment, so the items and click listener set in initViews live as long as
     * this fragment instance.
     */
    private val itemAdapter = TempDashItemAdapter()

    override fun createBinding(inflater: LayoutInflater): ItemTempDashMianBinding {
        return ItemTempDashMianBinding.inflate(inflater)
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProviders.of(this, null).get(EmptyViewModel::class.java)
    }

    override fun initViews() {

        val devices = arguments?.getIntArray("item")
        // The span count equals the number of ids, so all of this page's cells sit side by side in
        // one row; three ids give three equal columns.
        binding.rvItems.layoutManager = GridLayoutManager(mContext, devices?.size ?: 0)
        // TempDashDivider is given a solid-color drawable before it is attached to the list.
        TempDashDivider(mContext, DividerItemDecoration.HORIZONTAL).also {
            it.setDrawable(
                ColorDrawable(
                    ContextCompat.getColor(mContext!!, R.color.bank_FF6C6C6C)
                )
            )
            binding.rvItems.addItemDecoration(it)
        }
        // Converts the Bundle's IntArray back to a List; a missing argument passes null.
        itemAdapter.setItems(devices?.toList())
        binding.rvItems.adapter = itemAdapter
        binding.executePendingBindings()
        // The callback receives the cell's device id as data, which becomes the "id" extra.
        itemAdapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<Int> {
            override fun onItemClick(view: View, position: Int, data: Int) {
                val intent = Intent(mContext, TempDeviceActivity::class.java)
                intent.putExtra("id", data)
                startActivity(intent)
            }
        })
        // notifyDataSetChanged rebinds every cell, and bindItem reads the repository each time, so
        // this is how fresh device data reaches the page.
        LiveEventKeys.homeUpdateEvent.observe(this, Observer {
            itemAdapter.notifyDataSetChanged()
        })
        LiveEventKeys.pushHomeResultEvent.observe(this, Observer {
            itemAdapter.notifyDataSetChanged()
        })

    }

    companion object Factory {
        fun newInstance(list: List<Int>): TempDashboardFragment {
            // The list is stored as an IntArray under "item", the key that initViews reads.
            return TempDashboardFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putIntArray("item", list.toIntArray())
                }
            }
        }
    }
}
