package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.page.travel.activity.AddProjectActivity
import com.sun.net.httpserver.HttpServer
import com.torrerix.component.data.Travel
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.R
import com.torrerix.traffic.activity.TouristEvaluateActivity
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.dialog.BoomDialogFirst
import com.torrerix.traffic.viewmodel.TouristViewmodel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServerConfig
import unnamed.TravelDataBus
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MiscWidgetsTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /** The content server's answer shape with [items] as the records, for any request. */
    private fun serve(items: List<Any>) {
        val records = JSONArray(items.map { JSONObject().put("dataItem", Gson().toJson(it)) })
        val body = JSONObject().put("code", 200).put("data", JSONObject().put("records", records)).toString().toByteArray()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.requestBody.readBytes()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:${server!!.address.port}/")
    }

    /** Creates the widget the way the page framework does and shows it in a host activity. */
    private fun <T : JsonBaseView> widget(type: Class<T>, data: String): T {
        val view = type.getConstructor(Context::class.java).newInstance(host)
        view.setDataJson(data)
        view.setDataListJson("")
        view.setViewJson("")
        host.setContentView(view)
        idle()
        return view
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun items(view: RecyclerView) = view.adapter!!.itemCount

    @Test
    fun signMatchingGameEndsInTheResultDialogWhenTimeIsUp() {
        widget(SignBoomAllView::class.java, """{"themeColor":"#43A047"}""")
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as BoomDialogFirst
        assertTrue(dialog.isShowing)
        dialog.binding().backButton.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun ratingAndFavouringASpotIsStoredAndPosted() {
        val spots = (1..3).map { Travel(name = "Spot $it", rank = "A", bar = "B") }
        TouristViewmodel().saveTravels(spots, host)
        val intent = Intent(host, TouristEvaluateActivity::class.java).putExtra("", Gson().toJson(spots))
        val page = Robolectric.buildActivity(TouristEvaluateActivity::class.java, intent).setup().get()
        page.binding.ratingBar.rating = 4f
        page.binding.collectButton.performClick()
        page.binding.saveButton.performClick()
        idle()

        val model = TouristViewmodel()
        assertEquals(4f, model.loadCollectedList(page)[0].rating)
        assertEquals(listOf("Spot 1"), model.loadTravelList(page).map { it.name })
        assertTrue(TravelDataBus.collectedLiveData().value!![0].isPlan)
    }

    @Test
    fun addedTravelProjectIsListedAfterReopening() {
        val data = """{"type":"project","title":"Trips","buttonColor":"#FB8C00"}"""
        val first = widget(TravelPlanView::class.java, data)
        val seeded = items(first.binding.recyclerView)
        first.binding.btnAdd.performClick()
        val intent = shadowOf(host).nextStartedActivity
        val add = Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.etName)!!.setText("Seaside")
        add.findViewById<EditText>(R.id.etDestination)!!.setText("Coast")
        add.findViewById<TextView>(R.id.btnSave)!!.performClick()
        assertTrue(add.isFinishing)

        val reopened = widget(TravelPlanView::class.java, data)
        assertEquals(seeded + 1, items(reopened.binding.recyclerView))
    }

}
