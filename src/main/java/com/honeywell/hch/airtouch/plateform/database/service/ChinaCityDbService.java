package com.honeywell.hch.airtouch.plateform.database.service;

import android.content.Context;

import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;

/** The Chinese cities of the city table: province, city and district. */
public class ChinaCityDbService extends CityDbService {
    public ChinaCityDbService(Context context) {
        super(context, "CN");
    }

    public CityAddress getCityByName(String province, String city, String district) {
        return getCity(province, city, district);
    }
}
