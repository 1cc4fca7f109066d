/*
 * Shows a screen where the user picks one of two subjects, sees stats, and opens
 * DriverTestActivity for the chosen subject. inflateBinding registers the application context with
 * the database and density helpers before the layout is inflated. onViewInflate then loads a
 * background, prepares the view model and wires both subject buttons to write 1 or 2 into it. Two
 * collectors on the view lifecycle restyle the buttons and refresh the stats from the view model's
 * flows.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestSecondBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.DensityConverter
import unnamed.StringDecoder

class DriverTestFragmentSecond : BaseFragment<TrafficFragmentDriverTestSecondBinding>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    private val viewModel = DriverTestViewModel()

    /**
     * Tied to the view's lifecycle, not the fragment's, so collectors stop when the view is
     * destroyed. Reading it before a view exists throws.
     */
    private val fragmentScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun inflateBinding(): TrafficFragmentDriverTestSecondBinding {
        // Both helpers get the application context, so they keep no reference to this fragment's
        // activity.
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(
            requireContext().applicationContext
        )

        return TrafficFragmentDriverTestSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // The colour drawable is only a placeholder that Glide shows on the root view until the
        // image loads.
        val background = if (context == null)
            null
        else
            ColorDrawable(Color.parseColor(StringDecoder.decode("")))
        GlideUtils
            .loadInto(
                requireContext().applicationContext,
                binding.root,
                StringDecoder.decode(""),
                placeholder = background
            )

        // First: background colour, second: text colour
        val select = Pair(Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")))
        // Same layout as select: background first, text second.
        val unSelect = Pair(Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode("")))

        // The view model is set up before any click handler or collector is attached.
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        binding.subjectOne.setOnClickListener {
            viewModel.setSelectedSubject(1)
        }

        binding.subjectTwo.setOnClickListener {
            viewModel.setSelectedSubject(2)
        }

        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Passes the subject held in the flow at click time, so the activity opens whichever
            // button was last chosen.
            intent.putExtra(StringDecoder.decode(""), viewModel.selectedSubjectFlow.value)

            startActivity(intent)
        }

        // Highlight the button of the selected subject
        fragmentScope.launch {
            // collect suspends for as long as the scope lives, which is why statsFlow needs its
            // own launch below.
            viewModel.selectedSubjectFlow.collect { value ->
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + value)
                // Any value other than 1 or 2 leaves the colours as they are. For 2, subjectTwo
                // gets both select colours and subjectOne gets both unSelect colours.
                when (value) {
                    1 -> {
                        binding.subjectOne.setBackgroundColor(select.first)
                        binding.subjectTwo.setBackgroundColor(unSelect.first)
                        binding.subjectOne.setTextColor(select.second)
                        binding.subjectTwo.setTextColor(unSelect.second)
                    }
                    2 -> {
                        binding.subjectOne.setBackgroundColor(unSelect.first)
                        binding.subjectTwo.setBackgroundColor(select.first)
                        binding.subjectOne.setTextColor(unSelect.second)
                        binding.subjectTwo.setTextColor(select.second)
                    }
                }
            }

        }

        fragmentScope.launch {
            viewModel.statsFlow.collect {
                // Each emission overwrites all three texts with the string form of times, average
                // and pass.
                binding.timesText.text = it.times.toString()
                binding.averageText.text = it.average.toString()
                binding.passText.text = it.pass.toString()
            }
        }
    }
}
