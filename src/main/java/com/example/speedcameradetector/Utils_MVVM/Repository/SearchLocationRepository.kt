/*
 * Sends place-name searches to the GeoNames searchJSON endpoint through Retrofit and publishes
 * each parsed result as LiveData. The constructor builds the Retrofit client and its Gson
 * converter once and creates the service. getSearch sets showProgress to true and queues an
 * asynchronous call. The callback clears showProgress and posts either the response body or null.
 * Observers of getSearchLocationLiveData receive each result, and showProgress lets the UI show
 * loading.
 */
package com.example.speedcameradetector.Utils_MVVM.Repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.speedcameradetector.Utils_MVVM.network.Models.SuggestionApiInterface
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.SearchLocationModal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SearchLocationRepository(val application: Application) {
    /**
     * Retrofit needs a base URL ending in '/', so "searchJSON" resolves to this host plus that
     * path. The system property geonames.base.url replaces the default.
     */
    val BASE_URL: String = System.getProperty("geonames.base.url", "http://api.geonames.org/")
    /**
     * Sent as the username query parameter on every search.
     */
    val USER_NAME = "YOUR_GEONAMES_USERNAME"
    val showProgress = MutableLiveData<Boolean>()
    private var searchLocationLiveData = MutableLiveData<SearchLocationModal>()

    private var service: SuggestionApiInterface? = null

    init {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .build()

        service = retrofit.create(SuggestionApiInterface::class.java)
    }

    /**
     * An unset flag counts as false, so the first toggle shows progress.
     */
    fun changeState() {
        showProgress.value = !(showProgress.value?:false)
    }

    fun getSearch(query:String,rows: String)
    {
        // Uses setValue, which LiveData allows only on the main thread, so getSearch must be
        // called from the main thread.
        showProgress.value = true
        val call =
            service?.getWord(searchWord = query,maxRows=rows,username=USER_NAME)
// asynchronous call, get notified in callback when the result is
// available
        call?.enqueue(object : Callback<SearchLocationModal?> {
            override fun onResponse(
                call: Call<SearchLocationModal?>,
                response: Response<SearchLocationModal?>
            ) {
                // Retrofit on Android runs callbacks on the main thread, so setting the value
                // directly is allowed here.
                showProgress.value = false
                // body() is null for a non-2xx response, so an HTTP error also reaches observers
                // as null.
                searchLocationLiveData.postValue(response.body())
            }

            override fun onFailure(call: Call<SearchLocationModal?>, t: Throwable) {
// error case
                showProgress.value = false
                // The message includes the exception text, for example "not found!timeout".
                Toast.makeText(application,"not found!${t.message}",Toast.LENGTH_LONG).show()
                // Posting null lets observers tell that a search failed, so they must handle a
                // null value.
                searchLocationLiveData.postValue(null)
            }
        })
    }
    fun getSearchLocationLiveData(): LiveData<SearchLocationModal> {
        return searchLocationLiveData
    }

}
