/*
 * Is the first step of the route alert flow, where the user picks an alert type and chooses a
 * destination from location search suggestions before moving on to SelectType. Typing in the
 * search bar drives SearchLocationViewModel, and its LiveData results rebuild the suggestion
 * adapter. Picking a suggestion fills the shared geoname field, which the next button requires.
 * Native ads are loaded in onCreate and again in onResume while billing is off, and back presses
 * may go through an interstitial first.
 */
package com.example.speedcameradetector.Modules.SC_OR

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.downloader.ads.NativeAdsApplovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.Modules.Weather.adapters.SearchAdapter
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils_MVVM.ViewModel.SearchLocationViewModel
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.SearchLocationModal
import com.example.speedcameradetector.databinding.ActivitySpeedCameraRouteBinding

class SpeedCameraRoute : AppCompatActivity() {
    lateinit var binding: ActivitySpeedCameraRouteBinding
    var geoname : Geoname? = null
    /**
     * viewModels() scopes the view model to this activity, so it and its LiveData outlive
     * configuration changes.
     */
    val searchLocationViewModel: SearchLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedCameraRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Load Native Ads
        val isBillingON = BillingUtils.getBillingStatus(this)!!
        if (!isBillingON) {
            loadAds()
        } else {
            binding.nativeContainer.visibility = View.GONE
        }

        initMenuClickListener()
        // Registers the results observer and the text watcher once per creation.
        getPlacesGeoNames()
    }

    /**
     * On the interstitial path super.onBackPressed is not called; the screen closes only when the
     * ad's dismiss callback calls finish.
     */
    override fun onBackPressed() {
        val isBillingON = BillingUtils.getBillingStatus(this)!!
        if (!isBillingON) {
            if (VARIABLES.BACK_INTER_STATUS.equals("on", ignoreCase = true)) {
                InterstitialAdsAppLovin.getInstance().showInterstitial(this, object :
                    InterAdDismissCallback {
                    override fun onAdDismissed() {
                        finish()
                    }
                })
            } else {
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first launch loadAds is called twice.
        if (!BillingUtils.getBillingStatus(this)!!) {
            loadAds()
        }
    }

    /**
     * Holds the chosen alert drawable; fixed speed camera is sent if no tile was tapped.
     */
    var type = R.drawable.fixed_speed_camera
    fun loadAds(){
        if (VARIABLES.SELECT_TYPE_NATIVE_STATUS.equals("on", ignoreCase = true)){
            NativeAdsApplovin.getInstance()
                .showNativeAdAndLoad(binding.amNative!!, binding.nativeContainer, this)
        }else{
            binding.nativeContainer.visibility = View.GONE
        }

    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    fun hideSoftKeyBoard() {
        val focusedView = currentFocus
        if (focusedView != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    fun initMenuClickListener(){
        binding.back.setOnClickListener { onBackPressed() }
        binding.fixedSpeedCamera.setOnClickListener {
            setSelected(it,binding.badge1)
            type = R.drawable.fixed_speed_camera
        }

        binding.policeVan.setOnClickListener {
            setSelected(it,binding.badge2)
            type = R.drawable.police_van
        }

        binding.trafficJam.setOnClickListener {
            setSelected(it,binding.badge3)
            type = R.drawable.traffic_jam
        }

        binding.nextBtn.setOnClickListener {
            // geoname is set only by picking a suggestion. Typed text alone never fills it, and
            // editing the text afterwards clears it.
            if (geoname != null) {
                startActivity(
                    Intent(this, SelectType::class.java)
                        .putExtra("alert_type", type)
                        .putExtra("destination", geoname)
                )
            }else{
                Toast.makeText(this,"Please Enter Destination",Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Also fades the search bar, so choosing an alert type drops its highlight. When a view is
     * given, its badge becomes the only visible one; every caller here passes a non-null badge.
     */
    fun setSelected(v: View?, badge: View?) {
        binding.searchBar.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.fixedSpeedCamera.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.policeVan.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.trafficJam.setBackgroundResource(R.drawable.rectangle_bg_faded)
        binding.badge1.visibility = View.INVISIBLE
        binding.badge2.visibility = View.INVISIBLE
        binding.badge3.visibility = View.INVISIBLE
        if (v != null) {
            v.setBackgroundResource(R.drawable.rectangle_bg)
            badge!!.visibility = View.VISIBLE
        }
    }

    fun getPlacesGeoNames(){
        val res = searchLocationViewModel.getSearchLocationResponseLiveData()
        res?.observe(this, Observer { response: SearchLocationModal? ->
            if (response != null && response.geonames!!.size > 0) {
                val arrayAdapter = SearchAdapter(
                    this,
                    R.layout.row_items_search,
                    (response.geonames as java.util.ArrayList<Geoname>?)!!
                )

                // A new adapter replaces the old one on every non-empty response rather than
                // updating the current list.
                binding.searchBar.setAdapter(arrayAdapter)

                binding.searchBar.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        val obj: Geoname = parent.getItemAtPosition(position) as Geoname
                        geoname = obj
                        // setText fires afterTextChanged. Because geoname was assigned just
                        // before, the text matches its name and the selection survives. For a name
                        // such as "Rome" (4 chars) the length check also passes, so one more
                        // search runs.
                        binding.searchBar.setText(obj.name)
                        hideSoftKeyBoard()
                    }
                arrayAdapter.notifyDataSetChanged()
            }
        })

        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit that makes the text differ from the picked name drops the selection.
                // Picking "Rome" and then deleting to "Rom" sets geoname to null, so next shows
                // the toast again.
                if (s.toString() != geoname?.name) geoname = null
                // The length check uses the raw text, while the query is the trimmed text. "ab"
                // starts no search, but "  a" (3 chars) searches for "a".
                if (s != null && s.length > 2) {
                    searchLocationViewModel.getSearch(binding.searchBar.text.toString().trim { it <= ' ' },"5")
                }
            }
        })
    }
}
