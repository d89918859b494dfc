package deviceitem

import androidx.annotation.DrawableRes

/**
 * One addable kind of device: its type key, its SKU (shown as its name) and its picture.
 */
class DeviceItem(val type: String, val sku: String, @DrawableRes val icon: Int) {
    val name: String
        get() = sku
}
