/*
 * Binds the day titles as a multi-select list for copying. The checked position is the source day:
 * it always shows selected and ignores clicks. A click on any other row toggles that row in
 * selectedPositions, which the activity reads on confirm.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemScheduleCopyBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

class WindCopyScheduleAdapter:BaseBindingAdapter<ItemScheduleCopyBinding,String>(){

    private var checkedPosition=0

    private var defaultTitleColors: ColorStateList? = null

    val selectedPositions: MutableList<Int> = ArrayList()

    override fun bindItem(binding: ItemScheduleCopyBinding, position: Int, bean: String) {

        binding.dayTitle.text=bean
        // The title colours of the first bound row are saved, so recycled rows can be reset after
        // they showed the weekend colour.
        if(defaultTitleColors==null) defaultTitleColors=binding.dayTitle.textColors
        // Positions 5 and 6 are Saturday and Sunday in the activity's Monday-first list.
        if(position==5||position==6){
            binding.dayTitle.setTextColor(Color.parseColor("#DAA520"))
        }else{
            defaultTitleColors?.let { binding.dayTitle.setTextColor(it) }
        }
        if(position==checkedPosition){
            binding.copySelectIcon.setImageResource(R.drawable.select)
        }else{
            if(selectedPositions.contains(position)){
                binding.copySelectIcon.setImageResource(R.drawable.select)
            }else{
                binding.copySelectIcon.setImageResource(R.drawable.unselect)
            }
        }
        binding.executePendingBindings()
    }

    override fun dispatchItemClick(v: View, position: Int, bean: String) {

        super.dispatchItemClick(v, position, bean)
        // Clicks on the source day do nothing, so selectedPositions never holds checkedPosition.
        if(position!=checkedPosition) {
            if (selectedPositions.contains(position)) {
                // On a MutableList<Int>, Kotlin's remove takes the value, so this drops the entry
                // equal to position and not the element at that index.
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            notifyItemChanged(position)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemScheduleCopyBinding {
        return ItemScheduleCopyBinding.inflate(inflater, parent, false)
    }

    fun setCheckedPosition(position:Int){
        this.checkedPosition=position
    }



}
