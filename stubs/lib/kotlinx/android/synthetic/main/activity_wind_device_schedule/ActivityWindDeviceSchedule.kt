// Stands in for the views that the kotlin-android-extensions plugin (kotlinx.android.synthetic)
// generated for layout activity_wind_device_schedule; that plugin is gone from Kotlin 2.
package kotlinx.android.synthetic.main.activity_wind_device_schedule

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.honeywellhome.waterleakage.mobilesubphone.R

val Activity.schedule_back: ImageView
    get() = findViewById<ImageView>(R.id.schedule_back)

val Activity.schedule_add: ImageView
    get() = findViewById<ImageView>(R.id.schedule_add)

val Activity.copy_schedule: TextView
    get() = findViewById<TextView>(R.id.copy_schedule)
