/*
 * Feeds a list of country codes to a spinner. The closed view and the dropdown rows both go
 * through one binding method, which reuses a recycled view when given and otherwise inflates the
 * platform layout for that case. The label's name part depends on the default locale at the moment
 * each row is bound.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.honeywell.hch.mobilesubphone.data.CountryCode
import java.util.Locale

/**
 * Spinner adapter over the country codes: each row shows the country's name in the device language
 * and its calling code.
 */
class CountryCodeAdapter(context: Context, private val countryCodes: List<CountryCode>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    fun get(position: Int): CountryCode = countryCodes[position]

    override fun getCount(): Int = countryCodes.size

    override fun getItem(position: Int): Any = countryCodes[position]

    /**
     * The id is just the position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindRow(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup?, layout: Int): View {
        // Both platform spinner layouts have a TextView as their root, which is what the cast
        // below relies on.
        val view = convertView ?: inflater.inflate(layout, parent, false)
        val countryCode = countryCodes[position]
        (view as TextView).text = "${displayName(countryCode)} +${countryCode.code}"
        return view
    }

    private fun displayName(countryCode: CountryCode): String {
        val locale = Locale.getDefault()
        // A non-"zh" language uses en. zh with country TW, HK or MO uses tw. Any other zh,
        // including zh with no country, uses zh.
        return when {
            locale.language != "zh" -> countryCode.en
            locale.country == "TW" || locale.country == "HK" || locale.country == "MO" -> countryCode.tw
            else -> countryCode.zh
        }
    }
}
