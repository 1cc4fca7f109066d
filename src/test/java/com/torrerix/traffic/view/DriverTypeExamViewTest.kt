/*
 * Robolectric tests of the typed-practice widget. When built from its page's config entry, each
 * button and the second tip start their own screen; with empty data, the simulated-exam button
 * starts nothing. assertOpens runs a click and checks the intent the host activity recorded,
 * taking it off the shadow's queue. Each check therefore sees only the intent its own click
 * started.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.page.PageConfig
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTwoTipActivity
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The typed-practice widget of the page config opens each of its screens. */
@RunWith(RobolectricTestRunner::class)
class DriverTypeExamViewTest {

    @Test
    fun widgetOpensEachScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // first throws if no loaded page has that file name. The widget's settings are the first
        // entry of the page's widgets array.
        val page = PageConfig.load(activity).first { it.file == "25_driver_type.json" }
        val config = page.json.getJSONArray("widgets").getJSONObject(0)
        val widget = DriverTypeExamView::class.java.getConstructor(android.content.Context::class.java)
            .newInstance(activity) as JsonBaseView
        // Uses the same three texts, in the same order, that the page framework hands a widget.
        widget.setDataJson(PageConfig.text(config, "data"))
        widget.setDataListJson(PageConfig.text(config, "dataList"))
        widget.setViewJson(PageConfig.text(config, "view"))
        activity.setContentView(widget)
        shadowOf(Looper.getMainLooper()).idle()

        assertOpens(activity, DriverTypePracticeActivity::class.java) { widget.findViewById<View>(R.id.btnOrderPractice)!!.performClick() }
        assertOpens(activity, DriverTypePracticeActivity::class.java) { widget.findViewById<View>(R.id.btnRandomPractice)!!.performClick() }
        assertOpens(activity, DriverTypeSimulateExamActivity::class.java) { widget.findViewById<View>(R.id.btnSimulateExam)!!.performClick() }
        assertOpens(activity, DriverTypeRuleActivity::class.java) { widget.findViewById<View>(R.id.btnRule)!!.performClick() }
        // btnVoice and btnLight both lead to the voice broadcast screen.
        assertOpens(activity, DriverVoiceBroadcastActivity::class.java) { widget.findViewById<View>(R.id.btnVoice)!!.performClick() }
        assertOpens(activity, DriverVoiceBroadcastActivity::class.java) { widget.findViewById<View>(R.id.btnLight)!!.performClick() }
        val tips = widget.findViewById<RecyclerView>(R.id.rvTips)!!
        // The two tips come from the page config; child 1 is the second of them.
        assertEquals(2, tips.adapter!!.itemCount)
        assertOpens(activity, DriverTwoTipActivity::class.java) { (tips as ViewGroup).getChildAt(1).performClick() }
    }

    @Test
    fun noExamDataOpensNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built through its constructor directly, with all three texts empty and no looper idle
        // before the click.
        val widget = DriverTypeExamView(activity)
        widget.setDataJson("")
        widget.setDataListJson("")
        widget.setViewJson("")
        activity.setContentView(widget)
        widget.findViewById<View>(R.id.btnSimulateExam)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * nextStartedActivity removes the intent it returns. A click that starts nothing therefore
     * makes the next line fail instead of reusing an older intent.
     */
    private fun assertOpens(activity: Activity, screen: Class<*>, click: () -> Unit) {
        click()
        assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
