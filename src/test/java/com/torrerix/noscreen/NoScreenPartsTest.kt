/*
 * Robolectric tests of parts that work without a screen of their own. The code looks up services
 * and keys by name, so the tests reach it through context wrappers and the shadow context. Shared
 * process state is set and then put back in finally, so later tests see the defaults:
 * BusinessAdLoader.watched, FileReadUtils and the local weather server. The weather tests start
 * WeatherStandInServer on the port of RequestOptions.DEFAULT's base URL, so calls made through
 * NetWorkUtil and Retrofit reach it.
 */
package com.torrerix.noscreen

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import com.ju.lang.web.page.wifi.vm.TorreRixWifiListViewModel
import com.relax.game.business.ad.BusinessAdLoader
import com.sigmob.sdk.base.BaseWebViewClient
import com.sigmob.sdk.mraid2.BlockedRequestHandler
import com.torrerix.component.data.NeedWeather
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.NetWorkUtil
import com.torrerix.tool.activity.WeatherSearchViewModel
import com.torrerix.tool.data.City
import com.torrerix.tool.server.WeatherStandInServer
import com.valmefen.dong.hang.LingDongHangModule
import com.valmefen.dong.hang.helper.LingDongFloatNotifiedHelper
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowScanResult
import unnamed.LingDongRecordStore
import unnamed.RequestOptions
import unnamed.WeatherService
import unnamed.WifiScanCache

/**
 * The code names its system services and broadcast keys by hidden strings, which are empty here;
 * these tests map the empty name to the service the code casts it to.
 */
