/*
 * Fills a skill page from an integer argument, using its own binding class. After inflateBinding
 * supplies the views, onViewInflate reads the type, routes the back button to the hosting activity
 * and sets the title and a SubSkill description for type 1 or 2.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater

import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkill1Binding

import unnamed.StringDecoder

class DriverClassSkillFragment1: BaseFragment<TrafficFragmentDriverClassSkill1Binding>() {

    override fun onViewInflate() {

        // Type defaults to 1 only when arguments are null; a bundle missing the key yields 0 from
        // getInt.
        val type = arguments?.getInt(StringDecoder.accommodate("")) ?: 1

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Any type other than 1 or 2 sets neither text.
        when (type) {
            1 -> {
                binding.titleText.setText(StringDecoder.accommodate(""))
                binding.descriptionText.setText(SubSkill.sub1)
            }
            2 -> {
                binding.titleText.setText(StringDecoder.accommodate(""))
                binding.descriptionText.setText(SubSkill.sub2)
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassSkill1Binding {
       return TrafficFragmentDriverClassSkill1Binding.inflate(
           LayoutInflater.from(requireContext())
       )
    }

}
