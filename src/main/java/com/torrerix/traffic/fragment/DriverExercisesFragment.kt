/*
 * Inflates a layout holding a ViewPager2. In a coroutine tied to the view lifecycle, it waits on
 * the activity-scoped DriverExerciseViewModel for a non-empty question list, builds the adapter
 * and collects answer feedback until the view is destroyed.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverClassExerciseAdapter
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The practice question pager: one page a question; after a right answer it moves to the next page. */
open class DriverExercisesFragment : Fragment() {
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.traffic_fragment_driver_exercises, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException at once if the layout has no exercisePager.
        val pager = checkNotNull(view.findViewById<ViewPager2>(R.id.exercisePager))
        viewLifecycleOwner.lifecycleScope.launch {
            // the adapter takes the list as it is when created: wait until the bank has been read
            if (viewModel.mode == 1) viewModel.orderQuestions.first { it.isNotEmpty() }
            else viewModel.questions.first { it.isNotEmpty() }
            // Mode 1 waits on orderQuestions and any other mode on questions; a list that stays
            // empty leaves this line, and the feedback below, unreached.
            pager.adapter = DriverClassExerciseAdapter(this@DriverExercisesFragment, viewModel)
            // ViewPager2 clamps the index to the last page, so a right answer there keeps the
            // pager in place, and false changes nothing.
            viewModel.answerFeedback.collect { right ->
                if (right) pager.currentItem = pager.currentItem + 1
            }
        }
    }
}
