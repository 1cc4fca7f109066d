/*
 * Feeds a ViewPager2 with one question page per entry in the view model's question list. The init
 * block collects the questions flow on the activity's lifecycle scope, replaces the local copy and
 * refreshes the whole adapter, so the page count follows each emission. Each created page receives
 * its position and the view model's exam type in its arguments.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment1
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringDecoder

class DriverTestAdapter1(
    activity: FragmentActivity,
    private val viewModel: DriverTestExamViewModel,
) : FragmentStateAdapter(activity) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }

    private var questions: MutableList<DriverQuestion> = mutableListOf()

    init {
        viewModel.questions.onEach { questionList ->
            this.questions = questionList.toMutableList()
            this.notifyDataSetChanged()
        }.launchIn(activity.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun createFragment(position: Int): DriverTestPageFragment1 {
        return DriverTestPageFragment1.newInstance(position).apply {
            // The safe call skips storing the exam type when newInstance left arguments null.
            arguments?.putSerializable(StringDecoder.decode(""), viewModel.examType)
        }
    }
}
