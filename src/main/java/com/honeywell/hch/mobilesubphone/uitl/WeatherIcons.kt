/*
 * Maps numeric weather codes to white mipmap icon resources. Codes that share an icon are grouped
 * in one branch. Any code not listed (0, 2, 38, negatives, above 39) falls through to the sunny
 * icon.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywellhome.waterleakage.mobilesubphone.R

object WeatherIcons {

    fun iconForWeatherCode(code: Int): Int {
        return when (code) {
            4, 7 -> R.mipmap.cloudy_white
            1, 3 -> R.mipmap.sunny_night_white
            5 -> R.mipmap.partly_cloudy_white
            6 -> R.mipmap.partly_cloudy_night_white
            9, 37 -> R.mipmap.overcast_white
            10 -> R.mipmap.shower_white
            11 -> R.mipmap.thundershower_white
            12 -> R.mipmap.thundershower_with_hail_white
            13, 14, 15 -> R.mipmap.rain_white
            16, 17, 18 -> R.mipmap.storm_white
            19, 20 -> R.mipmap.sleet_white
            21 -> R.mipmap.snow_flurry_white
            22, 23, 24, 25 -> R.mipmap.heavy_snow_white
            // The branch order does not matter, because every code appears in only one branch.
            8 -> R.mipmap.cloudy_night_white
            26, 27 -> R.mipmap.dust_white
            28, 29 -> R.mipmap.duststorm_white
            30 -> R.mipmap.fog_white
            31 -> R.mipmap.haze_white
            32, 33, 34, 35, 36 -> R.mipmap.windy_white
            39 -> R.mipmap.unknow_white
            else -> R.mipmap.sunny_white
        }
    }
}
