/*
 * Drives the practice screen end to end. It seeds the question bank, starts a lesson, answers the
 * first question wrong through the option list and the second wrong through the view model. It
 * then opens the same activity in wrong-answer review mode. Review must show both wrong questions,
 * and Remove must drop the current one from the pager and the database, leaving the other on
 * screen. waitUntil bridges the asynchronous loading between steps.
 */
package com.torrerix.traffic.driver

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class DriverClassActivityTest {

    @Test
    fun answerWrongThenReviewAndRemoveIt() {
        val app = RuntimeEnvironment.getApplication()
        seedQuestionBank(app)

        // the lesson card's extras all go under one hidden key: the style is the one that stays
        val lesson = DriverLessonViewData().apply { themeColor = "#3F7BFE" }
        val practice = Robolectric.buildActivity(
            DriverClassActivity::class.java,
            Intent(app, DriverClassActivity::class.java).putExtra(StringDecoder.decode(""), lesson)
        ).setup().get()
        // Waits for the start button to exist before clicking it, since the layout may be added
        // after setup returns.
        waitUntil { practice.findViewById<View>(R.id.btnStart) != null }
        practice.findViewById<View>(R.id.btnStart)!!.performClick()

        val vm = ViewModelProvider(practice)[DriverExerciseViewModel::class.java]
        // Waiting for the second option's holder ensures the list is bound before a position is
        // clicked.
        waitUntil { practice.findViewById<RecyclerView>(R.id.optionList)?.findViewHolderForAdapterPosition(1) != null }
        val first = vm.orderQuestions.value[0]
        // Options are numbered from 1, so the wrong pick is 2 when the answer is 1 and 1
        // otherwise; its adapter position is that number minus one, e.g. answer 1 picks option 2
        // at position 1.
        val wrong = if (first.answer == 1) 2 else 1
        practice.findViewById<RecyclerView>(R.id.optionList)!!.findViewHolderForAdapterPosition(wrong - 1)!!
            .itemView.findViewById<View>(R.id.ivOption)!!.performClick()
        // A firstResult of 2 marks a wrong first answer; the review below lists exactly these.
        waitUntil { vm.orderQuestions.value[0].firstResult == 2 }
        assertEquals(wrong, vm.orderQuestions.value[0].myAnswer)
        val second = vm.orderQuestions.value[1]
        // The second question is answered wrong through the view model directly, giving two wrong
        // answers to review.
        vm.selectOption(1, if (second.answer == 1) 2 else 1)
        waitUntil { vm.orderQuestions.value[1].firstResult == 2 }

        // the wrong-answer review lists it; Remove takes it off in the bank
        val review = Robolectric.buildActivity(
            DriverClassActivity::class.java,
            Intent(app, DriverClassActivity::class.java).putExtra(StringDecoder.decode(""), "wrong")
        ).setup().get()
        // Passing the string in place of the lesson opens review mode; its pager must hold both
        // wrong answers.
        waitUntil { review.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == 2 }
        waitUntil { review.findViewById<TextView>(R.id.titleText) != null }
        assertEquals(first.question, review.findViewById<TextView>(R.id.titleText)!!.text.toString())
        review.findViewById<View>(R.id.delete)!!.performClick()
        waitUntil { review.findViewById<ViewPager2>(R.id.viewPager)!!.adapter?.itemCount == 1 }
        // the page shown now is the wrong answer that is left, not the removed one
        waitUntil { review.findViewById<TextView>(R.id.titleText)?.text?.toString() == second.question }
        // Reads subject one's stored questions on the IO dispatcher and keeps those still marked
        // wrong; only the second question should remain.
        val stored = runBlocking(Dispatchers.IO) { DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first() }
        assertEquals(listOf(second.id), stored.filter { it.firstResult == 2 }.map { it.id })
    }
}
