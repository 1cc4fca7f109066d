/*
 * Checks that the launcher lists its widget pages and that a page which fails to build reports
 * into page_error while the other pages still open. It also checks that the theory-test page
 * builds its exam widgets with ids. Robolectric runs the activity, so the main looper is idled
 * before reading views whose building is posted.
 */
package com.torrerix.traffic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.traffic.view.DriverTypeExamView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Collects a view and all its descendants depth first, children before their parent; a plain
     * view yields only itself.
     */
    private fun widgets(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { widgets(view.getChildAt(it)) } + view else listOf(view)

    @Test
    fun widgetPageIsBuiltThroughWidgetConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val titles = activity.pages.map { it.title }
        assertTrue(titles.containsAll(listOf("Steps", "Theory test", "Scores")))

        // a page that fails to build shows its error, and the other pages stay reachable
        activity.open(activity.pages.first { it.title == "Exams" })
        assertTrue(activity.requireViewById<TextView>(R.id.page_error).text.startsWith("Exams: "))

        activity.open(activity.pages.first { it.title == "Theory test" })
        // Runs the tasks posted to the main looper, so the page's build has finished before its
        // views and error text are read.
        shadowOf(Looper.getMainLooper()).idle()
        // An empty error text shows that opening a good page clears the message left by the failed
        // one.
        assertEquals("", activity.requireViewById<TextView>(R.id.page_error).text.toString())
        val built = widgets(activity.requireViewById(R.id.page_container)).filterIsInstance<DriverTypeExamView>()
        assertEquals(2, built.size)
        assertTrue(built.all { it.id != View.NO_ID })
    }
}
