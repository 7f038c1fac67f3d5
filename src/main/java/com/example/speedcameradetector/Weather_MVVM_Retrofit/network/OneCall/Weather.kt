package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

/**
 * icon is OpenWeather's icon code, e.g. "10d", loaded from openweathermap.org/img/w/<icon>.png.
 */
data class Weather(
    val icon: String,
    val description: String
)