@RunWith(RobolectricTestRunner::class)
class NoScreenPartsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Nesting two wrappers puts a second service behind getApplicationContext. Code that asks the
     * context gets one service, and code that asks its application context gets the other.
     */
    private fun contextWithHiddenService(service: Any, applicationContext: Context = app) =
        object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? =
                if (name == "") service else super.getSystemService(name)

            override fun getApplicationContext(): Context = applicationContext
        }

    @Test
    fun backNotificationIsPostedWithTheNextText() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Registers the notification manager on the application's base context, so lookups made on
        // the application itself find it.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", manager)
        // The config holds one back item and an empty second list. The item's title and text are
        // what the posted notification must show.
        LingDongHangModule.init(
            app, LingDongHangModule.HangConfig(
                true, Activity::class.java,
                LingDongHangModule.HangRepo(
                    listOf(LingDongHangModule.BackItem("Steps waiting", "Your reward is ready")), emptyList()
                )
            )
        )

        // the float notification's intent to the same activity, as showNotified makes it
        val float = PendingIntent.getActivity(
            app, 1080, Intent(app, Activity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        LingDongFloatNotifiedHelper.showBackNotified(app, 3)

        // The notification is read from the shadow manager by the id under which the helper posts
        // it.
        val posted = shadowOf(manager).getNotification(1945)
        // its own intent: updating the float's would overwrite the extras the float's tap opens with
        assertNotSame(float, posted.contentIntent)
        assertEquals("Steps waiting", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your reward is ready", posted.extras.getString(Notification.EXTRA_TEXT))
        // After the first back item is shown, the stored index points at the next one.
        assertEquals(1, LingDongRecordStore.getBackIndex())
    }

    @Test
    fun scanResultsBecomeADeduplicatedWifiList() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Four results: two with the same SSID and different signal, one with an empty SSID, and
        // one other network.
        shadowOf(wifi).setScanResults(
            listOf(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -50, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:66", "[WPA2-PSK-CCMP]", -70, 2412),
                ShadowScanResult.newInstance("", "00:11:22:33:44:77", "[ESS]", -60, 2412),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:88", "[ESS]", -80, 2437)
            )
        )
        val viewModel = TorreRixWifiListViewModel()
        // The view model gets the connectivity manager directly and the Wi-Fi manager through the
        // application context.
        viewModel.initialize(contextWithHiddenService(connectivity, contextWithHiddenService(wifi)))

        // The broadcast makes the view model read the scan results, and idle delivers it on the
        // main looper.
        app.sendBroadcast(Intent("").putExtra("", true))
        shadowOf(Looper.getMainLooper()).idle()

        val list = viewModel.wifiListLiveData.value!!
        // The duplicate name collapses to one entry and the empty name is dropped, leaving Home
        // before Cafe in scan order. The levels are mapped from dBm into a range that the assert
        // bounds at 75 to 90.
        assertEquals(listOf("Home", "Cafe"), list.map { it.name })
        assertTrue(list.all { it.level in 75..90 })
        // The same list is stored in WifiScanCache.
        assertEquals(list, WifiScanCache.getWifiList())
    }

    @Test
    fun adGateRunsTheActionWhenTheAdEnds() {
        // Built but not set up: the ad gate only needs an Activity instance.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val viewModel = TorreRixWifiListViewModel()
        var runs = 0
        viewModel.showAdThenRun(activity) { runs++ }
        // With ads counted as watched, the action must run; the test checks only that it ran at
        // least once.
        assertTrue(runs > 0)
        runs = 0
        // not watched: the ad fails and closes, and the action runs once, on the close
        BusinessAdLoader.watched = false
        try {
            viewModel.showAdThenRun(activity) { runs++ }
        } finally {
            // Restored in finally, because the flag is shared by every test in the process.
            BusinessAdLoader.watched = true
        }
        assertEquals(1, runs)
    }

    @Test
    fun blockedRequestIsAnsweredWithAnEmptyResponse() {
        // blockHost is called on the class, not on a handler, yet the handler created afterwards
        // blocks that host.
        BaseWebViewClient.blockHost("ads.example.com")
        val handler = BlockedRequestHandler()

        // A null WebView is enough here, because the decision comes from the URL alone.
        val blocked = handler.shouldInterceptRequest(null, "https://ads.example.com/track?id=1")
        assertNotNull(blocked)
        // An empty body: a response with no bytes to read. Returning null from
        // shouldInterceptRequest would let the WebView load the URL normally.
        assertEquals(0, blocked!!.data.available())
        // A host that was never blocked gets null, so its request goes ahead.
        assertNull(handler.shouldInterceptRequest(null, "https://news.example.org/page"))
    }

    @Test
    fun weatherComesFromTheServerTheSettingPointsAt() {
        val options = RequestOptions.DEFAULT.build()
        val server = WeatherStandInServer(
            mapOf("101010100" to mapOf("temp" to "21", "text" to "Sunny", "humidity" to "40", "windDir" to "N"))
        )
        // The server listens on the default base URL's port, so a service built from these options
        // reaches it.
        server.start(URI(options.baseUrl).port)
        try {
            // NetWorkUtil receives the options before the service is requested.
            NetWorkUtil.setRequestOptions(options)
            val service = NetWorkUtil.getService(WeatherService::class.java)
            val known = runBlocking { service.getWeather("101010100") }
            // toNeedWeather carries the four values in the order temp, text, humidity, windDir.
            assertEquals(NeedWeather("21", "Sunny", "40", "N"), known.data?.toNeedWeather())
            val unknown = runBlocking { service.getWeather("999") }
            // An unknown location comes back as a Response with code 404 and no data, not as an
            // exception.
            assertEquals(404, unknown.code)
            assertNull(unknown.data)
        } finally {
            server.stop()
        }
    }

    @Test
    fun weatherIsFetchedOncePerPresetCityAndOncePerSelection() {
        val requests = AtomicInteger()
        // A map that counts every lookup, so each weather request the server answers adds one.
        val server = WeatherStandInServer(object : HashMap<String, Map<String, String>>() {
            override fun get(key: String): Map<String, String>? = super.get(key).also { requests.incrementAndGet() }
        }.apply { put("101010100", mapOf("temp" to "21", "text" to "Sunny", "humidity" to "40", "windDir" to "N")) })
        server.start(URI(RequestOptions.DEFAULT.build().baseUrl).port)
        // the city list is the raw resource of a hidden name; here an empty list
        FileReadUtils.init(object : ContextWrapper(app) {
            // Returning itself keeps the replaced resources in use when FileReadUtils asks for the
            // application context.
            override fun getApplicationContext(): Context = this
            override fun getResources() =
                object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                    // Every raw resource reads as an empty JSON array, whatever its id.
                    override fun openRawResource(id: Int) = "[]".byteInputStream()
                }
        })
        try {
            val viewModel = WeatherSearchViewModel()
            // The city's second value matches the key under which the server holds weather.
            viewModel.selectCity(City("Beijing", "101010100", "Beijing"))
            // One hundred rounds of idle and a 10 ms sleep, about one second, give the fetches
            // time to post their results.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

            assertEquals("Sunny", viewModel.selectedCity.value?.weather?.text)
            // The preset cities keep an empty NeedWeather, because the server holds weather for
            // none of them.
            assertTrue(viewModel.getWeatherCitiesFlow().value.all { it.weather == NeedWeather() })
            // the 4 preset cities and the selected one, each once: writing the weather back fetches nothing more
            assertEquals(5, requests.get())
        } finally {
            // Stopped in finally, and FileReadUtils is pointed back at the real application, so
            // later tests read real resources.
            server.stop()
            FileReadUtils.init(app)
        }
    }
}
