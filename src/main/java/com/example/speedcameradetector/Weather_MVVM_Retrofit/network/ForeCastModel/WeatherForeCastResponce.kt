package com.example.speedcameradetector.Weather_MVVM_Retrofit.network.ForeCastModel

/**
 * Only a parameter type of WeatherActivity.updateWeatherForeCastUi; nothing fills it.
 */
class WeatherForeCastResponce
