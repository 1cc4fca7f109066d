/*
 * Checks that GlideUtils.load puts a decoded image into an ImageView and that loadBackground sets
 * the image as another view's background. The test writes a small PNG to the cache directory and
 * loads it by its path. It then polls the main looper until both views change, because the loads
 * finish outside the test's own thread.
 */
package com.torrerix.component.util

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GlideUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun imageFile(): String {
        val file = File(context.cacheDir, "red.png")
        // Writes a 4 by 4 ARGB bitmap as PNG; PNG is lossless, so the quality value has no effect.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Runs up to 200 rounds of idle followed by a 20 ms sleep, about 4 seconds in all. It returns
     * early once done is true; otherwise it ends quietly and leaves the asserts to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun imageViewGetsTheImageOtherViewsGetItAsBackground() {
        val url = imageFile()
        // Fixed 8 by 8 layout params give both views a size without a layout pass.
        val image = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(8, 8) }
        val layout = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(8, 8) }
        // Kept so the test can tell that the background was replaced, not just that one exists.
        val layoutBackground = layout.background

        GlideUtils.load(url, image)
        GlideUtils.loadBackground(url, layout)
        waitFor { image.drawable != null && layout.background != layoutBackground }

        assertNotNull(image.drawable)
        assertTrue(layout.background != null && layout.background != layoutBackground)
        // The ImageView gets its image as a drawable, not as a background.
        assertTrue(image.background == null)
    }
}
