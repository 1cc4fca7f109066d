/*
 * Shows a skill page whose title and description depend on an integer from the fragment arguments.
 * BaseFragment gets its binding from inflateBinding; onViewInflate then reads the type, sends the
 * back button to the activity's back handling and fills both texts for type 1 or 2.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater

import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillBinding

import unnamed.StringDecoder

class DriverClassSkillFragment: BaseFragment<TrafficFragmentDriverClassSkillBinding>() {

    override fun onViewInflate() {

        // Null arguments give type 1, but a bundle without this key gives 0 from getInt, which
        // matches no branch below.
        val type = arguments?.getInt(StringDecoder.accommodate("")) ?: 1

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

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

    override fun inflateBinding(): TrafficFragmentDriverClassSkillBinding {
       return TrafficFragmentDriverClassSkillBinding.inflate(
           LayoutInflater.from(requireContext())
       )
    }

}
