package com.honeywell.hch.airtouch.plateform.database.model;

/**
 * One row of the city table: its id (the city code) and the province, city and district names
 * in Chinese and English. A new address, and the one a look-up returns when no row matches,
 * has a null id.
 */
public class CityAddress {
    private String id;
    private String provinceCN;
    private String provinceEN;
    private String cityCN;
    private String cityEN;
    private String districtCN;
    private String districtEN;

    public CityAddress() {
    }

    public CityAddress(String id, String provinceCN, String provinceEN, String cityCN, String cityEN,
                       String districtCN, String districtEN) {
        this.id = id;
        this.provinceCN = provinceCN;
        this.provinceEN = provinceEN;
        this.cityCN = cityCN;
        this.cityEN = cityEN;
        this.districtCN = districtCN;
        this.districtEN = districtEN;
    }

    public String getId() {
        return id;
    }

    public String getProvinceCN() {
        return provinceCN;
    }

    public String getProvinceEN() {
        return provinceEN;
    }

    public String getCityCN() {
        return cityCN;
    }

    public String getCityEN() {
        return cityEN;
    }

    public String getDistrictCN() {
        return districtCN;
    }

    public String getDistrictEN() {
        return districtEN;
    }
}
