/*
 * Runs one exam. setMode loads the bank of the chosen type, shuffles it, keeps the first 100 or 50
 * questions with their answer fields cleared, and restarts a one-second timer. selectOption writes
 * each answer into a fresh copy of the list so the state flow emits the change, then signals the
 * outcome on a shared flow the pager collects. saveRecord inserts a finished test row on the IO
 * dispatcher; examData is stored as given and is not read here.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One exam session: subject 1 draws up to 100 questions (1 point each), subject 2 (subject four) up to
 * 50 (2 points each); the answers are held here, the elapsed seconds tick, the finished exam is saved.
 */
class DriverTestExamViewModel : ViewModel() {
    private val questionList = MutableStateFlow<List<DriverQuestion>>(emptyList())
    val questions: StateFlow<List<DriverQuestion>> = questionList.asStateFlow()

    var examType = 1
        private set

    var examData: DriverExamViewData? = null
        private set

    private val elapsed = MutableStateFlow(0)
    /** Seconds since the exam started. */
    val elapsedSeconds: StateFlow<Int> = elapsed.asStateFlow()

    /**
     * One buffer slot lets tryEmit succeed while a collector lags by one value. With no collector,
     * the answer signal is lost, because there is no replay.
     */
    private val nextPage = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private var timerJob: Job? = null

    /** After each answer: true when it was right (the pager moves on), false when wrong. */
    fun nextPageFlow(): Flow<Boolean> = nextPage.asSharedFlow()

    fun setExamData(data: DriverExamViewData?) {
        examData = data
    }

    /** Starts an exam of subject [mode] (1 = subject one, 2 = subject four). */
    fun setMode(mode: Int) {
        examType = mode
        viewModelScope.launch {
            val bank = withContext(Dispatchers.IO) {
                // first() takes a single snapshot of the table instead of following it, so later
                // changes to the bank do not reshuffle a running exam.
                DatabaseProvider.driverQuestionDao.getQuestionsByType(mode).first()
            }
            // E.g. a bank of 80 type-2 questions yields all 80 in random order, since take stops
            // at the list size; firstResult and myAnswer are reset to 0, so answers stored in the
            // bank do not show.
            questionList.value = bank.shuffled()
                .take(questionCount(mode))
                .map { it.copy(firstResult = 0, myAnswer = 0) }
        }
        // The timer restarts straight away instead of after the questions load, so the count can
        // begin before the list is filled.
        timerJob?.cancel()
        elapsed.value = 0
        timerJob = viewModelScope.launch {
            while (isActive) {
                delay(1000)
                elapsed.value = elapsed.value + 1
            }
        }
    }

    /** Records [option] (1-based) as the answer to question [position]. */
    fun selectOption(position: Int, option: Int) {
        val list = questionList.value.toMutableList()
        val q = list[position]
        val right = option == q.answer
        // firstResult becomes 1 when right and 2 when wrong, and a later answer to the same
        // question overwrites both fields; a position outside the list throws from the index.
        list[position] = q.copy(firstResult = if (right) 1 else 2, myAnswer = option)
        questionList.value = list
        nextPage.tryEmit(right)
    }

    fun saveRecord(test: DriverTest) {
        viewModelScope.launch(Dispatchers.IO) {
            DatabaseProvider.driverTestDao.insert(test)
        }
    }

    /**
     * Any type other than 1 gets 50 questions.
     */
    private fun questionCount(examType: Int): Int = if (examType == 1) 100 else 50
}
