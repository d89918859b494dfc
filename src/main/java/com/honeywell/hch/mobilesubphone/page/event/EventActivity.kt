/*
 * Shows events in a pull-to-refresh list with load-more paging, backed by a view model that
 * supplies the events, a has-more flag and a loading signal. Refresh and load-more gestures call
 * into the view model, and each loading update stops both spinners. Tapping the title asks for
 * confirmation before marking all events read. Tapping a row that is not a group header marks that
 * event read locally and through the view model.
 */
package com.honeywell.hch.mobilesubphone.page.event

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityEventBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class EventActivity(private val layoutId:Int = R.layout.activity_event) : BaseBindingActivity<ActivityEventBinding, EventViewModel>() {

    /**
     * Starts empty, and each events emission replaces the whole list through setNewData.
     */
    val adapter by lazy { EventAdapter(emptyList()) }
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): EventViewModel {
        return ViewModelProviders.of(this, null).get(EventViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { finish() }

        binding.refreshLayout.setOnRefreshListener {
            defaultViewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            defaultViewModel.reload()
        }

        binding.titleText.setOnClickListener {
            showConfirmCancelDialog(
                resources.getString(R.string.msg_pop_confirmclearall),
                {
                    defaultViewModel.markAllRead()
                },
                null)
        }

        // Load-more stays disabled while the view model reports no further pages.
        defaultViewModel.hasMoreState.observe(this, Observer {
            binding.refreshLayout.setEnableLoadMore(it)
        })

        // Any loading-state value ends both the refresh and load-more animations, whichever one
        // was running.
        defaultViewModel.loadingState.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        binding.eventList.adapter = adapter
        defaultViewModel.events.observe(this, Observer { events ->
            adapter.setNewData(events)
        })
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!!
            // Type 1 rows are group headers without event data, so they are skipped. For other
            // rows the flag is set and the row is rebound before the view model is told.
            if(item.itemType != 1) {
                item.data!!.isReaded = 1
                adapter.notifyItemChanged(position)
                defaultViewModel.markEventRead(item.data!!)
            }
        }
        binding.executePendingBindings()
    }
}
