package com.honeywell.hch.mobilesubphone.data

/**
 * Gson fills these lateinit fields by reflection. A key missing from the reply leaves its field
 * unset, and reading it throws.
 */
class GetLocationList(str: String) : IAnalysed(str) {
    lateinit var data: DataInfo

    class DataInfo {
        lateinit var locations: ArrayList<LocationInfo>;
    }

    class LocationInfo {
        var locationId: Int = 0;
        lateinit var name: String
        lateinit var city: String
        lateinit var district: String
        lateinit var street: String
        lateinit var state: String
        lateinit var ownerId: String
        lateinit var ownerName: String
        lateinit var ownerPhoneNumber: String
        lateinit var scenario: Scenario
        var authorizedType: Int = 0;
    }

    class Scenario {
        var locationScenario: Int = 0;
    }
}
