/*
 * The city defaults to the selected location's city from the repository singleton, read at each
 * construction. With no location selected, it becomes the text "null".
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.HomeDataRepository

data class WeatherRequest(val city: String? = HomeDataRepository.getInstance().getSelectedLocation()?.city.toString())
