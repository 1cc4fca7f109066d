/*
 * Runs the app under Robolectric as a manual driver. A content server reads its stubs from a JSON
 * file and its base URL is handed over through a system property. The main activity is then built,
 * optionally steered to a page and through taps, and its view trees are printed and drawn to an
 * image. use closes the server when the test ends. settle follows every step so that posted work
 * and background loads finish before views are searched.
 */
package com.torrerix.traffic

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.torrerix.server.ContentServer
import unnamed.ServerConfig
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start: plays the host's part for the launcher. `-Dpage=X` opens the page whose title or file name is X,
 * or the page that holds the widget type X. `-Dtap=A,B` then taps, in turn, the view that shows the text or has
 * the id name given, in the top dialog or else in the screen; a screen that a tap starts becomes the screen.
 * Prints what the screen and its dialogs show and saves target/screen.png.
 * The content-server stand-in runs on this machine meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() = ContentServer(Paths.get("stubs/content-server.json")).use { server ->
        System.setProperty(ServerConfig.PROPERTY, server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val wanted = System.getProperty("page").orEmpty()
        if (wanted.isNotEmpty()) {
            val page = activity.pages.first {
                // A page matches by exact title, by file-name prefix, or by a JSON type field
                // equal to the name, e.g. -Dpage=DriverExeView; first throws if nothing matches.
                it.title == wanted || it.file.startsWith(wanted) || it.json.toString().contains("\"type\":\"$wanted\"")
            }
            activity.open(page)
        }
        settle()
        var screen: Activity = activity
        var firstDialog = 0 // the dialogs of the screen before are behind the new screen
        // Counts only dialogs shown since the current screen started that are still showing;
        // dropping the first firstDialog entries leaves out those of earlier screens.
        fun dialogs() = ShadowDialog.getShownDialogs().drop(firstDialog).filter { it.isShowing }
        // Names are split on commas and blanks are dropped, so an unset property taps nothing.
        for (name in System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }) {
            // The newest dialog is searched first, then older ones, then the screen, so a tap
            // lands on what is on top.
            val roots = dialogs().reversed().map { it.window!!.decorView }
            val view = (roots + screen.window.decorView).firstNotNullOfOrNull { find(it, name.trim()) }
                ?: error("nothing shows \"$name\"")
            println("== tap \"$name\" ==")
            view.performClick()
            settle()
            // If the tap started an activity, it is built from the recorded intent and becomes the
            // screen; the dialog count is taken first so later dialog lists start after it.
            shadowOf(screen).nextStartedActivity?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                firstDialog = ShadowDialog.getShownDialogs().size
                screen = Robolectric.buildActivity(type, intent).setup().get()
                settle()
            }
        }
        val root = screen.window.decorView
        println("== screen ==")
        print(root, 0)
        for (dialog in dialogs()) {
            println("== dialog ${dialog.javaClass.simpleName} ==")
            print(dialog.window!!.decorView, 0)
        }
        // Measured and laid out at a fixed 1080 by 1920, so the saved image has exactly the
        // bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The run's only assertion is that the launcher built at least one page; everything else
        // is output for a person to read.
        assertTrue(activity.pages.isNotEmpty())
    }

    /**
     * Runs pending main-looper work, gives background threads a second of real time, then advances
     * the looper clock a second so delayed posts run too.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The clickable view, or its clickable parent, that shows [name] or has it as its id name. */
    private fun find(view: View, name: String): View? {
        // Views that are not visible are skipped along with everything under them, so a tap never
        // targets a hidden view.
        if (view.visibility != View.VISIBLE) return null
        // Only positive ids are looked up; a lookup that throws, as for an id with no resource
        // entry, gives null.
        val idName = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if ((view as? TextView)?.text?.toString() == name || idName == name) {
            var target: View? = view
            // Climbs to the nearest ancestor with a click listener; if none has one, the matched
            // view itself is returned.
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target ?: view
        }
        // Children are searched in order, so the first match in depth-first order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), name)?.let { return it }
        return null
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // A TextView's non-empty text is quoted after the class name; other views print only the
        // class name, indented two spaces per level.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
