package com.ju.lang.web.page.wifi.data

/**
 * One Wi-Fi network of the list: its name (SSID), the shown level, BSSID, whether it needs a
 * password, the raw capabilities string and the signal level from the Wi-Fi manager.
 */
data class TorreRixWifiInfo(
    val name: String,
    val level: Int,
    val wifiBSSID: String,
    val needPassword: Boolean,
    val capabilities: String,
    val netLevel: Int
)
