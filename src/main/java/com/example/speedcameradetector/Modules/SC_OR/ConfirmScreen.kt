/*
 * Shows a confirmation screen for a trip chosen earlier. onCreate reads the alert type, transport
 * type, speed limit and destination Geoname from the starting intent and displays them. On confirm
 * it starts MapBoxSpeedDetector with the same four extras under the same keys. The alert and
 * transport values are drawable resource IDs, used directly as image sources. A native ad fills
 * nativeContainer only under the billing and flag check at the end; otherwise the container is
 * hidden.
 */
package com.example.speedcameradetector.Modules.SC_OR

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname
import com.example.speedcameradetector.databinding.ActivityConfirmScreenBinding

class ConfirmScreen : AppCompatActivity() {
    lateinit var binding: ActivityConfirmScreenBinding

    /**
     * These defaults last only until onCreate replaces them from the intent, which uses the same
     * drawables as fallbacks.
     */
    var alertType: Int = R.drawable.fixed_speed_camera
    var transportType = R.drawable.type_car
    var speedLimit = "60"

    var geoname: Geoname? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { onBackPressed() }

        alertType = intent.getIntExtra("alert_type", R.drawable.fixed_speed_camera)
        transportType = intent.getIntExtra("transport_type", R.drawable.type_car)
        speedLimit = intent.getStringExtra("speed_limit").toString()

        // The caller must supply a Geoname under "destination"; without it the !! on the next line
        // throws.
        geoname = intent.getParcelableExtra("destination")
        binding.searchBar.text = geoname!!.name

        binding.transportTypeImage.setImageResource(transportType)
        binding.alertTypeImage.setImageResource(alertType)
        binding.speed.text = speedLimit
        // Values are forwarded unchanged, so MapBoxSpeedDetector reads them under the same keys
        // this screen uses.
        binding.confirmBtn.setOnClickListener {
            startActivity(
                Intent(this@ConfirmScreen, MapBoxSpeedDetector::class.java)
                    .putExtra("alert_type", alertType)
                    .putExtra("transport_type", transportType)
                    .putExtra("speed_limit", speedLimit)
                    .putExtra("destination", geoname)
            )
        }

        // The !! requires getBillingStatus to return non-null. The ad appears only when it returns
        // false and the flag equals "on" ignoring case (for example "ON"); both other paths hide
        // the container.
        if (!BillingUtils.getBillingStatus(this)!!) {
            when {
                VARIABLES.CONFIRM_SCREEN_NATIVE_STATUS.equals("on",true) -> {
                    NativeAdsApplovin.getInstance().showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)
                }

                else -> {
                    binding.nativeContainer.visibility = View.GONE
                }
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }
}
