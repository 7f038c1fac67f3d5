/*
 * Loads an AppLovin MAX banner into one view held in the companion object, shared by all callers,
 * and later attaches that view to a caller's container. createBannerAd must run first: it builds
 * the view, attaches the listener, sizes it and starts loading. The listener sets the shared
 * loaded flag as load results arrive. showBannerAdAndLoad reads that flag to either move the view
 * into the given root or hide the root.
 */
package com.example.downloader.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.intuit.sdp.R

class BannerAdsApplovin {
    companion object{
        private var INSTANCE : BannerAdsApplovin? = null
        private var adView: MaxAdView? =null
        /**
         * Set true by onAdLoaded and false by onAdLoadFailed; showBannerAdAndLoad reads it to
         * choose between attaching the view and hiding the container.
         */
        var loaded:Boolean=false
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): BannerAdsApplovin {
            if (INSTANCE == null) {
                INSTANCE = BannerAdsApplovin()
            }
            return INSTANCE!!
        }
    }

    /**
     * Each call builds a new view that destroys and replaces the shared one; the listener is
     * attached before loadAd so onAdLoaded is not missed.
     */
    fun createBannerAd(activity: Activity) {
        Log.d("applovin33","Banner: createBannerAd")
        adView?.destroy()
        adView = MaxAdView(VARIABLES.APL_BANNER, activity)
        setListenerBanner()

        // Stretch to the width of the screen
        // Banner height = 50sdp
        var height = activity.resources.getDimensionPixelSize(R.dimen._50sdp)
        val width = ViewGroup.LayoutParams.MATCH_PARENT

        adView?.layoutParams = FrameLayout.LayoutParams(width, height)
        // Set background color for the banner
        adView?.setBackgroundColor(activity.getColor(com.example.speedcameradetector.R.color.sky_blue))
        adView?.loadAd()
    }
    /**
     * A view can have only one parent, and Android throws IllegalStateException if a parented view
     * is added again, so the shared view is detached before it moves into rootView. When no ad has
     * loaded, the container is set to GONE, and this method has no branch that makes it visible
     * again.
     */
    fun showBannerAdAndLoad(rootView: ViewGroup) {
        Log.d("applovin33","Banner: showBannerAdAndLoad")
        if(loaded==true) {
            Log.d("applovin33","Banner: loaded=${loaded}")
            if (adView?.getParent()!=null){
                (adView?.getParent() as ViewGroup).removeView(adView)
                rootView.addView(adView)
            } else {
                rootView.addView(adView)
            }
        }
        else{
            Log.d("applovin33","Banner: loaded=${loaded}")
            rootView.visibility = View.GONE
        }
    }
    fun setListenerBanner() {
        // Only onAdLoaded and onAdLoadFailed change state; every other callback just logs.
        adView?.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdLoaded")
                loaded=true
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                Log.d("applovin33","Banner: onAdLoadFailed :${error!!.message}")
                loaded=false
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                Log.d("applovin33","Banner: onAdDisplayFailed :${error!!.message}")
            }

            override fun onAdExpanded(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdExpanded")
            }

            override fun onAdCollapsed(ad: MaxAd?) {
                Log.d("applovin33","Banner: onAdCollapsed")
            }
        })
    }
}
