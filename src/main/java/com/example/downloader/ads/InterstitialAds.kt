/*
 * Loads and shows Google Mobile Ads interstitials through two shared slots, splash and inner, kept
 * in companion fields so every instance sees the same ads. The load methods fill a slot when a
 * load succeeds and clear it when a load fails. The show methods show the slot's ad if there is
 * one; otherwise they run the follow-up action (start an activity, finish one, or call back)
 * straight away. Once an ad shows or fails to show, its slot is cleared. The inner methods then
 * start a new inner load, but the splash slot is only filled again by loadSplashInterstitial.
 * loadAndShowInterstitial uses neither slot: it loads a new ad and shows it as soon as it arrives.
 */
package com.example.downloader.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAds {

    companion object {
        /**
         * Creates the shared instance on the first call and returns that same instance on every
         * later call; the two ad slots live in the companion, so all instances share them anyway.
         */
        fun getInstance(): InterstitialAds {
            if (INSTANCE == null) {
                INSTANCE = InterstitialAds()
            }
            return INSTANCE!!
        }

        private var INSTANCE: InterstitialAds? = null
        /**
         * Holds a loaded splash ad that has not been shown yet; it is null before loading
         * finishes, after a failed load, and once the ad has shown or failed to show.
         */
        var mSplashInterstitialAd: InterstitialAd? = null
        /**
         * Holds the inner ad on the same terms as the splash slot; the inner show methods load it
         * again after each use.
         */
        var mInnerInterstitialAd: InterstitialAd? = null
    }

    /**
     * Returns at once and fills the slot later, in onAdLoaded, so a splash show called before then
     * finds null and takes its no-ad path.
     */
    fun loadSplashInterstitial(context: Context) {
        var adRequest = AdRequest.Builder().build()
        var interInter = VARIABLES.AM_SPLASH_INTERSTITIAL_ID
        Log.e("AM_INTER_KEY", interInter + ".asdf")
        InterstitialAd.load(context, interInter, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AM_INTER_SPLASH", "Failed: ${adError?.code}  ${adError?.message}")
                    // Nothing retries after a failure, so the next splash show skips the ad and
                    // goes straight to its follow-up action.
                    mSplashInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AM_INTER_SPLASH", "Ad was loaded")
                    mSplashInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Uses VARIABLES.AM_INTERSTITIAL_ID; the inner show callbacks also call this to fill the slot
     * again after it is used.
     */
    fun loadInnerInterstitial(context: Context) {
        var adRequest = AdRequest.Builder().build()
        var interInter = VARIABLES.AM_INTERSTITIAL_ID
        Log.e("AM_INNER_INTER_KEY", interInter + ".asdf")
        InterstitialAd.load(context, interInter, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AM_INTER_INNER", "Failed: ${adError?.code}  ${adError?.message}")
                    mInnerInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AM_INTER_INNER", "Ad was loaded")
                    mInnerInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Each call makes a new request and leaves both slots untouched; the caller's onAdDismissed
     * runs on a load failure, on dismissal, or on a failure to show.
     */
    fun loadAndShowInterstitial(context: Context, activity: Activity, interAdDismissCallback: InterAdDismissCallback) {
        var adRequest = AdRequest.Builder().build()
        var interInter = VARIABLES.AM_INTERSTITIAL_ID
        Log.e("AM_INTER_PREMIUM", interInter + ".asdf")
        InterstitialAd.load(context, interInter, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AM_INTER_PREMIUM", "Failed: ${adError?.code}  ${adError?.message}")
                    // A load failure is reported as a dismissal so the caller goes on as if the ad
                    // had closed.
                    interAdDismissCallback.onAdDismissed()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AM_INTER_INNER", "Ad was loaded")
                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interAdDismissCallback.onAdDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("AM_INTER_PREMIUM", "Ad failed to show.")
                            interAdDismissCallback.onAdDismissed()
                        }

                        // Showing does not notify the caller; the caller is only notified when the
                        // ad ends.
                        override fun onAdShowedFullScreenContent() {
                            Log.d("AM_INTER_PREMIUM", "Ad showed fullscreen content.")
                        }
                    }
                }
            })
    }


    /// Splash Interstitial
    ///
    /// Show Splash and go destination

    fun showSplashInterstitial(context: Context, activity: Activity, intent: Intent) {
        // With no ad in the slot, this starts the intent and finishes the activity at once, so the
        // splash screen never waits for a load that is still running.
        if (mSplashInterstitialAd != null) {
            mSplashInterstitialAd?.show(activity)
        } else {
            activity.startActivity(intent)
            activity.finish()
        }

        // The safe call sets a callback only when the slot holds an ad; every ending of that ad
        // starts the intent and finishes the splash activity.
        mSplashInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
                activity.startActivity(intent)
                activity.finish()
            }

            // A failed show clears the slot and navigates as a dismissal would.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mSplashInterstitialAd = null
                activity.startActivity(intent)
                activity.finish()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                // Clearing the slot here sends a second call straight to navigation, because
                // nothing in this class loads the splash ad again after it is used.
                mSplashInterstitialAd = null
            }
        }
    }

    fun showSplashInterstitialWithCallback(context: Context, activity: Activity, interAdDismissCallback: InterAdDismissCallback) {
        // Same flow as showSplashInterstitial, except the caller's callback replaces navigation;
        // when the slot is null, the callback runs before this method returns.
        if (mSplashInterstitialAd != null) {
            mSplashInterstitialAd?.show(activity)
        } else {
            interAdDismissCallback.onAdDismissed()
        }

        mSplashInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mSplashInterstitialAd = null
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                // The slot stays empty until loadSplashInterstitial is called again.
                mSplashInterstitialAd = null
            }
        }
    }


    /// Inner Interstitial
    ///
    /// Show Inner and go destination

    fun showInnerInterstitialFront(context: Context,activity: Activity, intent: Intent) {
        // Starts the intent without finishing the activity, so the current screen stays on the
        // back stack in both the ad and the no-ad case.
        if (mInnerInterstitialAd != null) {
            mInnerInterstitialAd?.show(activity)
        } else {
            activity.startActivity(intent)
        }

        mInnerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
                // No reload happens here because onAdShowedFullScreenContent already started one.
                activity.startActivity(intent)
            }

            // A failed show is replaced by a fresh load, as a shown ad is.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
                activity.startActivity(intent)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                // The slot is cleared and reloaded when the ad shows, so an inner show called
                // before that load finishes takes the no-ad path.
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
            }
        }
    }

    /// Inner Interstitial
    ///
    /// Show Inner and finish destination

    fun showInnerInterstitialBack(context: Context,activity: Activity) {
        // Finishes the activity instead of starting a new one; with no ad, it finishes at once.
        if (mInnerInterstitialAd != null) {
            mInnerInterstitialAd?.show(activity)
        } else {
            activity.finish()
        }

        mInnerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
                activity.finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
                activity.finish()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
            }
        }
    }

    /// Inner Interstitial
    ///
    /// Show Inner and do nothing

    fun showInnerInterstitialSimple(context: Context,activity: Activity) {
        // There is no fallback here: when the slot is null, nothing happens at all.
        if (mInnerInterstitialAd != null) {
            mInnerInterstitialAd?.show(activity)
        }

        mInnerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Dismissal only logs, because the refill already started when the ad showed.
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
            }
        }
    }

    /// Inner Interstitial
    ///
    /// Show Inner and run a function

    fun showInnerInterstitialWithCallback(context: Context, activity: Activity, interAdDismissCallback: InterAdDismissCallback) {
        // The callback runs at once when the slot is empty; otherwise it runs on dismissal or on a
        // failure to show, never when the ad merely shows.
        if (mInnerInterstitialAd != null) {
            mInnerInterstitialAd?.show(activity)
        } else {
            interAdDismissCallback.onAdDismissed()
        }

        mInnerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad was dismissed.")
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("AM_INTER_SPLASH", "Ad failed to show.")
                mInnerInterstitialAd = null
                loadInnerInterstitial(context)
                interAdDismissCallback.onAdDismissed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AM_INTER_SPLASH", "Ad showed fullscreen content.")
                mInnerInterstitialAd = null
                // This reload gives the next inner show call an ad to use once the load succeeds.
                loadInnerInterstitial(context)
            }
        }
    }

}
