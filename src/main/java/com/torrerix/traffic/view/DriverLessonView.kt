/*
 * Renders a lesson panel from JSON. setDataJson parses a DriverLessonViewData, and onCreate then
 * sets placeholder images, applies the data's images and theme color, and wires four cards and two
 * tabs. Each card click starts DriverClassActivity with a route, a one-based tab number from the
 * view model's tabIndex and the parsed data as extras. The two entry cards also pass a question
 * type of 1 or 2. setDataJson must run before onCreate, because initView reads lessonData only
 * once for the images and colors.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.DensityConverter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * JSON 驱动的驾考课程视图（课程卡 + tab 切换）。
 *
 * - 本类按 JsonBaseView 规范：从 `setDataJson` 里读取 DriverLessonViewData（封面/主题色），通过 onCreate() 驱动 UI 初始化。
 * - 具体的课程跳转由 DriverClassActivity 统一承接（通过 Intent extra）。
 */
class DriverLessonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the root is attached only later in initView by addView.
     */
    private val binding = TrafficViewDriverLessonBinding.inflate(LayoutInflater.from(context))
    private val viewModel = DriverClassViewModel()

    /**
     * Stays null until setDataJson runs. While it is null, initView keeps the placeholders and
     * default color, and the card clicks put a null data extra.
     */
    private var lessonData: DriverLessonViewData? = null
    /**
     * Fallback tab color. initView replaces it with the data's color before the tab collector
     * starts, so tab styling sees the parsed value.
     */
    private var themeColor: Int = Color.parseColor(StringDecoder.decode(""))

    override fun setViewJson(viewJson: String) = Unit

    override fun setDataJson(dataJson: String) {
        // Each call replaces the whole object. The click lambdas read lessonData at click time, so
        // a later call changes the extras but not the images or colors already shown.
        lessonData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun onCreate() {
        // Placeholders must come first so the data images loaded in initView into the same
        // ImageViews replace them.
        loadDefaultImages()
        initView()
    }

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onDestroy() = Unit

    /**
     * 默认图片设置
     */
    private fun loadDefaultImages() {
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.entry1Card)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.wrongCard)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.entry2Card)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.skillCard)
    }

    /**
     * 基础 setup：
     * - 初始化 FileReadUtils / DatabaseProvider / DensityConverter，挂载布局，绑定点击事件与数据流。
     */
    private fun initView() {
        // These helpers are set up before the view model touches the database below.
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        DensityConverter.init(context.applicationContext)

        addView(binding.root)

        // Color.parseColor throws IllegalArgumentException on a malformed themeColor. That would
        // end initView before any click listener is set.
        lessonData?.let { data ->
            themeColor = Color.parseColor(data.themeColor)
            Glide.with(context).load(data.orderImgUrl).into(binding.entry1Card)
            Glide.with(context).load(data.wrongImgUrl).into(binding.wrongCard)
            Glide.with(context).load(data.choose100ImgUrl).into(binding.entry2Card)
            Glide.with(context).load(data.skillImgUrl).into(binding.skillCard)
            binding.contentContainer.setBackgroundColor(themeColor)
        }

        // initData runs before initDatabase; the card extras read tabIndex, which the view model
        // owns.
        viewModel.initData()
        viewModel.initDatabase(context)

        binding.entry1Card.setOnClickListener {
            // 打开 DriverClassActivity 的 Entry1 页面，题型 1
            val intent = Intent(context, DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
            intent.putExtra(StringDecoder.decode(""), 1)
            // tabIndex is zero-based (tab1 = 0, tab2 = 1), so this extra is 1 or 2. For example,
            // with tab2 selected it is 1 + 1 = 2.
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            intent.putExtra(StringDecoder.decode(""), lessonData)
            context.startActivity(intent)
        }

        // Same route as entry1Card; only the type extra differs (2 instead of 1).
        binding.entry2Card.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.route())
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            intent.putExtra(StringDecoder.decode(""), lessonData)
            context.startActivity(intent)
        }

        // The skill and wrong cards send no type extra, only the route, the tab number and the
        // data.
        binding.skillCard.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill1.route())
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            intent.putExtra(StringDecoder.decode(""), lessonData)
            context.startActivity(intent)
        }

        binding.wrongCard.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong1.route())
            intent.putExtra(StringDecoder.decode(""), viewModel.tabIndex.value + 1)
            intent.putExtra(StringDecoder.decode(""), lessonData)
            context.startActivity(intent)
        }

        // Tabs only write the index through selectTab. All restyling happens in the collector
        // below, so both tabs stay in step with tabIndex.
        binding.tab1.setOnClickListener { viewModel.selectTab(0) }
        binding.tab2.setOnClickListener { viewModel.selectTab(1) }

        lifecycleScope.launch {
            viewModel.tabIndex
                .collect { idx ->
                    val firstTabSelected = idx == 0
                    // The selected tab gets the fixed background with theme-colored text, and the
                    // other tab is inverted. For example, idx 1 gives tab2 the fixed background
                    // and theme text, and gives tab1 the theme background.
                    if (firstTabSelected) {
                        binding.tab2.setBackgroundColor(themeColor)
                        binding.tab1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        binding.tab1.setTextColor(themeColor)
                        binding.tab2.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        binding.tab1.setBackgroundColor(themeColor)
                        binding.tab2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        binding.tab2.setTextColor(themeColor)
                        binding.tab1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.firstTabCount.collect {
                // 仅读取当前 tab 值，不更新 UI
                viewModel.tabIndex.value
            }
        }
        lifecycleScope.launch {
            viewModel.secondTabCount.collect {
                viewModel.tabIndex.value
            }
        }
    }
}
