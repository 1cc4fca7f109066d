/*
 * Draws seven day columns that end at endDate, each with a bar showing that day's steps against a
 * per-day share of a target. On attach and on setEndDate, fillDates rebuilds the
 * index-to-day-start map and then refreshItems reads the records and targets from the view model
 * to set each column's label, progress, color and count. A click first resets all bar colors by
 * target, then highlights the tapped column and passes its timestamp to the callback.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficViewStepCountVerticalProgressBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.DateFormatter
import unnamed.StringDecoder
import java.util.Calendar

class StepCountGridProgressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Bar color for columns below target; setColor replaces it.
     */
    private var color = StringDecoder.decode("").toColorInt()
    val binding = TrafficViewStepCountVerticalProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * A set built this way keeps insertion order, so the index from forEachIndexed matches the
     * dates key, with item1 being the oldest day.
     */
    private val items = mutableSetOf(
        binding.item1, binding.item2, binding.item3, binding.item4,
        binding.item5, binding.item6, binding.item7
    )
    private var endDate = CalendarUtil.getDayStart(System.currentTimeMillis())
    private val dates = mutableMapOf<Int,Long>()
    private val viewModel = StepCountRecordViewmodel()

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        fillDates()
    }

    // Seven consecutive days, the last one being endDate
    private fun fillDates() {
        var currentIndex = 0
        // Six days before endDate: an endDate on the 10th gives a start on the 4th.
        val startDate = CalendarUtil.getDayStart(endDate - 6 * 24 * 60 * 60 * 1000L)
        // The post-increment tests 0 through 6 while the body sees 1 through 7, hence the minus
        // one; key k holds the start of startDate plus k days.
        while(currentIndex ++ <= 6) {
            dates[currentIndex - 1] = CalendarUtil.getDayStart((currentIndex - 1) * 24 * 60 * 60 * 1000L + startDate)
        }
        refreshItems()
    }

    private fun dayOfMonth(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    private fun refreshItems() {
        val map = viewModel.loadRecords(context)
        // The target stored under key 2; the !! throws if that key is absent.
        val target = viewModel.loadTargets(context)[2]!!
        items.forEachIndexed {
            i, item ->
            val timestamp = dates[i] ?: System.currentTimeMillis()
            val days = DateFormatter.getDaysOfMonth(timestamp)
            // The target is split across the days of the timestamp's own month, e.g. 9300 over 31
            // days gives 300.
            val dailyTarget = target.toFloat() / days
            // Records are looked up by exact day-start timestamp, and a missing record counts as 0
            // steps.
            val steps = map[timestamp].run {
                (this?.stepCount?.toFloat() ?: 0f)
            }
            item.date.text = if (CalendarUtil.getDayStart(System.currentTimeMillis()) == timestamp) {
                StringDecoder.decode("")
            } else {
                dayOfMonth(timestamp)
            }
            // The ratio is capped at 1: 450 steps against 300 gives 1.5, shown as 1.
            var progress = steps / dailyTarget
            if (progress > 1) {
                progress = 1f
            }
            item.progress.setProgress(
                progress
            )
            // A full bar gets its own color instead of the configurable one.
            if (progress == 1f) {
                item.progress.pgColor = StringDecoder.decode("")
                    .toColorInt()
            } else {
                item.progress.pgColor = color
            }
            item.number.text = steps.toInt().toString()
        }
    }

    /**
     * Uses the same steps-versus-daily-share test as refreshItems but changes only bar colors.
     */
    private fun refreshColors() {
        val map = viewModel.loadRecords(context)
        val target = viewModel.loadTargets(context)[2]!!
        items.forEachIndexed {
                i, item ->
            val timestamp = dates[i] ?: System.currentTimeMillis()
            val steps = map[timestamp].run {
                (this?.stepCount?.toFloat() ?: 0f)
            }
            if (steps >= target.toFloat() / DateFormatter.getDaysOfMonth(timestamp)) {
                item.progress.pgColor = StringDecoder.decode("")
                    .toColorInt()
            } else {
                item.progress.pgColor = color
            }
        }
    }

    fun setColor(mColor: String) {
        color = mColor.toColorInt()
        invalidate()
    }

    /**
     * The columns are rebuilt at once and again on each later attach.
     */
    fun setEndDate(date: Long) {
        endDate = date
        fillDates()
    }

    fun setOnItemClickListener(callback: (timestamp: Long)->Unit) {
        items.forEach { item ->
            item.root.setOnClickListener {
                // All colors are reset before the tapped bar is recolored, so only the last tapped
                // column stays highlighted.
                refreshColors()
                item.progress.pgColor = StringDecoder.decode("").toColorInt()
                callback.invoke(dates[items.indexOf(item)] ?: System.currentTimeMillis())
            }
        }
    }
}
