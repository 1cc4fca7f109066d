package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** State of the driving-class homes: the selected subject tab and the question count of each subject. */
class DriverClassViewModel : ViewModel() {
    private val tab = MutableStateFlow(0)
    private val firstCount = MutableStateFlow(0)
    private val secondCount = MutableStateFlow(0)

    val tabIndex: StateFlow<Int> = tab.asStateFlow()
    val itemCounts: StateFlow<Int> = firstCount.asStateFlow()
    val selectionCounts: StateFlow<Int> = secondCount.asStateFlow()

    fun selectedTab(): StateFlow<Int> = tabIndex
    fun getSelectedTab(): StateFlow<Int> = tabIndex

    /** Questions of subject one (tab 0). */
    fun firstTabCount(): StateFlow<Int> = itemCounts
    fun getFirstTabCount(): StateFlow<Int> = itemCounts
    fun firstIndex(): StateFlow<Int> = itemCounts

    /** Questions of subject four (tab 1). */
    fun secondTabCount(): StateFlow<Int> = selectionCounts
    fun getSecondTabCount(): StateFlow<Int> = selectionCounts
    fun secondIndex(): StateFlow<Int> = selectionCounts

    fun selectTab(index: Int) {
        tab.value = index
    }

    /** Follows the question bank and keeps the two counts. */
    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).collect { firstCount.value = it.size }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).collect { secondCount.value = it.size }
            }
        }
    }

    fun init() = initData()

    fun loadData() = initData()

    /** Seeds the question bank from the assets when it is empty. */
    fun initDatabase(context: Context) = DriverTestViewModel().initDatabase(context)

    fun loadData(context: Context) = initDatabase(context)

    fun attach(context: Context) = initDatabase(context)
}
