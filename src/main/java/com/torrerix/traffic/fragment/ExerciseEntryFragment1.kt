/*
 * Shows the entry screen for a practice session: it reads the lesson from the fragment arguments,
 * colors the start button with the lesson's theme color, and shows the answered, correct and
 * accuracy figures from the activity-scoped DriverExerciseViewModel. The view model's mode picks
 * the list that is counted: mode 1 counts orderQuestions and mode 2 counts questions. The
 * questionType only changes the start label. The accuracy is parsed back from the count views, so
 * it has to run after those views are filled. The start button passes the same lesson on to
 * DriverExercisesFragment.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntry1Binding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavigationConfig
import unnamed.StringDecoder

/**
 * 进入刷题页面
 */
class ExerciseEntryFragment1 : BaseFragment<TrafficFragmentDriverOrderExamEntry1Binding>() {

    /**
     * Scoped to the activity, so it shares the question lists and mode with other fragments hosted
     * by that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    /**
     * Stays null when the argument is missing or of another type. The button then keeps its layout
     * color, and null is forwarded on start.
     */
    private var lessonData : DriverLessonViewData? = null

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntry1Binding {
        return TrafficFragmentDriverOrderExamEntry1Binding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("", "DefaultLocale")
    override fun onViewInflate() {
        lessonData = arguments?.getSerializable(StringDecoder.decode("")) as? DriverLessonViewData

        lessonData?.let {
            val color = it.themeColor
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // color string.
            binding.btnStart.setBackgroundColor(Color.parseColor(color))
        }

        // Any pair other than these four leaves the three count views as the layout set them.
        when (viewModel.questionType to viewModel.mode) {
            1 to 1 -> {
                binding.tvStartLabel.text = StringDecoder.decode("")
                // A firstResult of 0 counts as unanswered and 1 as correct. For example, results
                // 0, 1, 2, 1 give 3 answered and 2 correct.
                binding.tvAnsweredCount.text = viewModel.orderQuestions.value.count { it.firstResult != 0 }.toString()
                binding.tvCorrectCount.text =
                    viewModel.orderQuestions.value.count { it.firstResult == 1 }.toString()
            }
            1 to 2 -> {
                binding.tvStartLabel.text = StringDecoder.decode("")
                binding.tvAnsweredCount.text =
                    viewModel.questions.value.count { it.firstResult != 0 }.toString()
                binding.tvCorrectCount.text =
                    viewModel.questions.value.count { it.firstResult == 1 }.toString()
            }
            2 to 1 -> {
                binding.tvStartLabel.text = StringDecoder.decode("")
                binding.tvAnsweredCount.text = viewModel.orderQuestions.value.count { it.firstResult != 0 }.toString()
                binding.tvCorrectCount.text =
                    viewModel.orderQuestions.value.count { it.firstResult == 1 }.toString()
            }
            2 to 2 -> {
                binding.tvStartLabel.text = StringDecoder.decode("")
                binding.tvAnsweredCount.text =
                    viewModel.questions.value.count { it.firstResult != 0 }.toString()
                binding.tvCorrectCount.text =
                    viewModel.questions.value.count { it.firstResult == 1 }.toString()
            }
        }


        // The check for zero keeps the division from running on an empty session. With 3 answered
        // and 2 correct, about 66.67 goes to the format.
        val percent = if(binding.tvAnsweredCount.text.toString().toFloat() == 0f) {
            StringDecoder.decode("")
        } else {
            (binding.tvCorrectCount.text.toString().toFloat()/binding.tvAnsweredCount.text.toString().toFloat() * 100).let {
                String.format(StringDecoder.decode(""), it) + StringDecoder.decode("")
            }
        }
        binding.tvAccuracy.text = percent

        //返回
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // open the exercise page with the current lesson
        binding.btnStart.setOnClickListener {

            // The lesson goes under the same argument key that onViewInflate reads it from.
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(""), lessonData)
            findNavController().navigate(
                R.id.DriverExercisesFragment,
                bundle,
                NavigationConfig.defaultNavOptions(
                )
            )
        }
    }
}
