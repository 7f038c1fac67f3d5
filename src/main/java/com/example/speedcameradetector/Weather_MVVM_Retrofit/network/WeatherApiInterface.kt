/*
 * Declares the One Call request; Retrofit builds the implementation in WeatherRepository, which
 * always sends units=metric and its appid key and runs the Call with enqueue.
 */
package com.example.speedcameradetector.Weather_MVVM_Retrofit.network

import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.OneCallWeather
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApiInterface {
    /**
     * Example: lat=48.85, lon=2.35 requests data/2.5/onecall?lat=48.85&lon=2.35&units=metric&appid=....
     */
    @GET("data/2.5/onecall")
    fun getOneCallWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: String,
        @Query("appid") appid: String
    ): Call<OneCallWeather>
}
