package com.example.downloader.ads

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.speedcameradetector.AdsMonatization.VARIABLES

class InterstitialAdsAppLovin  {
    fun loadInterstitialAd(activity: Activity) {
        Log.d("applovin33", "loadInterstitialAd: ")
            // Any previous ad is destroyed before a replacement is created, so only one
            // MaxInterstitialAd is held at a time.
            if (mInterstitialAd != null) {
            mInterstitialAd!!.destroy()
            mInterstitialAd = null
        }

            mInterstitialAd = MaxInterstitialAd(VARIABLES.APL_INTER, activity)
            mInterstitialAd!!.loadAd()
    }

    fun showInterstitial(
        activity: Activity,
        interAdDismissCallback: InterAdDismissCallback

    ) {
        Log.d("applovin33", "showInterstitial: ")
            // Requires loadInterstitialAd to have run first, because the !! throws when no ad is
            // held. If the ad is not ready, the caller is released at once instead of waiting, and
            // no listener is set that could release it again.
            if (mInterstitialAd!!.isReady) {
            mInterstitialAd!!.showAd()
        } else {
            interAdDismissCallback.onAdDismissed()
            return
        }

        mInterstitialAd!!.setListener(object : MaxAdListener {

            // MaxAdListener methods
            override fun onAdLoaded(maxAd: MaxAd) {
                // Interstitial ad is ready to be shown.
                Log.d("applovin33", "showInterstitialonAdLoaded: ")

            }


            override fun onAdDisplayed(maxAd: MaxAd) {
                Log.d("applovin33", "showInterstitialonAdDisplayed: ")
            }

            override fun onAdHidden(maxAd: MaxAd) {
                Log.d("applovin33", "showInterstitialonAdHidden: ")
                // The reload starts before the caller is notified, so a new ad is already loading
                // when control returns.
                loadInterstitialAd(activity);
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdClicked(maxAd: MaxAd) {}

            override fun onAdLoadFailed(s: String, maxError: MaxError) {
                Log.d("applovin33", "showInterstitialonAdLoadFailed :" + maxError.message)
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                Log.d("applovin33", "showInterstitialonAdDisplayFailed :" + maxError.message)
                destroyAndReload(activity)
                interAdDismissCallback.onAdDismissed()
            }
        })
    }

    fun destroyAndReload(activity: Activity) {

        mInterstitialAd!!.destroy()
        // A destroyed ad can't load again, so a new one takes its place.
        mInterstitialAd = MaxInterstitialAd(VARIABLES.APL_INTER, activity)
        mInterstitialAd!!.loadAd()
    }
    companion object {
        private var sharedInstance: InterstitialAdsAppLovin? = null
        /**
         * This is held in the companion, so every caller shares the same ad.
         */
        var mInterstitialAd: MaxInterstitialAd? = null
        fun getInstance(): InterstitialAdsAppLovin {
                // Created on first access and reused afterwards.
                if (sharedInstance == null) {
                    sharedInstance = InterstitialAdsAppLovin()
                }
                return sharedInstance!!
            }
    }

}
