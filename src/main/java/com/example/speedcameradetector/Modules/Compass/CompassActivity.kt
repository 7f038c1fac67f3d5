package com.example.speedcameradetector.Modules.Compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.databinding.ActivityCompassBinding
import java.util.Locale
import kotlin.math.roundToInt

class CompassActivity : AppCompatActivity(), SensorEventListener {
    lateinit var binding: ActivityCompassBinding
    var sensorManager: SensorManager? = null
    val gravity = FloatArray(3)
    val geomagnetic = FloatArray(3)
    var hasGravity = false
    var hasGeomagnetic = false
    var azimuth = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        showLastFix()

        if (!BillingUtils.getBillingStatus(this)!!) {
            if (VARIABLES.COMPASS_NATIVE_STATUS.equals("on", ignoreCase = true)) {
                NativeAdsApplovin.getInstance()
                    .showNativeAdAndLoad(binding.amNative, binding.nativeContainer, this)
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }

        binding.back.setOnClickListener { onBackPressed() }
    }

    /**
     * The newest GPS fix, else the newest network fix, else the place MyLocation holds.
     */
    fun showLastFix() {
        val location = MyLocation.lastFix(this)
        val latitude = location?.latitude ?: MyLocation.latitude
        val longitude = location?.longitude ?: MyLocation.longitude
        binding.lat.text = String.format(Locale.US, "Lat: %.4f", latitude)
        binding.lng.text = String.format(Locale.US, "Lng: %.4f", longitude)
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, gravity, 0, 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3)
                hasGeomagnetic = true
            }
        }
        // A heading needs both readings; until the second arrives the dial stays put.
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // orientation[0] is the azimuth in radians, -pi..pi; shown as 0..360 degrees.
            azimuth = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat()
            binding.mainImageDial.rotation = -azimuth
            val degrees = azimuth.roundToInt() % 360
            binding.sotwLabel.text = "$degrees\u00B0 ${sideOfTheWorld(degrees)}"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * One of 8 sides, each 45 degrees wide and centred on its direction: 338..22 is N, 23..67 NE.
     */
    fun sideOfTheWorld(degrees: Int): String {
        val sides = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        return sides[((degrees + 22.5) / 45).toInt() % 8]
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
