/*
 * Keeps the latest Wi-Fi scan in memory for the life of the process. Nothing is stored, so a new
 * process starts with time 0, an empty list and no connected network.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

/**
 * The last Wi-Fi scan of this process: its time, its list and the network connected then.
 */
object WifiScanCache {
    private var lastScanTime = 0L
    private var wifiList: List<TorreRixWifiInfo> = emptyList()
    private var currentWifi: TorreRixWifiInfo? = null

    fun saveWifiList(list: List<TorreRixWifiInfo>) {
        // toList copies the caller's list, so later changes to that list do not reach the cache.
        wifiList = list.toList()
    }

    fun getWifiList(): List<TorreRixWifiInfo> = wifiList

    fun saveCurrentWifi(wifi: TorreRixWifiInfo) {
        currentWifi = wifi
    }

    fun getCurrentWifi(): TorreRixWifiInfo? = currentWifi

    fun getLastScanTime(): Long = lastScanTime

    fun setLastScanTime(time: Long) {
        lastScanTime = time
    }
}
