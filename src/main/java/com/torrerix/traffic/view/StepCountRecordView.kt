/*
 * Shows a step-count dashboard with a day page and a month page. A ViewPager2 holds two
 * StepCountRecordFragment pages; tab clicks and page changes switch `mode`, and applyProgress then
 * fills the arc and the car, step and miles rows from records and targets loaded through the
 * viewmodel. StepSensorReader readings become a per-day StepCountRecordData, which is saved and
 * redrawn; HealthDataStore change signals trigger the same redraw. viewmodel.dateMillis is the
 * selected day shared by both pages and must be a day-start timestamp, because records are looked
 * up by that exact key. The theme colour in `data` is read during onCreate, so setDataJson has to
 * run first for it to take effect.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.StepCountTargetActivity
import com.torrerix.traffic.adapter.StepCountAdapter
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficViewStepCountRecordBinding
import com.torrerix.traffic.dialog.StepCountHistoryDialog
import com.torrerix.traffic.fragment.StepCountRecordFragment
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import java.util.Calendar
import unnamed.DateFormatter
import unnamed.HealthDataStore
import unnamed.PermissionHelper
import unnamed.StepSensorReader
import unnamed.StringDecoder

class StepCountRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * The inflated layout is added as this view's child in init, and every widget is reached
     * through this binding.
     */
    val binding = TrafficViewStepCountRecordBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: StepCountAdapter
    /**
     * 0 while the day page is active and 1 for the month page; applyProgress uses it to choose
     * between setDayProgress and setMonthProgress.
     */
    private var mode = 0
    /**
     * Set once page 0's colour, end date and click listener are applied, so later visits skip that
     * setup; monthLoaded plays the same role for page 1.
     */
    private var dayLoaded = false
    private var monthLoaded = false

    private val dayFragment = StepCountRecordFragment(isShow = false)

    /**
     * A var because initView replaces it with the fragment the adapter returns for position 1, and
     * all later month calls go to that instance.
     */
    private var monthFragment = StepCountRecordFragment(isShow = true)

    /**
     * Replaced by setDataJson; its themeColor colours the tabs, indicators, arc and buttons, and
     * the whole object is sent as JSON to the target screen.
     */
    var data = BaseJsonViewData()

    val viewmodel = StepCountRecordViewmodel()

    init {
        addView(binding.root)
    }

    /**
     * initView sets viewmodel.dateMillis to today, so it must run before applyTheme, which draws
     * progress for that date.
     */
    override fun onCreate() {
        initViewmodel()
        initView()
        applyTheme()
    }

    private fun applyTheme() {
        // Draws the values for the selected day before any page callback has fired.
        applyProgress(viewmodel.dateMillis)
        binding.carProgressItem.setTitle(StringDecoder.decode(""))
            .setUnit(StringDecoder.decode("")).setDescription(StringDecoder.decode(""))
        binding.stepProgressItem.setTitle(StringDecoder.decode(""))
            .setUnit(StringDecoder.decode("")).setDescription(StringDecoder.decode(""))
        binding.milesProgressItem.setTitle(StringDecoder.decode(""))
            .setUnit(StringDecoder.decode("")).setDescription(StringDecoder.decode(""))
        binding.dayIndicator.setBackgroundColor(
            Color.parseColor(data.themeColor)
        )
        binding.monthIndicator.setBackgroundColor(
            Color.parseColor(data.themeColor)
        )
        // The arc starts at 240 degrees and sweeps 240 degrees.
        binding.arcProgress.setStartAngle(240F)
        binding.arcProgress.setSweepAngle(240F)
        binding.arcProgress.setFgColor(Color.parseColor(data.themeColor))
        binding.targetButton.setBackgroundColor(
            Color.parseColor(data.themeColor)
        )
        binding.historyButton.setTextColor(
            Color.parseColor(data.themeColor)
        )
    }

    private fun initStepCount() {
        // Records are keyed by the start of each day, so today's entry is stored under this key.
        val key = CalendarUtil.getDayStart(System.currentTimeMillis())
        val records = viewmodel.loadRecords(context)
        // Today's saved count, or 0 if there is none, is passed to the reader as its starting
        // value.
        val todaySteps = records[key]?.stepCount ?: 0
        binding.startButton.visibility = GONE
        StepSensorReader.startListening(context, todaySteps) {
            // 这里更新 UI 或保存数据
            if (records[key] == null) {
                // Miles are 0.7 per step divided by 1000, and car is 50 times miles truncated:
                // 10000 steps give 7.0 miles and a car value of 350.
                records[key] = StepCountRecordData(
                    it,
                    (50 * (0.7 * it / 1000.0)).toInt(),
                    0.7 * it / 1000.0,
                    key
                )
            } else {
                // An existing entry is updated in place with the same formulas and keeps its key.
                records.get(key)?.let { data ->
                    data.stepCount = it
                    data.miles = 0.7 * it / 1000.0
                    data.car = (50 * data.miles).toInt()
                    records[key] = data
                }
            }
            // The whole map is written back on each reading, because applyProgress and the
            // set*Progress methods reload records rather than reading this map.
            viewmodel.saveRecords(records, context)
            binding.stepCountText.text = "$it"
            // Uses today's key rather than dateMillis, so each reading redraws today's values even
            // if another day is selected.
            applyProgress(key)
            setCalendarList(viewmodel.dateMillis)
            dayFragment.setEndDate(CalendarUtil.getDayStart(System.currentTimeMillis()))
        }
    }

    private fun initView() {
        // Pages are ordered day at position 0 and month at position 1, which the tab listeners and
        // onPageSelected rely on.
        adapter = StepCountAdapter(
            getHostFragment(), mutableListOf(dayFragment, monthFragment)
        )
        binding.viewPager.adapter = adapter
        binding.dayTab.setOnClickListener { binding.viewPager.setCurrentItem(0, true) }
        binding.monthTab.setOnClickListener { binding.viewPager.setCurrentItem(1, true) }
        monthFragment = adapter.createFragment(1) as StepCountRecordFragment
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        showDayMode()
                        applyProgress(viewmodel.dateMillis)
                        if (!dayLoaded) {
                            dayFragment.setGridColor(data.themeColor)
                            dayFragment.setEndDate(viewmodel.dateMillis)
                            // A grid click makes that day the selection, then rebuilds the month's
                            // date list and redraws progress for it.
                            dayFragment.setOnItemGridClickListener { date ->
                                viewmodel.dateMillis = date
                                setCalendarList(date)
                                applyProgress(date)
                            }
                            dayLoaded = true
                        }
                    }

                    1 -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        showMonthMode()
                        applyProgress(viewmodel.dateMillis)
                        if (!monthLoaded) {
                            monthFragment.setDateColor(data.themeColor)
                            // The month list starts from the current month, not from the selected
                            // date.
                            setCalendarList(System.currentTimeMillis())
                            monthFragment.setOnItemDateClickListener { date ->
                                viewmodel.dateMillis = date
                                dayFragment.setEndDate(CalendarUtil.getDayStart(System.currentTimeMillis()))
                                applyProgress(date)
                            }
                            monthLoaded = true
                        }
                    }
                }
            }
        })
        binding.targetButton.setOnClickListener {
            val intent = Intent(context, StepCountTargetActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }
        // Today's start, so the first applyProgress and record lookups match the day-start keys.
        viewmodel.dateMillis = CalendarUtil.getDayStart(System.currentTimeMillis())
        // If the permission is already granted, counting starts at once without a press of the
        // start button.
        if (PermissionHelper.hasPermission(context, StringDecoder.decode(""))) {
            initStepCount()
        }
        // On Android Q and above, a missing permission is requested and counting starts in the
        // grant callback; below Q it starts directly.
        binding.startButton.setOnClickListener {
            if (PermissionHelper.hasPermission(context, StringDecoder.decode(""))) {
                initStepCount()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionHelper.requestPermission(
                    getHostActivity(), StringDecoder.decode(""), StringDecoder.decode("")
                ) {
                    initStepCount()
                }
            } else {
                initStepCount()
            }
        }
        binding.historyButton.setOnClickListener {
            StepCountHistoryDialog(context, data.themeColor).show()
        }
    }


    /**
     * Both observers watch the same dayDataChanged source with this view as lifecycle owner, so
     * each change runs both handlers; the Boolean value is not used by either.
     */
    private fun initViewmodel() {
        HealthDataStore.dayDataChanged().observe(this) { b ->
            onDayDataChanged(b)
        }
        HealthDataStore.dayDataChanged().observe(this) { b ->
            onMonthDataChanged(b)
        }
    }

    /**
     * Redraws for the selected day and moves the day grid's end date to today.
     */
    private fun onDayDataChanged(b: Boolean?) {
        applyProgress(viewmodel.dateMillis)
        setCalendarList(viewmodel.dateMillis)
        dayFragment.setEndDate(CalendarUtil.getDayStart(System.currentTimeMillis()))
    }

    /**
     * Month styling is reapplied only if the month page is active; the date click listener set
     * here replaces the earlier one and does not reset the day grid's end date.
     */
    private fun onMonthDataChanged(b: Boolean?) {
        if (mode == 1) {
            showMonthMode()
        }
        applyProgress(viewmodel.dateMillis)
        monthFragment.setDateColor(data.themeColor)
        setCalendarList(System.currentTimeMillis())
        monthFragment.setOnItemDateClickListener { date ->
            viewmodel.dateMillis = date
            applyProgress(date)
        }
    }

    /**
     * 判断两个时间戳是否在同一个月份
     *
     * @param time1 时间戳1
     * @param time2 时间戳2
     * @return 是否同月
     */
    private fun isSameMonth(time1: Long, time2: Long): Boolean {
        // Both calendars use the default time zone, so two timestamps near midnight on a month's
        // first day can compare differently in another zone.
        val firstCalendar = Calendar.getInstance().apply { timeInMillis = time1 }
        val secondCalendar = Calendar.getInstance().apply { timeInMillis = time2 }
        return firstCalendar[Calendar.YEAR] == secondCalendar[Calendar.YEAR] &&
            firstCalendar[Calendar.MONTH] == secondCalendar[Calendar.MONTH]
    }

    /**
     * mode must be 1 before applyProgress runs, or the rows show day values instead of month
     * totals.
     */
    private fun showMonthMode() {
        mode = 1
        binding.monthTab.setTextColor(Color.parseColor(data.themeColor))
        binding.dayTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.monthIndicator.visibility = VISIBLE
        binding.dayIndicator.visibility = GONE
        binding.monthTab.textSize = 18f
        binding.dayTab.textSize = 16f
    }

    private fun applyProgress(date: Long) {
        val targets = viewmodel.loadTargets(context)
        // The !! throws if the target map has no entry 2; across these methods, 0 is the car
        // target, 1 the miles target and 2 the steps target.
        val dailyTarget = targets[2]!!
        // The monthly step target is spread evenly over the days of date's month: 300000 over 30
        // days gives 10000, so 5000 steps draw the arc at 0.5.
        val dailyTargetDivided = dailyTarget / DateFormatter.getDaysOfMonth(date)
        val records = viewmodel.loadRecords(context)
        // Exact-key lookup, so a date that is not a day start finds no record and counts as 0
        // steps.
        val record = records[date]
        val dailyStep = record?.stepCount?.toFloat() ?: 0F
        var dailyProgress = dailyStep / dailyTargetDivided
        // Progress is clamped to 1; a zero share with zero steps gives NaN, which is drawn as 0.
        dailyProgress = if (dailyProgress > 1) 1.0f else dailyProgress
        binding.arcProgress.setProgress(if (!dailyProgress.isNaN()) dailyProgress else 0f)
        if (mode == 0) {
            setDayProgress(date)
        } else {
            setMonthProgress(date)
        }
    }

    private fun showDayMode() {
        mode = 0
        binding.dayTab.setTextColor(Color.parseColor(data.themeColor))
        binding.monthTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.dayIndicator.visibility = VISIBLE
        binding.monthIndicator.visibility = GONE
        binding.dayTab.textSize = 18f
        binding.monthTab.textSize = 16f
    }

    /**
     * The lifecycle hooks below do nothing; the view keeps no work to pause or release.
     */
    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data instead of resetting it.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Gives the month page the dates of the month that contains date.
     */
    private fun setCalendarList(date: Long) {
        val calender = Calendar.getInstance().apply { this.timeInMillis = date }
        val year = calender.get(Calendar.YEAR)
        val month = calender.get(Calendar.MONTH) + 1 // Java/Kotlin中月份从0开始，故+1
        val calendarList = CalendarUtil.getMonthDates(year, month)
        monthFragment.setDateList(calendarList)
    }

    /**
     * Each monthly target is divided by the days in date's month to get a per-day share, and each
     * progress is clamped to 1 like the arc.
     */
    private fun setDayProgress(date: Long) {
        val targets = viewmodel.loadTargets(context)
        val dailyTarget = targets[2]!!
        val carTarget = targets[0]!!
        val milesTarget = targets[1]!!
        val dailyTargetDivided = dailyTarget / DateFormatter.getDaysOfMonth(date)
        val dailyCarDivided = carTarget / DateFormatter.getDaysOfMonth(date)
        val dailyMilesDivided = milesTarget / DateFormatter.getDaysOfMonth(date)
        val records = viewmodel.loadRecords(context)
        val record = records[date]
        val dailyCar = record?.car?.toFloat() ?: 0F
        val dailySteps = record?.stepCount?.toFloat() ?: 0F
        val dailyMiles = record?.miles?.toFloat() ?: 0F
        binding.stepCountText.text = "${dailySteps.toInt()}"
        var dailyCarProgress = dailyCar / (dailyCarDivided)
        dailyCarProgress = if (dailyCarProgress > 1) 1.0f else dailyCarProgress
        var dailyProgress = dailySteps / dailyTargetDivided
        dailyProgress = if (dailyProgress > 1) 1.0f else dailyProgress
        var dailyMilesProgress = dailyMiles / (dailyMilesDivided)
        dailyMilesProgress = if (dailyMilesProgress > 1) 1.0f else dailyMilesProgress
        // Values are shown as truncated ints, so 7.9 miles display as 7.
        binding.carProgressItem.setProgress(dailyCarProgress).setValue(dailyCar.toInt())
        binding.stepProgressItem.setProgress(dailyProgress)
            .setValue(dailySteps.toInt())
        binding.milesProgressItem.setProgress(dailyMilesProgress)
            .setValue(dailyMiles.toInt())
    }

    /**
     * Sums every record in date's month and compares the totals with the whole monthly targets,
     * not a per-day share.
     */
    private fun setMonthProgress(date: Long) {
        val targets = viewmodel.loadTargets(context)
        val dailyTarget = targets[2]!!
        val carTarget = targets[0]!!
        val milesTarget = targets[1]!!
        val records = viewmodel.loadRecords(context)

        // 计算当月数据
        val monthlyRecords = records.filter { (timestamp, _) ->
            isSameMonth(date, timestamp)
        }
        // 当月总数据
        var totalMonthlySteps = 0f
        var totalMonthlyCar = 0f
        var totalMonthlyMiles = 0.0

        for ((_, record) in monthlyRecords) {
            val monthlyCar = record.car.toFloat()
            val monthlySteps = record.stepCount.toFloat()
            val monthlyMiles = record.miles
            totalMonthlyCar += monthlyCar
            totalMonthlySteps += monthlySteps
            totalMonthlyMiles += monthlyMiles
        }

        // 计算月进度
        binding.stepCountText.text = records[date]?.stepCount?.toString() ?: StringDecoder.decode("")
        var monthlyCarProgress = totalMonthlyCar / carTarget
        monthlyCarProgress = if (monthlyCarProgress > 1) 1.0f else monthlyCarProgress
        // Uses the undivided steps target: 150000 steps in the month against 300000 give 0.5.
        var monthlyStepProgress = totalMonthlySteps / dailyTarget
        monthlyStepProgress = if (monthlyStepProgress > 1) 1.0f else monthlyStepProgress
        var monthlyMilesProgress = (totalMonthlyMiles / milesTarget).toFloat()
        monthlyMilesProgress = if (monthlyMilesProgress > 1) 1.0f else monthlyMilesProgress

        // 更新 binding 进度
        binding.carProgressItem.setProgress(monthlyCarProgress).setValue(totalMonthlyCar.toInt())
        binding.stepProgressItem.setProgress(monthlyStepProgress).setValue(totalMonthlySteps.toInt())
        binding.milesProgressItem.setProgress(monthlyMilesProgress).setValue(totalMonthlyMiles.toInt())
    }

}
