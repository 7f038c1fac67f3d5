/*
 * Shows the current weather for the device's location. On create it shows a spinner, dims the
 * forecast button and asks the view model for one-call weather at MyLocation's coordinates. Each
 * non-null emission fills the icon, date, temperature, description, wind and humidity fields. It
 * then reverse-geocodes the coordinates on a worker thread and records the place and temperature
 * through the speedometer view model. The latest response sits in the companion so that returning
 * from the map screen can redraw from it, and ads appear only when the billing status is false.
 */
package com.example.speedcameradetector.Modules.Weather

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.example.downloader.ads.BannerAdsApplovin
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.Utils.BaseActivity
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.Weather_MVVM_Retrofit.ViewModel.WeatherActivityViewModel
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.ForeCastModel.WeatherForeCastResponce
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.OneCallWeather
import com.example.speedcameradetector.databinding.ActivityWeatherBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class WeatherActivity : BaseActivity() {

    lateinit var binding: ActivityWeatherBinding
    val weatherViewModel: WeatherActivityViewModel by viewModels()
    val speedViewModel: SpeedoMeterViewModel by viewModels()
    /**
     * Redraws from the companion's oneCallWeather when the map screen returns RESULT_OK, so that
     * field must already be set by then.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

                updateWeatherUi(oneCallWeather!!)
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ///Adds
        val billingStatus = BillingUtils.getBillingStatus(this)
        // The status is nullable and is force-unwrapped here, and a banner is loaded only when it
        // is false.
        if (!billingStatus!!) {
            BannerAdsApplovin.getInstance().showBannerAdAndLoad(binding.bannerContainer)
        }

        ////data
        binding.progress.visibility = View.VISIBLE

        // Stays disabled and at 30% opacity until the observer below fires.
        binding.forecastReport.isEnabled = false
        binding.forecastReport.alpha = 0.3f

        // A null emission still re-enables the button and hides the spinner, and the previous
        // weather stays on screen. If the LiveData itself is null, nothing is observed and the
        // spinner stays visible.
        weatherViewModel.oneCallWeatherResponseLiveData?.observe(this) {
            if (it != null) {
                oneCallWeather = it
                updateWeatherUi(it)
            }
            binding.forecastReport.isEnabled = true
            binding.forecastReport.alpha = 1.0f
            binding.progress.visibility = View.GONE
        }
        // The result comes back through the observer registered above, not as a return value.
        weatherViewModel.getOneCallWeather(MyLocation.latitude,MyLocation.longitude)


        init()

    }
    override fun onMyLocationChanged() {
        // Each location update repeats the request, and the same observer redraws the screen.
        weatherViewModel.getOneCallWeather(MyLocation.latitude, MyLocation.longitude)
    }

    override fun onBackPressed() {
        val billingStatus = BillingUtils.getBillingStatus(this)
        if (!billingStatus!!) {
            if (VARIABLES.BACK_INTER_STATUS.equals("on", ignoreCase = true)) {
                // With the interstitial shown, the activity closes through finish() in the dismiss
                // callback instead of super.onBackPressed().
                InterstitialAdsAppLovin.getInstance().showInterstitial(this,object : InterAdDismissCallback {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    fun init() {
        binding.dropDown.setOnClickListener{
            resultLauncher.launch(Intent(this, WeatherMapActivity::class.java))
        }
        binding.forecastReport.setOnClickListener{
            startActivity(Intent(this,ForeCastReportActivity::class.java))
        }
    }

    fun updateWeatherUi(weatherResponse: OneCallWeather) {
        // Only the first entry of the weather list is used, both for the icon and for the
        // description below.
        Glide.with(this).load("http://openweathermap.org/img/w/" + weatherResponse.current.weather.get(0).icon + ".png").into(binding.weatherIcon)
        // dt is in seconds and Date expects milliseconds, hence the factor of 1000.
        binding.date.text = "Today, ${convertLongToTime(weatherResponse.current.dt.toLong() * 1000)}"
        binding.temp.text = "${weatherResponse.current.temp.roundToInt()}\u2103"
        binding.weatherStatus.text = weatherResponse.current.weather.get(0).description

        // The server gives m/s; 1 m/s is 3.6 km/h.
        binding.wind.text = "Wind   |   ${(weatherResponse.current.wind_speed * 3.6).roundToInt()} km/h"
        binding.humidity.text = "Hum    |   ${weatherResponse.current.humidity} %"
        // Geocoder may ask the network, so the place is looked up off the main thread.
        Thread {
            // The lookup runs on this worker thread, and the views are updated only inside
            // runOnUiThread.
            val locationName = setLocationTextView(weatherResponse.lat, weatherResponse.lon)
            runOnUiThread {
                binding.dropDown.text = locationName

                // Every call to updateWeatherUi builds a new row and passes it to addWeather, so
                // each location change or return from the map adds another one.
                val weather = com.example.speedcameradetector.SpeedRoomDBMVVM.Weather(0,weatherResponse.current.temp.toString(),locationName,weatherResponse.lat.toString(),weatherResponse.lon.toString())
                speedViewModel.addWeather(weather)
            }
        }.start()
    }
    /**
     * Requests at most one address and returns its locality when its first address line is
     * non-empty. An empty result list throws inside the try, so it falls through to the same
     * placeholder as any other exception.
     */
    fun setLocationTextView(lat:Double, lng:Double): String {
        val gcd = Geocoder(this, Locale.getDefault())
        try {
            val addresses = gcd.getFromLocation(lat, lng, 1)
            if (addresses[0].getAddressLine(0).length > 0) {
                return addresses[0].locality
            } else {
                return "Select Location"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Select Location"
    }

    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        // Uses the default locale and time zone, so for example the output reads as two-digit day,
        // full month name and four-digit year.
        val format = SimpleDateFormat("dd MMMM yyyy")
        return format.format(date)
    }
    /**
     * Built from the system clock: current milliseconds minus the zone's raw offset and its DST
     * savings, returned as a decimal string.
     */
    fun convertLongToTime2(time: Long): String {
        val currentTimezoneOffset = TimeZone.getDefault().rawOffset
        val dstOffset = TimeZone.getDefault().dstSavings
        val epoch: Long = (System.currentTimeMillis() - currentTimezoneOffset - dstOffset)

        return epoch.toString()
    }

    fun updateWeatherForeCastUi(weatherForeCastResponce: WeatherForeCastResponce) {

    }
    companion object
    {
        // Shared between the observer, which writes it, and the result launcher, which reads it,
        // and it outlives individual activity instances within the process.
        var oneCallWeather:OneCallWeather?= null
    }
}
