/*
 * Loads AdMob native ads into two shared slots and draws a loaded ad into a card.
 * loadSplashNativeAd fills splashNative and reports success or failure through its callback.
 * loadInnerNativeAd fills innerNative and starts a fresh load after each click or impression, so
 * the slot is refilled once its ad has been used. inflateAmNative takes any loaded ad, picks one
 * of two layouts from VARIABLES.AM_CTR, binds the ad's assets and hands the ad to the view. The
 * slots live in the companion object, so every instance and caller shares the same ads.
 */
package com.example.downloader.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAds {

    fun loadSplashNativeAd(context: Context, splashNativeLoadedCallback: SplashNativeLoadedCallback) {
        AdLoader.Builder(context, VARIABLES.AM_SPLASH_NATIVE_ID)
        .forNativeAd { nativeAd:NativeAd ->
                splashNative = nativeAd
                // splashNative is assigned before the callback runs, so a caller told true can
                // read it at once.
                splashNativeLoadedCallback.SplashNativeLoadedOrFailed(true)
            }
        .withAdListener(object: AdListener(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AM_NATIVE", "Failed: ${adError.code}  ${adError.message}")
                // splashNative is not cleared here, so an ad from an earlier successful load stays
                // in the slot.
                splashNativeLoadedCallback.SplashNativeLoadedOrFailed(false)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("AM_NATIVE", "Loaded!")
            }
        })
        .withNativeAdOptions(NativeAdOptions.Builder().build()).build().loadAd(AdRequest.Builder().build())
    }

    fun loadInnerNativeAd(context: Context) {
        AdLoader.Builder(context, VARIABLES.AM_NATIVE_ID)
        .forNativeAd { nativeAd:NativeAd ->
                innerNative = nativeAd
            }
        .withAdListener(object: AdListener(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AM_NATIVE_INNER", "Failed: ${adError.code}  ${adError.message}")
                innerNative = null
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // A click starts a new load without clearing innerNative, so the current ad stays
                // in the slot until the new one replaces it.
                loadInnerNativeAd(context)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Clearing on impression means a caller that checks innerNative finds null until
                // the new load fills it, instead of getting the ad that was already shown.
                innerNative = null
                loadInnerNativeAd(context)
            }
        })
        .withNativeAdOptions(NativeAdOptions.Builder().build()).build().loadAd(AdRequest.Builder().build())
    }

     fun inflateAmNative(
        context: Context,
        nativeAd: NativeAd,
        amLayout: CardView,
    ) {
        amLayout.visibility = View.VISIBLE

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adView: NativeAdView
        val highCtr: Boolean

        // Any value other than exactly "low", including an empty or mistyped one, selects the
        // high-CTR layout.
        if (VARIABLES.AM_CTR == "low") {
            adView = inflater.inflate(R.layout.native_ad, null) as NativeAdView
            highCtr = false
        } else {
            adView = inflater.inflate(R.layout.native_ad_high_ctr, null) as NativeAdView
            highCtr = true
        }

        // Old views are removed first, so a card that is reused shows only the newest ad.
        amLayout.removeAllViews()
        amLayout.addView(adView)

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // for body
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout, while a missing icon below uses GONE
            // and gives its space up.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // for call to action
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // With low CTR, every asset view except the call-to-action button is disabled. With any
        // other setting, all of them are enabled.
        if (highCtr) {
            adView.mediaView.isEnabled = true
            adView.headlineView.isEnabled = true
            adView.starRatingView.isEnabled = true
            adView.advertiserView.isEnabled = true
            adView.bodyView.isEnabled = true
            adView.iconView.isEnabled = true
        } else {
            adView.mediaView.isEnabled = false
            adView.headlineView.isEnabled = false
            adView.starRatingView.isEnabled = false
            adView.advertiserView.isEnabled = false
            adView.bodyView.isEnabled = false
            adView.iconView.isEnabled = false
        }

        // The ad is registered last, after every asset view has been assigned, so the SDK can
        // track clicks and impressions on those views.
        adView.setNativeAd(nativeAd)
    }

    companion object {
        private var sharedInstance: NativeAds? = null
        var splashNative: NativeAd? = null
        var innerNative: NativeAd? = null

        /**
         * The instance is created on the first call, and the same one is returned on every call
         * after that.
         */
        fun getInstance(): NativeAds {
                if (sharedInstance == null) {
                    sharedInstance = NativeAds()
                }
                return sharedInstance!!
            }
    }
}
