/*
 * Shows a forecast screen built from WeatherActivity's companion property oneCallWeather, which
 * must be set before this activity opens. onCreate fills a vertical list with the daily entries
 * and a horizontal, snapping list with hourly entries from weatherTodayByHours. When the
 * horizontal list stops scrolling, the snapped position goes into the shared DailyAdapter.pos and
 * the adapter is redrawn. The helpers turn the current hour and epoch times into list contents and
 * header text.
 */
package com.example.speedcameradetector.Modules.Weather

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.example.downloader.ads.BannerAdsApplovin
import com.example.speedcameradetector.BillingUtils
import com.example.speedcameradetector.Modules.Weather.WeatherActivity.Companion.oneCallWeather
import com.example.speedcameradetector.Modules.Weather.adapters.DailyAdapter
import com.example.speedcameradetector.Modules.Weather.adapters.ForcastAdapter
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.Daily
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.Hourly
import com.example.speedcameradetector.databinding.ActivityForeCastReportBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ForeCastReportActivity : AppCompatActivity(),ForcastAdapter.OnDailyWeatherClickListener,
    DailyAdapter.OnHourlyClickListener {

    lateinit var binding: ActivityForeCastReportBinding
    /**
     * Both adapters stay null when oneCallWeather is null, because they are only created inside
     * the null checks in onCreate.
     */
    var adapterForcast: ForcastAdapter? = null
    var adapterDaily: DailyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForeCastReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The banner loads only when the billing status is false, and the !! throws if
        // getBillingStatus returns null.
        if (BillingUtils.getBillingStatus(this)!!.not()) {
            BannerAdsApplovin.getInstance().showBannerAdAndLoad(binding.bannerContainer)
        }
        binding.back.setOnClickListener {
            onBackPressed() }
        if (oneCallWeather != null) {
            adapterForcast = ForcastAdapter(this, oneCallWeather!!.daily, this)
            binding.forecastReportList.layoutManager = LinearLayoutManager(this)
            binding.forecastReportList.adapter = adapterForcast
            // The API time dt is in seconds, so it is multiplied by 1000 to get the milliseconds
            // that Date expects.
            binding.date.text = convertLongToTime(oneCallWeather!!.current.dt.toLong() * 1000)
        }
        if (oneCallWeather != null) {
            val todayWeather = weatherTodayByHours
            // The current hour is 0 to 23, so the list always has at least two entries and this
            // check never skips the branch.
            if (todayWeather!!.size > 0) {
                adapterDaily = DailyAdapter(this, todayWeather, this)
                val layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
                binding.todayList.layoutManager = layoutManager

                val helper: LinearSnapHelper = LinearSnapHelper()
                helper.attachToRecyclerView(binding.todayList)

                binding.todayList.adapter = adapterDaily
                adapterDaily!!.notifyDataSetChanged()
                binding.todayList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        Log.d("scroll", "dx: $dx dy: $dy")
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                Log.d("scroll", "dragging")
                            }
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                Log.d("scroll", "settling")
                            }
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Highlight the hour item the list snapped to
                                val snapView: View = helper.findSnapView(layoutManager)!!
                                // pos is a static field on DailyAdapter, so every adapter instance
                                // shares it, and it only shows once the next line rebinds the
                                // items.
                                DailyAdapter.pos = layoutManager.getPosition(snapView)
                                adapterDaily!!.notifyDataSetChanged()
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * Builds a new list on each read from the first 25 minus current-hour entries of hourly. At
     * hour 20 the loop runs i = 0..4 and returns five items. At hour 0 it reads indices 0..24, so
     * hourly needs at least 25 entries.
     */
    val weatherTodayByHours: ArrayList<Hourly>
        get() {
            val weatherTodayHourly = ArrayList<Hourly>()
            val currentTime = currentDateTime()
            if (24 - currentTime >= 0) {
                for (i in 0..24 - currentTime) {
                    weatherTodayHourly.add(oneCallWeather!!.hourly[i])
                }
            }
            return weatherTodayHourly
        }


    fun currentDateTime(): Int {
        val cal = Calendar.getInstance()
        return cal[Calendar.HOUR_OF_DAY]
    }

    /**
     * Takes two epoch-second values and returns true only when current is at least one full day
     * after next. The millisecond gap is divided into whole hours, then whole days, truncating
     * toward zero. A gap of 90,000 seconds gives 25 hours and 1 day, so the result is true. A gap
     * of 86,399 seconds gives 23 hours and 0 days, so the result is false.
     */
    private fun getdayDifference(current: Long, next: Long): Boolean {
        var dayDifference = 0
        try {
            val oldDate = Date(current * 1000)
            val cToday = Date(next * 1000)
            oldDate.after(cToday)
            val difference_In_Time = oldDate.time - cToday.time

            TimeUnit.MILLISECONDS.toDays(difference_In_Time)
            TimeUnit.MILLISECONDS.toHours(difference_In_Time)
            TimeUnit.MILLISECONDS.toMinutes(difference_In_Time)
            TimeUnit.MILLISECONDS.toSeconds(difference_In_Time)
            val difference_In_Days = (difference_In_Time / (1000 * 60 * 60) / 24).toInt()

            dayDifference = difference_In_Days
            Log.d("dayDiff", dayDifference.toString() + "")

        } catch (e: Exception) {
            Log.d("Exception", e.message!!)
            e.printStackTrace()
        }
        return dayDifference > 0
    }

    /**
     * Formats a millisecond timestamp as a two-digit day, full month name and four-digit year,
     * using the default locale and time zone.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd MMMM yyyy")
        return format.format(date)
    }

    override fun onDailyWeatherClick(position: Int, days: List<Daily>) {

    }

    override fun onHourlyClick(position: Int, hours: List<Hourly>) {

    }
}
