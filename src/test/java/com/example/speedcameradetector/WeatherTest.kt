/*
 * Robolectric tests for the weather screens against a local weather server, with geocoding done by
 * the PlaceGeocoder shadow. openWeather points the app at the server, opens WeatherActivity from a
 * dashboard fixed in London, and waits for the spinner to hide. assertShown then compares the
 * stored row, the decoded response and the screen. The tests cover weather at the fix and at a
 * place picked on the map, the path after granting permission, the forecast lists, and a failed
 * fetch.
 */
package com.example.speedcameradetector

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import android.widget.TextView
import com.example.speedcameradetector.Modules.DashBoardActivity
import com.example.speedcameradetector.Modules.Weather.ForeCastReportActivity
import com.example.speedcameradetector.Modules.Weather.WeatherActivity
import com.example.speedcameradetector.Modules.Weather.WeatherMapActivity
import com.example.speedcameradetector.Modules.Weather.adapters.DailyAdapter
import com.example.speedcameradetector.SpeedRoomDBMVVM.Weather
import com.example.speedcameradetector.Utils.MyLocation
import com.example.speedcameradetector.stubs.WeatherStubServer
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class WeatherTest {
    @Before
    fun freshInstall() = Host.freshInstall()


    /** Dashboard (last fix in London) -> weather tile -> WeatherActivity, once its fetch ended. */
    private fun openWeather(baseUrl: String): WeatherActivity {
        // The property must be set before the activity starts so that its fetch goes to this
        // server.
        System.setProperty("weather.base.url", baseUrl)
        val dash = Host.dashboard(51.5, -0.13)
        dash.binding.liveWeatherUpdate.performClick()
        val weather = Host.next(dash, WeatherActivity::class.java)
        // The spinner hides when the fetch ends, whether it worked or not; the failure test relies
        // on that.
        Host.until { weather.binding.progress.visibility == View.GONE }
        return weather
    }

    private fun assertShown(weather: WeatherActivity, row: Weather, status: String, place: String, lat: String) {
        val b = weather.binding
        // The place is the geocoder result, with coordinates to one decimal, e.g. "51.5 -0.1" for
        // 51.5, -0.13.
        assertEquals(listOf(place, lat), listOf(row.countryName, row.lat))
        // The temperature is rounded to the nearest whole degree, e.g. 12.5 shows as 13.
        assertEquals("${row.temp.toDouble().roundToInt()}\u2103", b.temp.text.toString())
        assertEquals(status, b.weatherStatus.text.toString())
        // The server gives m/s; the screen shows km/h.
        val wind = (WeatherActivity.oneCallWeather!!.current.wind_speed * 3.6).roundToInt()
        // For example, 5 m/s shows as "Wind   |   18 km/h".
        assertEquals("Wind   |   $wind km/h", b.wind.text.toString())
        // The expected form is "Hum", four spaces, "|", three spaces, then digits and " %".
        assertTrue(b.humidity.text.matches(Regex("Hum {4}\\| {3}\\d+ %")))
        assertEquals("Today, " + SimpleDateFormat("dd MMMM yyyy").format(Date()), b.date.text.toString())
        assertEquals(place, b.dropDown.text.toString())
        // The shadow records whether geocoding ran on the main thread; it must not have.
        assertFalse(PlaceGeocoder.onMainThread)
    }

    @Test
    fun currentWeatherHereThenAtAPlacePickedOnTheMap() {
        val server = WeatherStubServer.start()
        val weather = openWeather(server.baseUrl)
        var rows = emptyList<Weather>()
        weather.speedViewModel.allWeathers.observeForever { rows = it }
        // Rows arrive from the database, so the test waits for the last one to be for the London
        // fix.
        Host.until { rows.lastOrNull()?.lat == "51.5" }
        assertShown(weather, rows.last(), "broken clouds", "51.5 -0.1", "51.5")

        weather.binding.dropDown.performClick()
        val pick = shadowOf(weather).nextStartedActivityForResult
        val map = Robolectric.buildActivity(WeatherMapActivity::class.java, pick.intent).setup().get()
        // The map's button is expected to return the camera's target, here Madrid.
        map.mapboxMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(40.42, -3.7), 10.0))
        map.binding.button.performClick()
        Host.until { map.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The result is handed back by hand with null data, and the screen is still expected to
        // fetch for 40.42.
        shadowOf(weather).receiveResult(pick.intent, Activity.RESULT_OK, null)
        Host.until { rows.last().lat == "40.42" }
        assertShown(weather, rows.last(), "clear sky", "40.4 -3.7", "40.42")
        server.stop()
    }

    @Test
    fun permissionGrantedOnWeatherShowsTheWeatherOfTheFix() {
        val server = WeatherStubServer.start()
        System.setProperty("weather.base.url", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // Resetting MyLocation to 0, 0 makes the first fetch, made without permission, be for 0.0.
        MyLocation.latitude = 0.0
        MyLocation.longitude = 0.0
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // The dashboard opens with its permission dialog, which is closed before the weather tile
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_permission_dialog).performClick()
        dash.binding.liveWeatherUpdate.performClick()
        val weather = Host.next(dash, WeatherActivity::class.java)
        var rows = emptyList<Weather>()
        weather.speedViewModel.allWeathers.observeForever { rows = it }
        Host.until { rows.lastOrNull()?.lat == "0.0" }

        // Allow on the weather screen's dialog makes the screen request the permission recorded
        // below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.allow).performClick()
        val request = shadowOf(weather).lastRequestedPermission!!
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 40.42; longitude = -3.7 })
        // Results are 0 for granted and -1 for denied, so only the first requested permission is
        // granted; the screen then reads the new last known fix.
        weather.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1))
        Host.until { rows.last().lat == "40.42" }
        assertShown(weather, rows.last(), "clear sky", "40.4 -3.7", "40.42")
        server.stop()
    }

    @Test
    fun forecastButtonShowsDailyListAndTodaysHours() {
        val server = WeatherStubServer.start()
        val weather = openWeather(server.baseUrl)
        assertTrue(weather.binding.forecastReport.isEnabled)
        weather.binding.forecastReport.performClick()
        val forecast = Host.next(weather, ForeCastReportActivity::class.java)
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val data = WeatherActivity.oneCallWeather!!
        val daily = forecast.binding.forecastReportList
        val today = forecast.binding.todayList
        assertEquals(8, daily.adapter!!.itemCount)
        // Today's list runs from the current hour to the end of the day plus one entry, e.g. 12
        // rows at 13:00.
        assertEquals(25 - hour, today.adapter!!.itemCount)
        // The daily temperature is shown as given, without rounding.
        assertEquals("${data.daily[0].temp.day}\u2103", textAt(daily.findViewHolderForAdapterPosition(0)!!.itemView, R.id.temp))
        // Hourly dt is in seconds, so it is multiplied by 1000 and formatted in the default zone.
        assertEquals(SimpleDateFormat("HH:mm").format(Date(data.hourly[0].dt * 1000)),
            textAt(today.findViewHolderForAdapterPosition(0)!!.itemView, R.id.time))
        // A UTC time is shown in the device's zone once: 00:00 UTC is 02:00 at UTC+2.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        try {
            assertEquals("02:00", (today.adapter as DailyAdapter).getDateFromUTCTimestamp(0, "HH:mm"))
        } finally {
            // The default zone is JVM-wide, so it is put back even when the assertion fails.
            TimeZone.setDefault(zone)
        }
        server.stop()
    }

    private fun textAt(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun failedFetchHidesSpinnerAndLeavesScreenUsable() {
        val server = WeatherStubServer.start()
        // Stopping the server before use makes the fetch fail, so the error toast shows and the
        // map picker still opens.
        server.stop()
        val weather = openWeather(server.baseUrl)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("not found!"))
        weather.binding.dropDown.performClick()
        assertEquals(WeatherMapActivity::class.java.name,
            shadowOf(weather).nextStartedActivityForResult.intent.component!!.className)
    }
}
