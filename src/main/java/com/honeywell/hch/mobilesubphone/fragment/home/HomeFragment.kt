/*
 * Runs the home dashboard: five paged carousels of device pages, a home picker popup,
 * quick-control buttons and shortcuts to other screens. Each carousel is fed by a HomeViewModel
 * LiveData list of device ids. When a new list differs from the one its adapter holds, the
 * matching bind method builds a fresh adapter, attaches it to its ViewPager2 and re-links its page
 * indicator. App-wide live events (home changed, all read, push result) ask the view model to
 * reload counts, devices and weather, and those reloads feed the lists again. initViews creates
 * the lateinit adapters before it registers the observers, so no bind method can run before they
 * exist.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.LabeledValue
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.databinding.FragmentHomeBinding
import com.honeywell.hch.mobilesubphone.dialog.DataCallback
import com.honeywell.hch.mobilesubphone.dialog.SingleChoseDialog
import com.honeywell.hch.mobilesubphone.fragment.home.bcf.BCFDashboardAdapter
import com.honeywell.hch.mobilesubphone.fragment.home.bws.BWSDashboardAdapter
import com.honeywell.hch.mobilesubphone.fragment.home.temp.TempDashboardAdapter
import com.honeywell.hch.mobilesubphone.fragment.home.wind.WindDashboardAdapter
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.adddevice.AddDeviceMainActivity
import com.honeywell.hch.mobilesubphone.page.event.EventActivity
import com.honeywell.hch.mobilesubphone.page.home.HomeListActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakNetgateCtrlActivity
import com.honeywell.hch.mobilesubphone.page.quickcontrol.GroupControlActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.io.Serializable

class HomeFragment : BaseBindingFragment<FragmentHomeBinding,HomeViewModel>() {
    /**
     * Each adapter holds the id list it was built from. The bind methods compare that list with
     * each new emission and replace the whole adapter rather than changing it in place.
     */
    lateinit var pouAdapter: MyAdapter
    lateinit var windAdapter: WindDashboardAdapter
    lateinit var bwsAdapter: BWSDashboardAdapter
    lateinit var bcfAdapter: BCFDashboardAdapter
    lateinit var tempAdapter: TempDashboardAdapter

    /**
     * Lists count as the same when their sizes match (null counts as size 0) and all their
     * elements are equal in order. For example, [3, 5] and [3, 7] differ, while null and an empty
     * list count as the same.
     */
    private fun isSameList(list:List<Int>?, devices:List<Int>?):Boolean{
        // Locks on the fragment instance, so two calls can't interleave. The LiveData observers
        // that call it run on the main thread.
        synchronized(this){
            if((list?.size ?: 0) == (devices?.size ?: 0)){
                // Sizes already match here, so a size below 1 means both sides are null or empty.
                // That case returns before the element comparison.
                if((list?.size ?: 0) <1){
                    return true
                }
                return list == devices
            }else{
                return false
            }
        }
    }


    private fun showHomePopup(){
        // A null location list still yields a popup that holds only the trailing "show all" entry.
        val locations  = HomeDataRepository.getInstance().locations
        val lablledLocations = ArrayList<LabeledValue<Location>>()
        if(locations!=null){
            for(l in locations){
                val lablledLocation = LabeledValue<Location>()
                lablledLocation.value = l
                lablledLocation.text = l.name
                lablledLocations.add(lablledLocation)
            }
        }

        // This entry gets text but no value. The callback treats a null value as "show every home"
        // and opens the home list instead of switching homes.
        val tip = LabeledValue<Location>()
        tip.text = resources.getString(R.string.show_all_home_detail)
        lablledLocations.add(tip)
        val dialog = SingleChoseDialog(mContext!!,lablledLocations)
        dialog.setCallback(object : DataCallback<LabeledValue<Location>>{
                override fun onData(data: LabeledValue<Location>) {
                    if(data.value==null){
                        navigateTo(HomeListActivity::class.java)
                    }else{
                        // Picking the home that is already selected does nothing, so no refresh is
                        // triggered. Any other home is stored by id, then the view model is told
                        // to notify listeners.
                        if(data.value!=HomeDataRepository.getInstance().getSelectedLocation()){
                            HomeDataRepository.getInstance().setSelectedLocationId(data.value!!.locationId)
                            model.notifyHomeUpdate()
                        }
                    }
                }
            }
        )
        // getLocationOnScreen fills [x, y] for the subtitle's top-left corner. Adding its height
        // places the popup just under it. For example, y = 300 and height = 60 puts it at y = 360.
        val location = IntArray(2)
        binding.subtitleText.getLocationOnScreen(location);

        dialog.showAtLocation(view,Gravity.NO_GRAVITY,location[0],location[1] + binding.subtitleText.height)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentHomeBinding {
       return FragmentHomeBinding.inflate(inflater)
    }

    override fun createViewModel(): HomeViewModel {
        // The view model is scoped to this fragment, so it lives as long as the fragment's
        // ViewModelStore.
        return ViewModelProviders.of(this, null).get(HomeViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val displayMetrics  = resources.displayMetrics
        // Every dashboard band gets 19% of the screen height. For example, 2000 px gives (2000 *
        // 0.19).toInt() = 380 px. This runs on every resume, so it follows a changed display size.
        val h:Int = (displayMetrics.heightPixels * 0.19).toInt()
        binding.topContainer.layoutParams.height = h
        binding.topContainer.layoutParams.height = h
        binding.middleContainer.layoutParams.height = h
        binding.alarmContainer.layoutParams.height = h
        binding.weatherContainer.layoutParams.height = h
        binding.footerContainer.layoutParams.height = h
        binding.quickControlLayout.quickControlPanel.layoutParams.height = h
        binding.menuContainer.layoutParams.height = h
    }

    override fun initViews() {
        // The adapters start with empty lists. The first non-empty emission then counts as a
        // change and installs a real adapter. A null or empty first emission matches the empty
        // list, so only vpPou, which gets its adapter below, has one attached at that point.
        pouAdapter = MyAdapter(ArrayList(),this)
        windAdapter = WindDashboardAdapter(ArrayList(),this)
        bwsAdapter = BWSDashboardAdapter(ArrayList(),this)
        bcfAdapter = BCFDashboardAdapter(ArrayList(),this)
        tempAdapter = TempDashboardAdapter(ArrayList(),this)
        binding.viewModel = model
        binding.logoImage.setOnClickListener(this::onAddDeviceClick)
        binding.statusImage.setOnClickListener(this::onEventClick)
        binding.cardLayout.setOnClickListener(this::onHomeSelectClick)
        binding.vpPou.adapter = pouAdapter
        // Keeps one page on each side of the visible one built.
        binding.vpPou.offscreenPageLimit = 1
        binding.executePendingBindings()

        // Passing the fragment as LifecycleOwner stops these callbacks once it is destroyed.
        LiveEventKeys.homeUpdateEvent.observe(this,this::refreshAllData)
        LiveEventKeys.allReadEvent.observe(this,this::refreshStatus)
        LiveEventKeys.pushHomeResultEvent.observe(this,this::refreshOnFlag)
        model.pouDevices.observe(this,this::bindPouList)
        model.windDevices.observe(this,this::bindWindList)
        model.bwsDevices.observe(this,this::bindBwsList)
        model.bcfDevices.observe(this,this::bindBcfList)
        model.tempDevices.observe(this,this::bindTempList)
        binding.weatherContainer.setOnClickListener(this::openNetgateControl)
        binding.quickControlLayout.firstTypeButton.setOnClickListener(this::onFirstTypeClick)
        binding.quickControlLayout.secondTypeButton.setOnClickListener(this::onSecondTypeClick)
        binding.quickControlLayout.thirdTypeButton.setOnClickListener(this::onThirdTypeClick)
        binding.quickControlLayout.fourthTypeButton.setOnClickListener(this::onFourthTypeClick)
        binding.quickControlLayout.fifthTypeButton.setOnClickListener(this::onFifthTypeClick)
    }


    /**
     * Each page is a PouFragment made from the device id at that position. FragmentStateAdapter
     * creates and restores those fragments as the user pages.
     */
    inner class MyAdapter(devices: List<Int>?, private val fragment: Fragment):FragmentStateAdapter(fragment) {
        /**
         * The setter is private, so a new device list means a new adapter, as bindPouList does.
         */
        var devices: List<Int>? = null
            private set

        init {
            this.devices = devices
        }

        override fun createFragment(position: Int): Fragment {
                return PouFragment.Factory.newInstance(devices?.get(position))
        }

        override fun getItemCount(): Int {
            // A null list gives zero pages.
            return devices?.size ?: 0
        }

    }


    fun openGroupControl(type:Int) {
        // Each pair becomes an intent extra chosen by the value's runtime type. Int is tested
        // before Serializable, so a boxed Int still uses the int overload, and the receiver can
        // read it as an int. Any other type throws IllegalArgumentException.
        val pairs = arrayOf<Pair<String,Any?>>("type" to type)
        val intent = Intent(context,GroupControlActivity::class.java)
        for(pair in pairs){
            when(val value = pair.second){
                is Int -> intent.putExtra(pair.first,value)
                is Double -> intent.putExtra(pair.first,value)
                is String -> intent.putExtra(pair.first,value)
                is Serializable -> intent.putExtra(pair.first,value)
                is Parcelable -> intent.putExtra(pair.first,value)
                else -> throw IllegalArgumentException("\u8bf7\u6269\u5145\u8981\u4f20\u8f93\u7684\u6570\u636e\u7c7b\u578b")
            }
        }
        // The result is handed to ignoreIntent, which does nothing with it.
        SmartJump.forFragment(this).startForResult(intent,this::ignoreIntent)
    }

    /**
     * The five quick-control buttons map in order to group types 0 through 4.
     */
    private fun onFirstTypeClick(v:View){
        openGroupControl(0)
    }
    private fun onSecondTypeClick(v:View){
        openGroupControl(1)
    }
    private fun onThirdTypeClick(v:View){
        openGroupControl(2)
    }
    private fun onFourthTypeClick(v:View){

        openGroupControl(3)
    }
    private fun onFifthTypeClick(v:View){
        openGroupControl(4)
    }
    private  fun  onAddDeviceClick(v:View){
        navigateTo(AddDeviceMainActivity::class.java)
    }
    private  fun  onEventClick(v:View){
        navigateTo(EventActivity::class.java)
    }
    private  fun  onHomeSelectClick(v:View){
        showHomePopup()
    }
    /**
     * A home change reloads the event count, the device lists and the weather. The reloaded lists
     * reach the bind methods below through the view model's LiveData.
     */
    private  fun refreshAllData(v:String){
        model.refreshEventCount()
        model.refreshDevices()
        model.refreshWeather()
    }
    /**
     * Only the event count is reloaded here. The device lists are left as they are.
     */
    private  fun refreshStatus(dn:String){
        model.refreshEventCount()
    }
    /**
     * Either flag value triggers the same reload of the event count and the devices.
     */
    private  fun refreshOnFlag(flag:Boolean){
        model.refreshEventCount()
        model.refreshDevices()
    }

    private   fun bindPouList(list:List<Int>?){
        // A new adapter is built only when isSameList reports a change. Every id is compared, so a
        // change anywhere in the list rebuilds the pages.
        val isSame = isSameList(list,pouAdapter.devices)
        if(!isSame) {
            // The new adapter is attached before the indicator is linked to the pager, so
            // setupWithViewPager reads the new page count.
            pouAdapter = MyAdapter(list,this)
            binding.vpPou.adapter = pouAdapter
            pouAdapter.notifyDataSetChanged()
            // The indicator settings are the same in all five bind methods. Only the indicator
            // view and the pager differ.
            binding.roomIndicator
                .setSlideMode(0)
                .setIndicatorStyle(0)
                .setSliderWidth(17f)
                .setSliderGap(17f)
                .setSliderColor(
                    ContextCompat.getColor(mContext!!, R.color.back),
                    ContextCompat.getColor(mContext!!, R.color.gray)
                )
                .setupWithViewPager(binding.vpPou)
        }
    }
    /**
     * Same steps as bindPouList, for the wind carousel and its energy indicator.
     */
    private  fun  bindWindList(list:List<Int>?){
        val isSame = isSameList(list,windAdapter.devices)
        if(!isSame){
            windAdapter = WindDashboardAdapter(list,this)
            binding.vpWind.adapter = windAdapter
            windAdapter.notifyDataSetChanged()
            binding.energyIndicator
                .setSlideMode(0)
                .setIndicatorStyle(0)
                .setSliderWidth(17f)
                .setSliderGap(17f)
                .setSliderColor(
                    ContextCompat.getColor(mContext!!,R.color.back),
                    ContextCompat.getColor(mContext!!,R.color.gray)
                )
                .setupWithViewPager(binding.vpWind)
        }
    }
    /**
     * Same steps, for the bws carousel and its scene indicator.
     */
    private  fun   bindBwsList(list:List<Int>?){
        val isSame = isSameList(list,bwsAdapter.devices)
        if(!isSame) {
            bwsAdapter = BWSDashboardAdapter(list, this)
            binding.vpBws.adapter = bwsAdapter
            bwsAdapter.notifyDataSetChanged()
            binding.sceneIndicator
                .setSlideMode(0)
                .setIndicatorStyle(0)
                .setSliderWidth(17f)
                .setSliderGap(17f)
                .setSliderColor(
                    ContextCompat.getColor(mContext!!, R.color.back),
                    ContextCompat.getColor(mContext!!, R.color.gray)
                )
                .setupWithViewPager(binding.vpBws)
        }
    }
    private  fun   bindBcfList(list:List<Int>?){
        // BCFDashboardAdapter exposes its list as deviceIds, not devices.
        val isSame = isSameList(list,bcfAdapter.deviceIds)
        if(!isSame) {
            bcfAdapter = BCFDashboardAdapter(list, this)
            binding.vpBcf.adapter = bcfAdapter
            bcfAdapter.notifyDataSetChanged()
            binding.deviceIndicator
                .setSlideMode(0)
                .setIndicatorStyle(0)
                .setSliderWidth(17f)
                .setSliderGap(17f)
                .setSliderColor(
                    ContextCompat.getColor(mContext!!, R.color.back),
                    ContextCompat.getColor(mContext!!, R.color.gray)
                )
                .setupWithViewPager(binding.vpBcf)
        }
    }
    /**
     * Same adapter swap for the temperature carousel and its mode indicator.
     */
    private  fun   bindTempList(list:List<Int>?){
        val isSame = isSameList(list,tempAdapter.devices)
        if(!isSame) {
            tempAdapter = TempDashboardAdapter(list, this)
            binding.vpTem.adapter = tempAdapter
            bcfAdapter.notifyDataSetChanged()
            binding.modeIndicator
                .setSlideMode(0)
                .setIndicatorStyle(0)
                .setSliderWidth(17f)
                .setSliderGap(17f)
                .setSliderColor(
                    ContextCompat.getColor(mContext!!, R.color.back),
                    ContextCompat.getColor(mContext!!, R.color.gray)
                )
                .setupWithViewPager(binding.vpTem)
        }
        // This runs on every emission, even when the list is unchanged. The quick-control panel is
        // shown only while at least one temperature device id is present.
        if(list == null || list.isEmpty()){
            binding.quickControlLayout.quickControlPanel.visibility = View.GONE
        }else{
            binding.quickControlLayout.quickControlPanel.visibility = View.VISIBLE
        }
    }

    private fun ignoreIntent(intent:Intent?){

    }
    /**
     * Nothing happens when the view model has no parent device. Otherwise the device id and the
     * device itself go as extras "id" and "data", using the same type dispatch as
     * openGroupControl. The device must therefore be Serializable or Parcelable, or the loop
     * throws.
     */
    private  fun  openNetgateControl(v:View){
        val device = model.getParentDevice()
        if(device!=null){
            val pairs = arrayOf<Pair<String,Any?>>("id" to device.deviceId,"data" to device)
            val intent = Intent(context,LeakNetgateCtrlActivity::class.java)
            for(pair in pairs){
                when(val value = pair.second){
                    is Int -> intent.putExtra(pair.first,value)
                    is Double -> intent.putExtra(pair.first,value)
                    is String -> intent.putExtra(pair.first,value)
                    is Serializable -> intent.putExtra(pair.first,value)
                    is Parcelable -> intent.putExtra(pair.first,value)
                    else -> throw IllegalArgumentException("\u8bf7\u6269\u5145\u8981\u4f20\u8f93\u7684\u6570\u636e\u7c7b\u578b")
                }
            }
            SmartJump.forFragment(this).startForResult(intent,this::onNetgateResult)
        }
    }
    /**
     * The control screen's result is received here and not used.
     */
    private  fun onNetgateResult(result:Intent?){

    }
}
