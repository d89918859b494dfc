/*
 * Maps an integer reading to a color int through inclusive bands, resolved against the application
 * context.
 */
package com.honeywell.hch.mobilesubphone.uitl

import androidx.core.content.ContextCompat
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywellhome.waterleakage.mobilesubphone.R

object TemperatureColors {
     /**
      * Example: 230 lands in 220..249 and gets temp_red_two; anything below 50, including
      * negatives, gets black.
      */
     fun getTemperatureColor(point: Int): Int {
        val resources = MyApplication.getInstance()
        return ContextCompat.getColor(
            resources,
            if (point > 350) {
                R.color.temp_red_zero
            } else if (point >= 250 && point <= 350) {
                R.color.temp_red_one
            } else if (point >= 220 && point <= 249) {
                R.color.temp_red_two
            } else if (point >= 190 && point <= 219) {
                R.color.temp_red_three
            } else if (point >= 160 && point <= 189) {
                R.color.temp_red_fore
            } else if (point >= 50 && point <= 159) {
                R.color.temp_red_five
            } else {
                R.color.black
            }
        )
    }
}
