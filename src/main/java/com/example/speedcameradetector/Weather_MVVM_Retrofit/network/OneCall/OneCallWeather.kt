package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

/**
 * The part of an OpenWeather One Call 2.5 answer that the weather screens read. Property names are
 * the JSON keys; times (dt) are epoch seconds.
 */
data class OneCallWeather(
    val lat: Double,
    val lon: Double,
    val current: Current,
    val hourly: List<Hourly>,
    val daily: List<Daily>
)
