/*
 * Robolectric tests for the head-up display and speedometer screens, fed with simulated GPS fixes.
 * They check the speed, distance, max and average figures, the over-limit toasts, the alarm player
 * and its dialog, the stored points and the default limits, and that GPS listeners go away on
 * destroy. open starts the dashboard, clicks a tile and builds the activity it started. fix pushes
 * one fix and settle polls the main looper. The fixes counter makes each fix's elapsed time 2 s
 * later than the one before.
 */
package com.example.speedcameradetector

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.Modules.HeadUp.HeadUpActivity
import com.example.speedcameradetector.Modules.SpeedoMeter.SpeedoMeterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SpeedDisplaysTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Counts the fixes sent in this test and sets their elapsed-realtime stamps.
     */
    private var fixes = 0L

    @Before
    fun freshInstall() {
        Host.freshInstall()
        // Fine and coarse location are granted before any screen starts, so the screens can
        // register for GPS updates.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The host's part: the media framework would decode res/raw/alerts.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.alerts}"),
            ShadowMediaPlayer.MediaInfo(1000, 0)
        )
    }

    /**
     * Checks the tile started the expected class before building it from the same intent.
     */
    private fun <T : Activity> open(cls: Class<T>, tile: (DashBoardActivity) -> View): T {
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        tile(dash).performClick()
        val intent = shadowOf(dash).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** One GPS fix, 2 s after the last, heading north from the equator; waits (bounded) for [until]. */
    private fun fix(mps: Float, lat: Double, until: () -> Boolean = { true }) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // Latitude steps by 0.01° along longitude 0, which is about 1.11 km per fix: hence
                // the distance figures 0.0, 1.11, 2.21 and so on.
                latitude = lat; longitude = 0.0; speed = mps; accuracy = 5f
                // Elapsed time is n × 2 s, so consecutive fixes are 2 s apart whatever the real
                // time is, e.g. the third fix is at 6 s.
                time = System.currentTimeMillis(); elapsedRealtimeNanos = ++fixes * 2_000_000_000L
            })
        settle(until)
    }

    /**
     * Unlike a failing wait, this just gives up after 500 rounds, and the assertions that follow
     * report any mismatch.
     */
    private fun settle(until: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * The no-op observer makes the LiveData active, so its value gets filled and can be read.
     */
    private fun <T> LiveData<T>.watched() = apply { observeForever {} }
    private fun texts(vararg views: TextView) = views.map { it.text.toString() }
    /**
     * Returns the number of toasts so far; when there are any, the latest must be the over-limit
     * message.
     */
    private fun exceededToasts() = ShadowToast.shownToastCount().also {
        if (it > 0) assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("You exceeded max speed at "))
    }

    @Test
    fun headUpShowsFiguresWarnsOncePerCrossingAndStoresPoints() {
        val hud = open(HeadUpActivity::class.java) { it.binding.headUpDisplay }
        val points = hud.speedViewModel.allPoints.watched()
        val b = hud.binding
        // m/s, then speed, distance (km), max, average of stored points, over-limit toasts so far
        listOf(
            listOf(20f, "72.0", "0.0", "72.0", "72", 0),
            listOf(30f, "108.0", "1.11", "108.0", "90", 1),
            listOf(31f, "111.6", "2.21", "111.6", "97", 1),
            listOf(25f, "90.0", "3.32", "111.6", "95", 1),
            listOf(30f, "108.0", "4.42", "111.6", "97", 2),
        ).forEachIndexed { i, s ->
            fix(s[0] as Float, i * 0.01) { points.value?.size == i + 1 && b.avgSpeed.text.toString() == s[4] }
            assertEquals(s.subList(1, 5), texts(b.speed, b.distance, b.maxSpeed, b.avgSpeed))
            assertEquals(s[5], exceededToasts())
        }
        // Points come newest first and are stored as whole km/h, so 111.6 is stored as 111.
        assertEquals(listOf(108, 90, 111, 108, 72), points.value!!.map { it.speed })
        // The first point is the newest fix, at latitude 4 × 0.01.
        assertEquals(0.04, points.value!!.first().lat, 1e-9)
        val limits = hud.speedViewModel.getAllMaxSpeeds().watched()
        settle { limits.value != null }
        // A fresh install is expected to hold one limit: radius 1000 with speed 100.
        assertEquals(listOf(1000 to 100), limits.value!!.map { it.radious to it.speed })
    }

    @Test
    fun headUpButtonFlipsTheDisplay() {
        val b = open(HeadUpActivity::class.java) { it.binding.headUpDisplay }.binding
        // The screen starts mirrored vertically; each press of the button flips it and swaps the
        // label.
        assertEquals(-1f, b.headUpDisplay.scaleY)
        b.hudBtn.performClick()
        assertEquals(1f to "HU Display", b.headUpDisplay.scaleY to b.hudBtn.text.toString())
        b.hudBtn.performClick()
        assertEquals(-1f to "Normal Display", b.headUpDisplay.scaleY to b.hudBtn.text.toString())
    }

    @Test
    fun speedometerGaugeFiguresAlarmToastAndPoints() {
        val meter = open(SpeedoMeterActivity::class.java) { it.binding.speedometer }
        val points = meter.speedViewModel.allPoints.watched()
        val b = meter.binding
        listOf(
            listOf(20f, "72.0", "0.0", "72.0", "72", 0),
            listOf(30f, "108.0", "1.11", "108.0", "90", 1),
            listOf(15f, "54.0", "2.21", "108.0", "78", 1),
        ).forEachIndexed { i, s ->
            fix(s[0] as Float, i * 0.01) { points.value?.size == i + 1 && b.avgSpeed.text.toString() == s[4] }
            assertEquals(s.subList(1, 5), texts(b.speed, b.distance, b.maxSpeed, b.avgSpeed))
            assertEquals(s[5], exceededToasts())
            // The gauge needle is expected to match the km/h text.
            assertEquals((s[1] as String).toFloat(), b.speedometer.speed)
            // Already on the first fix, at 72 km/h, the alarm is expected to be playing and its
            // dialog showing.
            if (i == 0) {
                assertTrue(meter.mp.isPlaying)
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
            }
        }
        // Newest first again: 54, 108 and 72 km/h.
        assertEquals(listOf(54, 108, 72), points.value!!.map { it.speed })
        val limits = meter.speedViewModel.getAllMaxSpeeds().watched()
        settle { limits.value != null }
        assertEquals(listOf(1000 to 100), limits.value!!.map { it.radious to it.speed })
    }

    @Test
    fun speedScreensStopGpsWhenDestroyedAndTheAlarmSoundsAgainAfterAPause() {
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Each screen registers exactly one location listener when set up and must remove it on
        // destroy.
        for (cls in listOf(HeadUpActivity::class.java, SpeedoMeterActivity::class.java)) {
            val screen = Robolectric.buildActivity(cls).setup()
            assertEquals(1, gps.locationUpdateListeners.size)
            screen.destroy()
            assertTrue(gps.locationUpdateListeners.isEmpty())
        }
        val meter = Robolectric.buildActivity(SpeedoMeterActivity::class.java).setup()
        // As on a device, a call in the wrong state puts the player in its error state.
        shadowOf(meter.get().mp).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // The first fix starts the alarm; pausing and resuming is then expected to leave it
        // stopped.
        fix(20f, 0.0)
        meter.pause().resume()
        assertFalse(meter.get().mp.isPlaying)
        fix(30f, 0.01)
        // A later fix starts the alarm again.
        assertTrue(meter.get().mp.isPlaying)
    }

    @Test
    fun alarmDialogStopSilencesTheSpeedometerForGood() {
        val meter = open(SpeedoMeterActivity::class.java) { it.binding.speedometer }
        fix(20f, 0.0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(meter.mp.isPlaying && dialog.isShowing)
        // Stop is expected to silence the player and close the dialog together.
        dialog.findViewById<View>(R.id.stop_btn).performClick()
        assertFalse(meter.mp.isPlaying || dialog.isShowing)
        // Fixes still update the figures, but the alarm stays silent and no second dialog appears.
        fix(30f, 0.01)
        assertEquals("108.0", meter.binding.maxSpeed.text.toString())
        assertFalse(meter.mp.isPlaying)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
