/*
 * Shows one calendar year of walking totals, one row per stored date. Buttons step the year back
 * or forward, and a control on each row deletes that date's walks. initData sets the year and
 * wires the views. loadRecords then reads the view model's map, which is keyed by JSON of
 * WalkDate, sums each matching date's walks into a row and hands the rows to the adapter.
 * deleteRecord uses a row position to find the key in records, removes it from a freshly loaded
 * map, saves the map and posts it to HealthDataStore.walkRecords.
 */
package com.torrerix.traffic.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.WalkRecordAdapter
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficActivityWalkRecordBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import com.bumptech.glide.Glide
import unnamed.HealthDataStore
import unnamed.StringDecoder
import java.util.Calendar

class WalkRecordActivity : BaseActivity<TrafficActivityWalkRecordBinding>() {
    /**
     * Stays 0 until initView sets it to the current year, and the year buttons then move it with
     * no bounds.
     */
    private var year = 0
    private val viewModel = WalkTimeViewModel()
    /**
     * Filled by loadRecords in map order, and deleteRecord reads it by adapter row position.
     */
    private val records: ArrayList<Pair<WalkDate, WalkTimeData>> = ArrayList()
    private val adapter = WalkRecordAdapter()

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onPreviousYearClick(view: View) {
        year--
        binding.yearText.setText(year.toString())
        // Reloading refilters the stored map for the new year.
        loadRecords()
    }

    private fun onNextYearClick(view: View) {
        year++
        binding.yearText.text = year.toString()
        loadRecords()
    }

    override fun initData() {
        initView()
        loadRecords()
    }

    private fun loadRecords() {
        // An empty value, including a missing extra, leaves the background image unloaded.
        val bgUrl = intent.getStringExtra(StringDecoder.decode(""))?: ""
        if (bgUrl.isNotBlank()) {
            Glide.with(this.applicationContext).load(bgUrl).into(binding.bgImage)
        }

        // Cleared first so rows from the previously shown year do not remain.
        records.clear()
        val map = viewModel.loadWalkMap(this)
        for ((dateKey, walks) in map) {
            // The key is parsed back into a WalkDate, and deleteRecord relies on re-serializing
            // that same object to find the key again.
            val walkDate  = Gson().fromJson(dateKey, WalkDate::class.java)
            if (walkDate.year == year) {
                var totalStep = 0
                var totalTime = 0
                walks.forEach {
                    totalStep += it.step
                    totalTime += it.time
                }
                // distance in km, taking 0.7 m per step
                val km = if (totalStep == 0) {
                    // Zero steps gives a fixed string instead of formatting a zero distance.
                    StringDecoder.decode("")
                } else {
                    // For example, 10000 steps gives 10000 * 0.7 / 1000 = 7.0 before formatting.
                    String.format(StringDecoder.decode(""), totalStep * 0.7 / 1000)
                }
                // calories, taking 0.045 per step
                val calorie = String.format(StringDecoder.decode(""), totalStep * 0.045)
                val walkTimeData = WalkTimeData(km, totalTime, calorie, "", 0, totalStep)
                records.add(Pair(walkDate, walkTimeData))
            }
        }

        adapter.setList(records)
        // The empty view shows when no stored date falls in the selected year.
        if (records.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun initView() {
        // This must run before loadRecords, which filters by this year.
        year = Calendar.getInstance().get(Calendar.YEAR)
        binding.yearText.text = year.toString()
        binding.back.setOnClickListener {
            onCloseClick(it)
        }
        binding.previousYear.setOnClickListener {
            onPreviousYearClick(it)
        }
        binding.nextYear.setOnClickListener {
            onNextYearClick(it)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only taps on the item's close view reach the child click listener below.
        adapter.addChildClickViewIds(R.id.itemWalk_close)
        adapter.setOnItemChildClickListener { _, _, position ->
            deleteRecord(position)
        }
    }

    private fun deleteRecord(position: Int) {
        val map = viewModel.loadWalkMap(this)
        // The position must still match records, whose order follows the last loadRecords pass.
        val record = records[position]
        // The removal takes effect only if Gson produces the same string that was stored as the
        // key.
        map.remove(Gson().toJson(record.first))
        viewModel.saveWalkMap(map, this)
        adapter.removeAt(position)
        Log.d(StringDecoder.decode(""), "${map}")
        // Publishes the trimmed map so observers of walkRecords see the deletion.
        HealthDataStore.walkRecords.postValue(map)
    }

    override fun createBinding(): TrafficActivityWalkRecordBinding {
        return TrafficActivityWalkRecordBinding.inflate(LayoutInflater.from(this))
    }
}
