/*
 * Shows a compact card with one day's c, protein and fat totals against their limits, plus a car
 * total as an arc and a remaining number. onCreate runs initEvent and then initData: the first
 * sets click handlers and starting bar values and registers observers, and the second loads the
 * icon, applies the theme colour and does the first refresh. Day changes from the view model and
 * record changes from HealthDataStore both go through refreshData, which sets the view model's
 * date and recomputes every figure in updateProgress. data should be set through setDataJson
 * before onCreate, because initData reads its themeColor.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthViewActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthEntryBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel

import unnamed.HealthDataStore
import unnamed.StringDecoder
import unnamed.ViewDataBinder
import com.bumptech.glide.Glide

class EnjoyHealthEntryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {


    /**
     * Inflated without a parent; init attaches the root to this view.
     */
    val binding: TrafficViewEnjoyHealthEntryBinding = TrafficViewEnjoyHealthEntryBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced only by a non-blank setDataJson payload, so blank input keeps the current value.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    /**
     * Created directly, so each card has its own view model and selected day.
     */
    val viewmodel: EnjoyHealthViewModel = EnjoyHealthViewModel()

    init {
        addView(binding.root)
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {}

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Gson throws on malformed JSON instead of keeping the old data.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onCreate() {
        initEvent()
        initData()
    }

    /**
     * Both observers ignore what they receive and only trigger a full refresh, so it makes no
     * difference which source fired.
     */
    private fun observeChanges() {
        viewmodel.getDayLiveData().observe(this) {
            onDateChanged(true)
        }
        HealthDataStore.recordChanged().observe(this) {
            onDataChanged(it)
        }
    }

    private fun initEvent() {
        binding.btnPreviousDay.setOnClickListener {
            viewmodel.previousDay()
        }
        binding.ivNextDay.setOnClickListener {
            viewmodel.nextDay()
        }
        binding.progressC.setTitle(StringDecoder.decode(""))
        // These maxima last only until the first updateProgress, which replaces them with
        // limitData values.
        binding.progressC.setMax(170)
        binding.progressC.setConsume(0)
        binding.progressProtein.setTitle(StringDecoder.decode(""))
        binding.progressProtein.setMax(70)
        binding.progressProtein.setConsume(0)
        binding.progressFat.setTitle(StringDecoder.decode(""))
        binding.progressFat.setMax(45)
        binding.progressFat.setConsume(0)
        // The arc starts at 240 degrees and sweeps 240 degrees.
        binding.arcProgress.setStartAngle(240f)
        binding.arcProgress.setSweepAngle(240f)
        binding.tvCarRest.text = StringDecoder.decode("")
        binding.tvCarLimit.text = StringDecoder.decode("")
        binding.root.setOnClickListener {
            val intent = Intent(context, EnjoyHealthViewActivity::class.java)
            // data is serialised when the card is tapped, so a later setDataJson is still passed
            // on.
            val jsonViewValue = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), jsonViewValue)
            this.context.startActivity(intent)
        }
        observeChanges()
    }

    private fun onDateChanged(change: Boolean) {
        refreshData()
    }

    private fun onDataChanged(change: Boolean) {
        refreshData()
    }

    private fun refreshData() {
        // Uses the start of today when the LiveData has no day yet; this date selects the record
        // list that updateProgress sums.
        viewmodel.setCurrentDate(viewmodel.getDayLiveData().value ?: CalendarUtil.getDayStart(System.currentTimeMillis()))
        updateProgress()
    }

    /**
     * For example, records with car 300 and 200 and a car limit of 2000 give progress 0.25 and
     * 1500 remaining; totals of 2500 give 0 remaining and a full arc.
     */
    private fun updateProgress() {
        var totalConsumeC: Int = 0
        var totalConsumeProtein: Int = 0
        var totalConsumeFat: Int = 0
        var totalConsumeCar: Int = 0

        // Sum up everything recorded for the chosen day
        val recordData =
            viewmodel.loadRecords(context)[viewmodel.getCurrentDate()]
        // Null when the date has no records, which leaves every total at 0.
        recordData?.let {
            recordData.forEach {
                totalConsumeC += it.c
                totalConsumeProtein += it.protein
                totalConsumeFat += it.fat
                totalConsumeCar += it.car
            }
        }

        val limitData = viewmodel.getLimitOrDefault(context)
        binding.tvCarLimit.text = StringDecoder.decode("") + limitData.car
        // Maxima are set before consumption, so the bars finish on the new limit with the new
        // totals.
        binding.progressC.setMax(limitData.c)
        binding.progressProtein.setMax(limitData.protein)
        binding.progressFat.setMax(limitData.fat)

        binding.progressC.setConsume(totalConsumeC)
        binding.progressProtein.setConsume(totalConsumeProtein)
        binding.progressFat.setConsume(totalConsumeFat)

        // Float division: a car limit of 0 gives Infinity, or NaN when the total is also 0.
        val progress = (totalConsumeCar.toFloat() / limitData.car)
        Log.d(StringDecoder.decode(""), "${limitData.car}")
        val restCar: Int = limitData.car - totalConsumeCar
        // Going over the limit makes restCar negative, and the display clamps it to 0.
        binding.tvCarRest.text = maxOf(restCar,0).toString()
        // Capped at 1, a NaN ratio also shows as full
        binding.arcProgress.setProgress(if (progress <= 1f) progress else 1f)
    }

    private fun initData() {
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivNextDay)
        refreshData()
        // Color.parseColor throws IllegalArgumentException when themeColor cannot be parsed.
        binding.progressC.setProgressColor(Color.parseColor(data.themeColor))
        binding.progressProtein.setProgressColor(Color.parseColor(data.themeColor))
        binding.progressFat.setProgressColor(Color.parseColor(data.themeColor))
        binding.arcProgress.setFgColor(Color.parseColor(data.themeColor))
        ViewDataBinder.bind(data, binding.root)
        // Runs after refreshData, so when setup ends the view model's date is the start of today.
        viewmodel.setCurrentDate(CalendarUtil.getDayStart(System.currentTimeMillis()))
    }
}
