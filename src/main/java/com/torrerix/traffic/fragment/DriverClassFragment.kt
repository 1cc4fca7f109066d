/*
 * Builds the driver-class screen: two tabs, a count label, four images and four buttons that each
 * open DriverClassActivity with extras. The view model holds the selected tab index and one count
 * per tab, and three coroutines collect these to keep the tab colours and the count label in step.
 * Tab clicks only call selectTab, and the visible change then comes from the tabIndex collector.
 * Each button handler builds an Intent whose last extra is the one-based tab number, starts the
 * activity, then reports the click to the Sensors Data tracker.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.DensityConverter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class DriverClassFragment : BaseFragment<TrafficFragmentDriverClassBinding>() {

    /**
     * Created directly by this fragment rather than through a provider, so it lives only as long
     * as this fragment object.
     */
    private val viewModel = DriverClassViewModel()

    /**
     * Hands the helpers the application context, which outlives the hosting activity, and only
     * then inflates the binding.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassBinding {
        // 初始化
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverClassBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {

        loadImages()

        // Each pair is (background colour, text colour): first goes to setBackgroundColor and
        // second to setTextColor below. Color.parseColor throws IllegalArgumentException if a
        // decoded string is not a valid colour.
        val tabSelectedValues = Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode(""))
        val tabUnselectedValues = Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode(""))
        // initData runs before initDatabase, and both run before any listener or collector is
        // attached.
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        requireBinding().entryFirstButton.setOnClickListener { openEntryPractice(it) }
        requireBinding().entrySecondButton.setOnClickListener { openEntryPracticeTwo(it) }
        requireBinding().skillButton.setOnClickListener { openSkillPractice(it) }
        requireBinding().wrongButton.setOnClickListener { openWrongQuestions(it) }

        requireBinding().firstTab.setOnClickListener { selectFirstTab(it) }
        requireBinding().secondTab.setOnClickListener { selectSecondTab(it) }


        // 监听 Tab 切换
        viewLifecycleOwner.lifecycleScope.launch {
            // Any index other than 0 is treated as the second tab. On each switch the label is
            // rewritten with the newly selected tab's count, because the count collectors below
            // only write while their own tab is selected.
            viewModel.tabIndex.collect { selectedTab ->
                if (selectedTab == 0) {
                    requireBinding().firstTab.setBackgroundColor(tabSelectedValues.first)
                    requireBinding().firstTab.setTextColor(tabSelectedValues.second)
                    requireBinding().secondTab.setBackgroundColor(tabUnselectedValues.first)
                    requireBinding().secondTab.setTextColor(tabUnselectedValues.second)
                    requireBinding().countText.text = "${viewModel.firstTabCount.value}" + StringDecoder.decode("")
                } else {
                    requireBinding().secondTab.setBackgroundColor(tabSelectedValues.first)
                    requireBinding().secondTab.setTextColor(tabSelectedValues.second)
                    requireBinding().firstTab.setBackgroundColor(tabUnselectedValues.first)
                    requireBinding().firstTab.setTextColor(tabUnselectedValues.second)
                    requireBinding().countText.text = "${viewModel.secondTabCount.value}" + StringDecoder.decode("")
                }
            }
        }

        // 监听第一个 Tab 的数量变化
        viewLifecycleOwner.lifecycleScope.launch {
            // A change to the first tab's count reaches the label only while tab 0 is selected;
            // otherwise the new value is shown when the tab collector reads it on the next switch.
            viewModel.firstTabCount.collect { count ->
                if (viewModel.tabIndex.value == 0) {
                    requireBinding().countText.text = count.toString() + StringDecoder.decode("")
                }
            }
        }

        // 监听第二个 Tab 的数量变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Same rule for the second tab, guarded by index 1.
            viewModel.secondTabCount.collect { count ->
                if (viewModel.tabIndex.value == 1) {
                    requireBinding().countText.text = count.toString() + StringDecoder.decode("")
                }
            }
        }
    }

    // 加载图片
    private fun loadImages() {
        // Binding Glide to the application context ties these loads to the application, so they
        // are not paused or cleared along with this fragment.
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(requireBinding().imageFirst)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(requireBinding().imageSecond)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(requireBinding().imageThird)
        Glide.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(requireBinding().imageFourth)
    }

    // 入门练习（类型 1）
    @SensorsDataInstrumented
    private fun openEntryPractice(view: View) {
        // Opens the entry route with variant 1. The last extra turns the zero-based tab index into
        // a one-based number, so tab index 1 is sent as 2.
        val intent = Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry.route())
            putExtra(StringDecoder.decode(""), 1)
            putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        }
        startActivity(intent)
        // In every handler here, the click is tracked only after startActivity has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    // 入门练习（类型 2）
    @SensorsDataInstrumented
    private fun openEntryPracticeTwo(view: View) {
        // Same as openEntryPractice, except that the second extra carries variant 2.
        val intent = Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry.route())
            putExtra(StringDecoder.decode(""), 2)
            putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        }
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 开始技能练习
    @SensorsDataInstrumented
    private fun openSkillPractice(view: View) {
        // Skill and wrong-question intents carry only the route and the one-based tab number, with
        // no variant extra.
        val intent = Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill.route())
            putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        }
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 错题集
    @SensorsDataInstrumented
    private fun openWrongQuestions(view: View) {
        val intent = Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong.route())
            putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        }
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 选择第一个 Tab
    @SensorsDataInstrumented
    private fun selectFirstTab(view: View) {
        // Only the view model is changed here; the tabIndex collector redraws the tabs and the
        // label when the index changes.
        viewModel.selectTab(0)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 选择第二个 Tab
    @SensorsDataInstrumented
    private fun selectSecondTab(view: View) {
        viewModel.selectTab(1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
