/*
 * Robolectric tests for assorted page widgets and screens: the More and Sign games pages, the
 * sign-matching game's timer, the tourist list with search, rating and favouring a spot, the
 * evaluate page, travel projects and the daily sign challenge. widget() creates widgets the way
 * the page framework does and places them in one host activity per test. serve() starts a
 * ContentServer on a temporary data file and points ServerConfig's system property at it, so it
 * must run before the widget that fetches. waitFor polls the main looper while data arrives, and
 * stop() closes the server and clears the property after each test.
 */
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
import com.torrerix.server.ContentServer
import com.torrerix.component.data.Travel
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.R
import com.torrerix.traffic.MainActivity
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
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
import unnamed.TravelDataBus
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MiscWidgetsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh, fully set-up host.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.close()
        // Cleared so a later test does not reach the closed server through the property.
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /** The content-server stand-in, serving [items] under the data code "" (the widgets' codes are hidden strings). */
    private fun serve(items: List<Any>) {
        val file = File.createTempFile("content", ".json")
        // One JSON object whose single key maps to the items. Each item is turned into a JSON
        // object through Gson, so the file holds the same field names the app's data classes use.
        file.writeText(JSONObject().put("", JSONArray(items.map { JSONObject(Gson().toJson(it)) })).toString())
        server = ContentServer(file.toPath())
        System.setProperty(ServerConfig.PROPERTY, server!!.baseUrl())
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

    /**
     * Runs posted work and then checks, up to 250 times with 20 ms sleeps, or about five seconds.
     * It returns quietly on time-out, so the caller's assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun items(view: RecyclerView) = view.adapter!!.itemCount

    @Test
    fun moreAndSignGamePagesBuildFromTheStart() {
        // Here the server reads the data file under stubs, so the pages build from its contents.
        server = ContentServer(File("stubs/content-server.json").toPath())
        System.setProperty(ServerConfig.PROPERTY, server!!.baseUrl())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (title in listOf("More", "Sign games")) {
            main.open(main.pages.first { it.title == title })
            idle()
            // An empty error text means the page was built without an error.
            assertEquals("", main.requireViewById<TextView>(com.torrerix.traffic.R.id.page_error).text.toString())
        }
    }

    @Test
    fun signMatchingGameEndsInTheResultDialogWhenTimeIsUp() {
        widget(SignBoomAllView::class.java, """{"themeColor":"#43A047"}""")
        // Advances the looper's clock by 61 seconds, so the game's time runs out without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as BoomDialogFirst
        assertTrue(dialog.isShowing)
        dialog.binding().backButton.performClick()
        // The result dialog's back button finishes the host activity.
        assertTrue(host.isFinishing)
    }

    @Test
    fun touristListComesFromTheServerAndIsSearchedByName() {
        serve((1..5).map { Travel(photos = "", name = "Spot $it", rank = "A", bar = "City $it") })
        val view = widget(TouristRatingView::class.java, """{"bgColorStart":"#E3F2FD","bgColorEnd":"#FFFFFF"}""")
        val list = view.findViewById<RecyclerView>(com.torrerix.traffic.R.id.recyclerView)!!
        // The list fills from the server off the main thread, hence the wait before counting.
        waitFor { list.adapter!!.itemCount == 5 }
        assertEquals(5, items(list))
        // The widget also stored the fetched travels, all five of them.
        assertEquals(5, TouristViewmodel().loadTravels(host).size)

        view.findViewById<EditText>(com.torrerix.traffic.R.id.searchInput)!!.setText("Spot 3")
        view.findViewById<TextView>(com.torrerix.traffic.R.id.searchButton)!!.performClick()
        // Searching by an exact name leaves one of the five.
        assertEquals(1, items(list))
    }

    @Test
    fun ratingAndFavouringASpotIsStoredAndPosted() {
        val spots = (1..3).map { Travel(name = "Spot $it", rank = "A", bar = "B") }
        TouristViewmodel().saveTravels(spots, host)
        // The spots are saved first and also passed as JSON in the intent, so the page works on
        // the first of them.
        val intent = Intent(host, TouristEvaluateActivity::class.java).putExtra("", Gson().toJson(spots))
        val page = Robolectric.buildActivity(TouristEvaluateActivity::class.java, intent).setup().get()
        page.binding.ratingBar.rating = 4f
        page.binding.collectButton.performClick()
        page.binding.saveButton.performClick()
        idle()

        val model = TouristViewmodel()
        assertEquals(4f, model.loadAllTravels(page)[0].rating)
        assertEquals(listOf("Spot 1"), model.loadFavourites(page).map { it.name })
        // Besides the stored rating and favourites, the first item posted to the collected
        // LiveData is marked isPlan.
        assertTrue(TravelDataBus.collectedLiveData().value!![0].isPlan)
    }

    @Test
    fun evaluatePageWarnsAtTheLimitScrollsOnceForTheKeyboardAndClosesWithoutAList() {
        val page = Robolectric.buildActivity(TouristEvaluateActivity::class.java).setup().get()
        page.binding.evaluateText.setText("a".repeat(200))
        page.binding.recordText.setText("a".repeat(200))
        // Each 200-character text raises one toast, two in all.
        assertEquals(2, ShadowToast.shownToastCount())
        val root = page.binding.root
        root.layoutParams.height = 5000 // the window shows less than 85% of it, as with the keyboard up
        // Two layout passes: the second one leaves scrollY at 500, showing the page scrolls only
        // once for the keyboard.
        repeat(2) { root.requestLayout(); idle() }
        assertEquals(500, root.scrollY)
        // Started without an intent, the page has no list, and save simply closes it.
        page.binding.saveButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun addedTravelProjectIsListedAfterReopening() {
        val data = """{"type":"project","title":"Trips","buttonColor":"#FB8C00"}"""
        val first = widget(TravelPlanView::class.java, data)
        // The list may already hold stored projects, so the check below expects one more than this
        // count.
        val seeded = items(first.binding.recyclerView)
        first.binding.btnAdd.performClick()
        // The add button starts AddProjectActivity; its recorded intent builds that screen.
        val intent = shadowOf(host).nextStartedActivity
        val add = Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.etName)!!.setText("Seaside")
        add.findViewById<EditText>(R.id.etDestination)!!.setText("Coast")
        add.findViewById<TextView>(R.id.btnSave)!!.performClick()
        assertTrue(add.isFinishing)

        // A second widget reads the stored projects again, so the saved project must be among
        // them.
        val reopened = widget(TravelPlanView::class.java, data)
        assertEquals(seeded + 1, items(reopened.binding.recyclerView))
    }

    @Test
    fun challengeAnsweredRightThenWrongShowsBothDialogs() {
        serve((1..8).map { SmallData(url = "", text = "Sign $it") })
        val view = widget(EverydayChallengeView::class.java, """{"themeColor":"#E53935","code":"c"}""")
        val adapter = view.binding.challengeRecycler.adapter as ChallengeAdapter
        // With eight signs served, each round shows six options.
        waitFor { adapter.itemCount == 6 }
        fun answer(right: Boolean) {
            val question = view.binding.challengeQuestion.text.toString()
            // For a right answer, picks the option whose text is the question; otherwise, the
            // first one whose text differs.
            val pick = adapter.data.indexOfFirst { (it.text == question) == right }
            // The adapter's click listener is called directly, as a tap on that option would call
            // it.
            adapter.getOnItemClickListener()!!.onItemClick(adapter as BaseQuickAdapter<*, *>, view, pick)
            view.binding.challengeCertain.performClick()
            idle()
        }
        answer(true)
        val right = ShadowDialog.getLatestDialog()
        assertTrue(right is IdiomTrueDialog && right.isShowing)
        // idiomNext moves to the next round, so answer(false) works on a new question.
        right.findViewById<TextView>(com.torrerix.component.R.id.idiomNext)!!.performClick()
        answer(false)
        val wrong = ShadowDialog.getLatestDialog()
        assertTrue(wrong is IdiomFaultDialog && wrong.isShowing)
    }

    @Test
    fun challengeWithTwoSignsShowsBothAsOptionsEachRound() {
        // With only two signs served, each round can offer no more than those two.
        serve((1..2).map { SmallData(url = "", text = "Sign $it") })
        val view = widget(EverydayChallengeView::class.java, """{"themeColor":"#E53935","code":"c"}""")
        val adapter = view.binding.challengeRecycler.adapter as ChallengeAdapter
        waitFor { adapter.itemCount == 2 }
        // Eight rounds, each answered wrong and retried, so that a random placement of the right
        // option still finds both options present every time.
        repeat(8) { // each try picks the right option's place anew
            val pick = adapter.data.indexOfFirst { it.text != view.binding.challengeQuestion.text.toString() }
            adapter.getOnItemClickListener()!!.onItemClick(adapter as BaseQuickAdapter<*, *>, view, pick)
            view.binding.challengeCertain.performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.torrerix.component.R.id.idiomRetry)!!.performClick()
            assertEquals(2, adapter.itemCount)
        }
    }
}
