package com.example.speedcameradetector.Weather_MVVM_Retrofit.ViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.example.speedcameradetector.Weather_MVVM_Retrofit.Repository.WeatherRepository
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.OneCallWeather

/**
 * Owns one WeatherRepository, so every fetch posts to the same LiveData: the weather, or null when
 * the fetch failed.
 */
class WeatherActivityViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = WeatherRepository(application)
    val oneCallWeatherResponseLiveData: LiveData<OneCallWeather?> =
        repository.getOneCallWeatherResponseLiveData()

    /**
     * The result arrives through oneCallWeatherResponseLiveData, not a return value.
     */
    fun getOneCallWeather(lat: Double, lon: Double) {
        repository.getOneCallWeather(lat, lon)
    }
}
