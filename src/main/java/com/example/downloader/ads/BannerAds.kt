/*
 * Creates, loads and places two Google Mobile Ads views, a standard banner and a medium rectangle,
 * using unit IDs from VARIABLES. Each kind follows a two-step order. First a load call destroys
 * the previous view, builds a fresh one and starts its request. Then a set call moves that view
 * into a given LinearLayout. A set call made before any load call does nothing.
 */
package com.example.downloader.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Callers share one instance through `getInstance()`, which keeps the last AdViews built with whatever
 * context was passed in.
 */
class BannerAds {
    /**
     * Holds the standard banner. It stays null until loadBannerAd runs, and setBANNERAdView checks
     * for that.
     */
    private var mAdView: AdView? = null
    private var mRectanglulerAdView: AdView? = null

    /**
     * Each call builds a new AdView, destroys and replaces the stored one, and starts loading
     * before the view is attached anywhere.
     */
    fun loadBannerAd(context: Context) {
        mAdView?.destroy()
        mAdView = AdView(context)
        mAdView!!.adUnitId = VARIABLES.AM_BANNER_ID
        mAdView!!.adSize = AdSize.BANNER

        val adRequest = AdRequest.Builder().build()
        mAdView!!.loadAd(adRequest)
    }

    fun setBANNERAdView(parent: LinearLayout) {
        try {
            if (mAdView != null) {
                // A View may have only one parent, and addView on an attached view throws. The
                // view is therefore removed from its old container first, which lets the same ad
                // move between screens.
                if (mAdView!!.parent != null) {
                    val parentViewGroup =
                        mAdView!!.parent as ViewGroup
                    parentViewGroup.removeView(mAdView)
                }
                parent.addView(mAdView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as loadBannerAd, but for the 300x250 MEDIUM_RECTANGLE size and the rectangle unit
     * ID.
     */
    fun loadRectanglulerAd(context: Context) {
        mRectanglulerAdView?.destroy()
        mRectanglulerAdView = AdView(context)
        mRectanglulerAdView!!.adUnitId = VARIABLES.AM_RECTANGLE_ID
        mRectanglulerAdView!!.adSize = AdSize.MEDIUM_RECTANGLE

        val adRequest = AdRequest.Builder().build()
        mRectanglulerAdView!!.loadAd(adRequest)
    }

    fun setRectanglulerAdView(
        parent: LinearLayout,
        shimmerFrameLayout: LottieAnimationView
    ) {
        try {
            if (mRectanglulerAdView != null) {
                if (mRectanglulerAdView!!.parent != null) {
                    val parentViewGroup =
                        mRectanglulerAdView!!.parent as ViewGroup
                    parentViewGroup.removeView(mRectanglulerAdView)
                }
                parent.addView(mRectanglulerAdView)
                // The Lottie placeholder is hidden as soon as the view is attached, whether or not
                // the ad has finished loading.
                shimmerFrameLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private var INSTANCE: BannerAds? = null
        /**
         * Created lazily on first call and then reused for the life of the process.
         */
        fun getInstance(): BannerAds {
                if (INSTANCE == null) INSTANCE = BannerAds()
                return INSTANCE!!
            }
    }
}
