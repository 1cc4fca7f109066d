/*
 * Supplies ViewPager2 pages for exercise questions, one DriverClassExercisePageFragment per
 * question. When the view model's mode is 1, the pages come from the ordered question list, and
 * any other mode uses the plain list. The chosen list is copied once at construction, so the page
 * count ignores later changes to the view model's flows. Each page gets its position and the view
 * model's lesson.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassExercisePageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverClassExerciseAdapter(
    host: Fragment,
    private val driverExerciseViewModel: DriverExerciseViewModel
) : FragmentStateAdapter(host) {
    private var orderQuestions: MutableList<DriverOrderQuestion> = mutableListOf()

    private var questions: MutableList<DriverQuestion> = mutableListOf()

    init {
        // Only one list is filled, and the other stays empty for the adapter's lifetime.
        if (driverExerciseViewModel.mode == 1) {
            orderQuestions = driverExerciseViewModel.orderQuestions.value.toMutableList()
        } else {
            questions = driverExerciseViewModel.questions.value.toMutableList()
        }
    }

    companion object {
        @JvmField
        val ARG_KEY = StringDecoder.decode("")
    }

    override fun createFragment(position: Int): DriverClassExercisePageFragment {
        val frag = DriverClassExercisePageFragment.newInstance(position)
        // Because of the safe call, the lesson is added only when newInstance has already set an
        // arguments bundle.
        frag.arguments?.putSerializable(StringDecoder.decode(""), driverExerciseViewModel.lesson)
        return frag
    }

    override fun getItemCount(): Int {
        // This mode check must match the one in init so the count comes from the list that was
        // actually copied.
        return if (driverExerciseViewModel.mode == 1) {
            orderQuestions.size
        } else {
            questions.size
        }
    }
}
