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
        fun newInstance(index: Int): DriverTestPageFragment {
            return DriverTestPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode(""), index)
                }
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            DriverTestExamViewModel::class.java
        )
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        val index = arguments?.getInt(StringDecoder.decode("")) ?: 0
        val question = viewModel.questions.value[index]
        if ((arguments?.getInt(StringDecoder.decode("")) ?: -1) !=  -1){
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        binding.questionText.text = StringDecoder.decode("") + question.question.split(StringDecoder.decode(""))
            .toMutableList().apply {
                removeAt(0)
            }.joinToString(StringDecoder.decode(""))
        binding.options.adapter = DriverTestOptionAdapter(this, viewModel, index)
        binding.back.setOnClickListener {
            hostActivity?.onBackPressed()
        }

        binding.submit.setOnClickListener {
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                { it, dialog ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(it)
                    dialogBinding.unansweredCount.text = viewModel.questions.value.filter {
                        it.firstResult == 0
                    }.size.toString()

                    dialogBinding.wrongCount.text = viewModel.questions.value.filter {
                        it.firstResult == 2
                    }.size.toString()

                    dialogBinding.correctCount.text = viewModel.questions.value.filter {
                        it.firstResult == 1
                    }.size.toString()

                    // Every question answered: only the confirm button is offered
                    if (dialogBinding.unansweredCount.text.toString().toInt() == 0) {
                        dialogBinding.cancel.isVisible = false
                        dialogBinding.submit.isVisible = false
                        dialogBinding.confirm.isVisible = true
                        dialogBinding.confirm.setOnClickListener {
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
                    dialogBinding.cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogBinding.submit.setOnClickListener {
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
            viewModel.questions.collect {
                binding.correctCount.text = viewModel.questions.value.filter {
                    it.firstResult == 1
                }.size.toString()
                binding.wrongCount.text = viewModel.questions.value.filter {
                    it.firstResult == 2
                }.size.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scores.collect {
                binding.scoreText.text = DateFormatter.formatTime(it.toInt())
            }
        }
    }
}
