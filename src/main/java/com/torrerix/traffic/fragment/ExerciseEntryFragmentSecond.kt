/*
 * Shows a summary screen before a driving exercise. It reads a question list from an
 * activity-scoped view model, counts answered questions (firstResult not 0) and those with
 * firstResult 2, and writes both counts into the binding. A percentage is then derived from those
 * two texts, so the counts must be set before it. The back button leaves the screen, and the start
 * button navigates to the exercise destination.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntrySecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.NavigationConfig
import unnamed.StringDecoder

class ExerciseEntryFragmentSecond : BaseFragment<TrafficFragmentDriverOrderExamEntrySecondBinding>() {
    /**
     * Obtained from the activity, so every fragment of that activity shares this instance and its
     * question lists. The lazy lookup waits until first use, when requireActivity is valid.
     */
    private val viewModel: DriverExerciseViewModel by lazy { ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java) }

    override fun inflateBinding() = TrafficFragmentDriverOrderExamEntrySecondBinding.inflate(LayoutInflater.from(requireContext()))

    @SuppressLint("", "DefaultLocale")
    override fun onViewInflate() {
        context?.run { ColorDrawable(Color.parseColor(StringDecoder.decode(""))) }
        // The question source and layout depend on the (question type, mode) pair
        when (Pair(viewModel.questionType, viewModel.mode)) {
            // Mode picks the list: mode 1 counts orderQuestions and mode 2 counts questions.
            // Question type only changes the title and background image. A pair matching no branch
            // leaves the count texts as the layout set them.
            Pair(1, 1) -> {
                binding.titleText.text = StringDecoder.decode("")
                // Answered means any firstResult other than 0. With 10 questions, 8 of which have
                // a result, this shows 8.
                binding.answeredCount.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString();
                GlideUtils.loadStringImage(requireContext(), binding.root, StringDecoder.decode(""))
                // Only firstResult 2 counts here. If 2 of those 8 questions have it, the
                // percentage below is 2 / 8 * 100 = 25. An answered count of 0 takes a separate
                // branch, so nothing is divided by zero.
                binding.markedCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString();
            }
            Pair(1, 2) -> {
                binding.titleText.text = StringDecoder.decode("")
                binding.answeredCount.text = viewModel.questions.value.filter { it.firstResult != 0 }.size.toString();
                GlideUtils.loadStringImage(requireContext(), binding.root, StringDecoder.decode(""))
                binding.markedCount.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString();
            }
            Pair(2, 1) -> {
                binding.titleText.text = StringDecoder.decode("")
                GlideUtils.loadStringImage(requireContext(), binding.root, StringDecoder.decode(""))
                binding.answeredCount.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString();
                binding.markedCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString();
            }
            Pair(2, 2) -> {
                binding.titleText.text = StringDecoder.decode("")
                GlideUtils.loadStringImage(requireContext(), binding.root, StringDecoder.decode(""))
                binding.answeredCount.text = viewModel.questions.value.filter { it.firstResult != 0 }.size.toString();
                binding.markedCount.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString();
            }
        }

        // Percentage of marked answers among answered ones
        binding.percentText.text = if(binding.answeredCount.text.toString().toFloat() == 0f) StringDecoder.decode("") else String.format(StringDecoder.decode(""), binding.markedCount.text.toString().toFloat() / binding.answeredCount.text.toString().toFloat() * 100) + StringDecoder.decode("");
        binding.backButton.setOnClickListener { view ->
            requireActivity().onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.startButton.setOnClickListener { view ->
            findNavController().navigate(com.torrerix.component.R.id.DriverExercisesFragment, null, NavigationConfig.defaultNavOptions())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
