/*
 * Shows one month of walking days in a seven-column grid, with five month tabs along the top and a
 * detail panel for the day the adapter reports. initData runs setup in a fixed order. initDays
 * builds the day list and reads the current month, year and previous months. initTheme labels the
 * tabs and observes selectedLabel, initView wires the tab clicks, and initRecycler attaches the
 * adapter to days. A click on monthTab5 then writes a label and year into the view model, and the
 * label observer rebuilds days through refreshDays.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.adapter.WalkEveryDayAdapter
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydayBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.time.LocalDate
import kotlin.random.Random
import unnamed.StringDecoder
import unnamed.TimeFormat
import unnamed.WalkEveryDayViewModel

class WalkEveryDayActivityMain : BaseActivity<TrafficWalkEverydayBinding>() {
    /**
     * The tab that currently has the selected colors; it is null until initTabs selects monthTab5.
     */
    private var selectedTab: RoundTextView? = null
    /**
     * Month numbers for the five tabs, filled by initDays; initTheme reads indices 0 to 4.
     */
    private var previousMonths: MutableList<Int>? = null
    /**
     * Current month and year, set by initDays; a tab's month is compared against them to choose
     * that tab's year.
     */
    var month: Int = 0
    var year: Int = 0
    var adapter: WalkEveryDayAdapter? = null
    /**
     * Grid cells: blank cells hold item 0 and the rest hold day numbers. The adapter is given this
     * same list, and refreshDays rebuilds it in place.
     */
    val days: MutableList<WalkDataLast> = java.util.ArrayList()
    val viewModel = WalkEveryDayViewModel
    var mainColor=""
    /**
     * Clicking the tab that is already selected changes no colors; otherwise the old tab is reset
     * before the new one is highlighted.
     */
    private fun selectTab(view: RoundTextView) {
        if (selectedTab == view) return
        selectedTab?.let { applyUnselected(it) }
        applySelected(view)
        selectedTab = view
    }

    private fun refreshDays(label: String) {
        // The year and the month label are joined into yearMonthText, and
        // TimeFormat.getFirstMonthDay then parses that shown text to get the weekday offset.
        getBinding().yearMonthText.setText(viewModel.selectedYear().value.toString()+""+viewModel.selectedLabel().value.toString())
        var firstDayOfWeek = TimeFormat.getFirstMonthDay(getBinding().yearMonthText.text.toString())
        days.clear()
        var i = 1;
        // This is a post-increment loop: i is tested at 1 to 31 but has already advanced when the
        // day is added, so i - 1 gives days 1 to 31.
        while (i++ <= 31) {
            days.add(WalkDataLast(i - 1))
        }
        days.removeAll { it.item == 0 }
        // For example, an offset of 3 puts three blank cells before day 1, so day 1 lands in the
        // fourth column. If getDaysInMonth returns 30, the cell for day 31 is blanked to 0 below.
        padLeadingDays(firstDayOfWeek, days)
        val selectedMonth=parseFirstInt(viewModel.selectedLabel().value!!)
        val lastDay = TimeFormat.getDaysInMonth(selectedMonth)
        days.forEach {
            if (it.item>lastDay){
                it.item=0
            }
        }
        // The adapter is null until initRecycler runs, and until then these calls are skipped.
        adapter?.setList(days)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 生成指定数量的 Dot
     */
    fun createGraphPoints(numDots: Int): ArrayList<GraphView.Dot> {
        // Each dot gets its start, start + 100, and a random value from 20 to 498. The start then
        // advances by 120 to 149, so the first dot starts at 0 and the second somewhere from 120
        // to 149. A count of zero or less returns an empty list.
        val points = ArrayList<GraphView.Dot>()
        var angleStart = 0f
        if (numDots > 0) {
            repeat(numDots) {
                val distance = angleStart + 100
                points.add(GraphView.Dot(angleStart, distance, Random.nextInt(20, 499).toFloat()))
                angleStart += 100 + Random.nextInt(20, 50)
            }
        }
        return points
    }

    /**
     * Returns the first match of the decoded pattern in input as an Int, or 0 when nothing
     * matches. The tab handlers use it to read the month number from a label.
     */
    fun parseFirstInt(input: String): Int {
        val pattern = StringDecoder.decode("")
        val regex = Regex(pattern)
        val matchResult = regex.find(input)
        return matchResult?.value?.toInt() ?: 0
    }

    fun initTabs() {
        // monthTab5 is colored and recorded as selectedTab here, so the later performClick on it
        // only sets the label and the year.
        applySelected(getBinding().monthTab5)
        selectTab(getBinding().monthTab5)
        getBinding().monthTab1.setOnClickListener {
            selectTab(getBinding().monthTab1)
            viewModel.selectedLabel().value=(getBinding().monthTab1.text.toString())
            // setValue notifies the label observer at once, before selectedYear is updated below.
            // postValue delivers the label again on a later main-thread pass, when that year is
            // already set.
            viewModel.selectedLabel().postValue(viewModel.selectedLabel().value.toString())
            var tabMonth = parseFirstInt(viewModel.selectedLabel().value!!)
            // A tab month above the current month belongs to last year. In February, a 12月 tab
            // gets year - 1, while a 2月 tab keeps year.
            if (tabMonth>month){
                viewModel.selectedYear().value=(year-1)
            }else{
                viewModel.selectedYear().value=(year)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The remaining tabs repeat the same steps, each with its own text.
        getBinding().monthTab2.setOnClickListener {
            selectTab(getBinding().monthTab2)
            viewModel.selectedLabel().value=(getBinding().monthTab2.text.toString())
            viewModel.selectedLabel().postValue(viewModel.selectedLabel().value.toString())
            var tabMonth = parseFirstInt(viewModel.selectedLabel().value!!)
            if (tabMonth>month){
                viewModel.selectedYear().value=(year-1)
            }else{
                viewModel.selectedYear().value=(year)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        getBinding().monthTab3.setOnClickListener {
            selectTab(getBinding().monthTab3)
            viewModel.selectedLabel().value=(getBinding().monthTab3.text.toString())
            viewModel.selectedLabel().postValue(viewModel.selectedLabel().value.toString())
            var tabMonth = parseFirstInt(viewModel.selectedLabel().value!!)
            if (tabMonth>month){
                viewModel.selectedYear().value=(year-1)
            }else{
                viewModel.selectedYear().value=(year)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        getBinding().monthTab4.setOnClickListener {
            selectTab(getBinding().monthTab4)
            viewModel.selectedLabel().value=(getBinding().monthTab4.text.toString())
            viewModel.selectedLabel().postValue(viewModel.selectedLabel().value.toString())
            var tabMonth = parseFirstInt(viewModel.selectedLabel().value!!)
            if (tabMonth>month){
                viewModel.selectedYear().value=(year-1)
            }else{
                viewModel.selectedYear().value=(year)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        getBinding().monthTab5.setOnClickListener {
            selectTab(getBinding().monthTab5)
            viewModel.selectedLabel().setValue(getBinding().monthTab5.text.toString())
            viewModel.selectedLabel().postValue(viewModel.selectedLabel().value.toString())
            var tabMonth = parseFirstInt(viewModel.selectedLabel().value!!)
            if (tabMonth>month){
                viewModel.selectedYear().value=(year-1)
            }else{
                viewModel.selectedYear().value=(year)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun initView() {
        initTabs()
        getBinding().backButton.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initDays() {
        var i = 1;
        while (i++ <= 31) {
            days.add(WalkDataLast(i - 1))
        }
        viewModel.loadedData().addAll(WalkEveryDayDataManager.getAllData())
        var firstMonthDay = TimeFormat.getFirstMonth()
        // java.time.LocalDate needs API level 26, which is why initDays carries the RequiresApi
        // annotation.
        val date = LocalDate.now()
        month = date.monthValue
        year = date.year
        // This first padding uses firstMonthDay.dayOfWeek; refreshDays later rebuilds the list
        // from the selected tab's month.
        padLeadingDays(firstMonthDay.dayOfWeek, days)
        Log.d(StringDecoder.decode(""),StringDecoder.decode("")+days+StringDecoder.decode(""))
        // The months are copied into a mutable list, and initTheme reads five entries from it, one
        // per tab.
        previousMonths = firstMonthDay.previousMonths.toMutableList()
        Log.d(StringDecoder.decode(""),StringDecoder.decode("")+previousMonths)
    }

    fun padLeadingDays(
        dayOfWeek: Int,
        days: MutableList<WalkDataLast>
    ) {
        // Only offsets 1 to 6 add blanks; 0 or any other value leaves day 1 in the first column.
        // Each insert goes to index 0, so dayOfWeek blanks end up at the front.
        if (dayOfWeek in 1..6) {
            // 前面补空（dayOfWeek 个 0 表示空白）
            repeat(dayOfWeek) {
                days.add(0, WalkDataLast(0))
            }
            Log.d(StringDecoder.decode(""),StringDecoder.decode("")+days)
        }
    }

    fun initRecycler() {
        // Each adapter callback passes an EveryDayTraget to bindTarget, which fills the detail
        // panel.
        adapter = WalkEveryDayAdapter { item -> bindTarget(item) }
        // Seven columns make each grid row one week, and the leading blanks line day 1 up with its
        // weekday.
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 7)
        getBinding().recyclerView.addItemDecoration(SpaceItemDecoration(16, 16))
        getBinding().recyclerView.adapter = adapter
        adapter?.setList(days)
    }

    fun bindTarget(data: EveryDayTraget) {
        val binding = getBinding()
        binding.playTimeText.setText((data.playTime / 60).toString())
        // Calories are targetMiles * 28 / 100 in float, so targetMiles 500 shows 140.0. The
        // distance shown is targetMiles / 100.
        binding.caloriesText.setText(((data.targetMiles * 28) / 100.0f).toString())
        binding.targetMilesText.setText(data.targetMiles.toString())
        binding.distanceText.setText((data.targetMiles / 100).toString())
    }

    @SuppressLint("")
    @RequiresApi(Build.VERSION_CODES.O)
    fun initTheme() {
        // When previousMonths is null or empty, the tabs keep their layout text. Otherwise each
        // tab gets its month number followed by 月, so 11 becomes 11月.
        previousMonths?.takeIf { it.isNotEmpty() }?.let {
            with(getBinding()) {
                monthTab1.text = buildString {
                    append(previousMonths?.get(0))
                    append('月')
                }
                monthTab2.text = buildString {
                    append(previousMonths?.get(1))
                    append('月')
                }
                monthTab3.text = buildString {
                    append(previousMonths?.get(2))
                    append('月')
                }
                monthTab4.text = buildString {
                    append(previousMonths?.get(3))
                    append('月')
                }
                monthTab5.text = buildString {
                    append(previousMonths?.get(4))
                    append('月')
                }
            }
        }
        // Every new label rebuilds the grid, whether it comes from a tab click or from the
        // postValue repeat.
        viewModel.selectedLabel().observe(this){
            refreshDays(it)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // WalkViewData arrives as a Serializable extra. When it is absent, decoded default strings
        // are used for the background and the main color.
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkViewData?
        val secondBackground = viewData?.secondBackground ?: StringDecoder.decode("")
        mainColor = viewData?.mainColor?:StringDecoder.decode("")
        GlideUtils.loadImage(
            this, getBinding().backgroundLayout, secondBackground
        )
        // Order matters: initTheme needs previousMonths from initDays, and the observer and
        // adapter must exist before performClick triggers the first refreshDays.
        initDays()
        initTheme()
        initView()
        onInitComplete()
        initRecycler()
        // Selects the newest tab through its click handler, so the label, year and grid are filled
        // the same way as after a user click.
        getBinding().monthTab5.performClick()
    }

    fun onInitComplete() {
    }


    override fun createBinding(): TrafficWalkEverydayBinding =
        TrafficWalkEverydayBinding.inflate(LayoutInflater.from(this))

}
