/*
 * Reads the page list once in onCreate, adds one button per page to the tab row, and opens a page
 * by placing its fragment in the shared container. A page whose config names a fragment class gets
 * that class, made through its no-argument constructor. Its data text is stored under the argument
 * key the config gives. Any other page gets a WidgetPageFragment built from its JSON.
 */
package com.torrerix.traffic

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torrerix.component.page.PageConfig
import com.torrerix.component.page.WidgetPageFragment

/** The launcher: a button for each page in assets/pages; a page is built only when it is opened. */
class MainActivity : AppCompatActivity() {

    lateinit var pages: List<PageConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pages = PageConfig.load(this)
        val tabs = requireViewById<LinearLayout>(R.id.page_tabs)
        pages.forEach { page ->
            tabs.addView(Button(this).apply {
                text = page.title
                setOnClickListener { open(page) }
            })
        }
        // On recreation the fragment manager restores the shown page, so only a fresh start opens
        // the first one.
        if (savedInstanceState == null) pages.firstOrNull()?.let { open(it) }
    }

    /** Builds the page; a page that fails shows its error and leaves the others reachable. */
    fun open(page: PageConfig) {
        val error = requireViewById<TextView>(R.id.page_error)
        error.text = ""
        try {
            val fragment = page.json.optString("fragment").takeIf { it.isNotEmpty() }?.let { name ->
                (Class.forName(name).getDeclaredConstructor().newInstance() as Fragment).apply {
                    arguments = Bundle().apply {
                        putString(page.json.optString("argument"), PageConfig.text(page.json, "data"))
                    }
                }
            } ?: WidgetPageFragment.newInstance(page.json)
            // commitNow runs the fragment's creation inside the try, so its failures are caught
            // here.
            supportFragmentManager.beginTransaction().replace(R.id.page_container, fragment).commitNow()
        } catch (e: Throwable) {
            // Shows the wrapped cause when there is one, as with exceptions thrown from a
            // reflected constructor.
            error.text = "${page.title}: ${e.cause ?: e}"
            requireViewById<ViewGroup>(R.id.page_container).removeAllViews()
        }
    }
}
