package com.example.speedcameradetector.Modules.SC_OM

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.downloader.ads.BannerAdsApplovin
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.databinding.ActivitySpeedCameraMapBinding
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.sql.Timestamp

class SpeedCameraMapActivity : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivitySpeedCameraMapBinding
    var locationManager: LocationManager? = null
    var mapboxMap: MapboxMap? = null
    var speed = 0.0
    var maxSpeed: Int = 0
    var speedLimit: Int = 100
    var above: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedCameraMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!BillingUtils.getBillingStatus(this)!! && VARIABLES.BANNER_STATUS.equals("on", ignoreCase = true)) {
            BannerAdsApplovin.getInstance().showBannerAdAndLoad(binding.bannerContainer)
        } else {
            binding.bannerContainer.visibility = View.GONE
        }

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(lastFix(), 15.0))
        }
        init()

        // Same permission handling as HeadUpActivity: without either location permission no
        // fixes are requested and the speed stays as laid out.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, this)
    }

    fun init() {
        setSpeedSelected(binding.speedHundred)
        binding.speedSixty.setOnClickListener { setSpeedSelected(it); speedLimit = 60 }
        binding.speedHundred.setOnClickListener { setSpeedSelected(it); speedLimit = 100 }
        binding.speedOnetwenty.setOnClickListener { setSpeedSelected(it); speedLimit = 120 }
        binding.speedOnefifty.setOnClickListener { setSpeedSelected(it); speedLimit = 150 }

        binding.zoomin.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.zoomout.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.currentLocation.setOnClickListener {
            mapboxMap?.animateCamera(CameraUpdateFactory.newLatLng(lastFix()))
        }
        binding.navigate.setOnClickListener {
            val place = lastFix()
            val geo = "${place.latitude},${place.longitude}"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$geo?q=$geo")))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No maps app found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setSpeedSelected(v: View?) {
        binding.speedSixty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.speedHundred.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.speedOnetwenty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.speedOnefifty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        v?.setBackgroundResource(R.drawable.rectangle_bg)
    }

    /**
     * The newest GPS fix, else the newest network fix, else the place MyLocation holds.
     */
    fun lastFix(): LatLng {
        val location = MyLocation.lastFix(this)
        return if (location != null) LatLng(location.latitude, location.longitude)
        else LatLng(MyLocation.latitude, MyLocation.longitude)
    }

    override fun onLocationChanged(location: Location) {
        // m/s to km/h, rounded to two decimals
        speed = ((location.speed) * 18 / 5).toDouble()
        speed = Math.round(speed * 100.0) / 100.0
        binding.speed.text = speed.toString()
        if (speed > maxSpeed) {
            maxSpeed = speed.toInt()
            binding.maxSpeed.setText((Math.round(maxSpeed * 100.0) / 100.0).toString())
        }
        // Once per crossing of the chosen limit, as HeadUpActivity warns.
        if (speed >= speedLimit && !above) {
            above = true
            Toast.makeText(this, "You exceeded max speed at " + Timestamp(System.currentTimeMillis()), Toast.LENGTH_SHORT).show()
        } else if (speed < speedLimit && above) {
            above = false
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onBackPressed() {
        if (!BillingUtils.getBillingStatus(this)!!) {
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
        locationManager?.removeUpdates(this)
    }
}
