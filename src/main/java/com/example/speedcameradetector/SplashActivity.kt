/*
 * Shows a splash screen that, after a short delay, loads ad and feature settings from Firebase
 * Remote Config into the shared VARIABLES holder and then starts loading ads, while a separate
 * timer swaps the progress indicator for the bottom area. Control runs onCreate, then
 * setupRemoteConfig, then configUpdated once the fetch completes, then setupAds, which calls
 * showNativeAd. configUpdatedTestAds fills the same VARIABLES fields with fixed values instead and
 * also ends in setupAds. The continue button sends users without an active billing status through
 * a splash interstitial to Premium, and everyone else straight to DashBoardActivity.
 * BillingUtils.getBillingStatus is checked both before ads are loaded and before the interstitial
 * is shown.
 */
package com.example.speedcameradetector

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.downloader.ads.BannerAds
import com.example.downloader.ads.BannerAdsApplovin
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAds
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.databinding.ActivitySplashBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Stays null until setupRemoteConfig runs; configUpdated dereferences it with !!, so
     * configUpdated may only run after setupRemoteConfig, which the callback chain there
     * guarantees.
     */
    private var fbRemoteConfig: FirebaseRemoteConfig? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        InAppBilling.setData(this)
        // Remote config setup and the timer both start 2000 ms after onCreate on the main looper,
        // so the progress view stays visible for 2000 + 8000 = 10000 ms before the bottom area
        // appears.
        Handler(Looper.myLooper()!!).postDelayed({
            setupRemoteConfig()
            startTimer()
        }, 2000)


        binding.continueBtn.setOnClickListener {
            // getBillingStatus returns a nullable Boolean; comparing it with == false sends only
            // an explicit false to the ad branch, so both true and null take the else branch to
            // the dashboard.
            if (BillingUtils.getBillingStatus(this) == false) {
                // In this branch navigation happens only inside onAdDismissed, so reaching Premium
                // depends on InterstitialAds invoking that callback; this activity is passed both
                // as the context and as the activity.
                InterstitialAds.getInstance()
                    .showSplashInterstitialWithCallback(
                        this,
                        this,
                        object : InterAdDismissCallback {
                            override fun onAdDismissed() {
                                callIntent(Intent(this@SplashActivity, Premium::class.java).putExtra("isFromSplash",true))
                            }
                        })
            } else {
                // Neither branch calls finish(), so this activity stays on the back stack beneath
                // the screen it opens.
                callIntent(Intent(this, DashBoardActivity::class.java).putExtra("isFromSplash",true))
            }
        }
        binding.privacyText.setOnClickListener {
            showPrivacyPolicy()
        }
    }


    fun showPrivacyPolicy() {
        // ACTION_VIEW throws ActivityNotFoundException when no app can handle the link; the
        // exception is only logged, so the tap then has no visible effect.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy-policy.example/home")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Both continue-button branches go through this method, so any extra step added here runs on
     * either path.
     */
    fun callIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The reveal does not wait for the config fetch or any ad load; it happens after 8000 ms
     * whatever their state.
     */
    fun startTimer() {
        Handler(Looper.myLooper()!!).postDelayed({
            binding.bottom.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }, 8000)
    }


    fun setupRemoteConfig() {
        fbRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A one-second minimum fetch interval means fetchAndActivate contacts the server on nearly
        // every launch instead of reusing recently cached values.
        val firebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build()

        // This task is not awaited; the fetch chain below waits only for setDefaultsAsync.
        fbRemoteConfig!!.setConfigSettingsAsync(firebaseRemoteConfigSettings)

        // Values from R.xml.remote_config_file serve as defaults for any key the server does not
        // supply.
        // The fetch waits for the defaults to be stored, so a fetch that fails at once still
        // finds them.
        fbRemoteConfig!!.setDefaultsAsync(R.xml.remote_config_file).addOnCompleteListener {
            // addOnCompleteListener fires on both success and failure, so configUpdated runs once.
            // On failure it reads defaults or previously activated values.
            fbRemoteConfig!!.fetchAndActivate()
                .addOnCompleteListener {
                    configUpdated()
                }
        }

    }

    // Each remote config key is the value currently held in VARIABLES, which is then replaced by the fetched value
    fun configUpdated() {
        // getString looks up the key name VARIABLES currently holds, so after this line the field
        // holds the fetched value, not the key. A second call would use that value as a key, so
        // this method relies on running once while the fields still hold key names.
        VARIABLES.AM_INTERSTITIAL_ID = fbRemoteConfig!!.getString(VARIABLES.AM_INTERSTITIAL_ID)
        VARIABLES.AM_NATIVE_ID = fbRemoteConfig!!.getString(VARIABLES.AM_NATIVE_ID)
        VARIABLES.AM_SPLASH_NATIVE_ID = fbRemoteConfig!!.getString(VARIABLES.AM_SPLASH_NATIVE_ID)
        VARIABLES.AM_RECTANGLE_ID = fbRemoteConfig!!.getString(VARIABLES.AM_RECTANGLE_ID)
        VARIABLES.AM_BANNER_ID = fbRemoteConfig!!.getString(VARIABLES.AM_BANNER_ID)
        VARIABLES.AM_SPLASH_INTERSTITIAL_ID =
            fbRemoteConfig!!.getString(VARIABLES.AM_SPLASH_INTERSTITIAL_ID)
        // APL_NATIVE is read back in setupAds, where an empty value suppresses the splash native
        // ad.
        VARIABLES.APL_BANNER = fbRemoteConfig!!.getString(VARIABLES.APL_BANNER)
        VARIABLES.APL_NATIVE = fbRemoteConfig!!.getString(VARIABLES.APL_NATIVE)
        VARIABLES.APL_INTER = fbRemoteConfig!!.getString(VARIABLES.APL_INTER)
        // setupAds treats SPLASH_INTER_STATUS as enabled only when it equals "on" ignoring case,
        // so "ON" also enables it and any other text disables it.
        VARIABLES.SPLASH_INTER_STATUS = fbRemoteConfig!!.getString(VARIABLES.SPLASH_INTER_STATUS)
        VARIABLES.EXIT_INTER_STATUS = fbRemoteConfig!!.getString(VARIABLES.EXIT_INTER_STATUS)
        VARIABLES.BACK_INTER_STATUS = fbRemoteConfig!!.getString(VARIABLES.BACK_INTER_STATUS)
        VARIABLES.PREMIUM_INTER_STATUS = fbRemoteConfig!!.getString(VARIABLES.PREMIUM_INTER_STATUS)
        VARIABLES.SPEED_CAMERA_ROUTE_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SPEED_CAMERA_ROUTE_INTER_STATUS)
        VARIABLES.SPEED_CAMERA_MAP_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SPEED_CAMERA_MAP_INTER_STATUS)
        VARIABLES.HEAD_UP_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.HEAD_UP_INTER_STATUS)
        VARIABLES.LIVE_WEATHER_UPDATE_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.LIVE_WEATHER_UPDATE_INTER_STATUS)
        VARIABLES.PARKING_MANAGER_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.PARKING_MANAGER_INTER_STATUS)
        VARIABLES.SPEEDOMETER_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SPEEDOMETER_INTER_STATUS)
        VARIABLES.LIVE_TRAFFIC_UPDATE_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.LIVE_TRAFFIC_UPDATE_INTER_STATUS)
        VARIABLES.COMPASS_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.COMPASS_INTER_STATUS)
        VARIABLES.PARK_HERE_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.PARK_HERE_INTER_STATUS)
        VARIABLES.PIN_PARKING_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.PIN_PARKING_INTER_STATUS)
        VARIABLES.SAVED_PARKING_INTER_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SAVED_PARKING_INTER_STATUS)
        VARIABLES.FIXED_SPEED_CAMERA_INTER_STATUS=fbRemoteConfig!!.getString(VARIABLES.FIXED_SPEED_CAMERA_INTER_STATUS)
        VARIABLES.POLICE_VAN_INTER_STATUS=fbRemoteConfig!!.getString(VARIABLES.POLICE_VAN_INTER_STATUS)
        VARIABLES.TRAFFIC_JAM_INTER_STATUS=fbRemoteConfig!!.getString(VARIABLES.TRAFFIC_JAM_INTER_STATUS)

        // Of the native status flags, SPLASH_NATIVE_STATUS is the only one setupAds reads.
        VARIABLES.SPLASH_NATIVE_STATUS = fbRemoteConfig!!.getString(VARIABLES.SPLASH_NATIVE_STATUS)
        VARIABLES.EXIT_NATIVE_STATUS = fbRemoteConfig!!.getString(VARIABLES.EXIT_NATIVE_STATUS)
        VARIABLES.PERMISSION_NATIVE_STATUS = fbRemoteConfig!!.getString(VARIABLES.PERMISSION_NATIVE_STATUS)
        VARIABLES.DASHBOARD_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.DASHBOARD_NATIVE_STATUS)
        VARIABLES.SELECT_TYPE_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SELECT_TYPE_NATIVE_STATUS)
        VARIABLES.SPEED_CAMERA_ROUTE_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SPEED_CAMERA_ROUTE_NATIVE_STATUS)
        VARIABLES.SELECT_TRANSPORT_TYPE_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SELECT_TRANSPORT_TYPE_NATIVE_STATUS)
        VARIABLES.CONFIRM_SCREEN_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.CONFIRM_SCREEN_NATIVE_STATUS)

        VARIABLES.PARKING_MANAGER_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.PARKING_MANAGER_NATIVE_STATUS)
        VARIABLES.SAVE_PARKING_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SAVE_PARKING_NATIVE_STATUS)
        VARIABLES.SAVED_PARKING_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SAVED_PARKING_NATIVE_STATUS)
        VARIABLES.SAVED_ROUTE_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.SAVED_ROUTE_NATIVE_STATUS)
        VARIABLES.COMPASS_NATIVE_STATUS =
            fbRemoteConfig!!.getString(VARIABLES.COMPASS_NATIVE_STATUS)
        VARIABLES.BANNER_STATUS = fbRemoteConfig!!.getString(VARIABLES.BANNER_STATUS)
        VARIABLES.RECTANGLE_STATUS = fbRemoteConfig!!.getString(VARIABLES.RECTANGLE_STATUS)

        // Runs only after every field above has been replaced, so the ad loaders read the fetched
        // IDs and statuses rather than the key names.
        setupAds()
    }


    fun setupAds() {
        // With billing active, no ad loader is called and only the native container is hidden;
        // without it, the steps below run.
        if (!BillingUtils.getBillingStatus(this)!!) {
            // Both conditions are needed: for example, APL_NATIVE set and status "ON" loads the
            // native ad, while an empty APL_NATIVE or a status of "off" hides native_container.
            if (VARIABLES.APL_NATIVE.isNotEmpty() && VARIABLES.SPLASH_NATIVE_STATUS.equals("on",ignoreCase = true))
                showNativeAd()
            else findViewById<View>(R.id.native_container).visibility = View.GONE



            // These three loaders run regardless of any status flag read here; only the splash
            // native ad and the splash interstitial are gated by their flags.
            InterstitialAdsAppLovin.getInstance().loadInterstitialAd(this)
            NativeAdsApplovin.getInstance().loadInnerNativeAd(this)
            BannerAdsApplovin.getInstance().createBannerAd(this)


            // The rectangle ad goes through BannerAds, while the banner above uses
            // BannerAdsApplovin; RECTANGLE_STATUS is not checked at this point.
            BannerAds.getInstance().loadRectanglulerAd(this)

            // The continue button calls showSplashInterstitialWithCallback without checking this
            // flag, so with the flag off it shows an interstitial that was never loaded here.
            if (VARIABLES.SPLASH_INTER_STATUS.equals("on", ignoreCase = true))
                InterstitialAds.getInstance().loadSplashInterstitial(this)


        } else {
            // Hides the container that would otherwise hold the splash native ad.
            findViewById<View>(R.id.native_container).visibility = View.GONE
        }

    }


    fun showNativeAd() {
        // amNative is nullable in the generated binding, so !! requires that view to exist in the
        // inflated layout.
        NativeAdsApplovin.getInstance().loadNativeAd(binding.amNative!!, this)
    }

    /**
     * Sets the same fields configUpdated sets, to literal values with every status "on", and skips
     * Remote Config entirely. Because no key lookup happens, it gives the same result each time it
     * is called. A non-empty APL_NATIVE with SPLASH_NATIVE_STATUS "on" means setupAds takes the
     * native path when billing is inactive.
     */
    fun configUpdatedTestAds() {
        //Banner Ads Test IDs  ca-app-pub-3940256099942544/6300978111
        //Interstitial Ads Test IDs  ca-app-pub-3940256099942544/1033173712
        //Native Ads Test IDs  ca-app-pub-3940256099942544/2247696110

        VARIABLES.AM_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        VARIABLES.AM_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
        VARIABLES.AM_SPLASH_NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
        VARIABLES.AM_RECTANGLE_ID = "ca-app-pub-3940256099942544/6300978111"
        VARIABLES.AM_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
        VARIABLES.AM_SPLASH_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        VARIABLES.APL_BANNER = "YOUR_APPLOVIN_BANNER_ID"
        VARIABLES.APL_NATIVE ="YOUR_APPLOVIN_NATIVE_ID"
        VARIABLES.APL_INTER = "YOUR_APPLOVIN_INTER_ID"
        VARIABLES.SPLASH_INTER_STATUS = "on"
        VARIABLES.EXIT_INTER_STATUS = "on"
        VARIABLES.BACK_INTER_STATUS = "on"
        VARIABLES.PREMIUM_INTER_STATUS = "on"
        VARIABLES.SPEED_CAMERA_ROUTE_INTER_STATUS = "on"
        VARIABLES.SPEED_CAMERA_MAP_INTER_STATUS = "on"
        VARIABLES.HEAD_UP_INTER_STATUS = "on"
        VARIABLES.LIVE_WEATHER_UPDATE_INTER_STATUS = "on"
        VARIABLES.PARKING_MANAGER_INTER_STATUS = "on"
        VARIABLES.SPEEDOMETER_INTER_STATUS = "on"
        VARIABLES.LIVE_TRAFFIC_UPDATE_INTER_STATUS = "on"
        VARIABLES.COMPASS_INTER_STATUS = "on"
        VARIABLES.PARK_HERE_INTER_STATUS = "on"
        VARIABLES.PIN_PARKING_INTER_STATUS = "on"
        VARIABLES.SAVED_PARKING_INTER_STATUS = "on"
        VARIABLES.FIXED_SPEED_CAMERA_INTER_STATUS= "on"
        VARIABLES.POLICE_VAN_INTER_STATUS= "on"
        VARIABLES.TRAFFIC_JAM_INTER_STATUS= "on"
        VARIABLES.SPLASH_NATIVE_STATUS = "on"
        VARIABLES.EXIT_NATIVE_STATUS = "on"
        VARIABLES.DASHBOARD_NATIVE_STATUS = "on"
        VARIABLES.PERMISSION_NATIVE_STATUS= "on"
        VARIABLES.SELECT_TYPE_NATIVE_STATUS = "on"
        VARIABLES.SPEED_CAMERA_ROUTE_NATIVE_STATUS = "on"
        VARIABLES.SELECT_TRANSPORT_TYPE_NATIVE_STATUS = "on"
        VARIABLES.CONFIRM_SCREEN_NATIVE_STATUS = "on"


        VARIABLES.PARKING_MANAGER_NATIVE_STATUS = "on"
        VARIABLES.SAVE_PARKING_NATIVE_STATUS = "on"
        VARIABLES.SAVED_PARKING_NATIVE_STATUS = "on"
        VARIABLES.SAVED_ROUTE_NATIVE_STATUS = "on"
        VARIABLES.COMPASS_NATIVE_STATUS = "on"
        VARIABLES.BANNER_STATUS = "on"
        VARIABLES.RECTANGLE_STATUS = "on"


        // Ends the same way as configUpdated, so ad loading always follows the assignment of the
        // whole field set.
        setupAds()
    }
}
