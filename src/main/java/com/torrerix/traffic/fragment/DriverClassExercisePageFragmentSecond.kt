/*
 * Shows one driver exercise question page, picking it by position from the ordered list or the
 * default list of an activity-scoped view model, depending on its mode. The page displays the
 * trimmed question text, hands the option list to an adapter, and wires a back button. Two
 * collectors keep the right and wrong totals current while the view exists.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.StringDecoder

class DriverClassExercisePageFragmentSecond :
    BaseFragment<TrafficFragmentDriverClassExercisePageSecondBinding>() {
    
    /**
     * Scoped to the activity, so this instance is shared with the option adapter and other
     * fragments of the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }
    
    companion object {
        /**
         * Creates the page with its question index stored in the arguments bundle.
         */
        fun newInstance(position: Int): DriverClassExercisePageFragmentSecond {
            return DriverClassExercisePageFragmentSecond().apply {
                val args = Bundle().apply {
                    putInt(StringDecoder.decode(""), position)
                }
                arguments = args
            }
        }
    }
    
    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageSecondBinding {
        return TrafficFragmentDriverClassExercisePageSecondBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }
    
    @SuppressLint("")
    override fun onViewInflate() {
        // Bundle.getInt returns 0 for a missing key, so the background is set whenever arguments
        // exist.
        val pos = arguments?.getInt(StringDecoder.decode("")) ?: -1
        if (pos != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        val position = arguments?.getInt(StringDecoder.decode("")) ?: 0
        
        // mode 1 shows the ordered question list, any other mode the default list
        val question = if (viewModel.mode == 1) {
            // Indexes the current list directly; a position beyond its size throws.
            viewModel.orderQuestions.value[position]
        } else {
            viewModel.questions.value[position]
        }

        // the first segment of the question text is dropped
        if (viewModel.mode == 1) {
            // The cast assumes mode 1 lists hold DriverOrderQuestion items.
            val orderQuestion = (question as DriverOrderQuestion)
            // Split always yields at least one part, so removeAt(0) cannot fail; for parts [A, B,
            // C] the text becomes the prefix plus B and C rejoined.
            binding.g.text =
                StringDecoder.decode("") + orderQuestion.question.split(StringDecoder.decode("")).toMutableList().apply { removeAt(0) }
                    .joinToString(StringDecoder.decode(""))

        } else {
            val normalQuestion = (question as DriverQuestion)
            binding.g.text =
                StringDecoder.decode("") + normalQuestion.question.split(StringDecoder.decode("")).toMutableList().apply { removeAt(0) }
                    .joinToString(StringDecoder.decode(""))

        }


        
        // The adapter gets the same view model and position to build and score this question's
        // options.
        val optionAdapter = DriverExerciseOptionAdapter(this, viewModel, position)
        binding.f.adapter = optionAdapter
        
        // Pops the parent fragment's navigation stack before the click is recorded for tracking.
        binding.b.setOnClickListener { view ->
            parentFragment?.findNavController()?.popBackStack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // counts of first answers that were right (1) and wrong (2)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.mode == 1) {
                    binding.d.text =
                        "${viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size}"
                    binding.k.text =
                        "${viewModel.orderQuestions.value.count { it.firstResult == 2 }}"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only mode 2 updates from this list, so any mode other than 1 or 2 leaves the
                // totals unchanged.
                if (viewModel.mode == 2) {
                    binding.d.text =
                        "${viewModel.questions.value.filter { it.firstResult == 1 }.size}"
                    binding.k.text =
                        "${viewModel.questions.value.count { it.firstResult == 2 }}"
                }
            }
        }
    }
}
