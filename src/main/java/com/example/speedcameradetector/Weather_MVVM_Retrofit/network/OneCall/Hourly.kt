/*
 * One forecast hour: epoch-second time, temperature and weather entries.
 */
package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

data class Hourly(
    val dt: Long,
    val temp: Double,
    val weather: List<Weather>
)
