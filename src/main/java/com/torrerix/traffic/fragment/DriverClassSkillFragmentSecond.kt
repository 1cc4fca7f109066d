/*
 * Shows a skill page with an image step added before the texts are filled. Once inflateBinding has
 * supplied the binding, onViewInflate passes the root view and a decoded string to
 * GlideUtils.loadImage, reads the integer type from the arguments, wires the back button to the
 * activity and picks the title and SubSkill description for type 1 or 2.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater

import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillSecondBinding

import unnamed.StringDecoder

class DriverClassSkillFragmentSecond: BaseFragment<TrafficFragmentDriverClassSkillSecondBinding>() {

    override fun onViewInflate() {
        GlideUtils.loadImage(
            requireContext(),
            binding.root,
            StringDecoder.accommodate("")
        )

        // Null arguments give type 1; a bundle without the key gives 0 from getInt, so neither
        // text is set.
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

    /**
     * Inflated from the fragment's context with no parent view.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassSkillSecondBinding {
       return TrafficFragmentDriverClassSkillSecondBinding.inflate(
           LayoutInflater.from(requireContext())
       )
    }

}
