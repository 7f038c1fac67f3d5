/*
 * Loads and displays AppLovin MAX native ads in two flows, whose loaders, ads and views live in
 * the companion object. The splash flow creates a loader, loads an ad into a freshly inflated
 * custom view and puts that view into the given card as soon as the ad arrives. The inner flow
 * preloads an ad into companion fields. showNativeAdAndLoad later moves the preloaded view into a
 * card and starts the next preload, so loadInnerNativeAd must have succeeded once before a show
 * can display anything.
 */
package com.example.downloader.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.R

/**
 * Created lazily through getInstance, but every loader and ad is held in the companion, so all
 * instances work on the same state.
 */
class NativeAdsApplovin() {
    companion object {
        private var instance: NativeAdsApplovin? = null
        fun getInstance(): NativeAdsApplovin {
            if (instance == null) {
                instance = NativeAdsApplovin()

            }
            return instance!!
        }

        /**
         * Loader for the splash flow, replaced on every loadNativeAd call.
         */
        var splashNative: MaxNativeAdLoader? = null
        var nativeAd: MaxAd? = null
        /**
         * Loader of the latest inner preload; it is non-null as soon as a preload starts, even if
         * that load later fails.
         */
        var innerNative: MaxNativeAdLoader? = null
        var nativeAdInner: MaxAd? = null
        /**
         * View of the last inner ad that loaded successfully, read by showNativeAdAndLoad.
         */
        var nativeAdViewInner: MaxNativeAdView? = null

    }

    fun loadNativeAd(nativeAdContainer: CardView, activity: Activity) {
        Log.d("applovin33", "loadNativeAd: ")
        // Each call destroys and replaces the previous splash loader.
        splashNative?.destroy()
        splashNative = MaxNativeAdLoader(VARIABLES.APL_NATIVE, activity)

        splashNative!!.setNativeAdListener(object : MaxNativeAdListener() {


            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                Log.d("applovin33", "nativeAd onNativeAdLoaded: ")
                // The non-null assertions expect the SDK to pass both the view and the ad on
                // success.
                showSplashNativeAd(nativeAdContainer, splashNative!!, nativeAdView!!, ad!!)

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d("applovin33", "nativeAd onNativeAdLoadFailed :" + error.message)

            }

            override fun onNativeAdClicked(ad: MaxAd) {
                Log.d("applovin33", "nativeAd onNativeAdClicked: ")

            }


        })


        // Loading is asynchronous: the card changes only in onNativeAdLoaded, and a failure only
        // logs, leaving the card as it was.
        splashNative!!.loadAd(createNativeAdView(activity))

    }




     fun loadInnerNativeAd(activity: Activity) {
         Log.d("applovin33", "loadInnerNativeAd: ")
         // The loader and ad that this load replaces, destroyed once the new ad has arrived.
         val oldNative = innerNative
         val oldAd = nativeAdInner
         // The new loader is installed at once, so innerNative is already set while this load is
         // still pending or if it fails.
         innerNative = MaxNativeAdLoader(VARIABLES.APL_NATIVE, activity)

         innerNative!!.setNativeAdListener(object : MaxNativeAdListener() {
             override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                 Log.d("applovin33", "nativeAd onInnerNativeAdLoaded: ")
                 // The previous ad and loader are destroyed only after a replacement has arrived;
                 // if the load fails they are kept, and the previous view stays in
                 // nativeAdViewInner and is shown again on the next call.
                 if (oldAd != null) oldNative?.destroy(oldAd)
                 oldNative?.destroy()
                 nativeAdViewInner = nativeAdView
                 nativeAdInner = ad
             }

             override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                 Log.d("applovin33", "nativeAd onInnerNativeAdLoadFailed :" + error.message)

             }

             override fun onNativeAdClicked(ad: MaxAd) {
                 Log.d("applovin33", "nativeAd onInnerNativeAdClicked: ")
             }

         })

         innerNative!!.loadAd(createNativeAdView(activity))

        }

    fun showSplashNativeAd(
        nativeAdContainer: CardView,
        nativeAd: MaxNativeAdLoader,
        nativeAdView: MaxNativeAdView,
        ad: MaxAd
    ) {

        // Makes the card visible and replaces whatever it held with the loaded view.
        nativeAdContainer.visibility = View.VISIBLE
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(nativeAdView)





    }



    fun showNativeAdAndLoad(nativeAdContainer: CardView,layout: ConstraintLayout, activity: Activity){
        // Both checks are needed, because innerNative is set when a load starts but
        // nativeAdViewInner only when a load succeeds.
        if (innerNative != null && nativeAdViewInner!= null){
            nativeAdContainer.visibility = View.VISIBLE
            // A view can have only one parent, so a view still attached to an earlier card is
            // detached first; otherwise addView would throw IllegalStateException.
            if(nativeAdViewInner!!.parent!=null){
                (nativeAdViewInner!!.parent as ViewGroup).removeView(nativeAdViewInner!!)
            }

            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdViewInner!!)
            // Starts the next preload right after display; the ad behind the view now on screen is
            // destroyed once that next load succeeds.
            loadInnerNativeAd(activity)
        }else{
            // With nothing preloaded, the whole surrounding layout is hidden instead of leaving an
            // empty card.
            layout.visibility = View.GONE


        }

    }

    /**
     * Inflates a new view on each call from the custom layout, binding each ad asset to a view id
     * in it, so every load gets its own view.
     */
    private fun createNativeAdView( context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.custom_native_applovin)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        return MaxNativeAdView(binder,context)
    }

}
