/*
 * Wraps Android SharedPreferences access in companion helpers, each of which gets the context from
 * MyApplication.getInstance(). All of them except saveValue work on the default shared
 * preferences; saveValue writes to a named file. The put methods use commit, which writes
 * synchronously on the calling thread.
 */
package com.honeywell.hch.mobilesubphone.model

import android.content.SharedPreferences
import android.content.Context
import android.preference.PreferenceManager
import com.honeywell.hch.mobilesubphone.base.MyApplication

abstract class PreferenceHelper {

    companion object {
        private val PREFS_FILE = "com.honeywell.hch.mobilesubphone.test.subphone_preferences.xml"
        /*
             * 获取一个SharedPreferences.Editor实例，用于保存偏好变化
             */
        val editor: SharedPreferences.Editor
            get() {

                val prefs = PreferenceManager.getDefaultSharedPreferences(
                    MyApplication.getInstance()
                )
                return prefs.edit()
            }


        fun putInt(key: String, value: Int) {

            val prefs = PreferenceManager.getDefaultSharedPreferences(
                MyApplication.getInstance()
            )
            val editor = prefs.edit()
            editor.putInt(key, value)
            editor.commit()
        }

        fun getInt(key: String, defaultValue: Int): Int {
            val prefs = PreferenceManager.getDefaultSharedPreferences(
                MyApplication.getInstance()
            )
            return prefs.getInt(key, defaultValue)
        }

        fun putString(key: String, value: String) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(
                MyApplication.getInstance()
            )
            val editor = prefs.edit()
            editor.putString(key, value)
            editor.commit()
        }

        fun getString(key: String): String {
            val prefs = PreferenceManager.getDefaultSharedPreferences(
                MyApplication.getInstance()
            )
            // A missing key returns the "" default, so the !! does not throw for an absent key.
            return prefs.getString(key, "")!!
        }

        /**
         * Writes an int into the named preferences file (not the default one).
         */
        fun saveValue(file: String, key: String, value: Int) {
            // Values written here go to the named file, so getInt, which reads the default
            // preferences, does not see them; MODE_PRIVATE keeps the file private to this app.
            MyApplication.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit()
        }
    }
}
