/*
 * Binds calendar day cells for step counts. A day's target is the monthly target from targetMap
 * key 2 divided by the days in that day's month. A day below target shows a partial progress ring
 * with its date. A day at or above target shows a full ring and an icon in place of the date. With
 * no selection, today's date takes selectedColor; otherwise the selected position does.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.R
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficItemStepCountBinding
import java.util.LinkedHashMap
import unnamed.DateFormatter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class StepCountDateAdapter :
    BaseQuickAdapter<CalenderData.Date, StepCountDateAdapter.DateViewHolder>(R.layout.traffic_item_step_count) {

    /**
     * -1 means nothing is selected, and in that state today's cell is highlighted instead.
     */
    private var selectedPosition = -1
    /**
     * Only key 2 is read. It must be present before any bind, or the !! below throws.
     */
    var targetMap: Map<Int, Int> = LinkedHashMap()
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Keyed by day-start milliseconds, the same value as each item's date.
     */
    var recordMap: Map<Long, StepCountRecordData> = LinkedHashMap()
    /**
     * Used for highlighted date text and for the ring colour whenever the target is not reached or
     * there is no record.
     */
    var selectedColor: String = StringDecoder.decode("")
    override fun convert(holder: DateViewHolder, item: CalenderData.Date) {
        // The icon is loaded on every bind, using the application context.
        Glide.with(context.applicationContext)

            .load(StringDecoder.decode(""))
            .into(holder.binding.itemIcon)

        val monthTarget = targetMap.get(2)
        val days = DateFormatter.getDaysOfMonth(item.date)
        // Float division gives a per-day target. For example, 300000 over a 30-day month gives
        // 10000.
        val target = monthTarget!!.toFloat() / days

        val binding = holder.binding
        binding.itemDate.text = item.day.toString()
        // item.date must be a day start for this to match today.
        if (selectedPosition == -1 && item.date == CalendarUtil.getDayStart(
                System.currentTimeMillis()
            )
        ) {
            binding.itemDate.setTextColor(Color.parseColor(selectedColor))
        } else {
            if (selectedPosition == holder.layoutPosition) {
                binding.itemDate.setTextColor(
                    Color.parseColor(selectedColor)
                )
            } else {
                if (item.isGrey) {
                    binding.itemDate.setTextColor(
                        Color.parseColor(
                            StringDecoder.decode("")
                        )
                    )
                } else {
                    binding.itemDate.setTextColor(
                        Color.parseColor(
                            StringDecoder.decode("")
                        )
                    )
                }

            }
        }
        // INVISIBLE hides the ring on grey days but keeps its space.
        if (item.isGrey) {
            binding.itemProgress.visibility = View.INVISIBLE
        } else {
            binding.itemProgress.visibility = View.VISIBLE
        }
        if (recordMap.containsKey(item.date)) {
            val record = recordMap.get(item.date)
            if (record != null) {
                // For example, 6000 steps against a 10000 target takes this branch.
                if (record.stepCount < target) {
                    val monthDays = DateFormatter.getDaysOfMonth(item.date)
                    // This equals target, recomputed from the same month. Progress is steps over
                    // this value, for example 6000 / 10000 = 0.6, capped at 1.
                    val allAverage = monthTarget.toFloat() / monthDays
                    binding.itemProgress.setFgColor(
                        Color.parseColor(selectedColor)
                    )
                    val progress = record.stepCount / allAverage
                    binding.itemProgress.progress = if (progress > 1f) 1f else progress
                    binding.itemIcon.visibility = View.INVISIBLE
                    binding.itemDate.visibility = View.VISIBLE
                } else {
                    // When the target is reached, the ring is full and the icon replaces the date.
                    binding.itemProgress.setFgColor(
                        Color.parseColor(StringDecoder.decode(""))
                    )
                    binding.itemProgress.progress = 1f
                    binding.itemIcon.visibility = View.VISIBLE
                    binding.itemDate.visibility = View.INVISIBLE
                }

            } else {
                // A null record is drawn like a day with no record: an empty ring and the date
                // visible. Every branch sets both visibilities because cells are recycled.
                binding.itemProgress.setFgColor(
                    Color.parseColor(selectedColor)
                )
                binding.itemProgress.progress = 0f
                binding.itemIcon.visibility = View.INVISIBLE
                binding.itemDate.visibility = View.VISIBLE
            }
        } else {
            binding.itemProgress.setFgColor(
                Color.parseColor(selectedColor)
            )
            binding.itemProgress.progress = 0f
            binding.itemIcon.visibility = View.INVISIBLE
            binding.itemDate.visibility = View.VISIBLE
        }
    }

    class DateViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemStepCountBinding.bind(view)
    }
}
