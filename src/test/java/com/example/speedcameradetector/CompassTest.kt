/*
 * Checks the compass screen end to end. It shows the last GPS fix as Lat/Lng text, turns its dial
 * and names the side from sensor events sent through the shadow SensorManager, and closes on back.
 * Both sensors are registered before openTile builds the screen, so the screen's listeners can
 * find them. Each heading is then one accelerometer event followed by one magnetometer event.
 */
package com.example.speedcameradetector

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.Modules.Compass.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    @Test
    fun headingsTurnTheDialAndNameTheSideAndBackFinishesThroughTheAdGate() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and the last fix are set before the screen opens, because its Lat/Lng labels
        // are checked right after setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 }
        )
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        val compass: CompassActivity = openTile { it.binding.compass }
        assertEquals("Lat: 48.8566", compass.binding.lat.text.toString())
        assertEquals("Lng: 2.3522", compass.binding.lng.text.toString())

        // Lying flat, the field's horizontal part along the top edge (north), then along the right edge.
        fun heading(field: FloatArray): String {
            // Gravity of 9.81 on z alone means the device lies flat, face up.
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
            )
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(field).build())
            return compass.binding.sotwLabel.text.toString()
        }
        // A horizontal field along +y, the top edge, puts north straight ahead: heading 0, label
        // "0° N" and an unturned dial.
        assertEquals("0\u00B0 N", heading(floatArrayOf(0f, 20f, -40f)))
        assertEquals(0f, compass.binding.mainImageDial.rotation, 0.5f)
        // A field along +x puts north to the right, so the top faces west: heading 270, and the
        // dial turns the opposite way to -270, within 0.5°.
        assertEquals("270\u00B0 W", heading(floatArrayOf(20f, 0f, -40f)))
        assertEquals(-270f, compass.binding.mainImageDial.rotation, 0.5f)

        // Back with the gate on, as the splash's config defaults and ad load leave it; no fill -> closes.
        VARIABLES.BACK_INTER_STATUS = "on"
        InterstitialAdsAppLovin.getInstance().loadInterstitialAd(compass)
        // With the gate on, back must still end with the screen finishing.
        compass.binding.back.performClick()
        assertTrue(compass.isFinishing)
    }
}
