// Part of the stand-in servers (GeonamesStubServer, WeatherStubServer) for servers that can't be had
// here: the JDK HTTP server plumbing they share. Not part of the app.
package com.example.speedcameradetector.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** Starts a server on the loopback address, on any free port, passing every request to [handle]. */
internal fun startLoopbackServer(handle: (HttpExchange) -> Unit): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
        try {
            handle(exchange)
        } finally {
            exchange.close()
        }
    }
    server.start()
    return server
}

internal fun HttpServer.baseUrl(): String = "http://${address.address.hostAddress}:${address.port}/"

internal fun queryParams(exchange: HttpExchange): Map<String, String> =
    exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        URLDecoder.decode(pair.substringBefore('='), "UTF-8") to
            URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
    }

internal fun sendJson(exchange: HttpExchange, status: Int, body: Any) {
    val bytes = Gson().toJson(body).toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** Reads a tab-separated data file shipped under /stubdata, skipping blank and '#' lines. */
internal fun readStubData(name: String): List<List<String>> =
    StubHttpResource::class.java.getResourceAsStream("/stubdata/$name")!!
        .bufferedReader(Charsets.UTF_8).readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split('\t') }

private object StubHttpResource
