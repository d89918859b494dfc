/*
 * Opens one SQLite database of cities and caches it for the life of the process. getInstance is
 * synchronized, so all callers share one connection. The helper calls onCreate only when the
 * database file does not yet exist; onCreate builds the table and then inserts every CSV row
 * through load.
 */
package app.city

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.honeywell.hch.mobilesubphone.base.MyApplication
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The city table CityList_CN. At first use it is created in the app's database
 * from the asset CityList_CN.csv (header line, then one row per district).
 */
object CityDatabase {

    private const val DB_NAME = "city_list.db"
    private const val ASSET = "CityList_CN.csv"
    /**
     * The order must match the CSV's field order, because values are bound by position.
     */
    private val COLUMNS = arrayOf(
        "id", "countryCode", "countryCN", "countryEN", "provinceCN", "provinceEN",
        "cityCN", "cityEN", "districtCN", "districtEN"
    )

    private var database: SQLiteDatabase? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): SQLiteDatabase {
        database?.let { return it }
        val context: Context = MyApplication.getInstance()
        // With version 1 and an empty onUpgrade, the table is built and filled only when the file
        // is first created.
        val helper = object : SQLiteOpenHelper(context, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE CityList_CN (id TEXT PRIMARY KEY, countryCode TEXT, countryCN TEXT, " +
                        "countryEN TEXT, provinceCN TEXT, provinceEN TEXT, cityCN TEXT, cityEN TEXT, " +
                        "districtCN TEXT, districtEN TEXT)"
                )
                load(context, db)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        // The cache is set only after writableDatabase succeeds, so a failed open is tried again
        // on the next call.
        return helper.writableDatabase.also { database = it }
    }

    private fun load(context: Context, db: SQLiteDatabase) {
        // Builds "INSERT INTO CityList_CN (id,countryCode,…,districtEN) VALUES (?,…,?)" with one
        // "?" for each of the ten columns.
        val insert = "INSERT INTO CityList_CN (" + COLUMNS.joinToString(",") + ") VALUES (" +
            COLUMNS.joinToString(",") { "?" } + ")"
        BufferedReader(InputStreamReader(context.assets.open(ASSET), Charsets.UTF_8)).use { reader ->
            reader.readLine()
            reader.lineSequence().filter { it.isNotBlank() }.forEach { line ->
                val values = line.split(",").map { it.trim() }
                db.execSQL(insert, values.toTypedArray())
            }
        }
    }
}
