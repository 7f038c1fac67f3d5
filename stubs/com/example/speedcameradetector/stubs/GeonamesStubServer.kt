// Stand-in for the geonames search server (api.geonames.org, which can't be had here): a JDK HTTP
// server on the loopback address that answers GET /searchJSON?q=&maxRows=&username= from the place
// list it ships (/stubdata/places.tsv), matching name prefixes case-insensitively, in geonames' JSON
// shape. Started by the start example and the tests, not by the app.
package com.example.speedcameradetector.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.Locale

class GeonamesStubServer private constructor(private val server: HttpServer) {

    /** "http://127.0.0.1:PORT/" */
    val baseUrl: String = server.baseUrl()

    fun stop() {
        server.stop(0)
    }

    companion object {
        private const val DEFAULT_MAX_ROWS = 100

        /** name, countryCode, countryName, adminName1, lat, lng */
        private val places: List<List<String>> by lazy { readStubData("places.tsv") }

        @JvmStatic
        fun start(): GeonamesStubServer = GeonamesStubServer(startLoopbackServer(::handle))

        private fun handle(exchange: HttpExchange) {
            if (exchange.requestURI.path != "/searchJSON") {
                return sendJson(exchange, 404, mapOf("error" to "not found"))
            }
            if (exchange.requestMethod != "GET") {
                return sendJson(exchange, 405, mapOf("error" to "method not allowed"))
            }
            val query = queryParams(exchange)
            // A missing or blank q matches nothing.
            val q = query["q"]?.trim()?.lowercase(Locale.ROOT).orEmpty()
            val maxRows = query["maxRows"]?.toIntOrNull()?.coerceAtLeast(0) ?: DEFAULT_MAX_ROWS
            val matches =
                if (q.isEmpty()) emptyList()
                else places.filter { it[0].lowercase(Locale.ROOT).startsWith(q) }
            sendJson(exchange, 200, mapOf(
                "totalResultsCount" to matches.size,
                "geonames" to matches.take(maxRows).map {
                    mapOf(
                        "name" to it[0],
                        "toponymName" to it[0],
                        "countryCode" to it[1],
                        "countryName" to it[2],
                        "adminName1" to it[3],
                        "lat" to it[4],
                        "lng" to it[5]
                    )
                }
            ))
        }
    }
}
