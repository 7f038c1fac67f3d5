package com.example.speedcameradetector.Utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The last location fix that BaseActivity found. Both stay 0.0 until a fix is known.
 */
object MyLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * The newest GPS fix, else the newest network fix; null without one or without permission.
     */
    fun lastFix(context: Context): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            val location = try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: Exception) {
                // Coarse permission alone may not cover GPS, and a device may lack a provider.
                null
            }
            if (location != null) {
                return location
            }
        }
        return null
    }
}
