/*
 * Holds driver test records split by exam type into two state flows and publishes summary stats
 * for the currently selected subject: how many tests were taken, how many scored at least 90, and
 * the integer average. Stats are recomputed on two paths: the init collector runs when the
 * selected subject changes, and initData runs whenever the database emits a new record list. Until
 * initData is called, both lists stay empty and the stats stay at zero. initDatabase is separate:
 * it seeds the question tables from bundled files for each question type whose query comes back
 * empty.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.data.DriverExamViewData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.StringDecoder

class DriverTestViewModel : ViewModel() {
    // 保存当前考试数据
    var examData: DriverExamViewData? = null
    // 科目一考试记录
    private val subject1Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    /**
     * Read-only view of the type 1 records; only this class assigns the backing list.
     */
    val subject1TestsFlow: StateFlow<List<DriverTest>> = subject1Tests.asStateFlow()

    private val subject2Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    val subject2TestsFlow: StateFlow<List<DriverTest>> = subject2Tests.asStateFlow()

    // 选中的科目状态
    private val selectedSubject = MutableStateFlow(1)
    /**
     * Any value other than 1 makes every stats branch below use the subject 2 list.
     */
    val selectedSubjectFlow: StateFlow<Int> = selectedSubject.asStateFlow()

    // 统计数据状态
    private val statsState = MutableStateFlow(ExamStats())
    /**
     * Starts as ExamStats(0, 0, 0) until one of the two recompute paths runs.
     */
    val statsFlow: StateFlow<ExamStats> = statsState.asStateFlow()

    // 考试统计数据数据类
    data class ExamStats(
        val times: Int = 0,      // 考试次数
        val pass: Int = 0,       // 及格次数
        val average: Int = 0     // 平均分
    )

    init {
        // 监听科目变化，更新统计数据
        viewModelScope.launch {
            // A StateFlow emits its current value as soon as collection starts, so this runs once
            // at construction with the initial subject. After that it runs only when the subject
            // changes, not when records change.
            selectedSubject.collect {
                // 获取当前选中科目的数据
                val currentData = if (selectedSubjectFlow.value == 1) {
                    subject1Tests.value
                } else {
                    subject2Tests.value
                }

                // 计算统计数据
                val times = currentData.size
                val pass = if (selectedSubjectFlow.value == 1) {
                    subject1Tests.value.count { it.score >= 90 }
                } else {
                    subject2Tests.value.count { it.score >= 90 }
                }
                val average = if (selectedSubjectFlow.value == 1) {
                    // Integer division truncates the result. For example, scores 95, 80 and 88
                    // give 263 / 3 = 87. With an empty list, the size is coerced to 1, so the
                    // average is 0 / 1 = 0 instead of a division by zero.
                    subject1Tests.value.sumOf { it.score } / subject1Tests.value.size.coerceAtLeast(1)
                } else {
                    subject2Tests.value.sumOf { it.score } / subject2Tests.value.size.coerceAtLeast(1)
                }

                // 更新统计状态
                statsState.value = ExamStats(times, pass, average)
            }
        }
    }


    /**
     * Each call launches another collector on the IO dispatcher. It keeps running until
     * viewModelScope is cancelled and reacts to every database emission.
     */
    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // 收集数据库数据流，根据科目分类
                DatabaseProvider.driverTestDao.getAllDriverTest().collect { list ->
                    // 按科目分组
                    list.groupBy { it.examType }.map { (sub, tests) ->
                        when (sub) {
                            // Records whose examType is neither 1 nor 2 are dropped by the when.
                            1 -> subject1Tests.value = tests
                            2 -> subject2Tests.value = tests
                        }
                    }
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + subject1Tests.value + "  " + subject2Tests.value)
                    // 数据更新后，更新统计数据
                    // 获取当前选中科目的数据
                    val currentData = if (selectedSubjectFlow.value == 1) {
                        subject1Tests.value
                    } else {
                        subject2Tests.value
                    }

                    // 计算统计数据
                    val times = currentData.size
                    val pass = if (selectedSubjectFlow.value == 1) {
                        subject1Tests.value.count { it.score >= 90 }
                    } else {
                        subject2Tests.value.count { it.score >= 90 }
                    }
                    val average = if (selectedSubjectFlow.value == 1) {
                        subject1Tests.value.sumOf { it.score } / subject1Tests.value.size.coerceAtLeast(1)
                    } else {
                        subject2Tests.value.sumOf { it.score } / subject2Tests.value.size.coerceAtLeast(1)
                    }

                    // 更新统计状态
                    statsState.value = ExamStats(times, pass, average)
                }
            }
        }
    }

    // 初始化数据库，填充模拟题目数据
    fun initDatabase(context: Context) {
        viewModelScope.launch {
            // 使用IO线程执行数据库操作
            withContext(Dispatchers.IO) {
                // Any exception from reading, parsing or inserting is logged and ends this call.
                // If type 1 seeding fails, type 2 seeding is not attempted.
                try {
                    // first() takes a single snapshot of the query flow, so the emptiness check
                    // runs once per call and does not keep observing.
                    val subjectOneEmpty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first().isEmpty()

                    val subjectFourEmpty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).first().isEmpty()

                    Log.d(StringDecoder.decode(""), "${StringDecoder.decode("")}$subjectOneEmpty $subjectFourEmpty")
                    // The parsed questions go into the order-question table in reversed order and
                    // into the question table in file order.
                    if (subjectOneEmpty){
                        val questions =
                            FileReadUtils.readFile(
                                context,
                                file = StringDecoder.decode("")
                            )
                                .run {
                                    DriverQuestion.fromJson(
                                        this
                                    )
                                }
                        DatabaseProvider.driverOrderQuestionDao.insertAll(questions.map {
                            DriverQuestion
                                .toDriverOrderQuestion(it)
                        }.reversed())
                        DatabaseProvider.driverQuestionDao.insertAll(questionList = questions)
                    }

                    // This branch is independent of the type 1 branch, so each type is seeded only
                    // when its own query was empty.
                    if (subjectFourEmpty) {
                        val questions =
                            FileReadUtils.readFile(
                                context,
                                file = StringDecoder.decode("")
                            )
                                .run {
                                    DriverQuestion.fromJson(this)
                                }
                                .map {
                                    // Forcing type 2 here means the question table stores these
                                    // entries as type 2, whatever type the parsed file gives them.
                                    it.copy(type = 2)
                                }

                        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + questions)
                        DatabaseProvider.driverOrderQuestionDao.insertAll(
                            questions.map {
                                DriverQuestion
                                    .toDriverOrderQuestion(it)
                            }.reversed().map {
                                // The converted order entries get type 2 again after conversion,
                                // so they carry type 2 regardless of what toDriverOrderQuestion
                                // copies over.
                                it.copy(type = 2)
                            }
                        )
                        DatabaseProvider.driverQuestionDao.insertAll(questionList = questions)
                    }
                } catch (e: Exception) {
                    // 捕获并记录初始化数据库时的异常
                    Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                }

            }
        }
    }

    /**
     * Setting the same value returns early. A new value wakes the init collector, which then
     * recomputes the stats.
     */
    fun setSelectedSubject(sub: Int) {
        if (sub == selectedSubject.value) return
        selectedSubject.value = sub
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }
}
