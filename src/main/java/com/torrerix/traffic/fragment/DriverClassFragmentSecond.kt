/*
 * Shows a two-tab screen with four image entries, each of which opens DriverClassActivity with a
 * route extra and the currently selected tab as a 1-based number. Setup runs in two stages:
 * inflateBinding initializes shared helpers with the application context and inflates the layout,
 * then onViewInflate loads images, prepares the view model, wires listeners and starts collectors.
 * The selected tab lives in the view model's tabIndex flow: the tab labels write it, the tab
 * collector recolors the labels from it, and the entry listeners read its current value when they
 * are clicked.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSecondBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.DensityConverter
import unnamed.StringDecoder

class DriverClassFragmentSecond : BaseFragment<TrafficFragmentDriverClassSecondBinding>() {
    /**
     * Constructed directly rather than obtained from a provider, so each fragment object owns its
     * own view model and its state lasts only as long as that object.
     */
    private val viewModel = DriverClassViewModel()

    override fun inflateBinding(): TrafficFragmentDriverClassSecondBinding {
        // These initializers run before inflation and take the application context, so the helpers
        // keep no reference to the hosting activity.
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverClassSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Each pair holds a background color first and a text color second; Color.parseColor
        // throws IllegalArgumentException if a decoded string is not a valid color.
        val tabSelectBg = Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode(""))
        val tabUnselectBg = Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode(""))

        // Evaluates to null when the fragment has no context, leaving the root image load below
        // without a placeholder.
        val loadingDrawable = context?.let {
            val color = Color.parseColor(StringDecoder.decode(""))
            ColorDrawable(color)
        }
        GlideUtils.loadImage(
            requireContext().applicationContext,
            requireBinding().root,
            StringDecoder.decode(""),
            placeholder = loadingDrawable
        )
        GlideUtils.loadImage(
            requireContext(), requireBinding().ivEntryFirst, StringDecoder.decode("")
        )
        GlideUtils.loadImage(
            requireContext(), requireBinding().ivEntrySecond, StringDecoder.decode("")
        )
        GlideUtils.loadImage(
            requireContext(), requireBinding().ivSkill, StringDecoder.decode("")
        )
        GlideUtils.loadImage(
            requireContext(), requireBinding().ivWrong, StringDecoder.decode("")
        )

        // The view model is prepared before any listener or collector below can read tabIndex.
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        requireBinding().ivEntryFirst.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            // Both top entries send the same route and differ only in the integer extra, 1 here
            // and 2 for the second entry.
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry2.route())
            intent.putExtra(StringDecoder.decode(""), 1)
            intent.putExtra(
                StringDecoder.decode(""),
                viewModel.tabIndex.value + 1
            )
            startActivity(intent)
        }

        requireBinding().ivEntrySecond.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry2.route())
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(
                StringDecoder.decode(""),
                viewModel.tabIndex.value + 1
            )
            startActivity(intent)
        }

        requireBinding().ivSkill.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill2.route())
            intent.putExtra(
                StringDecoder.decode(""),
                viewModel.tabIndex.value + 1
            )
            startActivity(intent)
        }

        requireBinding().ivWrong.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong2.route())
            intent.putExtra(
                StringDecoder.decode(""),
                viewModel.tabIndex.value + 1
            )
            startActivity(intent)
        }

        requireBinding().tvTabFirst.setOnClickListener {
            // Tab clicks only update the view model; the colors change through the collector
            // below.
            viewModel.selectTab(0)
        }
        requireBinding().tvTabSecond.setOnClickListener {
            viewModel.selectTab(1)
        }

        // Scoped to the view lifecycle, so collection ends when the view is destroyed and
        // requireBinding is not called after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabIndex.collect {
                // Only 0 highlights the first tab; every other value highlights the second, and
                // both labels are repainted each time so the previous selection is cleared.
                if (it == 0) {
                    requireBinding().tvTabFirst.setBackgroundColor(tabSelectBg.first)
                    requireBinding().tvTabFirst.setTextColor(tabSelectBg.second)
                    requireBinding().tvTabSecond.setBackgroundColor(tabUnselectBg.first)
                    requireBinding().tvTabSecond.setTextColor(tabUnselectBg.second)
                } else {
                    requireBinding().tvTabSecond.setBackgroundColor(tabSelectBg.first)
                    requireBinding().tvTabSecond.setTextColor(tabSelectBg.second)
                    requireBinding().tvTabFirst.setBackgroundColor(tabUnselectBg.first)
                    requireBinding().tvTabFirst.setTextColor(tabUnselectBg.second)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstTabCount.collect {
                // the values are read but not used further
                it.toInt()
                viewModel.tabIndex.value
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.secondTabCount.collect {
                // the values are read but not used further
                it.toInt()
                viewModel.tabIndex.value
            }
        }


    }

}
