/*
 * One forecast day: epoch-second time, temperatures and weather entries.
 */
package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall

data class Daily(
    val dt: Long,
    val temp: Temp,
    val weather: List<Weather>
)
