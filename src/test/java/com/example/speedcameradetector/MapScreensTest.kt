/*
 * Covers the map screens. On the speed camera map it checks the speed readouts, limit chips,
 * over-limit toast and zoom buttons; on the traffic screen, the toggle and its legend. It also
 * checks the height of the top and bottom bars on five map screens. openTile, which CompassTest
 * also uses, opens a dashboard, clicks a tile and builds the activity named by the started Intent.
 * GPS fixes go through the shadow of the screen's own locationManager, and each is followed by a
 * looper idle so its listeners have run before the checks.
 */
package com.example.speedcameradetector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.Modules.LiveTrafficUpdates.LiveTraficUpdatesActivity
import com.example.speedcameradetector.Modules.ParkingManager.MapBoxParking
import com.example.speedcameradetector.Modules.ParkingManager.PinParking
import com.example.speedcameradetector.Modules.SC_OM.SpeedCameraMapActivity
import com.example.speedcameradetector.Modules.SC_OR.MapBoxSpeedDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Opens the dashboard as Premium does, clicks a tile and starts the screen it opens. */
internal fun <T : Activity> openTile(tile: (DashBoardActivity) -> View): T {
    val app = RuntimeEnvironment.getApplication()
    val dashboard = Robolectric.buildActivity(
        DashBoardActivity::class.java, Intent(app, DashBoardActivity::class.java)
    ).setup().get()
    // The click must start an activity, because the Intent is read right after it and
    // dereferenced.
    tile(dashboard).performClick()
    val next = shadowOf(dashboard).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(next.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, next).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun speedCameraMapShowsGpsSpeedTakesChipLimitAndZooms() {
        // Granted before the screen opens, so it can listen for GPS fixes from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val map: SpeedCameraMapActivity = openTile { it.binding.speedCameraMap }
        /** The [i]th GPS fix, 2 s after the one before. */
        fun drive(i: Int, metresPerSecond: Float) {
            shadowOf(map.locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5; longitude = -0.12; speed = metresPerSecond
                // Fix i is stamped 2 s after fix i-1 in both wall and elapsed time. Fix 0 sits at
                // 2 s elapsed, fix 1 at 4 s.
                time = System.currentTimeMillis() + i * 2_000L
                elapsedRealtimeNanos = (i + 1) * 2_000_000_000L
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        drive(0, 20f)
        drive(1, 10f)
        // Speeds arrive in m/s and show in km/h. The latest fix gives 10 × 3.6 = 36.0, while the
        // max keeps 20 × 3.6 = 72.0 from the first fix.
        assertEquals("36.0", map.binding.speed.text.toString())
        assertEquals("72.0", map.binding.maxSpeed.text.toString())

        // The 100 chip is highlighted before any chip is chosen.
        assertEquals(R.drawable.rectangle_bg, background(map.binding.speedHundred))
        map.binding.speedSixty.performClick()
        assertEquals(60, map.speedLimit)
        assertEquals(R.drawable.rectangle_bg, background(map.binding.speedSixty))
        assertEquals(R.drawable.rectangle_bg_faded, background(map.binding.speedHundred))
        // 25 m/s = 90 km/h is over the chosen 60: one warning for the crossing, not one per fix.
        assertEquals(0, ShadowToast.shownToastCount())
        for (i in 2..3) {
            // Advances the looper clock by the same 2 s that separates the fixes' timestamps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            drive(i, 25f)
        }
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You exceeded max speed at "))

        // Each zoom button changes zoom by exactly 1: in then out twice ends at the start minus 1.
        val zoom = map.mapboxMap!!.cameraPosition.zoom
        map.binding.zoomin.performClick()
        assertEquals(zoom + 1, map.mapboxMap!!.cameraPosition.zoom, 0.0)
        map.binding.zoomout.performClick()
        map.binding.zoomout.performClick()
        assertEquals(zoom - 1, map.mapboxMap!!.cameraPosition.zoom, 0.0)
    }

    @Test
    fun barsLeaveTheMapInView() {
        val screens = listOf(
            MapBoxSpeedDetector::class.java, SpeedCameraMapActivity::class.java,
            LiveTraficUpdatesActivity::class.java, MapBoxParking::class.java, PinParking::class.java
        )
        for (cls in screens) {
            // Each screen is built with no Intent and read from its content root after setup.
            val root = Robolectric.buildActivity(cls).setup().get().findViewById<View>(android.R.id.content)
            for (id in listOf(R.id.bg_view_top, R.id.bg_view_bottom)) {
                // A screen without one of the bars skips that bar.
                val bar = root.findViewById<View>(id) ?: continue
                // Each bar must lay out with a height of at least 1 and under half the content
                // root, so the two bars together leave part of the map showing.
                assertTrue("${cls.simpleName} bar ${bar.height} of ${root.height}", bar.height in 1 until root.height / 2)
            }
        }
    }

    @Test
    fun liveTrafficTogglesTrafficWithItsLegendAndZooms() {
        val traffic: LiveTraficUpdatesActivity = openTile { it.binding.liveTraficUpdate }
        // The legend stays hidden until traffic is turned on.
        assertEquals(View.GONE, traffic.binding.heavyTraffic.visibility)
        // The first click turns the traffic layer on and shows the legend; the second turns it off
        // and hides the legend again.
        traffic.binding.trafficUpdates.performClick()
        assertEquals(true, traffic.trafficPlugin!!.isVisible)
        assertEquals(View.VISIBLE, traffic.binding.greenTraffic.visibility)
        assertEquals(View.VISIBLE, traffic.binding.heavyTraffic.visibility)
        traffic.binding.trafficUpdates.performClick()
        assertEquals(false, traffic.trafficPlugin!!.isVisible)
        assertEquals(View.GONE, traffic.binding.mediumTraffic.visibility)

        // One zoom in followed by one zoom out returns to the starting zoom.
        val zoom = traffic.mapboxMap!!.cameraPosition.zoom
        traffic.binding.zoomin.performClick()
        assertEquals(zoom + 1, traffic.mapboxMap!!.cameraPosition.zoom, 0.0)
        traffic.binding.zoomout.performClick()
        assertEquals(zoom, traffic.mapboxMap!!.cameraPosition.zoom, 0.0)
    }
}
