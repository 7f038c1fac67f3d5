package com.example.speedcameradetector.Utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.PermissionDialogClickListener

/**
 * Base of the screens that need the user's place. Without location permission it asks through the
 * permission dialog; with it, the last known fix goes into MyLocation before the subclass's
 * onCreate body runs.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasLocationPermission()) {
            fillMyLocation()
        } else {
            All_Dialogs.showLocationPermissionDialog(this, this, object : PermissionDialogClickListener {
                override fun onAllowdClicked() {
                    ActivityCompat.requestPermissions(
                        this@BaseActivity,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        LOCATION_REQUEST_CODE
                    )
                }

                override fun onDenyedClicked() {
                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE && hasLocationPermission()) {
            fillMyLocation()
            onMyLocationChanged()
        }
    }

    /**
     * Called once a permission granted on this screen has filled MyLocation, so the screen can
     * show the user's place.
     */
    open fun onMyLocationChanged() {
    }

    /**
     * Either permission is enough, as in the GPS screens.
     */
    private fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With no fix at all MyLocation keeps its values.
     */
    private fun fillMyLocation() {
        MyLocation.lastFix(this)?.let {
            MyLocation.latitude = it.latitude
            MyLocation.longitude = it.longitude
        }
    }

    companion object {
        const val LOCATION_REQUEST_CODE = 101
    }
}
