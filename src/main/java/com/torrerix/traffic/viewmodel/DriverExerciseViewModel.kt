/*
 * Keeps two lists of driving questions, plain and order, mirroring database flows into StateFlows
 * that the UI observes. Each load call cancels the earlier collection jobs and starts new ones for
 * the chosen subject, so only the latest subject feeds the lists. selectOption uses the mode field
 * to decide which list the index points into. It briefly raises the feedback flag on a correct
 * choice, then stores the choice through the matching DAO, so the lists must be loaded before
 * answers are recorded.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.data.DriverLessonViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class DriverExerciseViewModel : ViewModel() {

    /**
     * Holds the latest emission for the current subject and stays empty until a load call's flow
     * first emits.
     */
    private val _questions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    val questions: StateFlow<List<DriverQuestion>> = _questions.asStateFlow()

    private val _orderQuestions = MutableStateFlow<List<DriverOrderQuestion>>(emptyList())
    val orderQuestions: StateFlow<List<DriverOrderQuestion>> = _orderQuestions.asStateFlow()

    /**
     * Backing storage for lesson, whose accessors pass values through unchanged.
     */
    private var lessonData: DriverLessonViewData? = null
    /**
     * Keeping the jobs lets a reload cancel the old collection, so that flows for two subjects
     * cannot overwrite the same list in turn.
     */
    private var questionsJob: Job? = null
    private var orderQuestionsJob: Job? = null
    /**
     * A value of 1 sends selectOption to the order list and any other value to the plain list;
     * only getQuestionsByType changes it.
     */
    var mode = 1
    var questionType = 1

    /**
     * True for about 300 ms after a correct option, otherwise false.
     */
    private val _feedback = MutableStateFlow(false)
    val answerFeedback: StateFlow<Boolean> = _feedback.asStateFlow()

    var lesson: DriverLessonViewData?
        get() = lessonData
        set(value) {
            lessonData = value
        }


    /**
     * The index must be valid for the list that mode selects, because the lookups before each try
     * are not guarded.
     */
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(mode != 1) {
                    // Briefly flag a correct answer before storing it
                    if (option == questions.value[index].answer) {
                        _feedback.value = true
                        delay(300)
                        _feedback.value = false
                    }
                    try {
                        // Stores result 1 when correct and 2 otherwise, along with the chosen
                        // option; for example, option 2 with answer 2 stores 1, and option 3
                        // stores 2.
                        DatabaseProvider.driverQuestionDao.selectOption(
                            questions.value[index].id,
                            if (option == questions.value[index].answer) 1 else 2,
                            option
                        )
                        Log.d(TAG, StringDecoder.decode("") + questions.value[index].answer)
                    } catch (e: Exception) {
                        Log.e(TAG, StringDecoder.decode("") + e.message)
                    }
                }else{
                    Log.d(TAG, StringDecoder.decode("") + orderQuestions.value[index].id)
                    if (option == orderQuestions.value[index].answer) {
                        _feedback.value = true
                        Log.d(TAG, answerFeedback.value.toString())
                        delay(300)
                        _feedback.value = false
                    }

                    try {
                        DatabaseProvider.driverOrderQuestionDao.selectOption(
                            orderQuestions.value[index].id,
                            if (option == orderQuestions.value[index].answer) 1 else 2,
                            option
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, StringDecoder.decode("") + e.message)
                    }
                }
            }
        }
    }

    /**
     * Updates questionType but leaves mode unchanged, so selectOption keeps whatever list was last
     * chosen.
     */
    fun getQuestionsByTypeAll(subject: Int) {
        questionType = subject
        Log.d(TAG, StringDecoder.decode("") + subject)
        questionsJob?.cancel()
        questionsJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The collect call keeps running for as long as the flow stays open, so the job
                // ends only on cancel or when the scope is cleared.
                DatabaseProvider.driverQuestionDao.getQuestionsByType(subject)
                    .collect {
                        Log.d(TAG, StringDecoder.decode("") + it)
                        _questions.value = it
                    }
            }
        }

        orderQuestionsJob?.cancel()
        orderQuestionsJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(subject)
                    .collect {
                        Log.d(TAG, StringDecoder.decode(""))
                        _orderQuestions.value = it
                    }
            }
        }
    }

    fun getQuestionsByType(subject: Int, mode: Int){
        this.mode = mode
        questionType = subject
        Log.d(TAG, StringDecoder.decode("") + subject + " " + mode)

        questionsJob?.cancel()
        questionsJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(subject)
                    .collect {
                        _questions.value = it
                    }
            }
        }

        orderQuestionsJob?.cancel()
        orderQuestionsJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(subject)
                    .collect {
                        _orderQuestions.value = it
                    }
            }
        }

    }
    /**
     * Here type 1 deletes through the order DAO and any other value through the plain DAO; this
     * test is separate from mode.
     */
    fun deleteWrongQuestion(type:Int,id:Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(type == 1){
                    DatabaseProvider.driverOrderQuestionDao.deleteWrongQuestion(id)
                }else{
                    Log.d(TAG,type.toString())
                    DatabaseProvider.driverQuestionDao.deleteWrongQuestion(id)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")

    }
}
