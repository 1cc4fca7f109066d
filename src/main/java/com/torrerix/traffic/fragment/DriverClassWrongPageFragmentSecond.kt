package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.NoScrollVerticalLinearLayoutManager
import com.torrerix.traffic.adapter.DriverWrongOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongPageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

import unnamed.StringDecoder

/**
 * Uses the same layout and steps as DriverClassWrongPageFragment, as a separate class.
 */
class DriverClassWrongPageFragmentSecond: BaseFragment<TrafficFragmentDriverClassWrongPageBinding>() {

    companion object {
        /**
         * Writes the type and the question, serialized to JSON with Gson, into a new arguments
         * Bundle before the fragment is returned.
         */
        fun newInstance(type: Int, question: DriverOrderQuestion): DriverClassWrongPageFragmentSecond {
            return DriverClassWrongPageFragmentSecond().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.accommodate(""), type)
                    putString(StringDecoder.accommodate(""), Gson().toJson(question))
                }
            }
        }
    }

    /**
     * Resolved lazily from the activity's ViewModelProvider, so fragments of the same activity get
     * one shared instance.
     */
    private val viewModel: DriverExerciseViewModel by
    lazy { ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java) }

    @SuppressLint("")
    override fun onViewInflate() {
        // Depends on the JSON stored by newInstance: if it is missing, Gson returns null and
        // reading question.question throws. For segments [a, b], the title becomes the prefix
        // followed by b alone, and a single segment leaves just the prefix.
        val question = Gson().fromJson(arguments?.getString(StringDecoder.accommodate("")), DriverOrderQuestion::class.java)
        // Title is a prefix plus the question text without its first segment
        binding.titleText.setText(StringDecoder.accommodate("") + question.question.split(StringDecoder.accommodate("")).toMutableList().apply { removeAt(0) }.joinToString(StringDecoder.accommodate("")))
        // Each option row is built from the rebuilt question passed to DriverWrongOptionAdapter.
        binding.optionList.adapter = DriverWrongOptionAdapter(question)
        binding.optionList.layoutManager = NoScrollVerticalLinearLayoutManager(requireContext())
    }

    /**
     * Inflates the shared wrong-page layout with no parent view.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassWrongPageBinding {
       return TrafficFragmentDriverClassWrongPageBinding.inflate(
           LayoutInflater.from(requireContext())
       )
    }

}
