/*
 * Adapts the question pager for embedding. newInstance puts subject, type and lesson into the
 * arguments, and onCreate copies them into the activity-scoped DriverExerciseViewModel and
 * requests the questions. The inherited onViewCreated then waits on that same view model before
 * building the pager.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

/** The question pager of one subject and practice mode, embedded in a page by the exercise widget. */
class DriverExeViewFragment : DriverExercisesFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope gives the same instance the superclass reads, which is how these
        // arguments reach its pager; every other user of this view model in the activity sees the
        // new lesson too.
        val viewModel = ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
        viewModel.lesson = arguments?.getSerializable(ARG_LESSON) as? DriverLessonViewData
        viewModel.getQuestionsByType(arguments?.getInt(ARG_SUB, 1) ?: 1, arguments?.getInt(ARG_TYPE, 1) ?: 1)
    }

    // the pages' back button pops their parent's nav stack: embedded in a page there is nothing to pop
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, NavController(requireContext()))
    }

    companion object {
        private const val ARG_SUB = "sub"
        private const val ARG_TYPE = "type"
        private const val ARG_LESSON = "lesson"

        fun newInstance(sub: Int, type: Int, lessonData: DriverLessonViewData?): DriverExeViewFragment =
            DriverExeViewFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SUB, sub)
                    putInt(ARG_TYPE, type)
                    putSerializable(ARG_LESSON, lessonData)
                }
            }
    }
}
