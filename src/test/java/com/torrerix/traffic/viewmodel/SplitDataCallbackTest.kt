/*
 * Robolectric tests of SplitDataCallback against a ContentServer reading the data file under
 * stubs. A POST with a data code, page number and page size yields that page of questions in the
 * LiveData. An unknown code, or an empty or non-JSON body, leaves the LiveData null.
 */
package com.torrerix.traffic.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.server.ContentServer
import com.torrerix.traffic.data.DriverOneAndFourData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/** The content server pages the question records of its data file; SplitDataCallback turns them into questions. */
@RunWith(RobolectricTestRunner::class)
class SplitDataCallbackTest {
    private val server = ContentServer(Path.of("stubs/content-server.json"))

    @After
    fun stop() = server.close()

    /**
     * Idles the main looper after the post so the LiveData value set by the callback is visible
     * when read.
     */
    private fun fetch(dataCode: String, pageNum: Int, pageSize: Int): List<DriverOneAndFourData>? {
        val live = MutableLiveData<List<DriverOneAndFourData>>()
        val body = JSONObject().put("dataCode", dataCode).put("pageNum", pageNum).put("pageSize", pageSize)
        GameNetSdk.post(server.baseUrl(), body, SplitDataCallback(live, DriverOneAndFourData::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        return live.value
    }

    @Test
    fun pagesTheQuestionRecords() {
        val firstPage = fetch("subject_one", 1, 3)!!
        assertEquals(listOf(1, 2, 3), firstPage.map { it.id })
        assertEquals("B", firstPage[1].answerTrue)
        assertEquals(-1, firstPage[1].result)
        // Page 2 with size 3 holds only id 4, so the file has four subject_one records.
        assertEquals(listOf(4), fetch("subject_one", 2, 3)!!.map { it.id })
    }

    @Test
    fun unknownDataCodeGivesNull() {
        assertNull(fetch("no_such_code", 1, 10))
    }

    @Test
    fun emptyOrMalformedBodyGivesNull() {
        // The Response constructor is not public, so it is reached by reflection to feed bodies
        // straight to onResponse without the server.
        val ok = GameNetSdk.Response::class.java.getDeclaredConstructor(Int::class.java, String::class.java)
        ok.isAccessible = true
        for (body in listOf("", "<html>")) {
            // Starts as an empty list, so a null afterwards proves the callback set it.
            val live = MutableLiveData<List<DriverOneAndFourData>>(emptyList())
            SplitDataCallback(live, DriverOneAndFourData::class.java).onResponse(ok.newInstance(200, body))
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(live.value)
        }
    }
}
