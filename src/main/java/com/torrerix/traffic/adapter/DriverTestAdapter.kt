/*
 * Pages through the exam with one DriverTestPageFragment per question in a ViewPager2. The page
 * count follows the newest list from viewModel.questions, collected in the activity's
 * lifecycleScope, and every emission rebuilds the pager through notifyDataSetChanged.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringDecoder

/**
 * 驾考考试adapter
 */
class DriverTestAdapter(activity: FragmentActivity, private val viewModel: DriverTestExamViewModel) :
    FragmentStateAdapter(activity) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }

    /**
     * Empty until the first emission, so the pager shows no pages before then.
     */
    private var questions: MutableList<DriverQuestion> = ArrayList()

    init {
        viewModel.questions.onEach {
            // Copies the emitted list into a new mutable list.
            questions = it.toMutableList()
            notifyDataSetChanged()
        }.launchIn(activity.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun createFragment(position: Int): DriverTestPageFragment {
        // The page receives only its position, not the question object.
        return DriverTestPageFragment.newInstance(position)
    }
}
