package com.torrerix.traffic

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
import com.torrerix.server.ContentServer
import unnamed.ServerConfig
import java.io.File
import java.nio.file.Paths

/**
 * The start: plays the host's part for the launcher. `-Dpage=X` opens the page whose title or file name is X,
 * or the page that holds the widget type X. Prints what the screen shows and saves target/screen.png.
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
                it.title == wanted || it.file.startsWith(wanted) || it.json.toString().contains("\"type\":\"$wanted\"")
            }
            activity.open(page)
        }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== screen ==")
        print(root, 0)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(activity.pages.isNotEmpty())
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
