/*
 * Embeds the practice widget the way the page framework does. The widget is built by reflection
 * from its Context constructor and given data, list and view JSON inside a fragment of a bare
 * FragmentActivity. The test answers the first question right by clicking its option and checks
 * that the activity's view model recorded it. Clicking back afterwards must not crash, since the
 * page has no screen of its own to close.
 */
package com.torrerix.traffic.driver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.view.DriverExeView
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverExeViewTest {

    /** A page as the framework builds it: the widget made by reflection, fed its JSON, inside a fragment's view. */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val widget = DriverExeView::class.java.getConstructor(Context::class.java).newInstance(requireContext()) as JsonBaseView
            // sub 2 yields subject four questions, as the type-2 check below confirms; the list
            // and view JSON are left empty.
            widget.setDataJson("""{"sub": 2, "type": 1, "themeColor": "#3F7BFE"}""")
            widget.setDataListJson("")
            widget.setViewJson("")
            return FrameLayout(requireContext()).apply { addView(widget) }
        }
    }

    @Test
    fun embeddedPracticeRecordsARightAnswer() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the fragment's view immediately, so the widget is attached before the
        // test waits on it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PageFragment()).commitNow()

        // Fetched from the activity's store; the test relies on the widget sharing this same
        // instance.
        val vm = ViewModelProvider(activity)[DriverExerciseViewModel::class.java]
        waitUntil { activity.findViewById<RecyclerView>(R.id.optionList)?.findViewHolderForAdapterPosition(0) != null }
        val first = vm.orderQuestions.value[0]
        assertEquals(2, first.type)
        // Options are numbered from 1, so right answer n is the holder at adapter position n - 1.
        activity.findViewById<RecyclerView>(R.id.optionList)!!.findViewHolderForAdapterPosition(first.answer - 1)!!
            .itemView.findViewById<View>(R.id.ivOption)!!.performClick()
        waitUntil { vm.orderQuestions.value[0].firstResult == 1 }
        assertEquals(first.answer, vm.orderQuestions.value[0].myAnswer)
        activity.findViewById<View>(R.id.backButton)!!.performClick() // nothing to go back to in a page: no crash
    }
}
