package com.honeywell.hch.airtouch.plateform.database.service;

import android.content.Context;

import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;

/** The Indian cities of the city table (countryCode IN): state and city, no district. */
public class IndiaCityDbService extends CityDbService {
    public IndiaCityDbService(Context context) {
        super(context, "IN");
    }

    public CityAddress getCityByName(String province, String city) {
        return getCity(province, city, null);
    }
}
