package com.example.speedcameradetector.Modules.ParkingManager

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.SpeedRoomDBMVVM.ParkingPoints
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.Utils.All_Dialogs
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.Utils.OnParkingSavedListener
import com.example.speedcameradetector.databinding.ActivityMapBoxParkingBinding
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.util.Locale

/**
 * Park here: saves the place of the last fix.
 */
class MapBoxParking : AppCompatActivity() {
    lateinit var binding: ActivityMapBoxParkingBinding
    var mapboxMap: MapboxMap? = null
    val speedViewModel by viewModels<SpeedoMeterViewModel>()
    var lat = 0.0
    var lng = 0.0
    var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBoxParkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15.0))
        }
        showCurrentPlace()

        binding.currentLocation.setOnClickListener { showCurrentPlace() }
        binding.zoomin.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.zoomout.setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.defaultMap.setOnClickListener { mapboxMap?.setStyle(Style.MAPBOX_STREETS) }
        binding.hybridMap.setOnClickListener { mapboxMap?.setStyle(Style.SATELLITE_STREETS) }
        binding.satelliteMap.setOnClickListener { mapboxMap?.setStyle(Style.SATELLITE) }
        binding.terrainMap.setOnClickListener { mapboxMap?.setStyle(Style.OUTDOORS) }
        binding.navigate.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng")))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        // The dialog itself refuses an empty name with a toast and stays open.
        binding.pickLocation.setOnClickListener {
            All_Dialogs.showSaveParkingDialog(this, this, object : OnParkingSavedListener {
                override fun onParkingSaved(dialog: Dialog, name: String) {
                    speedViewModel.addParkingPoint(ParkingPoints(0, name, address, lat, lng))
                    dialog.dismiss()
                    Toast.makeText(this@MapBoxParking, "Parking Saved", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    // The place of the last fix (GPS, else network, else MyLocation), its address, and the camera on it.
    fun showCurrentPlace() {
        val fix = MyLocation.lastFix(this)
        lat = fix?.latitude ?: MyLocation.latitude
        lng = fix?.longitude ?: MyLocation.longitude
        address = addressOf(lat, lng)
        binding.locationAddress.text = address
        mapboxMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15.0))
    }

    // The first address line Geocoder gives, else "lat, lng".
    fun addressOf(lat: Double, lng: Double): String {
        try {
            Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1)
                ?.firstOrNull()?.getAddressLine(0)?.takeIf { it.isNotEmpty() }?.let { return it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$lat, $lng"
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
}
