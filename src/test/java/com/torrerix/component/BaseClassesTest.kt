/*
 * Robolectric tests of the component base classes. Each test defines a minimal subclass whose
 * setup hook writes a text into a TestBinding, drives a real activity, fragment, dialog or widget,
 * and checks that the binding became the shown view and the hook ran. The widget test also checks
 * that a JsonBaseView follows its host activity's lifecycle once attached: it is created and
 * resumed on attach, and paused and destroyed with the activity. LiveData observed with the widget
 * as owner delivers its value only after that attach.
 */
package com.torrerix.component

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.view.JsonBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {

    /**
     * The test expects createBinding's root to become the content view, and initData to have run
     * by the end of setup.
     */
    class TestActivity : BaseActivity<TestBinding>() {
        override fun createBinding() = TestBinding.inflate(layoutInflater)
        override fun initData() {
            binding.text.text = "activity ready"
        }
    }

    /**
     * inflateBinding supplies the fragment's whole view, and onViewInflate runs once that binding
     * exists.
     */
    class TestFragment : BaseFragment<TestBinding>() {
        override fun inflateBinding() = TestBinding.inflate(layoutInflater)
        override fun onViewInflate() {
            binding.text.text = "fragment ready"
        }
    }

    class TestDialog(context: Context) : BaseDialog<TestBinding>(context) {
        override fun createBinding() = TestBinding.inflate(layoutInflater)
        override fun initViews() {
            binding.text.text = "dialog ready"
        }
        /**
         * The base dialog applies this gravity to its window, and the test reads it back from the
         * window attributes.
         */
        override fun getGravity() = Gravity.BOTTOM
    }

    /**
     * Records each lifecycle callback in events, so the test can check their order and which ones
     * ran.
     */
    class TestWidget(context: Context) : JsonBaseView(context) {
        val binding = TestBinding.inflate(LayoutInflater.from(context))
        val events = mutableListOf<String>()
        val data = MutableLiveData<String>()
        /**
         * The JSON waits in LiveData until the widget observes it and is started. This lets the
         * test feed data before the widget is attached.
         */
        override fun setDataJson(dataJson: String) { data.value = dataJson }
        override fun setDataListJson(dataListJson: String) = Unit
        override fun setViewJson(viewJson: String) = Unit
        override fun onCreate() {
            addView(binding.root)
            // Observing with the widget as LifecycleOwner delivers the value that was set before
            // creation once the widget reaches STARTED.
            data.observe(this) { binding.text.text = it }
            events += "create"
        }
        override fun onResume() { events += "resume" }
        override fun onPause() { events += "pause" }
        override fun onDestroy() { events += "destroy" }
    }

    @Test
    fun activityShowsItsBindingAndRunsInitData() {
        // setup runs create, start, resume and visible, so initData has already run when the
        // asserts start.
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The content frame's first child must be the binding root itself, not a copy or a
        // wrapper.
        assertSame(activity.binding().root, content.getChildAt(0))
        assertEquals("activity ready", activity.getBinding().text.text.toString())
    }

    @Test
    fun fragmentViewIsItsBindingAndOnViewInflateRuns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestFragment()
        // commitNow attaches the fragment synchronously, so its view exists when the asserts run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.requireBinding().root, fragment.view)
        assertEquals("fragment ready", fragment.viewBinding.text.text.toString())
        assertSame(activity, fragment.hostActivity())
    }

    @Test
    fun dialogShowsItsBindingAtItsGravity() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val dialog = TestDialog(activity)
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("dialog ready", dialog.binding().text.text.toString())
        // The window is non-null once show has run, and its gravity comes from getGravity.
        assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
    }

    @Test
    fun widgetFollowsItsHostLifecycle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // the widget page creates widgets by reflection and feeds them before adding them
        val widget = TestWidget::class.java.getConstructor(Context::class.java).newInstance(activity)
        widget.setDataJson("{\"steps\":1}")
        // Before it is attached, the widget's lifecycle has not moved. The data set above is held
        // in LiveData only.
        assertEquals(Lifecycle.State.INITIALIZED, widget.lifecycle.currentState)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(widget)
        // Idling the main looper runs the work posted on attach, which brings the widget through
        // create and resume.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("create", "resume"), widget.events)
        assertEquals(Lifecycle.State.RESUMED, widget.lifecycle.currentState)
        // The JSON fed before attach reached the text view through the observer registered in
        // onCreate.
        assertEquals("{\"steps\":1}", widget.binding.text.text.toString())
        assertSame(activity, widget.getHostActivity())

        // The widget has no onStop override, so the expected events jump from pause to destroy.
        controller.pause().stop().destroy()
        assertEquals(listOf("create", "resume", "pause", "destroy"), widget.events)
        assertEquals(Lifecycle.State.DESTROYED, widget.lifecycle.currentState)
    }
}
