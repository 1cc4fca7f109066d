/*
 * Shows one question of a driving-test exam, chosen by an index passed in the fragment arguments.
 * It reads the question list and elapsed time from a view model shared through the hosting
 * activity. The option list goes to an adapter along with that view model and index. Two flows
 * from the view model keep the right/wrong counters and the timer text current. Submitting opens a
 * dialog that counts unanswered, wrong and right questions and, once confirmed, saves a scored
 * record and leaves the screen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DateFormatter
import unnamed.StringDecoder

class DriverTestPageFragment : BaseFragment<TrafficFragmentDriverTestPageBinding>() {

    companion object {
        /**
         * The index is kept in the arguments bundle so it is restored with the fragment, and
         * onViewInflate reads it back from there.
         */
        fun newInstance(index: Int): DriverTestPageFragment {
            return DriverTestPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode(""), index)
                }
            }
        }
    }

    private val viewModel by lazy {
        // The view model is scoped to the activity, so every page fragment and the option adapter
        // share one question list. First access needs the fragment attached to an activity.
        ViewModelProvider(requireActivity()).get(
            DriverTestExamViewModel::class.java
        )
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // If there are no arguments, the page falls back to question 0. An index outside the list
        // is not checked before the lookup below.
        val index = arguments?.getInt(StringDecoder.decode("")) ?: 0
        val question = viewModel.questions.value[index]
        if ((arguments?.getInt(StringDecoder.decode("")) ?: -1) !=  -1){
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        // The text is the prefix plus the question split on a separator, with the first piece
        // removed and the rest joined again. If the separator is absent, the split yields one
        // piece, so only the prefix remains.
        binding.questionText.text = StringDecoder.decode("") + question.question.split(StringDecoder.decode(""))
            .toMutableList().apply {
                removeAt(0)
            }.joinToString(StringDecoder.decode(""))
        binding.optionList.adapter = DriverTestOptionAdapter(this, viewModel, index)
        binding.backButton.setOnClickListener {
            hostActivity?.onBackPressed()
        }

        binding.submitText.setOnClickListener {
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                { it, dialog ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(it)
                    // Counts are taken once, when the dialog view is bound. firstResult 0 means
                    // unanswered, 2 means wrong and 1 means right.
                    dialogBinding.unansweredCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 0
                    }.size.toString()

                    dialogBinding.wrongCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 2
                    }.size.toString()

                    dialogBinding.rightCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 1
                    }.size.toString()

                    // Every question answered: only the confirm button is offered
                    if (dialogBinding.unansweredCountText.text.toString().toInt() == 0) {
                        dialogBinding.thinkButton.isVisible = false
                        dialogBinding.confirmButton.isVisible = false
                        dialogBinding.longConfirmButton.isVisible = true
                        dialogBinding.longConfirmButton.setOnClickListener {
                            viewModel.saveRecord(
                                DriverTest(
                                    examType = viewModel.examType,
                                    // Exam type 1 scores one point per correct answer, others two
                                    score = viewModel.questions.value.filter {
                                        it.firstResult == 1
                                    }.size * if (viewModel.examType == 1) 1 else 2
                                )
                            )
                            dialog.dismiss()
                            hostActivity?.onBackPressed()
                        }
                    }
                    // Closes the dialog without saving and returns to the exam.
                    dialogBinding.thinkButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    // This button saves even with unanswered questions, which simply add nothing
                    // to the score. For example, 40 right answers in an exam whose type is not 1
                    // give 80.
                    dialogBinding.confirmButton.setOnClickListener {
                        viewModel.saveRecord(
                            DriverTest(
                                examType = viewModel.examType,
                                score = viewModel.questions.value.filter {
                                    it.firstResult == 1
                                }.size * if (viewModel.examType == 1) 1 else 2
                            )
                        )
                        dialog.dismiss()
                        hostActivity?.onBackPressed()
                    }
                },
                onDialogDismissed = {
                }
            ).show(childFragmentManager, StringDecoder.decode(""))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission recounts from the flow's current value rather than from the emitted
            // item. Collection stops with the view lifecycle.
            viewModel.questions.collect {
                binding.rightCountText.text = viewModel.questions.value.filter {
                    it.firstResult == 1
                }.size.toString()
                binding.wrongCountText.text = viewModel.questions.value.filter {
                    it.firstResult == 2
                }.size.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted elapsedSeconds value is formatted again for the timer label.
            viewModel.elapsedSeconds.collect {
                binding.timeText.text = DateFormatter.formatTime(it)
            }
        }
    }
}
