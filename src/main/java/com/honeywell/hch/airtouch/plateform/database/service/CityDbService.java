/*
 * Looks up rows of the CityList_CN table through the shared CityDatabase instance, limited to the
 * one country code given at construction. Single-row look-ups go through first, which puts the
 * country code in front of the caller's bound arguments and returns an empty CityAddress when
 * nothing matches. getPickerViewData reads the whole country into three parallel nested lists for
 * a three-level picker. Subclasses fix the country code and choose which look-up they expose.
 */
package com.honeywell.hch.airtouch.plateform.database.service;

import android.content.Context;
import android.database.Cursor;

import com.honeywell.hch.airtouch.plateform.database.model.CityAddress;
import com.honeywell.hch.airtouch.plateform.database.model.PickerViewData;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;

import app.city.CityDatabase;

/**
 * Look-ups in the app's city table (CityList_CN, app.city.CityDatabase) for the rows of one
 * country. Names are matched in Chinese or English.
 */
public class CityDbService {
    /**
     * The order here must match the getString indexes in first: 0 is id and 6 is districtEN.
     */
    private static final String COLUMNS =
            "id, provinceCN, provinceEN, cityCN, cityEN, districtCN, districtEN";

    private final Context context;
    private final String countryCode;

    protected CityDbService(Context context, String countryCode) {
        this.context = context;
        this.countryCode = countryCode;
    }

    /** The row with this city code; an address with a null id when there is none. */
    public CityAddress getCityByCode(String code) {
        // A null code returns an empty address without querying the database.
        if (code == null) {
            return new CityAddress();
        }
        return first("id = ?", code);
    }

    /** The row of this province and city (and district, when one is given). */
    protected CityAddress getCity(String province, String city, String district) {
        // Each name is bound twice so that it matches either the Chinese or the English column.
        String names = "(provinceCN = ? OR provinceEN = ?) AND (cityCN = ? OR cityEN = ?)";
        if (district == null) {
            return first(names, province, province, city, city);
        }
        // IFNULL turns a null district into '', so an empty district string matches rows that have
        // no district.
        return first(names + " AND (IFNULL(districtCN, '') = ? OR IFNULL(districtEN, '') = ?)",
                province, province, city, city, district, district);
    }

    /** Provinces, their cities and the cities' districts, in table order. */
    public PickerViewData getPickerViewData() {
        PickerViewData data = new PickerViewData();
        Cursor cursor = CityDatabase.getInstance().rawQuery("SELECT provinceCN, cityCN, districtCN FROM CityList_CN"
                + " WHERE countryCode = ? ORDER BY rowid", new String[]{countryCode});
        try {
            while (cursor.moveToNext()) {
                String province = cursor.getString(0);
                String city = cursor.getString(1);
                String district = cursor.getString(2);
                // The three lists are parallel: index p in options1 pairs with options2.get(p) and
                // options3.get(p). Rows (A,X,d1), (A,X,d2), (A,Y,null) give [A], [[X,Y]] and
                // [[[d1,d2],[select]]].
                int p = data.getOptions1Items().indexOf(province);
                if (p < 0) {
                    data.getOptions1Items().add(province);
                    data.getOptions2Items().add(new ArrayList<String>());
                    data.getOptions3Items().add(new ArrayList<ArrayList<String>>());
                    p = data.getOptions1Items().size() - 1;
                }
                int c = data.getOptions2Items().get(p).indexOf(city);
                if (c < 0) {
                    data.getOptions2Items().get(p).add(city);
                    data.getOptions3Items().get(p).add(new ArrayList<String>());
                    c = data.getOptions2Items().get(p).size() - 1;
                }
                // A city without districts shows the picker's "select" entry.
                data.getOptions3Items().get(p).get(c).add(district == null || district.isEmpty()
                        ? context.getString(R.string.select) : district);
            }
        } finally {
            // The cursor is closed in finally, so it is also released if reading a row throws.
            cursor.close();
        }
        return data;
    }

    private CityAddress first(String where, String... args) {
        // values[0] binds the leading "countryCode = ?" placeholder, so the caller's args shift by
        // one. For example, getCity with a null district binds five values.
        String[] values = new String[args.length + 1];
        values[0] = countryCode;
        System.arraycopy(args, 0, values, 1, args.length);
        Cursor cursor = CityDatabase.getInstance().rawQuery("SELECT " + COLUMNS + " FROM CityList_CN"
                + " WHERE countryCode = ? AND " + where, values);
        try {
            // Only the first matching row is read. With no ORDER BY, the database decides which
            // row that is when several match.
            if (!cursor.moveToFirst()) {
                return new CityAddress();
            }
            return new CityAddress(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
        } finally {
            cursor.close();
        }
    }
}
