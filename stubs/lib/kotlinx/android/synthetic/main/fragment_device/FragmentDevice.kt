// Stands in for the views that the kotlin-android-extensions plugin (kotlinx.android.synthetic)
// generated for layout fragment_device; that plugin is gone from Kotlin 2.
package kotlinx.android.synthetic.main.fragment_device

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.honeywellhome.waterleakage.mobilesubphone.R

val Fragment.tab_layout: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tab_layout)

val Fragment.view_Pager: ViewPager2
    get() = requireView().findViewById<ViewPager2>(R.id.view_Pager)
