/*
 * Shows live GPS speed, trip distance, top speed and average speed, and sounds an alarm when a
 * reading sets a new top speed. GPS fixes arrive through onLocationChanged, which updates the
 * bound views, plays the looping alert and passes each reading to checkSpeed. checkSpeed stores
 * the reading as a point through SpeedoMeterViewModel and shows a toast when speedLimit is
 * crossed. speedLimit and radius start from configure and are then replaced by whatever MaxSpeed
 * rows the view model emits. The MediaPlayer is created in onCreate, paused in onPause and onStop,
 * and released in onDestroy, where location updates also end.
 */
package com.example.speedcameradetector.Modules.SpeedoMeter

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.R
import com.example.speedcameradetector.SpeedRoomDBMVVM.MaxSpeed
import com.example.speedcameradetector.SpeedRoomDBMVVM.Point
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.Utils.All_Dialogs
import com.example.speedcameradetector.Utils.OnSpeedAlarmListener
import com.example.speedcameradetector.databinding.ActivitySpeedoMeterBinding
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar

class SpeedoMeterActivity : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivitySpeedoMeterBinding
    lateinit var radiuspois: Array<String>
    lateinit var mp: MediaPlayer
    /**
     * Zero until the first fix arrives; onLocationChanged then sets it to 1 so the start position
     * is captured only once.
     */
    var counts = 0
    var radius = 0
    var speedLimit = 100
    /**
     * Highest km/h reading for this activity instance; every reading above it raises the alarm.
     */
    var maxSpeed = 0.0
    val speedViewModel by viewModels<SpeedoMeterViewModel>()
    var current_lat = 0.0
    var current_lng = 0.0
    var last_lat = 0.0
    var last_lng = 0.0
    var start: Long = 0
    var finish: Long = 0
    var time: Long = 0
    var distance = 0.0
    var speed = 0.0
    var alt1 = 0.0
    var alt2 = 0.0
    /**
     * True while speed is at or above speedLimit, so the toast in checkSpeed fires once per
     * crossing rather than on every fix.
     */
    var above = false
    var time1 = 0.0
    /**
     * Cleared for good once the alarm dialog is dismissed; after that neither sound nor dialog is
     * shown again.
     */
    var isAlarm = true
    var locationManager: LocationManager? = null

    /**
     * Every km/h reading since onCreate, used for the on-screen mean.
     */
    private var speedArray: ArrayList<Double>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedoMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        speedArray = ArrayList()

        mp = MediaPlayer.create(this, R.raw.alerts)
        mp.isLooping = true

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the activity stays open but receives no fixes,
            // and configure and dataBase are skipped.
            return
        }
        // Asks for GPS fixes every 1000 ms with no minimum distance, delivered to
        // onLocationChanged.
        locationManager!!.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 1000, 0f, this
        )
        configure()
        dataBase()


    }


    override fun onBackPressed() {
        // Paying users get plain back navigation; others may see an interstitial, and the activity
        // finishes when it is dismissed.
        val purchase = BillingUtils.getBillingStatus(this@SpeedoMeterActivity)!!
        if (purchase) {
            super.onBackPressed()
        } else {
            if (VARIABLES.BACK_INTER_STATUS.equals("on", ignoreCase = true)) {
                InterstitialAdsAppLovin.getInstance()
                    .showInterstitial(this@SpeedoMeterActivity, object : InterAdDismissCallback {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                super.onBackPressed()
            }
        }
        locationManager?.removeUpdates(this)
    }

    fun dataBase() {


        // A row is added on every onCreate; the observer keeps the values of the last row emitted,
        // overriding what configure set.
        speedViewModel.addMaxSpeed(MaxSpeed(0, 1000, 100))
        speedViewModel.getAllMaxSpeeds().observe(this, Observer {
            for (i in it) {

                radius = i.radious
                speedLimit = i.speed
            }
        } )


    }










    override fun onLocationChanged(location: Location) {


        if (counts == 0) {
            start = System.nanoTime()
            // Seeding the last position with the first fix makes that fix's distance step zero.
            last_lat = location.latitude
            last_lng = location.longitude
            distance = 0.0
            counts = 1
        }



        finish = System.nanoTime()

        current_lat = location.latitude
        current_lng = location.longitude
        // Metres between the previous and current fix, added to the running distance.
        val speedDistance = calculateDistance(last_lat, last_lng, current_lat, current_lng)

        distance += speedDistance

        binding.distance.text = getFormattedDistance(distance)

        last_lat = location.latitude
        last_lng = location.longitude

        // m/s to km/h, rounded to two decimals
        speed = Math.round(location.speed * 18 / 5 * 100.0) / 100.0
        binding.speed.text = speed.toString()
        binding.speedometer.setSpeedAt(speed.toFloat())

        // Compared with the session's top speed, not with speedLimit.
        if (speed > maxSpeed) {
            maxSpeed = speed
            binding.maxSpeed.text = (Math.round(maxSpeed * 100.0) / 100.0).toString()
            try {
                binding.speed.setTextColor(resources.getColor(R.color.redtext))
                // mp loops until onAlarmStoped stops it or the activity pauses.
                if (!mp.isPlaying && isAlarm) {
                    mp.start()
                }

                if (isAlarm) {
                    // A dialog opens each time the top speed rises while isAlarm is true.
                    All_Dialogs.showAlarmDialog(
                        this@SpeedoMeterActivity,
                        this@SpeedoMeterActivity,
                        object : OnSpeedAlarmListener {

                            override fun onAlarmStoped() {
                                isAlarm = false
                                if (mp.isPlaying) {

                                    mp.stop()
                                }
                            }
                        })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.speed.setTextColor(resources.getColor(R.color.white))
        }
        speedArray?.add(speed)

        // Shows the in-memory mean; the observer set up by calculateAverage may later replace it
        // with an integer mean of the stored points.
        binding.avgSpeed.text = averageSpeed().toString()

        checkSpeed(current_lat, current_lng, speed)



    }

    /**
     * Converts metres to kilometres at two decimals, e.g. 1234.5 m gives 1.23.
     */
    fun getFormattedDistance(distanceInMeters: Double): String {

        val distanceInKm = distanceInMeters / 1000
        return (Math.round(distanceInKm * 100.0) / 100.0).toString()


    }


    /**
     * Mean of speedArray at two decimals, e.g. 40, 50 and 61 give 50.33; onLocationChanged adds a
     * reading before calling this, so the list is not empty here.
     */
    private fun averageSpeed(): Double {
        var averageSpeed = 0.0
        for (i in 0..speedArray!!.size - 1) {
            averageSpeed += speedArray!![i]
        }

        return Math.round((averageSpeed / speedArray!!.size) * 100.0) / 100.0
    }


    /**
     * Straight-line distance in metres via Location.distanceTo.
     */
    private fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val first_location = Location("")

        first_location.latitude = lat1
        first_location.longitude = lng1


        val second_location = Location("")

        second_location.latitude = lat2
        second_location.longitude = lng2

        return first_location.distanceTo(second_location)


    }


    fun checkSpeed(latitude: Double, longitude: Double, speed: Double) {

        // Local time to the second; it labels the stored point and is parsed back for the toast
        // text.
        val formattedDateTime =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time)


        // Speed is truncated to whole km/h, so 45.99 is stored as 45.
        speedViewModel.addPoint(Point(0, formattedDateTime, speed.toInt(), latitude, longitude))

        try {

            val date =
                SimpleDateFormat("yyyyMMdd_HHmmss").parse(formattedDateTime)

            val timestamp = Timestamp(date!!.time)

            // With speedLimit 100, readings of 101 then 105 show one toast; a drop to 90 resets
            // above, so the next crossing shows a toast again.
            if (speed >= speedLimit) {
                if (!above) {
                    above = true
                    val message = "You exceeded max speed at $timestamp"
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                if (above) {
                    above = false
                }
            }

            calculateAverage()


        } catch (e: Exception) {

        }


    }


    // One LiveData, observed once: each read of allPoints hands out a new one.
    private val points by lazy { speedViewModel.allPoints }
    fun calculateAverage() {
        var averageSpeed = 0
        // Registers the observer on the first call only; later calls return at once, and the
        // observer updates the text on each emission.
        if (points.hasObservers()) return
        points.observe(this, Observer {
            averageSpeed = 0
            if (it.isEmpty()) return@Observer

            for (i in it) {
                averageSpeed += i.speed
            }

            // Integer division: stored speeds of 40 and 45 show 42.
            averageSpeed /= it.size
            binding.avgSpeed.text = averageSpeed.toString()
        })

    }

    // Paused, not stopped: a stopped player would need prepare() before the next start().
    override fun onPause() {
        super.onPause()
        if (mp.isPlaying) {
            mp.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mp.isPlaying) {
            mp.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release, mp must not be used again.
        mp.release()
        locationManager?.removeUpdates(this)
    }


    fun configure() {
        // Defaults used until the MaxSpeed observer in dataBase delivers a row.
        radius = 500
        speedLimit = 100
    }


}
