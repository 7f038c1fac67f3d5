/*
 * Shows a trip from the current position to a destination on a Mapbox map, with live GPS speed in
 * km/h, the highest speed seen and the straight-line distance left. The destination comes from the
 * launching intent's Geoname or from the companion points, which SavedRoutsActivity fills before
 * routesLauncher calls showRoute. Each GPS fix updates current_lat, current_lng and speed, then
 * showLimit and distanceTo refresh the text. mapboxMap stays null until getMapAsync answers, and
 * each lifecycle callback is passed on to the MapView.
 */
package com.example.speedcameradetector.Modules.SC_OR

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.example.speedcameradetector.SpeedRoomDBMVVM.Route
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.Utils.All_Dialogs
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.Utils.OnSpeedLimitSelected
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname
import com.example.speedcameradetector.databinding.ActivityMapBoxSpeedDetectorBinding
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

class MapBoxSpeedDetector : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivityMapBoxSpeedDetectorBinding
    var locationManager: LocationManager? = null
    var mapboxMap: MapboxMap? = null
    val speedViewModel by viewModels<SpeedoMeterViewModel>()
    /**
     * Limit in km/h; showLimit turns the speed red only when speed is strictly above it.
     */
    var speedLimit = 60
    var speed = 0.0
    var maxSpeed = 0
    /**
     * Starts at the last known fix and follows each GPS update; distanceTo and the
     * current-location button read it.
     */
    var current_lat = 0.0
    var current_lng = 0.0
    var sourceName = "Current Location"
    var destinationName = ""

    // SavedRoutsActivity puts the chosen route into the companion points and answers RESULT_OK.
    val routesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick, or a result while either point is null, leaves the screen as it was;
        // otherwise both names become coordinate text from pointText.
        if (it.resultCode == Activity.RESULT_OK && source != null && destination != null) {
            sourceName = pointText(source!!)
            destinationName = pointText(destination!!)
            showRoute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBoxSpeedDetectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView must get onCreate with the saved state before getMapAsync.
        binding.mapView.onCreate(savedInstanceState)

        // ConfirmScreen's extras: alert type drawable, speed limit as text, destination Geoname.
        binding.topCamera.setImageResource(intent.getIntExtra("alert_type", R.drawable.fixed_speed_camera))
        // Missing or non-numeric text falls back to 60: "80" gives 80, "abc" gives 60.
        speedLimit = intent.getStringExtra("speed_limit")?.toIntOrNull() ?: 60
        val geoname = intent.getParcelableExtra<Geoname>("destination")
        // With no Geoname extra, destination keeps what a saved route or an earlier launch left in
        // the companion.
        if (geoname != null) {
            destinationName = geoname.name ?: ""
            // lng and lat must both be present as numeric text, else this throws; fromLngLat takes
            // longitude first.
            destination = Point.fromLngLat(geoname.lng!!.toDouble(), geoname.lat!!.toDouble())
        }

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val fix = MyLocation.lastFix(this)
        // Without a fix the values stored in MyLocation are used, 0.0 until a fix has been found.
        current_lat = fix?.latitude ?: MyLocation.latitude
        current_lng = fix?.longitude ?: MyLocation.longitude
        // The start point is replaced by the current position even when a saved route set it
        // earlier.
        source = Point.fromLngLat(current_lng, current_lat)

        // Runs after onCreate returns; showRoute is called here so its camera move has a map to
        // act on.
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS)
            showRoute()
        }
        showLimit()
        setControls()

        // GPS only, one update per second at most, also while standing still (as HeadUpActivity).
        if (hasLocationPermission()) {
            // Without either permission no request is made, so speed stays 0.0 and distance is
            // measured from the starting position.
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, this)
        }
    }

    /**
     * Wires the buttons; each map action is skipped through ?. until the map is ready.
     */
    fun setControls() {
        binding.settings.setOnClickListener {
            All_Dialogs.showSpeedLimitDialog(this, this, object : OnSpeedLimitSelected {
                override fun onSpeedLimitSelected(speedLimit: Int) {
                    // The qualified this is needed because the parameter of the same name shadows
                    // the field.
                    this@MapBoxSpeedDetector.speedLimit = speedLimit
                    showLimit()
                }
            })
        }
        binding.saveIt.setOnClickListener {
            // Nothing is saved until both points exist; each press adds another Route with the
            // current names.
            if (source != null && destination != null) {
                // The points are kept as Gson JSON, which SavedRoutsActivity parses back into Point.
                speedViewModel.addRoute(
                    Route(0, sourceName, destinationName, Gson().toJson(source), Gson().toJson(destination))
                )
                Toast.makeText(this, "Route Saved", Toast.LENGTH_SHORT).show()
            }
        }
        binding.records.setOnClickListener {
            routesLauncher.launch(Intent(this, SavedRoutsActivity::class.java))
        }
        binding.zoomin.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.zoomout.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.currentLocation.setOnClickListener {
            mapboxMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(current_lat, current_lng), 14.0))
        }
        binding.defaultMap.setOnClickListener { mapboxMap?.setStyle(Style.MAPBOX_STREETS) }
        binding.satelliteMap.setOnClickListener { mapboxMap?.setStyle(Style.SATELLITE) }
        binding.navigate.setOnClickListener {
            val point = destination ?: return@setOnClickListener
            try {
                // For destination 48.85, 2.35 this opens "geo:48.85,2.35?q=48.85,2.35" in
                // whichever app handles it.
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:${point.latitude()},${point.longitude()}?q=${point.latitude()},${point.longitude()}")))
            } catch (e: ActivityNotFoundException) {
                // When no app handles geo URIs, only the stack trace is printed; the user sees
                // nothing.
                e.printStackTrace()
            }
        }
    }

    // Route name, straight-line distance (km) from the current place, and the camera on the destination.
    fun showRoute() {
        // Before a destination is known this reads "Current Location to " with an empty name.
        binding.routeName.text = "$sourceName to $destinationName"
        val point = destination ?: return
        binding.distance.text = distanceTo(point)
        // moveCamera jumps without animation; before the map is ready it is skipped, and the map
        // callback calls showRoute again.
        mapboxMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude(), point.longitude()), 14.0))
    }

    fun showLimit() {
        binding.settings.text = "$speedLimit km/h"
        binding.speed.setTextColor(getColor(if (speed > speedLimit) R.color.redtext else R.color.white))
    }

    override fun onLocationChanged(location: Location) {
        current_lat = location.latitude
        current_lng = location.longitude
        // m/s to km/h, rounded to two decimals
        speed = Math.round(location.speed * 18 / 5 * 100.0) / 100.0
        binding.speed.text = speed.toString()
        if (speed > maxSpeed) {
            // Stores the whole part, so a fix of 60.12 gives 60 and the label shows "60.0"; a
            // later 60.5 is again above 60 and stores 60.
            maxSpeed = speed.toInt()
            binding.maxSpeed.text = (Math.round(maxSpeed * 100.0) / 100.0).toString()
        }
        showLimit()
        destination?.let { binding.distance.text = distanceTo(it) }
    }

    fun distanceTo(point: Point): String {
        val result = FloatArray(1)
        // Fills result[0] with the distance in metres.
        Location.distanceBetween(current_lat, current_lng, point.latitude(), point.longitude(), result)
        // Metres to km with two decimals: 12345.6 m gives 12.3456, × 100 = 1234.56, rounded 1235,
        // shown as "12.35".
        return (Math.round(result[0] / 1000 * 100.0) / 100.0).toString()
    }

    fun pointText(point: Point) = "${point.latitude()}, ${point.longitude()}"

    fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onBackPressed() {
        // getBillingStatus must return non-null here; a true status skips the ad.
        if (!BillingUtils.getBillingStatus(this)!!) {
            // The back-ad flag matches "on" in any case; with an ad, finish waits for
            // onAdDismissed.
            if (VARIABLES.BACK_INTER_STATUS.equals("on", ignoreCase = true)) {
                InterstitialAdsAppLovin.getInstance()
                    .showInterstitial(this, object : InterAdDismissCallback {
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
        // Runs in every branch, after back is handled or the ad is requested.
        locationManager?.removeUpdates(this)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also stops updates when the screen closes other than by back.
        locationManager?.removeUpdates(this)
        binding.mapView.onDestroy()
    }

    /**
     * Shared by every instance and kept after the activity is gone, so the points outlive one
     * screen.
     */
    companion object {
        // Also set by SavedRoutsActivity when a saved route is picked.
        var source: Point? = null
        /**
         * Null until an intent Geoname or a saved route sets it; each button and refresh that
         * needs it checks for null first.
         */
        var destination: Point? = null
    }
}
