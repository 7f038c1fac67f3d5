package com.example.speedcameradetector.Modules.LiveTrafficUpdates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.downloader.ads.BannerAdsApplovin
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.databinding.ActivityLiveTraficUpdatesBinding
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.traffic.TrafficPlugin

class LiveTraficUpdatesActivity : AppCompatActivity() {
    lateinit var binding: ActivityLiveTraficUpdatesBinding
    var locationManager: LocationManager? = null
    var mapboxMap: MapboxMap? = null
    var trafficPlugin: TrafficPlugin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTraficUpdatesBinding.inflate(layoutInflater)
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
            map.setStyle(Style.MAPBOX_STREETS) { style ->
                trafficPlugin = TrafficPlugin(binding.mapView, map, style)
                showLegend(trafficPlugin!!.isVisible)
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(lastFix(), 15.0))
        }
        init()
    }

    fun init() {
        binding.trafficUpdates.setOnClickListener {
            trafficPlugin?.let { plugin ->
                plugin.setVisibility(!plugin.isVisible)
                showLegend(plugin.isVisible)
            }
        }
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

    /**
     * The legend explains the traffic colours, so it shows only while traffic is drawn.
     */
    fun showLegend(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.greenTraffic.visibility = visibility
        binding.mediumTraffic.visibility = visibility
        binding.heavyTraffic.visibility = visibility
    }

    /**
     * The newest GPS fix, else the newest network fix, else the place MyLocation holds.
     */
    fun lastFix(): LatLng {
        val location = MyLocation.lastFix(this)
        return if (location != null) LatLng(location.latitude, location.longitude)
        else LatLng(MyLocation.latitude, MyLocation.longitude)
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
    }
}
