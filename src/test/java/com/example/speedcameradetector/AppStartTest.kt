package com.example.speedcameradetector

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashShowsContinueAfterTenSecondsAndLeadsToPremium() {
        Host.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.binding.bottom.visibility)
        Host.run(10_000)
        assertEquals(View.VISIBLE, splash.binding.bottom.visibility)
        assertEquals("on", VARIABLES.BACK_INTER_STATUS)
        splash.binding.continueBtn.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Premium::class.java.name, next.component!!.className)
    }
}
