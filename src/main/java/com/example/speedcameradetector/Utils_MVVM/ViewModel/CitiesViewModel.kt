/*
 * Gives the UI a lifecycle-aware holder for one JSONRepository. It forwards progress toggles and
 * the city JSON parse, and exposes the repository's progress and city LiveData.
 */
package com.example.speedcameradetector.Utils_MVVM.ViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.speedcameradetector.Utils_MVVM.Repository.JSONRepository
import com.example.speedcameradetector.Utils_MVVM.network.Models.city.CitiesDatum

class CitiesViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = JSONRepository(application)
    val showProgress: LiveData<Boolean> = repository.showProgress
    /**
     * Taken once at construction, so it is the same object the repository holds.
     */
    private var cityLiveData:LiveData<CitiesDatum> = repository.getcityLiveData()

    fun changeState() {
        repository.changeState()
    }

    /**
     * Runs synchronously on the caller's thread and reads and parses the whole asset on every
     * call.
     */
    fun getCitiesDatumFromJson(): List<CitiesDatum>? {
        return repository.getCitiesDatumFromJson()
    }
    fun getCityLiveData(): LiveData<CitiesDatum>
    {
        return cityLiveData
    }

}
