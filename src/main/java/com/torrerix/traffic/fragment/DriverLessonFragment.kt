/*
 * Shows a lesson screen with two tabs, a count label, four images and four buttons that each open
 * DriverClassActivity. inflateBinding sets up the shared helpers before the layout is inflated.
 * onViewInflate then loads the images and background, prepares the view model and wires the click
 * listeners. It ends by starting three coroutines on the view's lifecycle scope that watch the
 * selected tab and the two counts. Tab clicks only change tabIndex in the view model, and those
 * coroutines turn that change into restyled tabs and a new count text.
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
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.DensityConverter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class DriverLessonFragment : BaseFragment<TrafficFragmentDriverLessonBinding>() {

    /**
     * Built directly rather than through a provider, so its state lives only as long as this
     * fragment instance.
     */
    private val viewModel: DriverClassViewModel = DriverClassViewModel()

    override fun inflateBinding(): TrafficFragmentDriverLessonBinding {
        // Each helper gets the application context rather than the fragment's, so none of them
        // keeps a reference to the hosting activity.
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverLessonBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun loadImages() {
        // Each call binds Glide to the application context, so these loads are not tied to this
        // fragment's lifecycle.
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(getBinding().firstImage)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(getBinding().secondImage)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(getBinding().thirdImage)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(getBinding().fourthImage)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        val errorColorInt = context?.let {
            Color.parseColor(StringDecoder.decode(""))
        }
        // If the background fails to load, the parsed error colour is shown instead.
        GlideUtils.loadBackground(
            requireContext().applicationContext,
            getBinding().root,
            StringDecoder.decode(""),
            error = errorColorInt?.let { ColorDrawable(it) }
        )
        viewModel.initData()
        viewModel.initDatabase(requireContext())
        // Every button sends a route plus the tab number, which is tabIndex plus one: tab 0 sends
        // 1 and tab 1 sends 2.
        getBinding().entryFirstButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
            // The two entry buttons share the Entry1 route and differ only in this value: 1 here,
            // 2 for the second button.
            intent.putExtra(StringDecoder.decode(""), 1)
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        getBinding().entrySecondButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        // The skill and wrong buttons send only the route and the tab number, with no entry
        // number.
        getBinding().skillButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill1.route())
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        getBinding().wrongButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong1.route())
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        // The tab listeners only update the view model; the collector below does all the
        // restyling.
        getBinding().firstTab.setOnClickListener {
            viewModel.selectTab(0)
        }
        getBinding().secondTab.setOnClickListener {
            viewModel.selectTab(1)
        }

        // Restyle the two tabs and show the count of the selected one
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabIndex.collect {
                // Any index other than 0 takes the else branch and is styled as the second tab.
                if (it == 0) {
                    getBinding().secondTab.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    getBinding().firstTab.setBackgroundResource(R.drawable.round20_white_half)
                    getBinding().firstTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    getBinding().secondTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    // On a tab switch the label is rebuilt from the newly selected tab's current
                    // count, because the count collectors only write while their own tab is
                    // selected.
                    getBinding().countText.text = "${viewModel.firstTabCount.value}${StringDecoder.decode("")}"
                } else {
                    getBinding().firstTab.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    getBinding().secondTab.setBackgroundResource(R.drawable.round20_white_half)
                    getBinding().secondTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    getBinding().firstTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    getBinding().countText.text = "${viewModel.secondTabCount.value}${StringDecoder.decode("")}"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstTabCount.collect {
                // A change to the first count is ignored while the second tab is shown, so the
                // label never displays the hidden tab's count. For example, if tabIndex is 1 and
                // firstTabCount becomes 5, the text stays unchanged.
                if (viewModel.tabIndex.value == 0) {
                    getBinding().countText.text = "${it}${StringDecoder.decode("")}"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.secondTabCount.collect {
                // This mirrors the first-count collector: only updates while the second tab is
                // selected, so the hidden tab's count never overwrites the label.
                if (viewModel.tabIndex.value == 1) {
                    getBinding().countText.text = "${it}${StringDecoder.decode("")}"
                }
            }
        }
    }
}
