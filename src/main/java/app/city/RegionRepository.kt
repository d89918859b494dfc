/*
 * Builds a three-level province, city and district tree from the CityList_CN table and keeps it as
 * JSON in shared preferences, so later calls skip the database. loadRegionTree first asks
 * loadCachedRegions, and only when the cached province list is empty does it run nested queries
 * and pass the result to saveCachedRegions. The three lists are parallel by index: cities[i] holds
 * the cities of provinces[i], and districts[i][j] holds the districts of cities[i][j].
 * findRegionById works on its own and reads one full row into a RegionInfo.
 */
package app.city

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.CustomCityData
import com.honeywell.hch.mobilesubphone.uitl.RegionInfo

class RegionRepository {

    /**
     * These subclasses keep the full generic types, so Gson can rebuild nested lists of String and
     * CustomCityData instead of plain lists of maps.
     */
    class ProvinceListTypeToken internal constructor() : TypeToken<List<String>>() {}
    class CityListTypeToken internal constructor() : TypeToken<List<List<String>>>() {}
    class DistrictListTypeToken internal constructor() : TypeToken<List<List<List<CustomCityData>>>>() {}

    /**
     * Reads the three JSON strings that saveCachedRegions writes. If any one of them is missing or
     * empty, the whole cache counts as absent and three empty lists come back, so a partial cache
     * is never used.
     */
    private fun loadCachedRegions(): Triple<List<String>, List<List<String>>, List<List<List<CustomCityData>>>> {
        val preferences: SharedPreferences =
            MyApplication.getInstance().getSharedPreferences("provinceJson", Context.MODE_PRIVATE)
        val provinceJson = preferences.getString("province", null)
        val cityJson = preferences.getString("city", null)
        val districtJson = preferences.getString("disc", null)
        if (provinceJson.isNullOrEmpty() || cityJson.isNullOrEmpty() || districtJson.isNullOrEmpty()) {
            return Triple(emptyList(), emptyList(), emptyList())
        }
        val gson = Gson()
        val provinces: List<String> = gson.fromJson<List<String>>(provinceJson, ProvinceListTypeToken().type)
        val cities: List<List<String>> = gson.fromJson<List<List<String>>>(cityJson, CityListTypeToken().type)
        val districts: List<List<List<CustomCityData>>> =
            gson.fromJson<List<List<List<CustomCityData>>>>(districtJson, DistrictListTypeToken().type)
        return Triple(provinces, cities, districts)
    }

    /**
     * Writes each list under the same keys that loadCachedRegions reads. apply() updates the
     * in-memory preferences at once and writes to disk in the background, so a later load in the
     * same process already sees the data.
     */
    private fun saveCachedRegions(regions: Triple<List<String>, List<List<String>>, List<List<List<CustomCityData>>>>) {
        val edit = MyApplication.getInstance()
            .getSharedPreferences("provinceJson", Context.MODE_PRIVATE).edit()
        val gson = Gson()
        val provinceJson = gson.toJson(regions.first)
        val cityJson = gson.toJson(regions.second)
        val districtJson = gson.toJson(regions.third)
        edit.putString("province", provinceJson)
            .putString("city", cityJson)
            .putString("disc", districtJson)
            .apply()
    }

