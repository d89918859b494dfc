/*
 * Loads homes for the list screen and deletes them. loadHomes runs the repository fetch through
 * ResponseUtils.ioToMain, wraps each Location in a SelectBase and posts the list to
 * selectableHomes. deleteHome calls the delete service, then refreshes the list through loadHomes.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.launchRequestData
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.SelectBase
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils

class HomeListViewModel : ReloadHomeInfoViewModel() {

    val selectableHomes = MutableLiveData<List<SelectBase<Location>>>()

    @SuppressLint("CheckResult")
    fun loadHomes() {
        // Wraps fetched homes for selection and posts them; fetchHomes also stores them in the
        // repository.
        ResponseUtils.ioToMain(
            HomeDataRepository.getInstance().fetchHomes()
                .map { it.toSelectables() }
        )
            .subscribe(object : LoadingObserver<List<SelectBase<Location>>>(null, null) {

                override fun onNext(t: List<SelectBase<Location>>) {
                    super.onNext(t)
                    selectableHomes.postValue(t)
                }
            })
    }

    /**
     * Builds one wrapper per location in the same order, so adapter positions match the fetched
     * list; an empty list gives an empty result.
     */
    private fun List<Location>.toSelectables(): MutableList<SelectBase<Location>> {
        val list = ArrayList<SelectBase<Location>>()
        for (location in this) {
            val selectBase = SelectBase<Location>()
            selectBase.data = location
            list.add(selectBase)
        }
        return list
    }

    /**
     * After the delete request, the second block calls loadHomes, so the screen shows the server's
     * list instead of removing the row locally.
     */
    fun deleteHome(item: Location) {
        launchRequestData({
            requestService.deleteHome(item.locationId)
        }, {
            loadHomes()
        })
    }
}
