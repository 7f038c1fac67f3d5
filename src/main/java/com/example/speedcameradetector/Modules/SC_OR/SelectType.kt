/*
 * Collects a vehicle type and a speed limit for an alert and hands them on to ConfirmScreen,
 * together with the alert type and destination that arrived in the launching intent. onCreate
 * reads those extras before init attaches the click listeners. Each tile's listener resets its
 * group's highlight, highlights the tapped tile and stores a drawable id or a speed string in a
 * field. The next button sends whatever these fields hold at that moment.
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
import com.example.speedcameradetector.databinding.ActivitySelectTransportTypeBinding

class SelectType : AppCompatActivity() {
    lateinit var binding: ActivitySelectTransportTypeBinding
    var geoname : Geoname? = null
    /**
     * Defaults are sent unchanged if the user taps next without picking a tile, so a direct tap on
     * next yields car at "60".
     */
    var alertType = R.drawable.fixed_speed_camera
    var transportType = R.drawable.type_car
    var speedLimit = "60"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTransportTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to the fixed camera drawable when the launching intent carries no
        // "alert_type".
        alertType = intent.getIntExtra("alert_type", R.drawable.fixed_speed_camera)
        // Stays null if no "destination" extra was passed; a null is then forwarded to
        // ConfirmScreen as is.
        geoname = intent.getParcelableExtra("destination")
        init()

        // Load Native Ads
        val isBillingON = BillingUtils.getBillingStatus(this)!!
        if (!isBillingON) {
            // The comparison ignores case, so a flag of "ON" or "On" also shows the native ad.
            if (VARIABLES.SELECT_TRANSPORT_TYPE_NATIVE_STATUS.equals("on", ignoreCase = true)) {
                NativeAdsApplovin.getInstance()
                    .showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
        }

        binding.back.setOnClickListener { onBackPressed() }
    }

    fun init(){
        binding.typeCar.setOnClickListener {
            setVahicleTypeSelected(it)
            transportType = R.drawable.type_car
        }
        binding.typeBike.setOnClickListener {
            setVahicleTypeSelected(it)
            transportType = R.drawable.bike
        }
        binding.typeCycle.setOnClickListener {
            setVahicleTypeSelected(it)
            transportType = R.drawable.type_cycle
        }

        binding.typeSixty.setOnClickListener {
            setSpeedSelected(it)
            speedLimit = "60"
        }
        binding.typeNinty.setOnClickListener {
            setSpeedSelected(it)
            speedLimit = "90"
        }
        binding.typeOnetwenty.setOnClickListener {
            setSpeedSelected(it)
            speedLimit = "120"
        }

        binding.nextBtn.setOnClickListener {
            startActivity(
                Intent(this, ConfirmScreen::class.java)
                    .putExtra("alert_type",alertType)
                    .putExtra("transport_type",transportType)
                    .putExtra("speed_limit",speedLimit)
                    .putExtra("destination",geoname)
            )
        }
    }

    /**
     * Every vehicle tile is first set back to the faded background, so exactly one stays
     * highlighted after a tap; a null view only clears the group.
     */
    fun setVahicleTypeSelected(v: View?) {
        binding.typeCar.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.typeBike.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.typeCycle.setBackgroundResource(R.drawable.rectangle_bg_faded)
        v?.setBackgroundResource(R.drawable.rectangle_bg)
    }
    /**
     * Works like setVahicleTypeSelected but for the three speed tiles; the two groups are
     * highlighted independently.
     */
    fun setSpeedSelected(v: View?) {
        binding.typeSixty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.typeNinty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.typeOnetwenty.setBackgroundResource(R.drawable.rectangle_bg_faded)
        v?.setBackgroundResource(R.drawable.rectangle_bg)
    }
}
