/*
 * Data binding adapters that connect custom XML attributes to setters on ImageView and the app's
 * custom widgets. Each is @JvmStatic so the generated binding classes can call it as a static
 * method. Each adapter forwards its bound values straight to the view without changing them.
 */
package com.honeywell.hch.mobilesubphone.uitl

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.honeywell.hch.mobilesubphone.widget.LeftRightView
import com.honeywell.hch.mobilesubphone.widget.PercentView
import com.honeywell.hch.mobilesubphone.widget.PouStateCorner
import com.honeywell.hch.mobilesubphone.widget.PouStateCornerView
import com.honeywell.hch.mobilesubphone.widget.WaterPercentView
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("app:image")
    @JvmStatic
    fun setImage(view:ImageView,src:Int){
        view.setImageResource(src)
    }
    @BindingAdapter("app:isSelected")
    @JvmStatic
    fun setSelectedState(view: ImageView,isSelected:Boolean){
        view.isSelected = isSelected
    }
    @BindingAdapter("app:rightInfo")
    @JvmStatic
    fun setRightInfo(view:LeftRightView,rightInfo:String?){
        view.setRightInfos(rightInfo)
    }
    /**
     * "app:tds" is declared twice; data binding picks the adapter by view type, PouStateCorner
     * here and PouStateCornerView below.
     */
    @BindingAdapter("app:tds")
    @JvmStatic
    fun setCornerTds(view:PouStateCorner,tds:String){
        view.setNumber(tds)
    }
    @BindingAdapter("app:tds")
    @JvmStatic
    fun setCornerViewTds(view:PouStateCornerView,tds:String){
        view.setNumber(tds)
    }



    /**
     * With requireAll, this adapter is used only when both attributes are set on the view.
     */
    @BindingAdapter(value = ["percent", "value"], requireAll = true)
    @JvmStatic
    fun bindPercent(view: PercentView, percent: Int?, value: String?) {
        view.setPercent(percent, value)
    }
    /**
     * All four attributes must be bound together for this adapter to apply.
     */
    @BindingAdapter(value = ["timePercent", "timeRemaining", "waterPercent", "waterRemaining"], requireAll = true)
    @JvmStatic
    fun bindWaterPercent(
        view: WaterPercentView,
        timePercent: Double,
        timeRemaining: Int,
        waterPercent: Double,
        waterRemaining: Int
    ) {
        view.updatePercent(timePercent, timeRemaining, waterPercent, waterRemaining)
    }
}
