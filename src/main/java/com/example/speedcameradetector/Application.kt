/*
 * Stores itself for global access and starts the ad SDKs when the process starts. onCreate reads
 * the SIM country and initializes Google Mobile Ads. It also initializes AppLovin with MAX
 * mediation, and only once AppLovin reports initialization does it apply consent and do-not-sell
 * settings, which are stricter for US SIM cards. initAds is a separate entry point that
 * initializes Mobile Ads and logs the status of each mediation adapter.
 */
package com.example.speedcameradetector

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import androidx.multidex.MultiDex
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.preference.provider.PreferenceProvider

class Application : android.app.Application() {
    companion object {
        private var instance: android.app.Application? = null

        /**
         * Throws NullPointerException if called before onCreate has stored the instance.
         */
        fun getInstance(): android.app.Application {

            return instance!!
        }


    }
    fun initAds() {
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            // Runs once Mobile Ads initialization completes, logging each adapter's description
            // and latency.
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d(
                    "MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                )
            }
        }
    }
    override fun onCreate() {
        super.onCreate()

        instance = this
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // ISO country code of the SIM, captured here and read later inside the AppLovin callback.
        var countryCodeValue = tm.simCountryIso
        // Set before initializeSdk so the SDK starts with MAX mediation.
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        MobileAds.initialize(this)

        // Privacy settings are applied inside the completion callback, so they take effect only
        // after AppLovin has finished initializing.
        AppLovinSdk.initializeSdk( this ) { configuration ->
            Log.d("applovin33", "onSdkInitialized:")

            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE)

            AppLovinPrivacySettings.setHasUserConsent(true, this)

            // With a US SIM the user is opted out of data sale and Limited Data Use is enabled for
            // Meta Audience Network; any other country leaves data sale allowed.
            if (countryCodeValue.equals("us", ignoreCase = true)){
                AppLovinPrivacySettings.setDoNotSell(true, PreferenceProvider.context)
                // 1 = US, 1000 = California
                AdSettings.setDataProcessingOptions( arrayOf("LDU"), 1, 1000)

            }else{
                AppLovinPrivacySettings.setDoNotSell(false, PreferenceProvider.context)

            }

        }


        MultiDex.install(this)


    }


    /**
     * Installs MultiDex before onCreate runs, so classes in secondary dex files can be loaded from
     * the start.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

}
