/*
 * Shows a dashboard of four parking options and sends each tap to its screen. Ads are gated on the
 * billing status and on string flags in VARIABLES. Each option tap first calls setSelected to
 * highlight that card. It then either opens its activity directly or goes through callModule,
 * which shows an interstitial and starts the activity from the ad's dismiss callback. The nearby
 * option instead opens a dialog whose action hands a parking search to the Google Maps app, and
 * back presses pass the same billing and flag check before finishing.
 */
package com.example.speedcameradetector.Modules.ParkingManager

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils.All_Dialogs
import com.example.speedcameradetector.databinding.ActivityParkingDashboardBinding
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.PlacesClickListener

class ParkingDashboardActivity : AppCompatActivity() {

    lateinit var binding: ActivityParkingDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParkingDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.parkHere.setOnClickListener {
            setSelected(it)
            // A flag value of "on" in any letter case goes through callModule with status true.
            // Any other value opens the screen with no ad.
            if (VARIABLES.PARK_HERE_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, MapBoxParking::class.java), true)
            } else {
                startActivity(Intent(this, MapBoxParking::class.java))
            }
        }

        binding.pinParking.setOnClickListener {
            setSelected(it)
            if (VARIABLES.PIN_PARKING_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, PinParking::class.java), true)
            } else {
                startActivity(Intent(this, PinParking::class.java))

            }
        }

        binding.savedParking.setOnClickListener {
            setSelected(it)
            if (VARIABLES.SAVED_PARKING_INTER_STATUS.equals("on", ignoreCase = true)) {
                callModule(Intent(this, SavedParkingsActivity::class.java), true)
            } else {
                startActivity(Intent(this, SavedParkingsActivity::class.java))
            }
        }

        binding.nearbyParking.setOnClickListener {
            setSelected(it)
            All_Dialogs.showNearbyParkingDialog(this, this, object : PlacesClickListener {
                override fun onClick(dialogs: Dialog) {
                    // The geo URI carries 0,0 coordinates and a query, so the map app searches for
                    // "parking" rather than showing a fixed point.
                    val uri = Uri.parse("geo:0,0?q=parking")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Setting the package limits the intent to the Google Maps app instead of
                    // letting any map handler take it.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                    // Only a dialog still on screen is dismissed, and only after the map intent
                    // has been started.
                    if (dialogs.isShowing) {
                        dialogs.dismiss()
                    }
                }

            })
        }

        // getBillingStatus returns a nullable Boolean asserted with !!. When it is true, the
        // native ad is skipped and its container hidden. When it is false, the
        // PARKING_MANAGER_NATIVE_STATUS flag decides.
        if (!BillingUtils.getBillingStatus(this)!!) {
            if (VARIABLES.PARKING_MANAGER_NATIVE_STATUS.equals("on", ignoreCase = true)) {
                NativeAdsApplovin.getInstance().showNativeAdAndLoad(
                    binding.amNative!!,
                    binding.nativeContainer,
                    this
                )
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }

    }

    /**
     * The ad path finishes the activity from the dismiss callback instead of calling super, so the
     * screen stays open until the interstitial is closed.
     */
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

    /**
     * status decides whether an interstitial comes before the launch for a user who has not paid.
     * The check is == false on a nullable result, so only an exact false enters the ad branch;
     * true or null starts the activity at once.
     */
    fun callModule(intent: Intent, status: Boolean) {
        if (BillingUtils.getBillingStatus(this) == false) {
            if (status) {
                InterstitialAdsAppLovin.getInstance()
                    .showInterstitial(this, object : InterAdDismissCallback {
                        override fun onAdDismissed() {
                            startActivity(intent)
                        }
                    })
            } else {
                startActivity(intent)
            }
        } else {
            startActivity(intent)
        }
    }

    /**
     * Every card is reset to the faded background first, then the tapped view gets the highlighted
     * one. A null v leaves all four cards faded.
     */
    fun setSelected(v: View?) {
        binding.parkHere.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.pinParking.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.savedParking.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.nearbyParking.setBackgroundResource(R.drawable.rectangle_bg_faded)
        v?.setBackgroundResource(R.drawable.rectangle_bg)
    }

}
