/*
 * Loads the country code list from a JSON asset and adjusts a Spinner's dropdown height. The
 * companion object CountryHelper holds all of it, so callers use it without an instance. The asset
 * is read into a UTF‑8 string, then Gson parses it into CountryCode objects; a read or parse
 * failure yields an empty list.
 */
package com.honeywell.hch.mobilesubphone.uitl

import android.content.Context
import android.widget.ListPopupWindow
import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.hch.mobilesubphone.data.CountryCode
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class HelperHolder {

    companion object CountryHelper {

        private fun readCountryCodeJson(context: Context): String? {
            return try {
                val assetManager = context.assets
                // A missing asset or read error is caught here and returned as null.
                val inputStream = assetManager.open("XYCountryCode.json")
                readStreamAsString(inputStream)
            }catch ( e: Exception){
                e.printStackTrace()
                null
            }
        }

        private fun readStreamAsString(inputStream: InputStream): String {
            val baos = ByteArrayOutputStream()
            var bytesRead: Int
            val buffer = ByteArray(4096)
            try {
                // Reads until read() returns -1 at end of stream, copying 4096-byte chunks into
                // the buffer.
                while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
                    baos.write(buffer, 0, bytesRead)
                }
                return String(baos.toByteArray(), Charset.forName("UTF-8"))
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // Both streams are closed whether the read succeeds or fails; the read exception
                // is rethrown after its stack trace is printed.
                try {
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun loadCountryCodes(context: Context): List<CountryCode> {
            val countryCodeJsonStr = readCountryCodeJson(context)
            return try {
                Gson().fromJson(
                    countryCodeJsonStr,
                    object : TypeToken<List<CountryCode>>() {}.type
                )
            }catch (e: Exception){
                emptyList()
            }
        }

        fun setSpinnerHeight(spinner: Spinner, height: Int) {
            try {
                // This reaches the private mPopup field by reflection, which only holds a
                // ListPopupWindow in dropdown mode. Every listed failure is swallowed, leaving the
                // spinner at its default height.
                val popupField = Spinner::class.java.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val popupWindow = popupField[spinner] as ListPopupWindow
                popupWindow.height = height
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassCastException) {
            } catch (e: NoSuchFieldException) {
            } catch (e: IllegalAccessException) {
            }
        }
    }
}
