/*
 * Exercises DriverExerciseViewModel directly against the seeded bank. Order practice must list a
 * subject's questions by ascending id, record right (1) and wrong (2) first results, and clear a
 * wrong one. Choose practice must write to its own table without touching order practice.
 * Switching subject must stop lists of the old subject from reaching observers. Answers are
 * written asynchronously, so every check waits with waitUntil.
 */
package com.torrerix.traffic.driver

import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverPracticeTest {

    @Test
    fun orderPracticeRecordsAnswersAndWrongOnesCanBeCleared() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val vm = DriverExerciseViewModel()
        // The first argument is the subject type checked below; 1 as the second gives order
        // practice, which fills orderQuestions.
        vm.getQuestionsByType(1, 1)
        waitUntil { vm.orderQuestions.value.isNotEmpty() }
        val questions = vm.orderQuestions.value
        assertTrue(questions.all { it.type == 1 })
        // Sorting the ids must leave the list unchanged: order practice hands questions out by
        // ascending id even though seeding inserts them reversed.
        assertEquals(questions.map { it.id }.sorted(), questions.map { it.id })

        val first = questions[0]
        vm.selectOption(0, first.answer)
        val second = questions[1]
        val wrong = if (second.answer == 1) 2 else 1
        vm.selectOption(1, wrong)
        waitUntil { vm.orderQuestions.value[1].firstResult != 0 && vm.orderQuestions.value[0].firstResult != 0 }

        assertEquals(1, vm.orderQuestions.value[0].firstResult)
        assertEquals(2, vm.orderQuestions.value[1].firstResult)
        assertEquals(wrong, vm.orderQuestions.value[1].myAnswer)
        // the wrong-answer review lists questions whose first result is 2
        assertEquals(listOf(second.id), vm.orderQuestions.value.filter { it.firstResult == 2 }.map { it.id })

        // Clearing resets this question's firstResult to 0, while the right answer on question 0
        // keeps its 1.
        vm.deleteWrongQuestion(1, second.id)
        waitUntil { vm.orderQuestions.value[1].firstResult == 0 }
        assertTrue(vm.orderQuestions.value.none { it.firstResult == 2 })
        assertEquals(1, vm.orderQuestions.value[0].firstResult)
    }

    @Test
    fun choosePracticeRecordsIntoItsOwnTable() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val vm = DriverExerciseViewModel()
        vm.getQuestionsByType(2, 2)
        // Choose practice fills both lists; the answer goes into questions, and orderQuestions
        // must show no result for the same id.
        waitUntil { vm.questions.value.isNotEmpty() && vm.orderQuestions.value.isNotEmpty() }
        val q = vm.questions.value[0]
        vm.selectOption(0, if (q.answer == 1) 2 else 1)
        waitUntil { vm.questions.value[0].firstResult != 0 }
        assertEquals(2, vm.questions.value[0].firstResult)
        assertTrue(vm.orderQuestions.value.none { it.id == q.id && it.firstResult != 0 })
    }

    @Test
    fun switchingSubjectHandsOutOnlyTheNewSubjectAfterAnswers() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val vm = DriverExerciseViewModel()
        vm.getQuestionsByType(1, 1)
        waitUntil { vm.orderQuestions.value.isNotEmpty() }
        vm.getQuestionsByType(2, 1)
        // Waits until the old subject's list has been replaced before watching.
        waitUntil { vm.orderQuestions.value.all { it.type == 2 } }
        // every list handed out from here on; each answer changes the table and makes its readers re-read it
        val shown = mutableSetOf<Int>()
        // Unconfined collects on the emitting thread so no emission is skipped; the set is locked
        // because emissions may arrive on other threads.
        val watch = vm.orderQuestions.onEach { l -> synchronized(shown) { shown += l.map { it.type } } }
            .launchIn(CoroutineScope(Dispatchers.Unconfined))
        // Each of the three right answers rewrites the table, giving readers three chances to emit
        // a stale subject-one list.
        for (i in 0..2) {
            val q = vm.orderQuestions.value[i]
            vm.selectOption(i, q.answer)
            waitUntil { vm.orderQuestions.value.any { it.id == q.id && it.firstResult == 1 } }
        }
        // Leaves time for late emissions to arrive before the watcher is cancelled.
        Thread.sleep(200)
        watch.cancel()
        assertEquals(setOf(2), synchronized(shown) { shown.toSet() })
    }
}
