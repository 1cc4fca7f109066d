package com.torrerix.tool.server

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import kotlin.concurrent.thread

/**
 * Stand-in for the weather server behind unnamed.WeatherService (the real one is not reachable
 * here). Listens on this machine; `GET /weather?location=<code>` answers
 * `{"code":200,"msg":"ok","data":{temp,text,humidity,windDir}}` for a location it holds, or code
 * 404 with no data. Its weather table is given when it is started.
 */
class WeatherStandInServer(private val weatherByLocation: Map<String, Map<String, String>>) {

    private var socket: ServerSocket? = null

    /** Starts listening on the loopback address at the given port (0: any free port); returns the port. */
    fun start(port: Int): Int {
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        socket = server
        thread(isDaemon = true, name = "weather-stand-in") {
            while (!server.isClosed) {
                val client = try {
                    server.accept()
                } catch (e: Exception) {
                    break
                }
                client.use { answer(it) }
            }
        }
        return server.localPort
    }

    fun stop() {
        socket?.close()
        socket = null
    }

    private fun answer(client: Socket) {
        val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.UTF_8))
        val requestLine = reader.readLine() ?: return
        while (!reader.readLine().isNullOrEmpty()) {
            // skip the headers
        }
        val target = URI(requestLine.split(" ").getOrElse(1) { "/" })
        val query = (target.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val weather = if (target.path == "/weather") weatherByLocation[query["location"]] else null
        val body = Gson().toJson(
            if (weather != null) mapOf("code" to 200, "msg" to "ok", "data" to weather)
            else mapOf("code" to 404, "msg" to "unknown location")
        ).toByteArray(Charsets.UTF_8)
        val head = "HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n"
        client.getOutputStream().apply {
            write(head.toByteArray(Charsets.US_ASCII))
            write(body)
            flush()
        }
    }
}
