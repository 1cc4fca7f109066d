/*
 * Backs a Wi-Fi list screen: after initialize() registers a broadcast receiver, each scan-result
 * broadcast is turned into a de-duplicated list of TorreRixWifiInfo that is cached in
 * WifiScanCache and posted to wifiListLiveData. refreshWifiList either starts a new scan or
 * reposts the cached list and current network, depending on how long ago the last scan was.
 * connect picks a WPA, WEP or open path from the network's capabilities string, and on Android Q
 * and later the result arrives through networkCallback, which moves the connected network to the
 * front of the list. The ViewModel also shows ads, reports status events and can post a pair of
 * sample entries.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.relax.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.random.Random
import org.json.JSONObject
import unnamed.EventReporter
import unnamed.StringDecoder
import unnamed.WifiScanCache

class TorreRixWifiListViewModel : ViewModel() {

    /**
     * Holds the Context passed to initialize; it is used for toasts and to unregister the receiver
     * in onCleared, so it stays null until initialize runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    /**
     * Observers get every list from scans, cache reads, sample data and reordering after a
     * connect, posted with postValue so it can be set from any thread.
     */
    val wifiListLiveData = MutableLiveData<List<TorreRixWifiInfo>>()
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Receives the broadcast registered in initialize and rebuilds the whole list from
     * wifiManager.scanResults each time.
     */
    private val scanResultReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Only acts when the intent carries the decoded boolean extra set to true; a missing
            // extra defaults to false and the broadcast is ignored.
            if (intent?.getBooleanExtra(StringDecoder.decode(""), false) == true) {
                val result = wifiManager.scanResults?.let {
                    val tempList = mutableListOf<TorreRixWifiInfo>()
                    for (item in it) {
                        val wifiName = item.SSID
                        // Hidden networks report an empty SSID and are dropped, since they cannot
                        // be shown by name.
                        if (wifiName.isNullOrEmpty()) {
                            continue
                        }

                        val bssid = item.BSSID
                        val capabilities = item.capabilities
                        // On Android R and later the instance method picks the level range; older
                        // versions use the static form with 4 levels, giving 0 to 3.
                        val netLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            wifiManager.calculateSignalLevel(item.level)
                        } else {
                            WifiManager.calculateSignalLevel(item.level, 4)
                        }
                        // Skip networks already listed with the same name and capabilities
                        var isNew = true
                        for (findItem in tempList) {
                            if (findItem.name == wifiName && findItem.capabilities == capabilities) {
                                isNew = false;
                                break
                            }
                        }
                        if (isNew) {
                            // Snapshot of the property into a local so the null check and the
                            // contains call see the same value.
                            val currentWifi = currentWifi;
                            // The connected network goes to the top of the list
                            if (currentWifi != null && currentWifi.name.contains(wifiName)) {
                                val wifiInfo = TorreRixWifiInfo(
                                    item.SSID, randomLevel(), bssid,
                                    capabilities.contains(StringDecoder.decode(""), true) || capabilities.contains(
                                        StringDecoder.decode(""), true
                                    ),
                                    capabilities, netLevel
                                )
                                // Index 0 puts the connected network first; if more than one name
                                // matches, the last one found ends up first.
                                tempList.add(0, wifiInfo)
                            } else {
                                val wifiInfo = TorreRixWifiInfo(
                                    item.SSID, randomLevel(), bssid,
                                    capabilities.contains(StringDecoder.decode(""), true) || capabilities.contains(
                                        StringDecoder.decode(""), true
                                    ),
                                    capabilities, netLevel
                                )
                                tempList.add(wifiInfo)
                            }
                        }
                    }
                    return@let tempList
                } ?: mutableListOf()

                // Saving here lets refreshWifiList repost this list without scanning during the
                // next ten minutes.
                WifiScanCache.saveWifiList(result)
                wifiListLiveData.postValue(result)
            }
        }
    }

    /**
     * Set by loadCurrentWifi or restored from the cache; it decides which entry is moved to the
     * front of the list.
     */
    var currentWifi: TorreRixWifiInfo? = null
        private set

    /**
     * Must be called before refreshWifiList, connect or onCleared, because wifiManager and
     * connectivityManager are lateinit and throw if read first.
     */
    fun initialize(context: Context) {
        appContext = context
        wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode("")) as WifiManager
        connectivityManager =
            context.getSystemService(StringDecoder.decode("")) as ConnectivityManager
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(""))
        // Registered on the given context, and unregistered through appContext in onCleared, so
        // both must be the same object.
        context.registerReceiver(scanResultReceiver, intentFilter)
    }

    /**
     * Builds the current network from connectionInfo with an empty capabilities string and level
     * 1, and caches it so a later refresh can restore it without a scan.
     */
    private fun loadCurrentWifi() {
        val wifiInfo = wifiManager.connectionInfo;
        if (wifiInfo != null) {
            // Null SSID or BSSID becomes an empty string; an empty name then matches every entry
            // through contains in the reordering code.
            var bssid = wifiInfo.bssid ?: ""
            var ssid = wifiInfo.ssid ?: ""
            val wifi = TorreRixWifiInfo(
                ssid,
                randomLevel(), bssid, false,
                "", 1
            )
            currentWifi = wifi
            WifiScanCache.saveCurrentWifi(wifi)
        }
    }

    /**
     * The upper bound is exclusive, so values run from 75 to 90 inclusive.
     */
    private fun randomLevel() = Random.Default.nextInt(75, 91)

    /**
     * Shows a toast instead of scanning when Wi-Fi is off; otherwise the list comes either from a
     * new scan through the receiver or straight from the cache.
     */
    fun refreshWifiList() {
        if (wifiManager.isWifiEnabled) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - WifiScanCache.getLastScanTime();
            // Scan again at most every ten minutes, otherwise reuse the cached results
            if (elapsedTime > 10 * 60 * 1000) {
                loadCurrentWifi()
                wifiManager.startScan()
                // The time is stored when the scan starts, not when results arrive, so a scan that
                // never delivers still blocks rescans for ten minutes.
                WifiScanCache.setLastScanTime(System.currentTimeMillis());
            } else {
                currentWifi = WifiScanCache.getCurrentWifi()
                wifiListLiveData.postValue(WifiScanCache.getWifiList())
            }
        } else {
            Toast.makeText(appContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Posts two adjacent entries picked at random from seven fixed samples, each with an empty
     * BSSID and level -1.
     */
    fun loadSampleWifis() {
        val sampleWifiList = listOf(
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(),
                "", true, "", -1
            ),
            TorreRixWifiInfo(
                StringDecoder.decode(""), randomLevel(), "", true, "", -1
            ),
        )
        val firstIndex = Random.nextInt(0, sampleWifiList.size)
        // Keeps the second index in range: with seven entries, first index 6 gives 5, and first
        // index 2 gives 3.
        val secondIndex = if (firstIndex >= sampleWifiList.size - 1) {
            firstIndex - 1;
        } else {
            firstIndex + 1;
        }
        wifiListLiveData.postValue(
            mutableListOf<TorreRixWifiInfo>(
                sampleWifiList[firstIndex],
                sampleWifiList[secondIndex]
            )
        );
    }

    /**
     * Unregisters the scan receiver and the network callback when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        appContext?.unregisterReceiver(scanResultReceiver)
        val connectivityManager = connectivityManager
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that was never
        // registered, which is the case when no Q-and-later connect was made, so the exception is
        // caught.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered only by requestNetwork in connectOpen and connectWithSpecifier on Android Q and
     * later; legacy connects never call it.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // On connection it reports a status, reloads the current network and reposts the existing
        // list with the matching entry moved to the front.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Toast.makeText(appContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            reportStatus(StringDecoder.decode(""))
            loadCurrentWifi()
            val tempList = mutableListOf<TorreRixWifiInfo>();
            // If nothing was ever posted the value is null and an empty list is posted.
            val currentList = wifiListLiveData.value;
            currentList?.let {
                for (item in currentList) {
                    val currentWifi = currentWifi;
                    // contains is used because WifiInfo reports the SSID wrapped in quotes, so an
                    // equality check would not match the plain scan name.
                    if (currentWifi != null && currentWifi.name.contains(item.name)) {
                        tempList.add(0, item)
                    } else {
                        tempList.add(item)
                    }
                }
            }
            wifiListLiveData.postValue(tempList)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            showUnavailableToast()
        }
    }

    fun showUnavailableToast() {
        Toast.makeText(appContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
    }

    /**
     * The first decoded token is checked before the second, so capabilities containing both take
     * the passphrase path; anything matching neither is treated as open.
     */
    fun connect(wifiInfo: TorreRixWifiInfo, password: String) {
        if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
            connectWithSpecifier(wifiInfo, password)
        } else if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
            connectWep(wifiInfo, password)
        } else {
            connectOpen(wifiInfo)
        }
    }

    /**
     * Connects to a network without a password.
     */
    private fun connectOpen(wifiInfo: TorreRixWifiInfo) {
        // wifiBSSID must be a valid MAC string, since MacAddress.fromString throws
        // IllegalArgumentException otherwise, as with the empty BSSID of the sample entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name)
                .setBssid(android.net.MacAddress.fromString(wifiInfo.wifiBSSID))
                .build()
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier).build()
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            val wifiConfig = WifiConfiguration()
            // WifiConfiguration expects the SSID in double quotes.
            wifiConfig.SSID = "\"${wifiInfo.name}\""
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

            // addNetwork returns -1 when the configuration is rejected, and enableNetwork then has
            // no network to enable.
            val netId = wifiManager.addNetwork(wifiConfig)
            wifiManager.enableNetwork(netId, true)

        }
    }

    /**
     * Connects to a WPA-secured network with the given passphrase.
     */
    private fun connectWithSpecifier(wifiInfo: TorreRixWifiInfo, password: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name)
                .setBssid(android.net.MacAddress.fromString(wifiInfo.wifiBSSID));
            // A third decoded token in capabilities selects WPA3; every other case uses a WPA2
            // passphrase.
            if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
                specifier.setWpa3Passphrase(password)
            } else {
                specifier.setWpa2Passphrase(password)
            }
            // Removing the internet capability lets the request be met by a network that offers no
            // internet access.
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build()).build()
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"${wifiInfo.name}\""
            // A quoted preSharedKey is read as an ASCII passphrase rather than a hex key.
            wifiConfig.preSharedKey = "\"${password}\""
            wifiConfig.allowedKeyManagement[WifiConfiguration.KeyMgmt.WPA_PSK] = true
            wifiConfig.allowedProtocols[WifiConfiguration.Protocol.RSN] =
                true
            wifiConfig.allowedProtocols[WifiConfiguration.Protocol.WPA] =
                true

            val netId = wifiManager.addNetwork(wifiConfig)
            wifiManager.enableNetwork(netId, true)
        }
    }

    /**
     * Connects to a WEP network.
     */
    private fun connectWep(wifiInfo: TorreRixWifiInfo, password: String) {
        // Uses the legacy configuration on every Android version, with no specifier path, so
        // networkCallback is never called for WEP.
        val configuration = WifiConfiguration();
        configuration.SSID = "\"" + wifiInfo.name + "\"";
        // The quoted password goes into key slot 0 as an ASCII key; both open and shared
        // authentication are allowed so either mode can be used.
        configuration.wepKeys[0] = "\"" + password + "\"";
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        val netId = wifiManager.addNetwork(configuration);
        wifiManager.enableNetwork(netId, true);
    }

    /**
     * runnable is called from both onAdClosed and onAdRewarded, so it runs once for each of those
     * callbacks the ad loader fires.
     */
    fun showAdThenRun(activity: Activity, runnable: () -> Unit) {
        BusinessAdLoader.showAd(
            activity,
            StringDecoder.decode(""),
            object : BusinessAdLoader.AdListener {
                override fun onAdClosed() {
                    runnable()
                }

                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    runnable()
                }

                override fun onAdShown(ecpm: Int?) {
                    reportStatus(StringDecoder.decode(""))
                }

            })
    }

    /**
     * Sends the status string as a single JSON field with the decoded event name to EventReporter.
     */
    fun reportStatus(status: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""), status)
        EventReporter.track(StringDecoder.decode(""), json)
    }
}
