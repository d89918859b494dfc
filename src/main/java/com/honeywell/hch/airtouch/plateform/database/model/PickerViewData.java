package com.honeywell.hch.airtouch.plateform.database.model;

import java.util.ArrayList;

/**
 * The three parallel lists of the address picker: provinces, the cities of each province, and
 * the districts of each city (options2Items[i] belongs to options1Items[i], and so on).
 */
public class PickerViewData {
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public ArrayList<String> getOptions1Items() {
        return options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getOptions3Items() {
        return options3Items;
    }
}
