/*
 * Lets the user pan a Mapbox map and fetch the weather for its centre, starting on MyLocation's
 * stored place, which is 0.0, 0.0 until a fix is known; each MapView lifecycle call is passed on.
 */
package com.example.speedcameradetector.Modules.Weather

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.Weather_MVVM_Retrofit.ViewModel.WeatherActivityViewModel
import com.example.speedcameradetector.databinding.ActivityMapViewBinding
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * Picks a place for WeatherActivity: the button fetches the weather at the map's centre, stores it
 * in WeatherActivity.oneCallWeather and returns RESULT_OK.
 */
class WeatherMapActivity : AppCompatActivity() {
    lateinit var binding: ActivityMapViewBinding
    val weatherViewModel: WeatherActivityViewModel by viewModels()
    /**
     * Null until getMapAsync answers; the button does nothing before then.
     */
    var mapboxMap: MapboxMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onCreate with the saved state must reach the MapView before getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS)
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(MyLocation.latitude, MyLocation.longitude), 10.0)
            )
        }

        // A failed fetch delivers null: the screen stays open for another try.
        weatherViewModel.oneCallWeatherResponseLiveData?.observe(this) {
            if (it != null) {
                // The weather goes back through WeatherActivity's static field, not through result
                // extras.
                WeatherActivity.oneCallWeather = it
                setResult(RESULT_OK)
                finish()
            }
        }

        binding.button.setOnClickListener {
            // target is the point at the map's centre, read at tap time.
            val target = mapboxMap?.cameraPosition?.target ?: return@setOnClickListener
            // Each tap starts another fetch; the first non-null answer closes the screen.
            weatherViewModel.getOneCallWeather(target.latitude, target.longitude)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Lets a recreated MapView restore its state in mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
