/*
 * Shows live driving speed, distance, maximum and average speed from GPS fixes, on a display that
 * can be flipped vertically. Each fix reaches onLocationChanged, which adds the step distance,
 * converts and rounds the speed, updates the labels and hands the fix to checkSpeed. checkSpeed
 * stores a Point through the view model and shows a toast once per crossing of the limit. The
 * limit starts at the value set in configure() and is then replaced by the rows observed in
 * dataBase(). GPS updates are registered only when a location permission is granted, and are
 * removed on back press and on destroy.
 */
package com.example.speedcameradetector.Modules.HeadUp

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.example.downloader.ads.InterAdDismissCallback
import com.example.downloader.ads.InterstitialAdsAppLovin
import com.example.speedcameradetector.AdsMonatization.VARIABLES
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.SpeedRoomDBMVVM.MaxSpeed
import com.example.speedcameradetector.SpeedRoomDBMVVM.Point
import com.example.speedcameradetector.SpeedRoomDBMVVM.SpeedoMeterViewModel
import com.example.speedcameradetector.databinding.ActivityHeadUpBinding
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class HeadUpActivity : AppCompatActivity(),LocationListener {
    lateinit var binding: ActivityHeadUpBinding
    var locationManager: LocationManager? = null
    var start: Long=0
    var finish:Long=0
    var speed=0.0
    var current_lat= 0.0
    var current_lng= 0.0
    var last_lat=0.0
    var last_lng=0.0
    /**
     * Holds every rounded speed since the activity started, so averageSpeed covers the whole trip
     * rather than a recent window.
     */
    private var speedArray: ArrayList<Double>?=null
    var counts:Int=0
    var distance:Double=0.0
    var radius:Int = 0
    var time=0.toLong()
    var time1=0.0
    var alt1=0.0
    var alt2=0.0
    /**
     * True while the last checked speed was at or above the limit, so the warning fires only on
     * the rising crossing.
     */
    var above:Boolean = false
    var maxSpeed:Double = 0.0
    var speedLimit:Int = 100
    lateinit var radiuspois:Array<String>
    val speedViewModel by viewModels<SpeedoMeterViewModel>()
    /**
     * Starts true, so the first tap restores scaleY to 1 and later taps toggle between the flipped
     * and normal display.
     */
    var isHup:Boolean=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeadUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setHeadUp()
        speedArray = ArrayList<Double>()
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here also skips configure() and dataBase(), so without either permission
            // the field defaults stay in place and no rows are observed.
            return
        }
        else {
            // Asks for a GPS fix about every 1000 ms with a minimum distance of 0, so fixes arrive
            // even while stationary.
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, this)
        }
        configure()
        dataBase()
    }


    fun setHeadUp(){

        binding.hudBtn.setOnClickListener {
            if(isHup){
                isHup=false
                binding.headUpDisplay.scaleY= 1f
                binding.hudBtn.setText("HU Display")
            }else{
                isHup=true
                // A scaleY of -1 mirrors the view top to bottom.
                binding.headUpDisplay.scaleY= -1f
                binding.hudBtn.setText("Normal Display")
            }
        }
    }

    override fun onBackPressed() {
        if (!BillingUtils.getBillingStatus(this)!!) {
            if (VARIABLES.BACK_INTER_STATUS.equals("on", ignoreCase = true)) {
                InterstitialAdsAppLovin.getInstance()
                    .showInterstitial(this, object : InterAdDismissCallback {
                        override fun onAdDismissed() {
                            finish()
                        }
                    })
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
        // This runs on every branch, including before an ad is dismissed, so GPS updates stop as
        // soon as back is pressed.
        locationManager?.removeUpdates(this);
    }

    fun dataBase() {
        speedViewModel.addMaxSpeed(
            MaxSpeed(
            0,
            1000,
            100)
        )

        // Each emission walks the whole list, and the last row wins: with rows (500, 80) then
        // (1000, 100), speedLimit ends at 100.
        speedViewModel.getAllMaxSpeeds().observe(this, Observer {
            for (limit in it) {
                radius = limit.radious
                speedLimit = limit.speed
            }
        })
    }

    override fun onLocationChanged(location: Location) {
        Log.d("onLocationChanged",""+location)
        // On the first fix the last position is set to the current one, so the first step distance
        // is 0.
        if (counts == 0) {
            start = System.nanoTime()
            last_lat = location.latitude
            last_lng = location.longitude
            distance = 0.0
            counts = 1
        }
        finish = System.nanoTime()
        current_lat = location.latitude
        current_lng = location.longitude
        val dis: Float = calculateDistance(last_lat, last_lng, current_lat, current_lng)
        distance = distance + dis
        binding.distance.setText(getFormattedDistance(distance.toDouble()))
        last_lat = location.latitude
        last_lng = location.longitude
        // m/s to km/h
        speed = ((location.speed)*18/5).toDouble()
        speed = Math.round(speed*100.0)/100.0

        binding.speed.text = speed.toString()
        if (speed > maxSpeed) {
            maxSpeed = speed
            binding.maxSpeed.setText((Math.round(maxSpeed * 100.0) / 100.0).toString())
        }
        speedArray?.add(speed)
        // The database observer in calculateAverage also writes avgSpeed, so the label shows
        // whichever update runs last.
        binding.avgSpeed.setText(averageSpeed().toString())
        checkSpeed(current_lat,current_lng,speed)
    }

    fun getFormattedDistance(distance: Double): String {
        // Converts metres to kilometres with two decimals, for example 1234.0 gives 1.23.
        return (Math.round(distance / 1000 * 100.0) / 100.0).toString()
    }

    private fun averageSpeed(): Double {
        var d = 0.0
        // Called only after a speed has been added, so the list is never empty and the division
        // below never divides by zero.
        for (i in 0..speedArray!!.size - 1) {
            d = d + speedArray!!.get(i)
        }
        return Math.round(d / speedArray!!.size * 100.0) / 100.0
    }

    private fun calculateDistance(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Float {
        val loc1 = Location("")
        loc1.latitude = lat1
        loc1.longitude = lng1
        val loc2 = Location("")
        loc2.latitude = lat2
        loc2.longitude = lng2
        // distanceTo returns the distance in metres between the two positions.
        return loc1.distanceTo(loc2)
    }

    /**
     * Computes a haversine great-circle distance in metres with an earth radius of 6371 km, and
     * takes its arguments as both latitudes first, then both longitudes.
     */
    fun measureDistance(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val radius_earth = 6371 //km
        val x = Math.toRadians(lat2 - lat1)
        val y = Math.toRadians(lon2 - lon1)
        val a: Double = Math.sin(x / 2).pow(2.0) + cos(Math.toRadians(lat1)) * cos(
            Math.toRadians(lat2)
        ) *
                Math.sin(y / 2).pow(2.0)
        val c: Double = 2 * Math.atan2(sqrt(a), sqrt(1 - a))
        return (radius_earth * c * 1000)
    }

    fun checkSpeed(latitude:Double,longitude:Double,speed:Double){

        val times = SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime())
        // speed.toInt() truncates the stored speed, so 99.9 is saved as 99.
        speedViewModel.addPoint(Point(
            0,
            times,
            speed.toInt(),
            latitude,longitude )
        )
        try {
            var date: Date = SimpleDateFormat("yyyyMMdd_HHmmss").parse(times)
            val ts_after = Timestamp(date.time)
            // With a limit of 100, speeds 99, 101, 105, 98 give one toast at 101, none at 105, and
            // a reset at 98.
            if(speed>=speedLimit && !above){
                above=true
                Toast.makeText(this,"You exceeded max speed at "+ts_after,Toast.LENGTH_SHORT).show()

            }else if(speed<speedLimit && above){
                above=false

            }
            calculateAverage()
        }catch (e:Exception){

        }
    }
      // One LiveData, observed once: each read of allPoints hands out a new one.
      private val points by lazy { speedViewModel.allPoints }
      fun calculateAverage(){
          var total=0
        // The guard registers the observer only once; later calls return without doing anything.
        if (points.hasObservers()) return
        points.observe(this, Observer {
            total = 0
            for (point in it) {
                total = total + point.speed
            }

            if (it.isNotEmpty()) {
                // This is integer division over all stored points, so totals of 250 over 3 points
                // show 83.
                binding.avgSpeed.text = (total/it.size).toString()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.removeUpdates(this)
    }

      fun configure() {
          // These defaults are later replaced by whatever dataBase's observer delivers.
          radius=500
          speedLimit=100
    }

}
