/*
 * Shows one driving-exercise question and keeps the running correct and wrong tallies in view. The
 * page index comes from the fragment arguments and picks an item from one of the view model's two
 * question lists, chosen by its mode. The activity-scoped view model is shared with the option
 * adapter, and its list flows drive the counters.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class DriverClassExercisePageFragment1 : BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {
    /**
     * Scoped to the activity, so every page and the option adapter built with it read and write
     * the same question lists.
     */
    private val viewModel : DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }
    companion object {
        fun newInstance(index: Int): DriverClassExercisePageFragment {
            val fragment = DriverClassExercisePageFragment()
            val args = Bundle()

            // 将参数放入 Bundle 中
            args.putInt(StringDecoder.decode("4VIBdV92MgNNU1s="), index)
            // A second integer argument, fixed at 1, stored under a separate key.
            args.putInt(StringDecoder.decode("4RIFdjx6DyY="), 1)

            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageBinding {
        return TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Missing arguments fall back to page 0.
        val cur = arguments?.getInt(StringDecoder.decode("4VIBdV92MgNNU1s=")) ?: 0
        // Mode 1 reads the ordered list; any other mode reads the plain list.
        val question = if (viewModel.mode == 1) viewModel.orderQuestions.value[cur] else viewModel.questions.value[cur]
        if (viewModel.mode == 1) {
            val orderQuestion = question as DriverOrderQuestion
            // Drops the first separator-delimited segment and re-joins the rest. A text with no
            // separator splits into one segment, so only the prefix remains.
            binding.questionText.text = StringDecoder.decode("5KJI") + orderQuestion.question.split(StringDecoder.decode("4asI")).toMutableList().apply { removeAt(0) }.joinToString(StringDecoder.decode("4asI"))
        } else {
            val normalQuestion = question as DriverQuestion
            binding.questionText.text = StringDecoder.decode("5KJI") + normalQuestion.question.split(StringDecoder.decode("4asI")).toMutableList().apply { removeAt(0) }.joinToString(StringDecoder.decode("4asI"))
        }
        val imageAdapter = DriverExerciseOptionAdapter(this, viewModel, cur)
        binding.optionList.adapter = imageAdapter

        binding.backButton.setOnClickListener {
            // Does nothing if the fragment has no parent.
            parentFragment?.findNavController()?.popBackStack()
        }
        // Each emission recounts the whole list. firstResult 1 is tallied as correct and 2 as
        // wrong, and other values are not counted.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect { _ ->
                if (viewModel.mode == 1){
                    binding.correctCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Updates only in mode 2, so a mode other than 1 or 2 shows a question but never sets
            // the counters.
            viewModel.questions.collect { _ ->
                if (viewModel.mode == 2){
                    binding.correctCount.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongCount.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
    }
}
