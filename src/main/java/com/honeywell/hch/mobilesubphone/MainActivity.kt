/*
 * Hosts the main three-page screen (home, devices, settings) and keeps the bottom tab bar in step
 * with the ViewPager and with whether any homes exist. Tab clicks set the pager's page, and the
 * page-change listener recolours the tabs. When a home-update event fires, updateTabsForState
 * rewires the tab listeners and shows or hides the no-home layout. Kick, session-expiry and
 * maintenance events relaunch this same activity with a boolean extra, which onNewIntent turns
 * into a logout followed by the login or maintenance screen; the view model's logged-out flag
 * stops repeated relaunches.
 */
package com.honeywell.hch.mobilesubphone

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityMainBinding
import com.honeywell.hch.mobilesubphone.fragment.device.DeviceFragment
import com.honeywell.hch.mobilesubphone.fragment.home.HomeFragment
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.model.LoginStore
import com.honeywell.hch.mobilesubphone.page.home.AddHomeActivity
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.page.maintenance.MaintenanceActivity
import com.honeywell.hch.mobilesubphone.page.mian.FrameFragmentPagerAdapter
import com.honeywell.hch.mobilesubphone.page.setting.SettingMainFragment
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class MainActivity @JvmOverloads constructor(
    private val layoutId: Int = com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_main
) : BaseBindingActivity<ActivityMainBinding, MainViewModel>() {

    // ---------------- 缓存 & 小工具 ----------------
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view, or looks it up and stores it. Only non-null results are cached, so
     * an id absent from the layout is searched again on every call. Callers cast the result with
     * as, which throws if the view is missing or has another type.
     */
    private fun findViewCached(id: Int): View? =
        viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    /**
     * Each tint helper applies one colour to both the icon tint and the label text, so a tab's
     * icon and label always change together.
     */
    fun setUnselectedTint(image: ImageView, text: TextView) {
        image.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.main_button_noselect)
        )
        text.setTextColor(ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.main_button_noselect))
    }

    fun setSelectedTint(image: ImageView, text: TextView) {
        image.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.black)
        )
        text.setTextColor(ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.black))
    }

    /**
     * Highlighted is a third state beside selected and unselected, used for the linkage tab at
     * startup and for the device tab while there are no homes.
     */
    fun setHighlightedTint(image: ImageView, text: TextView) {
        image.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.homeback)
        )
        text.setTextColor(ContextCompat.getColor(this, com.honeywellhome.waterleakage.mobilesubphone.R.color.homeback))
    }

    /**
     * Sets home, device and setup to unselected; callers then mark one tab selected, so the reset
     * must come first or the previous selection would keep its colour.
     */
    fun resetTabTints() {
        setUnselectedTint(findViewCached(R.id.homeImage) as ImageView, findViewCached(R.id.homeText) as TextView)
        setUnselectedTint(findViewCached(R.id.deviceImage) as ImageView, findViewCached(R.id.deviceText) as TextView)
        setUnselectedTint(findViewCached(R.id.setupImage) as ImageView, findViewCached(R.id.setupText) as TextView)
    }

    // ---------------- ViewModel ----------------
    override fun createViewModel(): MainViewModel {
        // A null factory makes ViewModelProviders use its default factory, and the instance is
        // scoped to this activity.
        return ViewModelProviders.of(this, null).get(MainViewModel::class.java)
    }

    /**
     * The default back behaviour runs only when popActivityFragment reports that it did not handle
     * the press.
     */
    override fun onBackPressed() {
        if (!FragmentBackHandler.popActivityFragment(this)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding and defaultViewModel come from the base class and are used only after
        // super.onCreate, which must run first.
        binding.setViewModel(defaultViewModel)

        // The pager is built before any tint or listener that reads binding.viewPager.
        setupViewPager()

        // linkage 图标使用 homeback 色
        setHighlightedTint(findViewCached(R.id.linkageImage) as ImageView, findViewCached(R.id.linkageText) as TextView)

        // 点击事件
        binding.homeTab.setOnClickListener { onLinkageHomeClick(it) }

        // This listener and the one below are replaced once a home-update event reaches
        // updateTabsForState.
        binding.deviceTab.setOnClickListener { onDeviceClick(it) }

        binding.setupTab.setOnClickListener { onSetupClick(it) }

        // 隐藏 toolbar 图标并清空标题
        binding.toolbar.icon.visibility = View.GONE
        binding.toolbar.title.text = ""

        binding.addHomeButton.setOnClickListener { onAddHomeClick(it) }

        // 事件监听
        LiveEventKeys.homeUpdateEvent.observe(this) { onDeviceListChanged(it) }
        LiveEventKeys.kickEvent.observe(this) { onKickedOut(it) }
        LiveEventKeys.sessionEvent.observe(this) { onSessionExpired(it) }
        LiveEventKeys.timeoutEvent.observe(this) { onMaintenanceStarted(it) }
        // EventBus rejects registration of a class without a @Subscribe method, and kick is that
        // method here. Registration is paired with unregister in onDestroy so the bus keeps no
        // reference to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent leaves all three flags null, so no branch runs; a missing extra reads as
        // false.
        val kick = intent?.getBooleanExtra("kick", false)
        val sessionOut = intent?.getBooleanExtra("sessionOut", false)
        val mantaintion = intent?.getBooleanExtra("mantaintion", false)
        // Branches are checked in order, so when both kick and sessionOut are set only the kick
        // path runs. Each path marks the view model logged out first, which makes the isLoggedOut
        // guards in onKickedOut, onSessionExpired and onMaintenanceStarted ignore further events
        // while this activity finishes.
        when {
            kick == true -> {
                defaultViewModel.setLoggedOut(true)
                defaultViewModel.clearLoginData()
                // Passes the kick flag on to LoginActivity, as the next branch does with
                // sessionOut.
                val loginIntent = Intent(this, LoginActivity::class.java).apply { putExtra("kick", true) }
                LoginStore.saveLogin(null, "", "")
                startActivity(loginIntent)
                finish()
            }

            sessionOut == true -> {
                defaultViewModel.setLoggedOut(true)
                defaultViewModel.clearLoginData()
                val loginIntent = Intent(this, LoginActivity::class.java).apply { putExtra("sessionOut", true) }
                LoginStore.saveLogin(null, "", "")
                startActivity(loginIntent)
                finish()
            }

            // Unlike the other two paths, maintenance does not call LoginStore.saveLogin; it only
            // clears the view model's login data.
            mantaintion == true -> {
                defaultViewModel.setLoggedOut(true)
                defaultViewModel.clearLoginData()
                startActivity(Intent(this, MaintenanceActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every return to the foreground, not only after the first creation.
        defaultViewModel.refresh()
    }

    /**
     * Receives String events on the main thread and ignores any message other than bindSuccess.
     * performClick runs whichever device-tab listener is attached at that moment, so the outcome
     * depends on the homes state last applied by updateTabsForState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun kick(message: String){
        if (message == "bindSuccess") {
            binding.deviceTab.performClick()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    // ---------------- UI 切换逻辑 ----------------
    private fun setupViewPager() {
        val fragments = ArrayList<Fragment>().apply {
            add(HomeFragment())
            add(DeviceFragment.newInstance())
            add(SettingMainFragment())
        }
        binding.viewPager.adapter = FrameFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.currentItem = 0
        // With only three pages, a limit of 5 keeps every fragment alive, so none is recreated
        // when the user moves between tabs.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Positions 0, 1 and 2 follow the order in which the fragments were added above; any
            // other position would leave all three tabs unselected after the reset.
            override fun onPageSelected(position: Int) {
                resetTabTints()
                when (position) {
                    0 -> setSelectedTint(findViewCached(R.id.homeImage) as ImageView, findViewCached(R.id.homeText) as TextView)
                    1 -> setSelectedTint(findViewCached(R.id.deviceImage) as ImageView, findViewCached(R.id.deviceText) as TextView)
                    2 -> setSelectedTint(findViewCached(R.id.setupImage) as ImageView, findViewCached(R.id.setupText) as TextView)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun onLinkageHomeClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 切到第一个fragment
        binding.viewPager.currentItem = 0
    }

    private fun onDeviceClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 仅选中第二个tab（不改变显示/隐藏），并切第二个fragment
        binding.viewPager.currentItem = 1
    }

    private fun onSetupClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 仅选中第三个tab（不改变显示/隐藏），并切第三个fragment
        binding.viewPager.currentItem = 2
    }

    private fun onAddHomeClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // The callback runs when AddHomeActivity returns; the result intent itself is never read.
        val callback = SmartJump.IntentResultCallback { result -> onAddHomeResult(result) }
        SmartJump.forActivity(this).startForResult(Intent(this, AddHomeActivity::class.java), callback)
    }

    private fun onAddHomeResult(@Suppress("UNUSED_PARAMETER") result: Intent?) {
        // 跳到第一个tab并高亮 Home
        binding.viewPager.currentItem = 0
        // Tints home directly instead of relying on the page-change listener, so home is marked
        // selected even when the pager was already on page 0.
        resetTabTints()
        setSelectedTint(findViewCached(R.id.homeImage) as ImageView, findViewCached(R.id.homeText) as TextView)
    }

    // ---------------- 统一样式处理 ----------------
    private fun updateTabsForState(hasHomes: Boolean) {
        // The listeners set in this branch replace the ones from onCreate or from any earlier
        // call, and the pager's current page is left as it is.
        if (hasHomes) {
            // 有家庭：重新绑定点击，并隐藏无家庭布局
            binding.homeTab.setOnClickListener { onHomeTabClick(it) }

            binding.deviceTab.setOnClickListener { onDeviceTabClick(it) }

            binding.setupTab.setOnClickListener { onSettingsTabClick(it) }

            binding.noHomeLayout.visibility = View.GONE
        } else {
            // 无家庭：设备/linkage 去掉绑定；Home/设置可点；Home 跳转时显示无家庭布局
            binding.homeTab.setOnClickListener { onHomeTabClickShowBar(it) }

            binding.deviceTab.setOnClickListener(null)

            binding.linkageTab.setOnClickListener(null)

            binding.setupTab.setOnClickListener { onSettingsTabClickHideBar(it) }

            // 设备图标使用 homeback 色
            setHighlightedTint(findViewCached(R.id.deviceImage) as ImageView, findViewCached(R.id.deviceText) as TextView)

            // Home/设置按当前页切色
            if (binding.viewPager.currentItem == 2) {
                // On the settings page the no-home layout stays hidden. Any other page takes the
                // else path: for example, with currentItem 1 the layout is shown and home, not
                // device, is tinted selected.
                binding.noHomeLayout.visibility = View.GONE
                setSelectedTint(findViewCached(R.id.setupImage) as ImageView, findViewCached(R.id.setupText) as TextView)
                setUnselectedTint(findViewCached(R.id.homeImage) as ImageView, findViewCached(R.id.homeText) as TextView)
            } else {
                binding.noHomeLayout.visibility = View.VISIBLE
                setSelectedTint(findViewCached(R.id.homeImage) as ImageView, findViewCached(R.id.homeText) as TextView)
                setUnselectedTint(findViewCached(R.id.setupImage) as ImageView, findViewCached(R.id.setupText) as TextView)
            }
        }
    }

    private fun onDeviceTabClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 有家庭时点击设备：切换到第二个fragment
        binding.viewPager.currentItem = 1
    }

    private fun onSettingsTabClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 有家庭时点击设置：切换到第三个fragment
        binding.viewPager.currentItem = 2
    }

    private fun onHomeTabClickShowBar(@Suppress("UNUSED_PARAMETER") v: View) {
        // 无家庭时点击Home：切换第一个fragment，并显示无家庭布局；设备图标使用 homeback 色
        binding.viewPager.currentItem = 0
        // The switch to page 0 triggers onPageSelected when the page actually changes, and that
        // resets the device tab to unselected, so the highlight is reapplied afterwards. The next
        // method does the same for page 2.
        binding.noHomeLayout.visibility = View.VISIBLE
        setHighlightedTint(findViewCached(R.id.deviceImage) as ImageView, findViewCached(R.id.deviceText) as TextView)
    }

    private fun onSettingsTabClickHideBar(@Suppress("UNUSED_PARAMETER") v: View) {
        // 无家庭时点击设置：切换第三个fragment，并隐藏无家庭布局；设备图标使用 homeback 色
        binding.viewPager.currentItem = 2
        binding.noHomeLayout.visibility = View.GONE
        setHighlightedTint(findViewCached(R.id.deviceImage) as ImageView, findViewCached(R.id.deviceText) as TextView)
    }

    private fun onHomeTabClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // 仅跳第一个tab
        binding.viewPager.currentItem = 0
    }

    // ---------------- 事件回调 ----------------
    private fun onDeviceListChanged(@Suppress("UNUSED_PARAMETER") event: String?) {
        // locations?.isNullOrEmpty() == false is true only for a non-empty list. A null list gives
        // null == false and an empty list gives true == false, and both are false.
        val hasHomes = HomeDataRepository.getInstance().locations?.isNullOrEmpty() == false
        updateTabsForState(hasHomes)
    }

    private fun onKickedOut(@Suppress("UNUSED_PARAMETER") event: String?) {
        // The check reads the flag that onNewIntent sets, so only the first of several logout
        // events relaunches the activity. The two methods below use the same check.
        if (!defaultViewModel.isLoggedOut()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("kick", true)
            startActivity(intent)
        }
    }

    private fun onSessionExpired(@Suppress("UNUSED_PARAMETER") event: String?) {
        if (!defaultViewModel.isLoggedOut()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("sessionOut", true)
            startActivity(intent)
        }
    }

    private fun onMaintenanceStarted(@Suppress("UNUSED_PARAMETER") event: String?) {
        if (!defaultViewModel.isLoggedOut()) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("mantaintion", true)
            startActivity(intent)
        }
    }
}
