package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

/**
 * With units=metric, temp is in °C and wind_speed in metres per second; humidity is in %.
 */
data class Current(
    val dt: Long,
    val temp: Double,
    val humidity: Int,
    val wind_speed: Double,
    val weather: List<Weather>
)
