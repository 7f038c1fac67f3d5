package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

/**
 * A day's temperatures; only the daytime one is shown.
 */
data class Temp(
    val day: Double
)
