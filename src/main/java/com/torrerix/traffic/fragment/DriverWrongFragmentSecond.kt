/*
 * Shows the wrong questions held in the activity-scoped DriverExerciseViewModel as pages of a
 * ViewPager2 that only the previous and next buttons can move, since swiping is turned off. The
 * delete button passes the current page's item to the view model's deleteWrongQuestion.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverWrongFragmentSecond : BaseFragment<TrafficFragmentDriverClassWrongSecondBinding>() {

    /**
     * Scoped to the activity, so this is the same instance that other fragments of this activity
     * get through requireActivity().
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongSecondBinding {
        return  TrafficFragmentDriverClassWrongSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        binding.title.text = StringDecoder.decode(if (viewModel.questionType == 1) "" else "")
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val adapter = DriverClassWrongAdapter(this, viewModel)

        binding.viewPager.adapter = adapter
        // Page changes come only from the previous and next handlers below.
        binding.viewPager.isUserInputEnabled = false
        binding.previous.setOnClickListener {
            binding.viewPager.currentItem--
        }
        binding.next.setOnClickListener {
            binding.viewPager.currentItem++
        }
        binding.delete.setOnClickListener {
            // Guards the index lookups below, which would throw on an empty list. Each item's
            // first value and its second value's id together identify the question to delete.
            if (adapter.getItems().isEmpty()) return@setOnClickListener
            viewModel.deleteWrongQuestion(
                adapter.getItems()[binding.viewPager.currentItem].first,
                adapter.getItems()[binding.viewPager.currentItem].second.id
            )
        }
    }

    companion object {
        fun createFragment(): DriverWrongFragmentSecond {
            return DriverWrongFragmentSecond()
        }
    }
}
