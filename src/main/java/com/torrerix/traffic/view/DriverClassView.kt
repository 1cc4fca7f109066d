/*
 * Shows a driving-lesson entry panel whose content and colors come from a JSON string, and opens
 * either in-app lesson screens or external jump links. setDataJson must run before onCreate,
 * because initView reads the parsed data once to set the background, load six entry images and
 * wire the click handlers. The selected tab lives in the view model's tabIndex. A collector
 * restyles the two tab titles from it, and each lesson launch reads it to pass a 1-based tab
 * number together with styleData to DriverClassActivity.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverClassViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.JumpRouter
import unnamed.DensityConverter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class DriverClassView(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context, attributeSet) {
    /**
     * Delegates with a null attribute set so the view can be built from code.
     */
    constructor(context: Context): this(context, null)

    /**
     * Inflated without a parent, so the layout stays detached until initView adds binding.root to
     * this view.
     */
    val binding = TrafficViewDriverClassBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds an empty default until setDataJson replaces it, and initView uses whatever is here
     * when onCreate runs.
     */
    var data = DriverClassViewData()

    private val viewModel = DriverClassViewModel()

    private var themeColor = Color.parseColor(StringDecoder.decode(""))

    /**
     * Carries only the background and theme fields, filled by setDataJson, and is attached to
     * every DriverClassActivity launch.
     */
    val styleData = DriverLessonViewData()

    /**
     * Blank JSON leaves both data and styleData unchanged. Otherwise Gson builds a new object, and
     * its four style fields are copied one by one into the existing styleData.
     */
    override fun setDataJson(dataJson: String) {
        if(dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson, DriverClassViewData::class.java)

            styleData.bgImgUrl = data.bgImgUrl
            styleData.themeColor = data.themeColor
            styleData.bgColorEnd = data.bgColorEnd
            styleData.bgColorStart = data.bgColorStart
        }
    }

    /**
     * View and list JSON are ignored, so content comes only from setDataJson.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onCreate() {
        initView()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    /**
     * The gradient is applied only when both ends are non-blank. For example, a start color with a
     * blank end gives no gradient and leaves whatever the image load set.
     */
    private fun applyBackground() {
        data.apply {
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            }
            if (bgColorStart.isNotBlank() && bgColorEnd.isNotBlank()) {
                val colors = intArrayOf(
                    Color.parseColor(bgColorStart),
                    Color.parseColor(bgColorEnd)
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, colors
                )
                binding.root.background = gradientDrawable
            }
        }
    }

    /**
     * Utility singletons are given the application context first, so later code here and in the
     * launched screens can use them. The root is then attached before it is styled.
     */
    private fun initView(){
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        DensityConverter.init(context.applicationContext)

        addView(binding.root)
        applyBackground()

        binding.apply {
            themeColor = Color.parseColor(data.themeColor)

            Glide.with(context).load(data.orderImgUrl).into(ivOrder)
            Glide.with(context).load(data.wrongImgUrl).into(ivWrong)
            Glide.with(context).load(data.choose100ImgUrl).into(ivChoose100)
            Glide.with(context).load(data.skillImgUrl).into(ivSkill)
            Glide.with(context).load(data.simulationUrl).into(ivSimulation)
            Glide.with(context).load(data.mustUrl).into(ivMust)

            // The view model is initialized before the click handlers and collectors below can
            // read its tab state.
            viewModel.initData()
            viewModel.initDatabase(context)

            ivOrder.setOnClickListener { openEntryOne() }
            ivChoose100.setOnClickListener { openEntryTwo() }
            ivSkill.setOnClickListener { openSkillLesson() }
            ivWrong.setOnClickListener { openWrongLesson()  }

            ivMust.setOnClickListener { onMustClick() }
            ivSimulation.setOnClickListener { onSimulateClick() }

            tvTabFirst.setOnClickListener { onFirstTabClick() }
            tvTabSecond.setOnClickListener { onSecondTabClick() }

            // Bold the selected tab title and show only its indicator
            lifecycleScope.launch {
                // Runs for as long as the scope lives, restyling both tabs on each emission. Any
                // value other than 0 is treated as the second tab.
                viewModel.tabIndex.collect { value ->
                    if (value == 0) {
                        tvTabFirst.setTypeface(null, Typeface.BOLD)
                        tvTabSecond.setTypeface(null, Typeface.NORMAL)
                        indicatorFirst.visibility = View.VISIBLE
                        indicatorSecond.visibility = View.INVISIBLE
                    } else {
                        tvTabFirst.setTypeface(null, Typeface.NORMAL)
                        tvTabSecond.setTypeface(null, Typeface.BOLD)
                        indicatorFirst.visibility = View.INVISIBLE
                        indicatorSecond.visibility = View.VISIBLE
                    }
                }
            }

            lifecycleScope.launch {
                viewModel.firstTabCount.collect { value ->
                    val count = value
                    val tabIndex = viewModel.tabIndex.value
                }
            }

            lifecycleScope.launch {
                viewModel.secondTabCount.collect { value ->
                    val count = value
                    val tabIndex = viewModel.tabIndex.value
                }
            }
        }
    }

    /**
     * A null link is passed on as an empty string rather than skipping the jump.
     */
    private fun onSimulateClick() {
        JumpRouter.jump(context, data.simulateJumpUrl ?: "")
    }

    /**
     * Tab indices 0 and 1 match the collector's check of 0 versus anything else.
     */
    private fun onFirstTabClick() {
        viewModel.selectTab(0)
    }

    private fun onSecondTabClick() {
        viewModel.selectTab(1)
    }

    /**
     * The tab number is sent 1-based, so tab index 0 becomes 1 and index 1 becomes 2.
     */
    private fun openEntryOne() {
        val intent = Intent(context, DriverClassActivity::class.java)
        // Both entry launchers use the same Entry1 route and differ only in the integer 1 or 2 put
        // next.
        intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
        intent.putExtra(StringDecoder.decode(""), 1)
        intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        intent.putExtra(StringDecoder.decode(""), styleData)
        context.startActivity(intent)
    }

    private fun openEntryTwo() {
        val intent = Intent(context, DriverClassActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
        intent.putExtra(StringDecoder.decode(""), 2)
        intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        intent.putExtra(StringDecoder.decode(""), styleData)
        context.startActivity(intent)
    }

    /**
     * Unlike the entry launchers, this launch adds no mode integer, only the route, the tab number
     * and the style.
     */
    private fun openSkillLesson() {
        val intent = Intent(context, DriverClassActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill1.route())
        intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        intent.putExtra(StringDecoder.decode(""), styleData)
        context.startActivity(intent)
    }

    /**
     * Same extras as the skill launch, but with the Wrong1 route.
     */
    private fun openWrongLesson() {
        val intent = Intent(context, DriverClassActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong1.route())
        intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
        intent.putExtra(StringDecoder.decode(""), styleData)
        context.startActivity(intent)
    }

    /**
     * Falls back to an empty string in the same way as the simulate link.
     */
    private fun onMustClick() {
        JumpRouter.jump(context, data.mustJumpUrl ?: "")
    }
}
