/*
 * Shows a device list split into three pages (all, air and water) inside a ViewPager2 that is
 * linked to a TabLayout. The inner adapter creates each page as a DeviceItemFragment with a
 * category string. configureTab labels each tab in the same position order. The fragment's own
 * DevicesViewModel is bound to the layout. Its allSelected value shows or hides the action button
 * and text here, and sets the activity-wide deviceActionsVisible flag in MainViewModel.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.honeywell.hch.mobilesubphone.MainViewModel
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceBinding
import com.honeywell.hch.mobilesubphone.uitl.FragmentBackHandler
import com.honeywell.hch.mobilesubphone.uitl.Enableable
import com.honeywellhome.waterleakage.mobilesubphone.R
import kotlinx.android.synthetic.main.fragment_device.*

class DeviceFragment : BaseBindingFragment<FragmentDeviceBinding, DevicesViewModel>() ,Enableable{

    companion object{
        fun newInstance() = DeviceFragment()
    }

    // The model is looked up on the host activity, so this returns the same MainViewModel instance
    // that the activity and its other fragments share.
    private fun getActivityViewModel() =
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)

   override fun onActivityCreated(savedInstanceState: Bundle?) {
       super.onActivityCreated(savedInstanceState)
       // Swiping is turned off, so pages change only when a tab is picked through the mediator
       // attached below.
       binding.viewPager.isUserInputEnabled = false
       val adapter = MyAdapter(this)
       binding.viewPager.adapter = adapter
       TabLayoutMediator(tab_layout, view_Pager)
           { tab, position ->
               configureTab(tab, position)
           }.attach()

   }

    inner class MyAdapter(private val activity: Fragment) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Position 0 gives "all", 1 gives "air" and 2 gives "water". Any other position falls back
         * to "all", which matches the labels set in configureTab.
         */
        override fun createFragment(position: Int): Fragment {
            var fragment: Fragment
            when (position) {
                0 -> fragment = DeviceItemFragment.newInstance("all")
                1 -> fragment = DeviceItemFragment.newInstance("air")
                2 -> fragment = DeviceItemFragment.newInstance("water")
                else -> fragment = DeviceItemFragment.newInstance("all")
            }
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentDeviceBinding {
        return  FragmentDeviceBinding.inflate(inflater)
    }

    override fun createViewModel(): DevicesViewModel {
       return ViewModelProviders.of(this).get(DevicesViewModel::class.java)
    }

    override fun initViews() {
        binding.setViewModel(model)
        binding.executePendingBindings()

        // This fragment is the lifecycle owner, and each emitted value of allSelected shows or
        // hides the actions.
        model.allSelected.observe(this) {
            updateVisibility(it)
        }
    }

    private fun updateVisibility(visible :Boolean){
        getActivityViewModel().deviceActionsVisible.set(visible)
        binding.firstButton.setVisibility(if(visible){View.VISIBLE}else{View.GONE})
        binding.actionText.setVisibility(if(visible){View.VISIBLE}else{View.GONE})
    }

    override fun isEnabled(): Boolean {
      return  FragmentBackHandler.popChildFragment(this)
    }
    // Position 1 gets the air label and 2 the water label. Position 0, or any other position, gets
    // the all label.
    private fun configureTab(tab: TabLayout.Tab, position: Int){
        when(position){

            1 -> run {
                tab.text = getString(R.string.ariDevice)
            }

            2 -> run {
                tab.text = getString(R.string.waterDevice)
            }

            else -> {
                tab.text = getString(R.string.allDevice)
            }
        }

    }
}
