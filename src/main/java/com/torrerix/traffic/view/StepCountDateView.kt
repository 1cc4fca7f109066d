/*
 * Hosts a seven-column calendar grid whose StepCountDateAdapter marks days using step targets and
 * records loaded through StepCountRecordViewmodel. Callers set the highlight color with setColor,
 * pass the days with setDataList and get the tapped day's date through setOnItemClickListener. The
 * grid's layout manager and adapter are attached when the view joins a window.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.adapter.StepCountDateAdapter
import com.torrerix.traffic.databinding.TrafficViewStepCountCalendarBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel

import unnamed.StringDecoder

class StepCountDateView : FrameLayout {

    val binding = TrafficViewStepCountCalendarBinding.inflate(LayoutInflater.from(context))
    private val adapter = StepCountDateAdapter()
    private var color: String = StringDecoder.decode("")
    private val viewModel = StepCountRecordViewmodel()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
    }

    /**
     * Runs on every attach and reinstalls the layout manager and the same adapter; setDataList may
     * be called earlier because the adapter exists from construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initRecyclerView()
    }

    /**
     * Only stores the color; the adapter receives it at the next setDataList, so call this first.
     */
    fun setColor(mColor: String) {
        color = mColor
        invalidate()
    }

    /**
     * 时间显示
     */
    fun setDataList(dataList: List<CalenderData.Date>) {
        // Targets and records are reloaded on every call, before the new days are installed, so
        // the adapter already has them when it binds the days.
        adapter.targetMap = viewModel.loadTargets(context)
        adapter.recordMap = viewModel.loadRecords(context)
        adapter.selectedColor = color
        // toMutableList makes a copy, so later changes to the caller's list do not reach the
        // adapter.
        adapter.setNewInstance(dataList.toMutableList())
    }

    fun setOnItemClickListener(callback: (date: Long) -> Unit) {
        adapter.setOnItemClickListener { _, _, position ->
            val date = adapter.data[position]
            adapter.setSelectedPosition(position)
            callback.invoke(date.date)
        }
    }

}
