package com.honeywell.hch.homeplatform.http.webservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cities of the user's homes and phone, and the weather last had for each city (by city).
 */
public class UserDataCache {
    private static final UserDataCache INSTANCE = new UserDataCache();

    private final Map<String, Object> mWeatherMap = new HashMap<>();
    private final List<String> mCityList = new ArrayList<>();

    public static UserDataCache getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getWeatherMap() {
        return mWeatherMap;
    }

    /**
     * The cities whose weather is kept, replaced by cities.
     */
    public synchronized void setCityList(List<String> cities) {
        mCityList.clear();
        mCityList.addAll(cities);
    }

    /**
     * Adds the cities not yet in the list.
     */
    public synchronized void updateCityList(List<String> cities) {
        for (String city : cities) {
            if (!mCityList.contains(city)) {
                mCityList.add(city);
            }
        }
    }

    /** Keeps the city of a home just added or changed among the cities. */
    public void updateCurrentHomeData(com.honeywell.hch.homeplatform.http.manager.model.HomeData homeData) {
        if (homeData != null && homeData.getHomeCity() != null) {
            updateCityList(java.util.Collections.singletonList(homeData.getHomeCity()));
        }
    }
}
