/*
 * Base view model that refetches homes from the repository. It writes the result back into the
 * repository's locations cache and posts it to homeInfo for observers. HomeListViewModel extends
 * it.
 */
package com.honeywell.hch.mobilesubphone.page.home

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModel
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils

open class ReloadHomeInfoViewModel:BaseViewModel(){

    val homeInfo = MutableLiveData<List<Location>>()

    fun reloadHomeInfo() {
        synchronized(this){
            ResponseUtils.ioToMain(HomeDataRepository.getInstance().fetchHomes())
                .subscribe(object : LoadingObserver<List<Location>>(null, null) {
                    override fun onNext(t: List<Location>) {
                        super.onNext(t)
                        // Keeping the repository cache current matters because HomeListActivity
                        // reads it for the five-home limit.
                        HomeDataRepository.getInstance().locations = t
                        homeInfo.postValue(t)
                    }
                })
        }

    }
}
