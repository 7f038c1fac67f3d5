/*
 * Lists the saved parking points from the view model's allParkingPoints stream and handles the
 * adapter's per-row actions. An observer registered in onCreate rebuilds PinParkingAdapter with
 * each new list, so every callback receives that list together with a row position. Delete goes
 * through the view model and then waits for the list to change. Navigate, copy and share turn the
 * selected row into a Maps intent, clipboard text or a send chooser. A native ad is requested only
 * when the billing status is false and the remote switch reads "on".
 */
package com.example.speedcameradetector.Modules.ParkingManager

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.SpeedRoomDBMVVM.ParkingPoints
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.Utils.All_Dialogs
import com.example.speedcameradetector.databinding.ActivitySavedParkingsBinding
import com.obraro.livecam.streetview.gpsnavigation.routeplanner.satelliteviewmap.utils.PlacesClickListener

class SavedParkingsActivity : AppCompatActivity(), PinParkingAdapter.OnParkingClickListener {

    /**
     * Assigned in onCreate before any view access, and touching it earlier throws.
     */
    lateinit var binding: ActivitySavedParkingsBinding
    /**
     * These hold the coordinates of the row chosen in onNavigateClick, as fields so the dialog
     * callback can read them later.
     */
    var lat = 0.0
    var lng = 0.0
    var adapter: PinParkingAdapter? = null
    /**
     * Set to this activity at the start of onCreate and handed to each adapter as its click
     * listener.
     */
    var listener : SavedParkingsActivity? = null
    val speedViewModel: SpeedoMeterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      listener = this
        binding = ActivitySavedParkingsBinding.inflate(layoutInflater)
       setContentView(binding.root)
        binding.savedParkingList.layoutManager = LinearLayoutManager(this)
        // Each emission replaces the adapter rather than updating it, so the rows shown match the
        // latest list.
        speedViewModel.allParkingPoints.observe(this) { list ->
            adapter = PinParkingAdapter(list, listener!!)
            binding.savedParkingList.adapter = adapter
        }
        // The container is hidden when the billing status is true, or when the switch holds any
        // value other than "on", with case ignored.
        if (!BillingUtils.getBillingStatus(this)!!) {
            if (VARIABLES.SAVE_PARKING_NATIVE_STATUS.equals("on", true)) {
                NativeAdsApplovin.getInstance()
                    .showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
        } else {
            binding.nativeContainer.visibility = View.GONE
        }
    }

    override fun onDeleteClick(position: Int, parkingPoints: List<ParkingPoints>?) {
        // The row is taken from the list passed by the adapter, so position indexes the list shown
        // at click time.
        speedViewModel.deleteParkingPoint(parkingPoints!![position])
        // This observer waits for a list without the deleted row, runs once and removes itself,
        // so deletes add no observers; the observer from onCreate keeps the list current.
        val allParkingPoints = speedViewModel.allParkingPoints
        allParkingPoints.observe(this, object : Observer<List<ParkingPoints>> {
            override fun onChanged(list: List<ParkingPoints>) {
            // The deleted row is read from the captured list, and while it still appears in an
            // emitted list the observer stays attached.
            if (list.contains(parkingPoints[position])) return
            allParkingPoints.removeObserver(this)
            adapter = PinParkingAdapter(list, listener!!)
            binding.savedParkingList.adapter = adapter
            adapter!!.notifyDataSetChanged()
            Toast.makeText(this@SavedParkingsActivity, "Parking Point Deleted!", Toast.LENGTH_SHORT).show()
        }})
    }

    override fun onNavigateClick(position: Int, parkingPoints: List<ParkingPoints>?) {
        // Both values come from the same row, and the nearby-parking dialog then decides whether
        // navigation starts.
        lat = parkingPoints?.get(position)!!.lat
        lng = parkingPoints?.get(position)!!.lng
        All_Dialogs.showNearbyParkingDialog(this, this, object : PlacesClickListener {
            override fun onClick(dialogs: Dialog) {
                val navigation: String =
                    "http://maps.google.com/maps?daddr=" + lat + "," + lng
                val gmmIntentUri = Uri.parse(navigation)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // With the Maps package set, resolveActivity returns null when that app is absent
                // and nothing launches, though the dialog still closes.
                mapIntent.setPackage("com.google.android.apps.maps")
                if (mapIntent.resolveActivity(packageManager) != null) {
                    startActivity(mapIntent)
                }
                if (dialogs.isShowing) {
                    dialogs.dismiss()
                }
            }

        })
    }

    override fun onCopyClick(position: Int, parkingPoints: List<ParkingPoints>?) {

        // The clipboard text is the name and address on two lines, for example "Home" then "12
        // Main St".
        val shareBody = StringBuilder().apply {
            append(parkingPoints!![position].name).append("\n")
            append(parkingPoints[position].address)
        }
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", shareBody)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Location copied", Toast.LENGTH_SHORT).show()
    }
    override fun onShareClick(position: Int, parkingPoints: List<ParkingPoints>?) {

        val shareBody = StringBuilder().apply {
            // The coordinates go in the q query, so lat 51.5 and lng -0.12 give ...?q=51.5,-0.12.
            append("https://www.google.com/maps/?q=${parkingPoints!![position].lat},${parkingPoints!![position].lng}").append("\n")
            append("Name: ${parkingPoints!![position].name}").append("\n")
            append("Address: ${parkingPoints!![position].address}")
        }

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // trimIndent removes common leading indentation and blank first and last lines from the
        // built text.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody.toString().trimIndent())
        startActivity(Intent.createChooser(sharingIntent, "Share With?"))
    }
    override fun onSharePinClick(position: Int, parkingPoints: List<ParkingPoints>?) {

        val shareBody = StringBuilder().apply {
            // Only the coordinate link is sent here, without name or address.
            append("https://www.google.com/maps/?q=${parkingPoints!![position].lat},${parkingPoints!![position].lng}")
        }
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody.toString().trimIndent())
        startActivity(Intent.createChooser(sharingIntent, "Share With?"))

    }
}