    // Returns the cached province/city/district tree, or builds it from the city table and caches it.
    fun loadRegionTree(): Triple<List<String>, List<List<String>>, List<List<List<CustomCityData>>>>? {
        val cached = loadCachedRegions()
        // Only the province list is checked. If the table held no provinces, the saved value is
        // "[]", which parses to an empty list, so every call would query the database again.
        if (cached.first.isNotEmpty()) {
            return cached
        }

        var cursor: Cursor? = null
        try {
            val province = ArrayList<String>()
            val cities = ArrayList<List<String>>()
            val districts = ArrayList<List<List<CustomCityData>>>()

            // The outer query gives each province once. For each province a second query lists its
            // cities, and for each city a third query lists its districts, so the three lists stay
            // aligned by index.
            cursor = CityDatabase.getInstance().rawQuery("SELECT DISTINCT provinceCN FROM CityList_CN", null)
            while (cursor.moveToNext()) {
                val provinceName: String = cursor.getString(cursor.getColumnIndex("provinceCN"))
                province.add(provinceName)

                val cityNames = ArrayList<String>()
                val districtInProvince = ArrayList<List<CustomCityData>>()

                val cityCursor = CityDatabase.getInstance()
                    .rawQuery("SELECT DISTINCT cityCN FROM CityList_CN WHERE provinceCN=?", arrayOf(provinceName))
                while (cityCursor.moveToNext()) {
                    val cityName: String = cityCursor.getString(cityCursor.getColumnIndex("cityCN"))
                    cityNames.add(cityName)

                    val districtInCity = ArrayList<CustomCityData>()
                    val districtCursor = CityDatabase.getInstance()
                        .rawQuery("SELECT id,districtCN FROM CityList_CN WHERE cityCN=?", arrayOf(cityName))
                    while (districtCursor.moveToNext()) {
                        val id: String = districtCursor.getString(districtCursor.getColumnIndex("id"))
                        var name = districtCursor.getString(districtCursor.getColumnIndex("districtCN"))
                        // A row with no district name still gets an entry under a fixed
                        // placeholder label, so a city without named districts still offers one
                        // choice.
                        if (name == null || name.isEmpty()) {
                            name = "请选择"
                        }
                        districtInCity.add(CustomCityData(id, name))
                    }
                    districtCursor.close()
                    districtInProvince.add(districtInCity)
                }
                cityCursor.close()
                districts.add(districtInProvince)
                cities.add(cityNames)
            }

            val loadedRegions = Triple(province, cities, districts)
            // The tree is saved only after it is fully built. An exception on any row skips saving
            // and returns null, so the next call tries the build again.
            saveCachedRegions(loadedRegions)
            return loadedRegions
        } catch (exception: Exception) {
            return null
        } finally {
            ResourceUtils.closeFinally(cursor, null, null)
        }
    }

    /**
     * Returns the row with this id as a RegionInfo, or null when no row matches; only the first
     * row is read.
     */
    fun findRegionById(id: Int): RegionInfo? {
        var regionInfo: RegionInfo? = null
        val cursor = CityDatabase.getInstance().rawQuery("select * from CityList_CN where id=$id", null)
        if (cursor.moveToFirst()) {
            val itemId: String = cursor.getString(cursor.getColumnIndex("id"))
            val countryCode: String = cursor.getString(cursor.getColumnIndex("countryCode"))
            val countryCn: String = cursor.getString(cursor.getColumnIndex("countryCN"))
            val countryEn: String = cursor.getString(cursor.getColumnIndex("countryEN"))
            val provinceCn: String = cursor.getString(cursor.getColumnIndex("provinceCN"))
            val provinceEn: String = cursor.getString(cursor.getColumnIndex("provinceEN"))
            val cityCn: String = cursor.getString(cursor.getColumnIndex("cityCN"))
            val cityEn: String = cursor.getString(cursor.getColumnIndex("cityEN"))
            // The district columns are read as nullable and stored as empty strings below.
            val districtCn: String? = cursor.getString(cursor.getColumnIndex("districtCN"))
            val districtEn: String? = cursor.getString(cursor.getColumnIndex("districtEN"))

            regionInfo = RegionInfo()
            regionInfo.id = itemId
            regionInfo.countryCode = countryCode
            regionInfo.countryCn = countryCn
            regionInfo.countryEn = countryEn
            regionInfo.provinceCn = provinceCn
            regionInfo.provinceEn = provinceEn
            regionInfo.cityCn = cityCn
            regionInfo.cityEn = cityEn
            regionInfo.districtCn = districtCn ?: ""
            regionInfo.districtEn = districtEn ?: ""
        }
        ResourceUtils.close(cursor)
        return regionInfo
    }
}
