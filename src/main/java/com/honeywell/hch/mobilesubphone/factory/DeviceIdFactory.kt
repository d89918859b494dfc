/*
 * Supplies ViewModelProvider with view models that take a device id, passing the factory's single
 * id to whichever class is requested. create() walks a fixed chain of isAssignableFrom checks and
 * returns a new instance for the first match. Any class outside the chain ends in an exception.
 * One factory can serve every listed class, so all view models built through it share the same
 * device id.
 */
package com.honeywell.hch.mobilesubphone.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.honeywell.hch.mobilesubphone.fragment.home.PouDashViewModel
import com.honeywell.hch.mobilesubphone.fragment.home.bcf.BCFDashViewModel
import com.honeywell.hch.mobilesubphone.fragment.home.bws.BWSDashViewModel
import com.honeywell.hch.mobilesubphone.fragment.home.temp.TempDashViewModel
import com.honeywell.hch.mobilesubphone.fragment.home.wind.WindDashViewModel
import com.honeywell.hch.mobilesubphone.page.bcf.BCFDeviceViewModel
import com.honeywell.hch.mobilesubphone.page.bws.BWSDeviceViewModel
import com.honeywell.hch.mobilesubphone.page.detail.LeakDetailViewModel
import com.honeywell.hch.mobilesubphone.page.heat.HeatingDetailViewModel
import com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceViewModel
import com.honeywell.hch.mobilesubphone.page.leak.LeakSubViewModel
import com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel
import com.honeywell.hch.mobilesubphone.page.pou.PouDeviceViewModel
import com.honeywell.hch.mobilesubphone.page.temp.TempSchedulingShowViewModel
import com.honeywell.hch.mobilesubphone.page.temp.TempViewModel
import com.honeywell.hch.mobilesubphone.page.temp.copy.TempCopyViewModel
import com.honeywell.hch.mobilesubphone.page.temp.edit.TempEditSchedulingViewModel
import com.honeywell.hch.mobilesubphone.page.wind.WindCopyScheduleViewModel
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceScheduleViewModel
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceViewModel
import com.honeywell.hch.mobilesubphone.page.wind.WindEditScheduleViewModel

/**
 * deviceId is fixed for the factory's lifetime, so a different device needs a new factory.
 * ViewModelProvider keeps instances in its store by class, so a view model already there keeps the
 * id it was created with.
 */
class DeviceIdFactory(private val deviceId: Int) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes. The
     * first listed class that extends the requested type therefore wins: asking for plain
     * ViewModel would return a LeakViewModel. The as T casts are unchecked, but they hold because
     * each branch builds a subtype of modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LeakViewModel::class.java)) {
            return LeakViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(LeakDetailViewModel::class.java)) {
            return LeakDetailViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(LeakSubViewModel::class.java)) {
            return LeakSubViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(PouDeviceViewModel::class.java)) {
            return PouDeviceViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(BCFDeviceViewModel::class.java)) {
            return BCFDeviceViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(BWSDeviceViewModel::class.java)) {
            // This is the only call that passes the id by position. It relies on deviceId being
            // the first constructor parameter of BWSDeviceViewModel.
            return BWSDeviceViewModel(deviceId) as T
        }
        if (modelClass.isAssignableFrom(TempViewModel::class.java)) {
            return TempViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(TempSchedulingShowViewModel::class.java)) {
            return TempSchedulingShowViewModel(deviceId = deviceId) as T
        }
        // The dashboard view models are created the same way as the page-level ones. Their
        // position in the chain matters only if one listed class extends another.
        if (modelClass.isAssignableFrom(PouDashViewModel::class.java)) {
            return PouDashViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(BWSDashViewModel::class.java)) {
            return BWSDashViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(BCFDashViewModel::class.java)) {
            return BCFDashViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(TempDashViewModel::class.java)) {
            return TempDashViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(TempEditSchedulingViewModel::class.java)) {
            return TempEditSchedulingViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(TempCopyViewModel::class.java)) {
            return TempCopyViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(WindDashViewModel::class.java)) {
            return WindDashViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(WindDeviceViewModel::class.java)) {
            return WindDeviceViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(WindDeviceScheduleViewModel::class.java)) {
            return WindDeviceScheduleViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(WindEditScheduleViewModel::class.java)) {
            return WindEditScheduleViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(WindCopyScheduleViewModel::class.java)) {
            return WindCopyScheduleViewModel(deviceId = deviceId) as T
        }
        // The heating classes are checked last, so a requested supertype shared with an earlier
        // class resolves to that earlier class.
        if (modelClass.isAssignableFrom(HeatingDetailViewModel::class.java)) {
            return HeatingDetailViewModel(deviceId = deviceId) as T
        }
        if (modelClass.isAssignableFrom(HeatingDeviceViewModel::class.java)) {
            return HeatingDeviceViewModel(deviceId = deviceId) as T
        }
        // Reached for any class not in the chain. The exception propagates out of
        // ViewModelProvider.get to the code that asked for the view model.
        throw IllegalAccessException("error...")
    }

}
