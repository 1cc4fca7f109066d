/*
 * Holds the selected tab and two question counts as read-only state flows for the UI to collect.
 * initData starts two coroutines, and each follows the ordered-question table for one type and
 * stores the size of every list it emits, so the counts track the table until the view model is
 * cleared. selectTab only stores the index and does not check its range.
 */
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

    /** Questions of subject one (tab 0). */
    val firstTabCount: StateFlow<Int> = firstCount.asStateFlow()

    /** Questions of subject four (tab 1). */
    val secondTabCount: StateFlow<Int> = secondCount.asStateFlow()

    fun selectTab(index: Int) {
        tab.value = index
    }

    /** Follows the question bank and keeps the two counts. */
    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collect runs until the flow ends or the scope is cancelled, which is why each
                // type gets its own coroutine. Calling initData again starts a second pair of
                // collectors that write the same values.
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).collect { firstCount.value = it.size }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).collect { secondCount.value = it.size }
            }
        }
    }

    /** Seeds the question bank from the assets when it is empty. */
    fun initDatabase(context: Context) = DriverTestViewModel().initDatabase(context)
}
