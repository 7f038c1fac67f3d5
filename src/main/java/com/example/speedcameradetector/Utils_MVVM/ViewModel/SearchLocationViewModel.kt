/*
 * Wraps one SearchLocationRepository for the UI. It forwards searches and progress toggles and
 * exposes the repository's progress and result LiveData. Because the repository lives as long as
 * the view model, results and progress survive configuration changes.
 */
package com.example.speedcameradetector.Utils_MVVM.ViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.speedcameradetector.Utils_MVVM.Repository.SearchLocationRepository
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.SearchLocationModal

class SearchLocationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SearchLocationRepository(application)
    val showProgress: LiveData<Boolean> = repository.showProgress
    private var searchLocationModalLiveData:LiveData<SearchLocationModal> = repository.getSearchLocationLiveData()

    fun changeState() {
        repository.changeState()
    }

    /**
     * Returns nothing useful. Results arrive only through getSearchLocationResponseLiveData, and
     * the call must come from the main thread.
     */
    fun getSearch(query:String,rows: String)
    {
        return repository.getSearch(query,rows)
    }
    fun getSearchLocationResponseLiveData(): LiveData<SearchLocationModal>
    {
        return searchLocationModalLiveData
    }

}
