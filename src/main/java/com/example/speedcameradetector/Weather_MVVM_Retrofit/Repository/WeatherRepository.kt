/*
 * Fetches OpenWeather One Call data and hands it to observers through LiveData. The constructor
 * builds the Retrofit client with a Gson converter once. Each getOneCallWeather call then enqueues
 * its own request, and every answer, good or bad, lands in the single LiveData that
 * getOneCallWeatherResponseLiveData exposes. Callers get the weather only by observing that
 * LiveData, never as a return value.
 */
package com.example.speedcameradetector.Weather_MVVM_Retrofit.Repository

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.OneCallWeather
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.WeatherApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherRepository(val application: Application) {
    /**
     * Retrofit needs a base URL ending in '/'. The system property weather.base.url replaces the
     * default.
     */
    val BASE_URL: String = System.getProperty("weather.base.url", "https://api.openweathermap.org/")
    /**
     * Sent as the appid query parameter on every request.
     */
    val API_KEY = "YOUR_OPENWEATHER_API_KEY"
    /**
     * Holds null until the first answer arrives. Each later answer overwrites the last, so when
     * two fetches overlap, observers keep whichever finished last.
     */
    private val oneCallWeatherLiveData = MutableLiveData<OneCallWeather?>()

    private var service: WeatherApiInterface? = null

    init {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .build()

        service = retrofit.create(WeatherApiInterface::class.java)
    }

    fun getOneCallWeather(lat: Double, lon: Double) {
        val call = service?.getOneCallWeather(lat = lat, lon = lon, units = "metric", appid = API_KEY)
        call?.enqueue(object : Callback<OneCallWeather> {
            override fun onResponse(call: Call<OneCallWeather>, response: Response<OneCallWeather>) {
                // body() is null for a non-2xx response, so an HTTP error reaches observers as
                // null, with no Toast. postValue may merge values posted before the main thread
                // runs, leaving only the newest.
                oneCallWeatherLiveData.postValue(response.body())
            }

            override fun onFailure(call: Call<OneCallWeather>, t: Throwable) {
                Toast.makeText(application, "not found!${t.message}", Toast.LENGTH_LONG).show()
                // Observers get null on a network failure, the same as for an HTTP error.
                oneCallWeatherLiveData.postValue(null)
            }
        })
    }

    fun getOneCallWeatherResponseLiveData(): LiveData<OneCallWeather?> {
        return oneCallWeatherLiveData
    }
}
