// Stand-in for the OpenWeather One Call 2.5 server (api.openweathermap.org, which can't be had here):
// a JDK HTTP server on the loopback address that answers
// GET /data/2.5/onecall?lat=&lon=&units=&appid=&exclude= in One Call's JSON shape. It takes the nearest
// place of the data file it ships (/stubdata/weather.tsv) and computes current, hourly (48) and daily (8)
// figures from that place's climate, the requested position and the time of the request. Started by the
// start example and the tests, not by the app.
package com.example.speedcameradetector.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sin

class WeatherStubServer private constructor(private val server: HttpServer) {

    /** "http://127.0.0.1:PORT/" */
    val baseUrl: String = server.baseUrl()

    fun stop() {
        server.stop(0)
    }

    private class Place(fields: List<String>) {
        val lat = fields[1].toDouble()
        val lon = fields[2].toDouble()
        val baseTemp = fields[3].toDouble()
        val swing = fields[4].toDouble()
        val humidity = fields[5].toInt()
        val wind = fields[6].toDouble()
        val weatherId = fields[7].toInt()
        val main = fields[8]
        val description = fields[9]
        val icon = fields[10]
    }

    /** The figures of [place] at any moment, as seen from longitude [lon], in the requested [units]. */
    private class Climate(val place: Place, val lon: Double, val units: String) {

        /** Local solar hour 0..24: UTC hour shifted by the longitude. */
        private fun solarHour(t: Long) = ((t % DAY) / 3600.0 + lon / 15.0 + 24.0) % 24.0

        /** -1 at 03:00 solar time, +1 at 15:00. */
        private fun dayPhase(t: Long) = sin(2 * PI * (solarHour(t) - 9.0) / 24.0)

        /** °C: the place's base, a slow week-long drift, and the daily swing. */
        private fun celsius(t: Long) =
            place.baseTemp + 2.0 * sin(2 * PI * t / (7.0 * DAY)) + place.swing * dayPhase(t)

        private fun humidity(t: Long) = (place.humidity - 10.0 * dayPhase(t)).roundToInt().coerceIn(5, 100)

        private fun windMs(t: Long) = place.wind * (1.0 + 0.2 * dayPhase(t))

        /** Apparent temperature (Steadman) from temperature, humidity and wind. */
        private fun feelsLikeCelsius(t: Long): Double {
            val c = celsius(t)
            val vapourPressure = humidity(t) / 100.0 * 6.105 * exp(17.27 * c / (237.7 + c))
            return c + 0.33 * vapourPressure - 0.7 * windMs(t) - 4.0
        }

        private fun temp(c: Double) = round2(
            when (units) {
                "metric" -> c
                "imperial" -> c * 9.0 / 5.0 + 32.0
                else -> c + 273.15
            }
        )

        private fun wind(t: Long) = round2(if (units == "imperial") windMs(t) * 2.236936 else windMs(t))

        private fun weather(day: Boolean) = listOf(
            mapOf(
                "id" to place.weatherId,
                "main" to place.main,
                "description" to place.description,
                "icon" to place.icon.dropLast(1) + if (day) "d" else "n"
            )
        )

        fun conditions(t: Long) = mapOf(
            "dt" to t,
            "temp" to temp(celsius(t)),
            "feels_like" to temp(feelsLikeCelsius(t)),
            "pressure" to STANDARD_PRESSURE,
            "humidity" to humidity(t),
            "wind_speed" to wind(t),
            "weather" to weather(solarHour(t) in 6.0..18.0)
        )

        /** [noon] is 12:00 UTC of the day; its UTC hours give min and max. */
        fun daily(noon: Long): Map<String, Any> {
            val hours = (-12 until 12).map { celsius(noon + it * 3600L) }
            return mapOf(
                "dt" to noon,
                "temp" to mapOf(
                    "day" to temp(celsius(noon)),
                    "min" to temp(hours.min()),
                    "max" to temp(hours.max()),
                    "night" to temp(celsius(noon + 12 * 3600L)),
                    "eve" to temp(celsius(noon + 6 * 3600L)),
                    "morn" to temp(celsius(noon - 6 * 3600L))
                ),
                "pressure" to STANDARD_PRESSURE,
                "humidity" to humidity(noon),
                "wind_speed" to wind(noon),
                "weather" to weather(true)
            )
        }
    }

    companion object {
        private const val DAY = 86400L
        private const val STANDARD_PRESSURE = 1013

        private val places: List<Place> by lazy { readStubData("weather.tsv").map { Place(it) } }

        @JvmStatic
        fun start(): WeatherStubServer = WeatherStubServer(startLoopbackServer(::handle))

        private fun handle(exchange: HttpExchange) {
            if (exchange.requestURI.path != "/data/2.5/onecall") {
                return sendJson(exchange, 404, error("404", "Internal error"))
            }
            if (exchange.requestMethod != "GET") {
                return sendJson(exchange, 405, error("405", "Method not allowed"))
            }
            val query = queryParams(exchange)
            if (query["lat"].isNullOrEmpty() || query["lon"].isNullOrEmpty()) {
                return sendJson(exchange, 400, error("400", "Nothing to geocode"))
            }
            val lat = query["lat"]!!.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
                ?: return sendJson(exchange, 400, error("400", "wrong latitude"))
            val lon = query["lon"]!!.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
                ?: return sendJson(exchange, 400, error("400", "wrong longitude"))
            // One Call's default units are "standard" (kelvin, m/s).
            val climate = Climate(nearest(lat, lon), lon, query["units"] ?: "standard")
            val exclude = query["exclude"].orEmpty().split(',').map { it.trim() }.toSet()

            val now = System.currentTimeMillis() / 1000
            val body = linkedMapOf<String, Any>(
                "lat" to lat,
                "lon" to lon,
                "timezone" to "UTC",
                "timezone_offset" to 0
            )
            if ("current" !in exclude) body["current"] = climate.conditions(now)
            if ("hourly" !in exclude) {
                val hourStart = now - now % 3600
                body["hourly"] = (0 until 48).map { climate.conditions(hourStart + it * 3600L) }
            }
            if ("daily" !in exclude) {
                val todayNoon = now - now % DAY + DAY / 2
                body["daily"] = (0 until 8).map { climate.daily(todayNoon + it * DAY) }
            }
            sendJson(exchange, 200, body)
        }

        private fun nearest(lat: Double, lon: Double): Place = places.minBy { place ->
            val dLat = place.lat - lat
            val dLon = ((place.lon - lon + 540.0) % 360.0 - 180.0) * cos(Math.toRadians(lat))
            dLat * dLat + dLon * dLon
        }

        private fun error(code: String, message: String) = mapOf("cod" to code, "message" to message)

        private fun round2(value: Double) = Math.round(value * 100.0) / 100.0
    }
}
