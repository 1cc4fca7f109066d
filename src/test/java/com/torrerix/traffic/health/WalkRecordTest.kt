/*
 * Robolectric test that a walk saved for today appears as one dot on the route card and is listed
 * by WalkRecordActivity. When deleted there, it disappears from the list, from the stored map and
 * from the card's graph. The card and the record screen share only the stored walk map, read and
 * written through WalkTimeViewModel.
 */
package com.torrerix.traffic.health

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.view.RecordRouteView
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DateFormatter

@RunWith(RobolectricTestRunner::class)
class WalkRecordTest {

    @Test
    fun aSavedWalkIsListedAndDeletedAndTheRouteCardFollows() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // today's walk, under the key RecordRouteView saves it with
        val key = Gson().toJson(WalkDate(Calendar.getInstance().get(Calendar.YEAR),
            DateFormatter.formatDate(System.currentTimeMillis()), DateFormatter.getWeekDay()))
        WalkTimeViewModel().saveWalkMap(mutableMapOf(key to arrayListOf(WalkTimeData("0.70", 600, "45.0", "", 480, 1000))), home)

        val card = Class.forName(RecordRouteView::class.java.name).getConstructor(Context::class.java)
            .newInstance(home) as RecordRouteView
        card.setDataJson("""{"graphColor":"#43A047"}""")
        card.setDataListJson("")
        card.setViewJson("")
        home.setContentView(card)
        home.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE) // the window is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a frame: the window shows
        // One stored walk for today gives exactly one graph dot.
        assertEquals(1, card.binding.recordGraph.graphDotsList.size)

        card.binding.recordRecord.performClick()
        // The intent the card's click started is taken from the host and used to build the record
        // screen, so its extras arrive as the card sent them.
        val records = Robolectric.buildActivity(WalkRecordActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        val list = records.binding.recyclerView
        // The list is measured and laid out by hand to fixed sizes so that it creates child views;
        // without this, getChildAt(0) would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(1, list.adapter!!.itemCount)

        list.getChildAt(0)!!.findViewById<View>(R.id.itemWalk_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a frame: the window shows

        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, WalkTimeViewModel().loadWalkMap(home).size)
        // The card is not rebuilt, so its empty graph shows it picked up the deletion on its own.
        assertEquals(0, card.binding.recordGraph.graphDotsList.size)
    }
}
