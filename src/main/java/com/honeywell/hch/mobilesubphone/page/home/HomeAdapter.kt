/*
 * Binds a list of Location wrappers to home_item rows that show the name, device count and room
 * count, with an optional selection icon. selectable sets the icon's visibility on every row, and
 * selectedPosition marks at most one row as selected. Both are read in convert, so each setter
 * triggers a full rebind.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.SelectBase
import com.honeywellhome.waterleakage.mobilesubphone.R

class HomeAdapter(data : List<SelectBase<Location>>) : BaseQuickAdapter<SelectBase<Location>, BaseViewHolder>(R.layout.home_item, data){
    private var selectedPosition = -1
    private var selectable = false
    /**
     * data must be non-null for every item; a missing device or room list shows as 0.
     */
    override fun convert(helper: BaseViewHolder, date: SelectBase<Location>) {
        val item = date.data!!
        helper.setText(R.id.home_name, item.name)
                .setText(R.id.device_num_text,"${item.devices?.size?:0}个设备")
                .setText(R.id.room_num_text, "${item.rooms?.size?:0}个房间")
                .setVisible(R.id.iv_select,selectable)
        (helper.getView<ImageView>(R.id.iv_select)).setImageResource(if (selectedPosition == helper.layoutPosition) R.mipmap.select_icon else R.mipmap.select_normal)
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(value:Int){
        selectedPosition = value
        notifyDataSetChanged()
    }

    fun setSelectable(value : Boolean){
        selectable = value
        // Switching mode clears the selection back to -1, which matches no layout position.
        setSelectedPosition(-1)
        notifyDataSetChanged()
    }
}
