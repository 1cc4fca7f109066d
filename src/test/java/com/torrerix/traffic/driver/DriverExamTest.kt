/*
 * Covers the exam flow against the seeded bank. An exam view model loads one subject's questions,
 * scores answers as they are selected and saves a record. A separate statistics view model then
 * reads the records back. Subject one scores a point per right answer, and subject four is checked
 * for its pass count and average.
 */
package com.torrerix.traffic.driver

import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverExamTest {

    @Test
    fun subjectOneExamIsScoredSavedAndCounted() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val exam = DriverTestExamViewModel()
        // Mode 1 loads subject one's questions (type 1), all unanswered, as the next assertion
        // checks.
        exam.setMode(1)
        waitUntil { exam.questions.value.isNotEmpty() }
        val questions = exam.questions.value
        assertTrue(questions.all { it.type == 1 && it.firstResult == 0 })

        // Question 0 gets the next option round the list, so it is always wrong; e.g. answer 4 of
        // 4 options gives 4 % 4 + 1 = 1. Every other question gets its right answer.
        questions.forEachIndexed { i, q -> exam.selectOption(i, if (i == 0) q.answer % q.optionList.size + 1 else q.answer) }
        val right = exam.questions.value.count { it.firstResult == 1 }
        assertEquals(questions.size - 1, right)
        assertEquals(1, exam.questions.value.count { it.firstResult == 2 })

        // what the submit button stores: one point a right answer in subject one
        exam.saveRecord(DriverTest(0, exam.examType, right * if (exam.examType == 1) 1 else 2))

        val stats = DriverTestViewModel()
        stats.initData()
        waitUntil { stats.statsFlow.value.times >= 1 }
        assertEquals(right, stats.subject1TestsFlow.value.last().score)
        // A score with one wrong answer is not counted as a pass.
        assertEquals(0, stats.statsFlow.value.pass)
    }

    @Test
    fun subjectFourPassesFromNinetyPointsAndAveragesScores() {
        seedQuestionBank(RuntimeEnvironment.getApplication())
        val exam = DriverTestExamViewModel()
        exam.setMode(2)
        waitUntil { exam.questions.value.isNotEmpty() }
        assertTrue(exam.questions.value.all { it.type == 2 })
        exam.saveRecord(DriverTest(examType = 2, score = 90))
        exam.saveRecord(DriverTest(examType = 2, score = 88))
        val stats = DriverTestViewModel()
        stats.setSelectedSubject(2)
        stats.initData()
        // Records are saved asynchronously, so the stats wait until both appear.
        waitUntil { stats.statsFlow.value.times == 2 }
        assertEquals(1, stats.statsFlow.value.pass)
        // 90 counts as a pass and 88 does not; the average is (90 + 88) / 2 = 89.
        assertEquals(89, stats.statsFlow.value.average)
    }
}
