/*
 * Binds single-choice rows of LabeledValue items into item_ssd_chose, showing each label and
 * styling the row by whether its value is null.
 */
package com.honeywell.hch.mobilesubphone.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * 单选
 */
class ChoseItemAdapter<T>(mData1: MutableList<LabeledValue<T>>) : BaseQuickAdapter<LabeledValue<T>, BaseViewHolder>(R.layout.item_ssd_chose, mData1) {
    override fun convert(helper: BaseViewHolder, item: LabeledValue<T>) {
        helper.setText(R.id.tv_name, item.text)
        // The view with id view is hidden for the first row (layout position 0) and visible for
        // every later row.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != 0)

        // A null value is drawn as white text on gray_d9; any non-null value is drawn as
        // bank_FF6C6C6C text on white.
        if (item.value == null){
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.white))
            helper.setBackgroundColor(R.id.tv_name, mContext.resources.getColor(R.color.gray_d9))
        }else{
            helper.setBackgroundColor(R.id.tv_name, mContext.resources.getColor(R.color.white))
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.bank_FF6C6C6C))
        }
    }
}
