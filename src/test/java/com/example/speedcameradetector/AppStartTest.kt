/*
 * Drives the app's start-up path under Robolectric: splash, then Premium, then the dashboard and a
 * tile's screen. It checks view visibility, the Intents each click starts, and the toasts and
 * dialogs shown. Each test boots the Firebase provider through Host, builds SplashActivity and
 * lets 10 s of main-looper time pass. It then hands the Intent a click started to a newly built
 * Robolectric activity, so screens are chained the way the system would launch them. Static state
 * in VARIABLES, InterstitialAds and InAppBilling is read or set directly by the tests.
 */
package com.example.speedcameradetector

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.downloader.ads.InterstitialAds
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.Modules.Compass.CompassActivity
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val privacyUrl = "https://privacy-policy.example/home"

    @Test
    fun splashShowsContinueAfterTenSecondsAndLeadsToPremium() {
        // Starts the Firebase provider before the splash is built, as the platform would for the
        // manifest's provider.
        Host.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The bottom bar stays hidden until the splash's wait has run. Host.run(10_000) advances
        // the main looper in 100 steps of 100 ms to get there.
        assertEquals(View.GONE, splash.binding.bottom.visibility)
        Host.run(10_000)
        assertEquals(View.VISIBLE, splash.binding.bottom.visibility)
        assertEquals("on", VARIABLES.BACK_INTER_STATUS)
        assertEquals(View.GONE, splash.binding.amNative.visibility)
        splash.binding.privacyText.performClick()
        // nextStartedActivity removes the Intent it returns, so the later call sees only what the
        // continue click started.
        assertEquals(privacyUrl, shadowOf(splash).nextStartedActivity.dataString)
        splash.binding.continueBtn.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Premium::class.java.name, next.component!!.className)

        // A cached splash ad that fails to show still leads on, and leaves the slot empty.
        InterstitialAds.mSplashInterstitialAd = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity) {
                // Posting the failure through the decor view delivers it after show has returned,
                // so the app's code after show runs first. The looper idle further down is what
                // runs it.
                splash.window.decorView.post { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test")) }
            }
        }
        splash.binding.continueBtn.performClick()
        // Runs the posted failure callback, so its handling is finished before the Intent and the
        // ad slot are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Premium::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(InterstitialAds.mSplashInterstitialAd)
    }

    @Test
    fun dashboardTileWithItsInterstitialOnOpensItsScreenWithNoAd() {
        val splash = splash()
        val premium = next(splash, splash.binding.continueBtn)
        // The cast fails the test unless Premium's continue_with_ads button started
        // DashBoardActivity.
        val dash = next(premium, premium.findViewById(R.id.continue_with_ads)) as DashBoardActivity
        // The compass gate is "on" here, yet the click below must still start CompassActivity
        // directly.
        assertEquals("on", VARIABLES.COMPASS_INTER_STATUS)
        assertTrue(next(dash, dash.binding.compass) is CompassActivity)
    }

    @Test
    fun premiumUpgradeAnswersUnpaidAndCloseOrContinueLeadOn() {
        val splash = splash()
        val premium = next(splash, splash.binding.continueBtn)
        premium.findViewById<View>(R.id.privacy_text).performClick()
        assertEquals(privacyUrl, shadowOf(premium).nextStartedActivity.dataString)

        val upgrade = premium.findViewById<View>(R.id.upgrade)
        // The billing connector exists but is not ready, which gives the first toast.
        upgrade.performClick()
        assertEquals("Billing service is not ready to initiate purchase process.", ShadowToast.getTextOfLatestToast())
        // With the connector cleared, the same click takes the other branch and shows a different
        // toast.
        InAppBilling.billingConnector = null
        upgrade.performClick()
        assertEquals("Billing service is not ready yet, please try again after a while.", ShadowToast.getTextOfLatestToast())

        val close = premium.findViewById<View>(R.id.close_premium)
        // The close button is invisible at first and becomes visible only after 3 s of looper
        // time.
        assertEquals(View.INVISIBLE, close.visibility)
        Host.run(3_000)
        assertEquals(View.VISIBLE, close.visibility)
        assertTrue(next(premium, close) is DashBoardActivity)

        // Rebuilt with the Intent that Splash sent, continue_with_ads leads to the dashboard.
        // Built with no Intent, it finishes and starts nothing.
        val fromSplash = Robolectric.buildActivity(Premium::class.java, premium.intent).setup().get()
        assertTrue(next(fromSplash, fromSplash.findViewById(R.id.continue_with_ads)) is DashBoardActivity)
        val elsewhere = Robolectric.buildActivity(Premium::class.java).setup().get()
        elsewhere.findViewById<View>(R.id.continue_with_ads).performClick()
        assertTrue(elsewhere.isFinishing)
        assertNull(shadowOf(elsewhere).nextStartedActivity)
    }

    @Test
    fun purchasedResultMarksPaidAndRestartsWithoutAds() {
        val splash = splash()
        val premium = next(splash, splash.binding.continueBtn)
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        val bought = Purchase("""{"productId":"premium","purchaseToken":"t","purchaseState":0}""", "")
        // Calls the purchase listener directly, with an OK result and one purchase built from JSON
        // and an empty signature.
        InAppBilling.onPurchasesUpdated(premium, ok, listOf(bought))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Restarting App...", dialog.findViewById<TextView>(R.id.warning).text.toString())
        // The paid flag must have been stored, because it is read back through BillingUtils from
        // the same context.
        assertTrue(BillingUtils.getBillingStatus(premium)!!)

        Host.run(3_000)
        assertFalse(dialog.isShowing)
        val restart = shadowOf(premium).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with the same flags checks that both NEW_TASK and CLEAR_TASK are set, and allows
        // any other flags.
        assertEquals(flags, restart.flags and flags)
        val again = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        Host.run(10_000)
        // After a paid restart, the splash hides its native ad container. The dashboard it leads
        // to also hides its native container and adds no banner view.
        assertEquals(View.GONE, again.binding.nativeContainer.visibility)
        val dash = next(again, again.binding.continueBtn) as DashBoardActivity
        assertEquals(View.GONE, dash.binding.nativeContainer.visibility)
        assertEquals(0, dash.binding.bannerContainer.childCount)
    }

    /** The launcher's splash, 10 s after start. */
    private fun splash(): SplashActivity {
        Host.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.run(10_000)
        return splash
    }

    /** Clicks [view] on [from] and opens the screen it starts, with the app's Intent. */
    private fun next(from: Activity, view: View): Activity {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        // asSubclass lets next build whatever Activity the Intent names, and fails at once if that
        // class is not an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
