package com.honeywell.hch.homeplatform.http.model.weather;

import com.honeywell.hch.mobilesubphone.data.WeatherResponse;

/**
 * The weather of a home's city as the dashboards show it: the weather now (the app's own weather
 * reading).
 */
public class WeatherInfo {
    private WeatherResponse current;

    public WeatherResponse getCurrentWeather() {
        return current;
    }
}
