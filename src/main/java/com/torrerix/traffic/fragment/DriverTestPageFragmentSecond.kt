/*
 * Shows one exam question, its answer options and the running right and wrong counts and elapsed
 * time, all read from an activity-scoped exam view model. The question index comes from the
 * fragment arguments, and the option list adapter receives that index and the same view model. The
 * submit button opens a dialog that counts unanswered, wrong and right questions and can save a
 * scored record before leaving the screen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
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

class DriverTestPageFragmentSecond : BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    /**
     * Scoped to the activity, so this fragment and the option adapter share the question list and
     * timer with anything else that asks that activity for the same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // With no arguments the index falls back to 0; an index past the end of the question list
        // throws on the next line.
        val position = arguments?.getInt(StringDecoder.decode("")) ?: 0
        val question = viewModel.questions.value[position]

        // The elvis binds tighter than !=, so the first colour is used when arguments exist and
        // the stored int is not -1; missing arguments give the second colour.
        if (arguments?.getInt(StringDecoder.decode("")) ?: -1 != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.submitText.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // Drop the part before the first separator of the question text
        binding.questionText.text =
            StringDecoder.decode("") + question.question.split(StringDecoder.decode(""))
                .toMutableList()
                .apply {
                    // Split always yields at least one element, so removing the first keeps the
                    // rest; with no separator in the text only the decoded prefix remains, and for
                    // pieces [p0, p1, p2] the result is the prefix plus p1 and p2 rejoined.
                    removeAt(0)
                }.joinToString(StringDecoder.decode(""))

        // The adapter gets the page index so its options act on this question in the shared view
        // model.
        val adapter = DriverTestOptionAdapter(this,viewModel,position)
        binding.optionList.adapter = adapter

        binding.backButton.setOnClickListener {
            hostActivity()?.onBackPressed()
        }

        binding.submitText.setOnClickListener {
            // The layout is bound in the first lambda each time the dialog view is created; the
            // second lambda does nothing.
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                { view: View, dialogFragment: DialogFragment ->
                    val binding = TrafficDialogDriverTestBinding.bind(view)

                    // A firstResult of 0 is counted as unanswered, 2 as wrong and 1 as right.
                    binding.unansweredCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 0
                    }.size.toString()
                    binding.wrongCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 2
                    }.size.toString()
                    binding.rightCountText.text = viewModel.questions.value.filter {
                        it.firstResult == 1
                    }.size.toString()

                    // The decision reads back the count just written to the text view; with
                    // nothing unanswered only the single wide confirm button is offered.
                    if (binding.unansweredCountText.text.toString().toInt() == 0) {
                        binding.thinkButton.visibility = View.GONE
                        binding.confirmButton.visibility = View.GONE
                        binding.longConfirmButton.visibility = View.VISIBLE

                        binding.longConfirmButton.setOnClickListener {
                            // Each correct answer is worth 1 point for test type 1, otherwise 2
                            viewModel.saveRecord(
                                DriverTest(
                                    0,
                                    viewModel.examType,
                                    viewModel.questions.value.filter {
                                        it.firstResult == 1
                                    }.size * if (viewModel.examType == 1) 1 else 2
                                )
                            )
                            // The dialog is dismissed before the back press so it does not outlive
                            // the exam screen.
                            dialogFragment.dismiss()
                            hostActivity()?.onBackPressed()
                        }
                    }

                    // Returns to the exam without saving.
                    binding.thinkButton.setOnClickListener {
                        dialogFragment.dismiss()
                    }

                    binding.confirmButton.setOnClickListener {
                        // Saving here is allowed even with unanswered questions, which add no
                        // points; for example 30 right answers score 30 for exam type 1 and 60 for
                        // any other type.
                        viewModel.saveRecord(
                            DriverTest(
                                0,
                                viewModel.examType,
                                viewModel.questions.value.filter {
                                    it.firstResult == 1
                                }.size * if (viewModel.examType == 1) 1 else 2
                            )
                        )
                        dialogFragment.dismiss()
                        hostActivity()?.onBackPressed()
                    }
                },
                { }
            ).show(childFragmentManager, StringDecoder.decode(""))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission recounts right and wrong answers from the current list; the unanswered
            // count is only computed in the dialog.
            viewModel.questions.collect {
                binding.rightCountText.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                binding.wrongCountText.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
            viewModel.elapsedSeconds.collect {
                binding.timeText.text = DateFormatter.formatTime(it)
            }
        }
    }

    companion object {
        /**
         * Builds a DriverTestPageFragment whose arguments hold the given position under the
         * decoded key.
         */
        fun newInstance(position: Int): DriverTestPageFragment {
            return DriverTestPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode(""), position)
                }
            }
        }
    }
}
