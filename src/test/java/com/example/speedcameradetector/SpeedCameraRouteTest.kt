/*
 * Robolectric tests for the speed-camera route flow: searching a destination against a local
 * Geonames server, picking alert and transport types, confirming, and then the detector map with
 * its saved routes and its speed-limit dialog. The class defines its own helpers. until idles the
 * main looper and polls up to 500 times, 10 ms apart, failing with a label. next checks which
 * activity the previous screen started and builds it. grantLocation grants both location
 * permissions and sets a last known GPS fix. detector opens ConfirmScreen with a limit of "90" and
 * a destination, then follows Confirm to MapBoxSpeedDetector.
 */
package com.example.speedcameradetector

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.Modules.SC_OR.ConfirmScreen
import com.example.speedcameradetector.Modules.SC_OR.MapBoxSpeedDetector
import com.example.speedcameradetector.Modules.SC_OR.SavedRoutsActivity
import com.example.speedcameradetector.Modules.SC_OR.SelectType
import com.example.speedcameradetector.Modules.SC_OR.SpeedCameraRoute
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname
import com.example.speedcameradetector.stubs.GeonamesStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedCameraRouteTest {
    @Before
    fun freshInstall() = Host.freshInstall()

    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, cond: () -> Boolean) {
        // Each round first runs pending main-thread work, so posted callbacks and LiveData or
        // adapter updates land before the check. The sleep gives background network and database
        // threads time to progress; 500 rounds is about 5 s plus idle time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        // The label names the condition that never held, so a hang fails with a readable message.
        throw AssertionError("timed out: $what")
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails if the previous screen started a different activity than the caller expects.
        assertEquals(cls.name, intent.component!!.className)
        // Building from the started intent passes its extras on, and windowFocusChanged(true)
        // marks the window as focused.
        val activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get()
        // On a device the window manager tells the screen in front that its window is visible and
        // focused; Robolectric (SDK 35) leaves it invisible, so the suggestion popup would not show.
        val root = View::class.java.getMethod("getViewRootImpl").invoke(activity.window.decorView)
        // dispatchAppVisibility is not public, so it is looked up by reflection on the root's
        // runtime class.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        return activity
    }

    /**
     * Gives the resource id the drawable was inflated from, so screens can be compared against
     * R.drawable ids.
     */
    private fun drawable(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun grantLocation(lat: Double, lng: Double) {
        // Both location permissions are granted before the fix is set, so screens that read the
        // last known location get this point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lng, 0f))
    }

    /**
     * Location.speed is in metres per second; the fix is stamped with the current wall-clock and
     * elapsed-realtime values.
     */
    private fun fix(lat: Double, lng: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; this.speed = speed
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** ConfirmScreen (limit 90) -> Confirm -> MapBoxSpeedDetector. */
    private fun detector(place: Geoname): MapBoxSpeedDetector {
        // speed_limit is passed as the string "90", and the detector is later expected to show "90
        // km/h" before any change.
        val confirm = Robolectric.buildActivity(ConfirmScreen::class.java,
            Intent(app, ConfirmScreen::class.java).putExtra("speed_limit", "90").putExtra("destination", place)
        ).setup().get()
        confirm.binding.confirmBtn.performClick()
        return next(confirm, MapBoxSpeedDetector::class.java)
    }

    @Test
    fun searchPickTypeConfirmOpensDetector() {
        val server = GeonamesStubServer.start()
        // The server URL is handed over through a system property set before Host.boot; the
        // finally block clears it again so other tests are unaffected.
        System.setProperty("geonames.base.url", server.baseUrl)
        try {
            Host.boot()
            grantLocation(51.5, -0.12)
            val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
            dashboard.binding.speedCameraRoute.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val route = next(dashboard, SpeedCameraRoute::class.java)
            val bar = route.binding.searchBar
            // Chooses the police-van alert, which ConfirmScreen and the map are later expected to
            // show.
            route.binding.policeVan.performClick()

            // With nothing picked, Next must only toast and start no activity.
            route.binding.nextBtn.performClick()
            assertEquals("Please Enter Destination", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(route).nextStartedActivity)

            // Lists the names of the adapter's Geoname items, or nothing while the bar has no
            // adapter.
            fun suggestions() = (0 until (bar.adapter?.count ?: 0)).map { (bar.adapter.getItem(it) as Geoname).name }
            // The bar needs focus for its suggestion popup to show.
            bar.requestFocus()
            bar.setText("lon")
            // Waits for the server's answer to "lon" to be listed and for the popup to be visible.
            until("London suggested") { suggestions() == listOf("London") && bar.isPopupShowing }
            bar.setText("man")
            until("Man... suggested") { suggestions() == listOf("Manchester", "Manila") && bar.isPopupShowing }
            // Selecting index 1 and completing acts like tapping the second suggestion, Manila.
            bar.listSelection = 1
            bar.performCompletion()
            assertEquals("Manila", route.geoname!!.name)
            // Picking fills the bar, which searches once more: let that answer arrive while the server runs.
            until("last search answered") { route.searchLocationViewModel.showProgress.value == false }

            route.binding.nextBtn.performClick()
            val type = next(route, SelectType::class.java)
            // Cycle and the 120 preset are chosen here, and ConfirmScreen is expected to show both
            // along with the picked name.
            type.binding.typeCycle.performClick()
            type.binding.typeOnetwenty.performClick()
            type.binding.nextBtn.performClick()
            val confirm = next(type, ConfirmScreen::class.java)
            assertEquals("Manila", confirm.binding.searchBar.text.toString())
            assertEquals("120", confirm.binding.speed.text.toString())
            assertEquals(R.drawable.type_cycle, drawable(confirm.binding.transportTypeImage))
            assertEquals(R.drawable.police_van, drawable(confirm.binding.alertTypeImage))

            confirm.binding.confirmBtn.performClick()
            val map = next(confirm, MapBoxSpeedDetector::class.java)
            assertEquals("Current Location to Manila", map.binding.routeName.text.toString())
            assertEquals("120 km/h", map.binding.settings.text.toString())
            assertEquals(R.drawable.police_van, drawable(map.binding.topCamera))
            val target = map.mapboxMap!!.cameraPosition.target
            // The map camera is expected on the destination, whose lat and lng are strings in
            // Geoname and are parsed for the comparison.
            assertEquals(listOf(route.geoname!!.lat!!.toDouble(), route.geoname!!.lng!!.toDouble()),
                listOf(target.latitude, target.longitude))

            // Editing the picked name drops the pick.
            bar.setText("Ma")
            // Because the edit dropped the pick, Next is expected to start nothing.
            route.binding.nextBtn.performClick()
            assertNull(shadowOf(route).nextStartedActivity)
        } finally {
            // Runs even when an assertion fails, so the server and the property never leak into
            // later tests.
            server.stop()
            System.clearProperty("geonames.base.url")
        }
    }

    @Test
    fun savedRouteListsNavigatesBackAndDeletes() {
        grantLocation(51.50853, -0.12574)
        // The last two Geoname arguments are the latitude and longitude as strings.
        val paris = detector(Geoname("Paris", "France", "Île-de-France", "48.85341", "2.3488"))
        // Saving on the Paris detector stores the route from the current location to Paris.
        paris.binding.saveIt.performClick()
        assertEquals("Route Saved", ShadowToast.getTextOfLatestToast())

        val rome = detector(Geoname("Rome", "Italy", "Lazio", "41.89193", "12.51133"))
        // Holds the intent of the latest records launch, so the result can be handed back with the
        // same request.
        var request = Intent()
        fun openRecords(): SavedRoutsActivity {
            rome.binding.records.performClick()
            // records is started for a result, so the intent is taken from
            // nextStartedActivityForResult.
            request = shadowOf(rome).nextStartedActivityForResult.intent
            val saved = Robolectric.buildActivity(SavedRoutsActivity::class.java, request).setup().get()
            // Waits until the list has bound its first row, the saved Paris route.
            until("route listed") { saved.binding.savedParkingList.findViewHolderForAdapterPosition(0) != null }
            return saved
        }

        var saved = openRecords()
        val row = saved.binding.savedParkingList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Current Location to Paris", row.findViewById<TextView>(R.id.name).text.toString())
        // Navigate is expected to finish the list with RESULT_OK.
        row.findViewById<View>(R.id.navigate).performClick()
        assertTrue(saved.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(saved).resultCode)
        // The result is delivered by hand with null data, and rome is still expected to switch to
        // the saved route.
        shadowOf(rome).receiveResult(request, Activity.RESULT_OK, null)
        // The route name now shows coordinates: the origin is the fix granted at the start, and
        // the destination is Paris.
        assertEquals("51.50853, -0.12574 to 48.85341, 2.3488", rome.binding.routeName.text.toString())
        val target = rome.mapboxMap!!.cameraPosition.target
        assertEquals(listOf(48.85341, 2.3488), listOf(target.latitude, target.longitude))

        // The list is opened again; navigating did not remove the route, so it is still at
        // position 0.
        saved = openRecords()
        ShadowToast.reset()
        saved.binding.savedParkingList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.delete).performClick()
        // It was the only saved route, so deleting it empties the list.
        until("route deleted") { saved.binding.savedParkingList.adapter!!.itemCount == 0 }
        // Extra time lets any repeated toast appear before the count is checked.
        Host.run(500)
        assertEquals("Route Deleted!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun speedLimitDialogAcceptsPresetsAnd0To450ElseStaysOpen() {
        grantLocation(51.5, -0.12)
        val map = detector(Geoname("Berlin", "Germany", "Berlin", "52.52437", "13.41053"))
        // Each call clicks the limit label and returns the newest dialog, checked to be showing.
        fun open(): Dialog {
            map.binding.settings.performClick()
            return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }

        var dialog = open()
        // Each rejected entry covers one case: above 450, negative, empty, or not a number. Each
        // must toast and keep the dialog open.
        for (bad in listOf("451", "-1", "", "fast")) {
            ShadowToast.reset()
            dialog.findViewById<EditText>(R.id.edt_speed).setText(bad)
            dialog.findViewById<View>(R.id.confirm_btn).performClick()
            assertTrue("toast for '$bad'", ShadowToast.getTextOfLatestToast() != null)
            assertTrue("open after '$bad'", dialog.isShowing)
        }
        // After all the rejections, the limit is still the 90 passed to ConfirmScreen.
        assertEquals("90 km/h", map.binding.settings.text.toString())

        // Both bounds are accepted, so the range 0 to 450 is inclusive. A new dialog is opened
        // each time because confirming closes it.
        for (typed in listOf("450", "0")) {
            dialog = open()
            dialog.findViewById<EditText>(R.id.edt_speed).setText(typed)
            dialog.findViewById<View>(R.id.confirm_btn).performClick()
            assertFalse(dialog.isShowing)
            assertEquals("$typed km/h", map.binding.settings.text.toString())
        }
        // Preset buttons close the dialog at once; the last one leaves the limit at 120 for the
        // speed checks below.
        for ((id, limit) in listOf(R.id.speed_sixty to 60, R.id.speed_ninty to 90, R.id.speed_onetwenty to 120)) {
            dialog = open()
            dialog.findViewById<View>(id).performClick()
            assertFalse(dialog.isShowing)
            assertEquals("$limit km/h", map.binding.settings.text.toString())
        }

        // The chosen limit (120) judges the live speed: 36 m/s = 129.6 km/h is over it, 30 m/s is not.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // 36 m/s × 3.6 = 129.6 km/h, above 120, so the figure is shown in red.
        gps.simulateLocation(fix(52.5, 13.4, 36f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("129.6", map.binding.speed.text.toString())
        assertEquals(app.getColor(R.color.redtext), map.binding.speed.currentTextColor)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the screen asks for 1 s apart
        gps.simulateLocation(fix(52.5, 13.4, 30f))
        shadowOf(Looper.getMainLooper()).idle()
        // 30 m/s × 3.6 = 108.0 km/h, under the limit, so the colour goes back to white.
        assertEquals("108.0", map.binding.speed.text.toString())
        // Max keeps the earlier 129.6; only the part before the dot is compared, so the decimal
        // format is not pinned down.
        assertEquals("129", map.binding.maxSpeed.text.toString().substringBefore('.'))
        assertEquals(app.getColor(R.color.white), map.binding.speed.currentTextColor)
    }
}
