/*
 * Lists saved routes from SpeedoMeterViewModel and handles the row actions reported by
 * RoutesAdapter. Each emission of allRoutes replaces the adapter. A delete asks the view model to
 * remove the route, then waits for an emission without it before rebuilding the list and showing a
 * toast. Navigate decodes the route's stored source and destination into Mapbox Points, assigns
 * them to MapBoxSpeedDetector's shared fields, and finishes with RESULT_OK and no data intent. The
 * native ad here depends only on SAVED_ROUTE_NATIVE_STATUS.
 */
package com.example.speedcameradetector.Modules.SC_OR

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.SpeedRoomDBMVVM.Route
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.databinding.ActivitySavedParkingsBinding
import com.google.gson.Gson
import com.mapbox.geojson.Point

class SavedRoutsActivity : AppCompatActivity(), RoutesAdapter.OnRouteClickListener {
    lateinit var binding: ActivitySavedParkingsBinding
    val speedViewModel: SpeedoMeterViewModel by viewModels()
    var adapter: RoutesAdapter ?= null
    /**
     * Holds this activity as the click listener passed to each new adapter; it is set first in
     * onCreate, before any observer can fire.
     */
    var listener: SavedRoutsActivity ?= null

    var lat = 0.0
    var lng = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = this

        binding = ActivitySavedParkingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.savedParkingList.layoutManager = LinearLayoutManager(this)

        // LiveData delivers the current list to this observer once the activity is started and
        // again on each change; building a new adapter each time also refreshes RoutesAdapter's
        // shared list.
        speedViewModel.allRoutes.observe(this) { routeList ->
            adapter = RoutesAdapter(routeList,listener!!)
            binding.savedParkingList.adapter = adapter
        }

        if (VARIABLES.SAVED_ROUTE_NATIVE_STATUS.equals("on",true)) {
            NativeAdsApplovin.getInstance().showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)

        } else {
            binding.nativeContainer.visibility = View.GONE
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeleteClick(position: Int, routes: List<Route>?) {
        // routes is the adapter's shared list and position came from the holder, so both refer to
        // the list on screen at tap time.
        speedViewModel.deleteRoute(routes!![position])

        // This observer waits for a list without the deleted row, runs once and removes itself,
        // so deletes add no observers; the observer from onCreate keeps the list current.
        val allRoutes = speedViewModel.allRoutes
        allRoutes.observe(this, object : Observer<List<Route>> {
            override fun onChanged(routeList: List<Route>) {
            // The route is read from the captured old list, not routeList, so the index stays
            // valid after the row disappears.
            if (routeList.contains(routes[position])) return
            allRoutes.removeObserver(this)
            adapter = RoutesAdapter(routeList, listener!!)
            binding.savedParkingList.adapter = adapter
            adapter!!.notifyDataSetChanged()
            Toast.makeText(this@SavedRoutsActivity, "Route Deleted!", Toast.LENGTH_SHORT).show()
        }})
    }

    override fun onNavigateClick(position: Int, routes: List<Route>?) {

        val gson = Gson()

        // Route.source and destination hold JSON text that Gson maps onto Point; Gson throws if
        // the text is not valid JSON.
        val sourcePoint = gson.fromJson(routes!![position].source, Point::class.java)
        val destinationPoint = gson.fromJson(routes[position].destination, Point::class.java)

        val sourceName = routes[position].source
        val destinationName = routes[position].destination

        // These shared fields are the only way the points leave this screen, so they must be
        // assigned before finish.
        MapBoxSpeedDetector.source = sourcePoint
        MapBoxSpeedDetector.destination = destinationPoint

        // No intent data is returned with the result; a caller checking the result code sees only
        // RESULT_OK.
        setResult(RESULT_OK,null)
        finish()

    }
}
