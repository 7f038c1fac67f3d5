/*
 * Robolectric tests that drive the parking screens from the dashboard tile: they save spots from
 * the park-here and pin pickers through the name dialog, then check the saved list and its row
 * actions. The helpers chain together. openParking returns the parking dashboard, and save fills
 * whatever dialog is latest. openSaved opens the list and mirrors the view model's rows into a
 * closure, and row waits until the RecyclerView has bound a row before returning its view.
 * Addresses come from the PlaceGeocoder shadow set in @Config, and each test starts from
 * Host.freshInstall.
 */
package com.example.speedcameradetector

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.speedcameradetector.Modules.ParkingManager.MapBoxParking
import com.example.speedcameradetector.Modules.ParkingManager.ParkingDashboardActivity
import com.example.speedcameradetector.Modules.ParkingManager.PinParking
import com.example.speedcameradetector.Modules.ParkingManager.SavedParkingsActivity
import com.example.speedcameradetector.SpeedRoomDBMVVM.ParkingPoints
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class ParkingTest {
    @Before
    fun freshInstall() = Host.freshInstall()


    /** Dashboard (last fix at 51.5, -0.13) -> parking tile -> parking dashboard. */
    private fun openParking(): ParkingDashboardActivity {
        // The park-here map is later expected to open with its camera on this same point.
        val dash = Host.dashboard(51.5, -0.13)
        dash.binding.parkingManager.performClick()
        return Host.next(dash, ParkingDashboardActivity::class.java)
    }

    /** Types [name] into the save-parking dialog and presses save. */
    private fun save(name: String) {
        // This works only right after a click that opened the save dialog, because it acts on the
        // most recent dialog whatever that is.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.enter_name).setText(name)
        dialog.findViewById<TextView>(R.id.save_btn).performClick()
    }

    /** Opens saved parkings; returns it and the stored rows as its view model emits them. */
    private fun openSaved(parking: ParkingDashboardActivity): Pair<SavedParkingsActivity, () -> List<ParkingPoints>> {
        parking.binding.savedParking.performClick()
        val saved = Host.next(parking, SavedParkingsActivity::class.java)
        // The lambda captures this var, so each call to the returned function reads the latest
        // emission, or an empty list before the first one; observeForever has no lifecycle, so it
        // stays registered for the rest of the test.
        var rows = emptyList<ParkingPoints>()
        saved.speedViewModel.allParkingPoints.observeForever { rows = it }
        return saved to { rows }
    }

    /** The list's row [pos], once the list shows all [count] rows, scrolled into view. */
    private fun row(saved: SavedParkingsActivity, pos: Int, count: Int): View {
        val list = saved.binding.savedParkingList
        // Wait for the full count first, so that pos is within the adapter's range before
        // scrolling to it.
        Host.until { list.adapter?.itemCount == count }
        list.scrollToPosition(pos)
        // scrollToPosition only requests a layout, so the holder for pos exists only after a later
        // layout pass; hence the second wait.
        Host.until { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun parkHereAndPinParkingBothAppearInSavedList() {
        val parking = openParking()
        parking.binding.parkHere.performClick()
        val here = Host.next(parking, MapBoxParking::class.java)
        here.mapboxMap!!.cameraPosition.target.let { assertEquals(listOf(51.5, -0.13), listOf(it.latitude, it.longitude)) }
        here.binding.pickLocation.performClick()
        save("Home")
        assertEquals("Parking Saved", ShadowToast.getTextOfLatestToast())
        // A successful save is expected to dismiss the dialog as well as show the toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        parking.binding.pinParking.performClick()
        val pin = Host.next(parking, PinParking::class.java)
        // The pin screen is expected to save the camera's target, so moving the camera here picks
        // the point in Paris.
        pin.mapboxMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.85, 2.35), 15.0))
        pin.binding.pickLocation.performClick()
        save("Office")

        val (saved, rows) = openSaved(parking)
        // The inserts are asynchronous, so this waits for both names; it requires containment
        // only, not that these are the only rows.
        Host.until { rows().map { it.name }.containsAll(listOf("Home", "Office")) }
        val n = rows().size
        // The two new rows are expected at the last two positions, e.g. with n = 2 it reads
        // positions 0 and 1. The addresses show each coordinate to one decimal: 51.5, -0.13 gives
        // "51.5 -0.1", and 48.85, 2.35 gives "48.9 2.4".
        val shown = (n - 2 until n).map { row(saved, it, n).findViewById<TextView>(R.id.address).text.toString() }
        assertEquals(listOf("Street at 51.5 -0.1", "Street at 48.9 2.4"), shown)
    }

    @Test
    fun savedParkingCopyShareAndDelete() {
        val (saved, rows) = openSaved(openParking())
        // Inserts straight through the view model with id 0, skipping the dialog, so the row has a
        // known name and address.
        saved.speedViewModel.addParkingPoint(ParkingPoints(0, "Gym", "5 Long Road", 52.52, 13.4))
        Host.until { rows().any { it.name == "Gym" } }
        val n = rows().size
        // This assumes the adapter lists rows in the same order as the view model emits them.
        val pos = rows().indexOfFirst { it.name == "Gym" }
        // The row is looked up again on each click, so a rebind after an earlier action still
        // yields the current view.
        val click = { id: Int -> row(saved, pos, n).findViewById<View>(id).performClick() }

        click(R.id.copy)
        val clip = saved.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copy action is expected to put the name and the address, separated by a newline,
        // into the clip.
        assertEquals("Gym\n5 Long Road", clip.getItemAt(0).text.toString())
        click(R.id.share)
        assertEquals("https://www.google.com/maps/?q=52.52,13.4\nName: Gym\nAddress: 5 Long Road", sharedText(saved))
        // share_pin is expected to send only the maps link built from lat,lng, without the name
        // and address lines.
        click(R.id.share_pin)
        assertEquals("https://www.google.com/maps/?q=52.52,13.4", sharedText(saved))
        // Reset so that the toast count checked at the end covers only the delete.
        ShadowToast.reset()
        click(R.id.delete)
        // Waits for both the database rows and the adapter, whose count must drop by exactly one.
        Host.until { rows().none { it.name == "Gym" } && saved.binding.savedParkingList.adapter?.itemCount == n - 1 }
        // Extra time lets any later toast appear, so a count of one shows the delete message is
        // not repeated.
        Host.run(500)
        assertEquals("Parking Point Deleted!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** The text in the chooser that [saved] started last. */
    private fun sharedText(saved: SavedParkingsActivity): String {
        // This consumes the next started activity, so each share click needs exactly one call
        // here.
        val chooser = shadowOf(saved).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and the text is read from that
        // inner intent.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun emptyNameKeepsSaveDialogOpenAndNearbyParkingSearchesMaps() {
        val parking = openParking()
        parking.binding.nearbyParking.performClick()
        // The go button of the nearby-parking dialog is expected to start a geo: search for
        // parking.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.go_btn).performClick()
        assertEquals("geo:0,0?q=parking", shadowOf(parking).nextStartedActivity.data.toString())

        parking.binding.parkHere.performClick()
        Host.next(parking, MapBoxParking::class.java).binding.pickLocation.performClick()
        // An empty name must be rejected with a toast while the dialog stays open for another try.
        save("")
        assertEquals("Please Enter Parking Name and Try Again..", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
