/*
 * Exercises the dashboard's behavior. This covers tile highlighting and the screen each tile
 * starts, every branch of the rate dialog, the drawer items and exit dialog, and the
 * location-permission dialog that feeds MyLocation. Screens are reached either through the full
 * start path in fromStart, or directly with the isFromSplash extra in dashboard. Small helpers
 * idle the main looper after each click and read started Intents, the latest dialog and background
 * resource ids. That way every assertion sees the state after posted work has run.
 */
package com.example.speedcameradetector

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.example.speedcameradetector.Modules.Compass.CompassActivity
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.Modules.HeadUp.HeadUpActivity
import com.example.speedcameradetector.Modules.LiveTrafficUpdates.LiveTraficUpdatesActivity
import com.example.speedcameradetector.Modules.ParkingManager.ParkingDashboardActivity
import com.example.speedcameradetector.Modules.SC_OM.SpeedCameraMapActivity
import com.example.speedcameradetector.Modules.SC_OR.SpeedCameraRoute
import com.example.speedcameradetector.Modules.SpeedoMeter.SpeedoMeterActivity
import com.example.speedcameradetector.Modules.Weather.WeatherActivity
import com.example.speedcameradetector.Utils.MyLocation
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

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Splash -> continue -> Premium -> close (after 3 s) -> dashboard, as an unpaid user goes. */
    private fun fromStart(): DashBoardActivity {
        Host.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.run(10_000)
        splash.binding.continueBtn.performClick()
        val premium = Robolectric.buildActivity(Premium::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        // The Premium close button appears only after 3 s, so the clock runs before it is clicked.
        Host.run(3_000)
        premium.findViewById<View>(R.id.close_premium).performClick()
        val next = shadowOf(premium).nextStartedActivity
        return Robolectric.buildActivity(DashBoardActivity::class.java, next).setup().get()
    }

    /** The dashboard as Splash opens it for a start that skips the gates. */
    private fun dashboard() = Robolectric.buildActivity(
        DashBoardActivity::class.java,
        Intent(app, DashBoardActivity::class.java).putExtra("isFromSplash", true)
    ).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The drawable resource id the background was created from, used to tell a highlighted tile
     * from a faded one.
     */
    private fun bg(v: View) = shadowOf(v.background).createdFromResId
    private fun click(v: View?) { v!!.performClick(); idle() }
    /**
     * Pops the next started Intent, or returns null if nothing was started since the last pop.
     */
    private fun next(a: DashBoardActivity) = shadowOf(a).nextStartedActivity
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun eachTileHighlightsAndOpensItsScreen() {
        val dash = fromStart()
        val b = dash.binding
        val tiles = mapOf(
            b.speedCameraRoute to SpeedCameraRoute::class.java,
            b.speedCameraMap to SpeedCameraMapActivity::class.java,
            b.headUpDisplay to HeadUpActivity::class.java,
            b.liveWeatherUpdate to WeatherActivity::class.java,
            b.parkingManager to ParkingDashboardActivity::class.java,
            b.speedometer to SpeedoMeterActivity::class.java,
            b.liveTraficUpdate to LiveTraficUpdatesActivity::class.java,
            b.compass to CompassActivity::class.java
        )
        // For each tile: click it, check the started screen, then check that it is the only view
        // with rectangle_bg.
        for ((tile, screen) in tiles) {
            click(tile)
            assertEquals(screen.name, next(dash).component!!.className)
            // Adding rateUs to the checked views means the rate tile must fade too when another
            // tile is chosen.
            for (other in tiles.keys + b.rateUs) {
                assertEquals(if (other === tile) R.drawable.rectangle_bg else R.drawable.rectangle_bg_faded, bg(other))
            }
        }
    }

    @Test
    fun rateDialogBranches() {
        val dash = dashboard()
        click(dash.binding.rateUs)
        var dialog = latest()
        // Setting the rating alone acts, with no submit. Five stars starts a view of this
        // package's details page and closes the dialog.
        dialog.findViewById<RatingBar>(R.id.rate_view).rating = 5f
        assertTrue(next(dash).dataString!!.endsWith("details?id=${dash.packageName}"))
        assertFalse(dialog.isShowing)

        click(dash.binding.rateUs)
        dialog = latest()
        val box = dialog.findViewById<View>(R.id.comment_box_layout)
        assertEquals(View.GONE, box.visibility)
        // Three stars instead reveals the comment box, which was hidden.
        dialog.findViewById<RatingBar>(R.id.rate_view).rating = 3f
        assertEquals(View.VISIBLE, box.visibility)
        val comment = dialog.findViewById<EditText>(R.id.comment_box)
        // Submitting an empty comment only sets an error on the box and starts nothing.
        click(dialog.findViewById(R.id.review_submit))
        assertEquals("Write Comments...", comment.error)
        assertNull(next(dash))
        comment.setText("Needs more cameras")
        click(dialog.findViewById(R.id.review_submit))
        // With text, submit starts a chooser that wraps a mail Intent carrying the comment, and
        // closes the dialog.
        val chooser = next(dash)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Needs more cameras", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun drawerItemsAndExitDialog() {
        val dash = dashboard()
        val d = dash.binding.drawer
        // Opens the side menu first; each drawer item is then clicked in turn.
        click(dash.binding.sideMenu)
        click(d.share)
        assertTrue(next(dash).getStringExtra(Intent.EXTRA_TEXT)!!.contains(dash.packageName))
        // The rate item shows the rate dialog with its stars. Contact-us shows the same layout
        // with the stars gone and the comment box visible.
        click(d.rateText)
        assertEquals(View.VISIBLE, latest().findViewById<View>(R.id.rate_view).visibility)
        click(d.privacy)
        assertEquals("https://privacy.example/home", next(dash).dataString)
        click(d.moreApps)
        assertTrue(next(dash).dataString!!.contains("store/apps/developer"))
        click(d.contactUs)
        assertEquals(View.GONE, latest().findViewById<View>(R.id.rate_view).visibility)
        assertEquals(View.VISIBLE, latest().findViewById<View>(R.id.comment_box_layout).visibility)
        click(d.exit)
        assertTrue(latest().findViewById<View>(R.id.exit_app).isShown)

        // Back opens the exit dialog and cancel closes it. A second back then offers appreciate,
        // which opens the details page, and exit, which finishes.
        dash.onBackPressed()
        click(latest().findViewById(R.id.cancelBtn))
        assertFalse(latest().isShowing)
        dash.onBackPressed()
        click(latest().findViewById(R.id.appreciate))
        assertTrue(next(dash).dataString!!.endsWith("details?id=${dash.packageName}"))
        click(latest().findViewById(R.id.exit_app))
        assertTrue(dash.isFinishing)
    }

    @Test
    fun permissionDialogAndMyLocation() {
        val closed = dashboard()
        // This start path shows a permission dialog at once. Closing it dismisses the dialog
        // without requesting anything.
        click(latest().findViewById(R.id.close_permission_dialog))
        assertFalse(latest().isShowing)
        assertNull(shadowOf(closed).lastRequestedPermission)

        val dash = dashboard()
        // Allow requests permissions that include fine location.
        click(latest().findViewById(R.id.allow))
        val request = shadowOf(dash).lastRequestedPermission!!
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)

        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.2082, 16.3738))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix and the grant are set before the result is delivered. 0 is PERMISSION_GRANTED
        // and -1 PERMISSION_DENIED.
        dash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1))
        // The granted result must have copied the last GPS fix into MyLocation.
        assertEquals(48.2082, MyLocation.latitude, 1e-9)
        assertEquals(16.3738, MyLocation.longitude, 1e-9)

        // A later start with permission asks nothing and takes the newer fix.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(-33.8688, 151.2093))
        val shown = latest()
        dashboard()
        // The same dialog object means the new dashboard opened no permission dialog of its own.
        assertTrue(latest() === shown)
        assertEquals(-33.8688, MyLocation.latitude, 1e-9)
        assertEquals(151.2093, MyLocation.longitude, 1e-9)
    }

    /**
     * Each fix is stamped with the current time, so one set later counts as newer.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }
}
