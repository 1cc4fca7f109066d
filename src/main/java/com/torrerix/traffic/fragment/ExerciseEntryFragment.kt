/*
 * Builds the summary screen shown before an exercise starts, using the activity-scoped
 * DriverExerciseViewModel. The pair of questionType and mode picks the title text and which list
 * to read: orderQuestions for mode 1, questions for mode 2. From that list it counts answered and
 * correct questions and writes both counts into the layout. It then parses those texts back to
 * compute a correct rate. The start button navigates to DriverExercisesFragment.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntryBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavigationConfig
import unnamed.StringDecoder

class ExerciseEntryFragment : BaseFragment<TrafficFragmentDriverOrderExamEntryBinding>() {

    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntryBinding {
        return TrafficFragmentDriverOrderExamEntryBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("", "DefaultLocale")
    override fun onViewInflate() {
        // questionType only changes the title here; mode alone decides the source list. Any other
        // pair leaves the title and counts as the layout sets them.
        when (Pair(viewModel.questionType, viewModel.mode)) {
            Pair(1, 1) -> {
                binding.title.text = StringDecoder.decode("")
                // firstResult 0 counts as unanswered, so any nonzero value counts as answered, and
                // only 1 counts as correct. For results [0, 1, 2, 1], the answered count is 3 and
                // the correct count is 2.
                binding.answeredCount.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }
                    .size.toString()
                binding.correctCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }
                    .size.toString()
            }
            Pair(1, 2) -> {
                binding.title.text = StringDecoder.decode("")
                binding.answeredCount.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.correctCount.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
            }
            Pair(2, 1) -> {
                binding.title.text = StringDecoder.decode("")
                binding.answeredCount.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }
                    .size.toString()
                binding.correctCount.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }
                    .size.toString()
            }
            Pair(2, 2) -> {
                binding.title.text = StringDecoder.decode("")
                binding.answeredCount.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.correctCount.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
            }
        }
        // The counts are read back from the text views, so they must already hold integer text. An
        // answered count of zero takes a fixed decoded text, so no division by zero happens.
        // Otherwise, 2 correct out of 3 answered gives 66.666… percent, which is formatted with a
        // decoded pattern and then has a decoded suffix appended.
        binding.correctRate.text = if (binding.answeredCount.text.toString().toFloat() == 0f) {
            StringDecoder.decode("")
        } else {
            String.format(
                StringDecoder.decode(""),
                (binding.correctCount.text.toString()
                    .toFloat() / binding.answeredCount.text.toString()
                    .toFloat() * 100)
            ) + StringDecoder.decode("")
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The target screen uses the same activity-scoped view model, so it works on the lists
        // counted above.
        binding.start.setOnClickListener {
            findNavController().navigate(
                R.id.DriverExercisesFragment,
                null,
                NavigationConfig.defaultNavOptions()
            )
        }
    }
}
