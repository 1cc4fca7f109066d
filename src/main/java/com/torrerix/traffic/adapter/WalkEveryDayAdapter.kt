/*
 * Binds one calendar day cell per WalkDataLast, where an item value of 0 marks a blank padding
 * cell that is hidden but keeps its space. For a real day it first resets the cell's text colour,
 * background and click listener. It then builds a date key from the year and month currently held
 * by the shared WalkCalendarStore plus the day number, and scans every entry in allDays. A
 * matching entry copies its target into item.data and turns the cell into a highlighted button
 * whose click hands that target to the constructor callback.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.databinding.TrafficWalkEverydayItemBinding
import unnamed.StringDecoder
import unnamed.WalkCalendarStore

class WalkEveryDayAdapter(val callback: (EveryDayTraget) -> Unit) :
    BaseQuickAdapter<WalkDataLast, WalkEveryDayAdapter.ViewHolder>(R.layout.traffic_walk_everyday_item) {
    /**
     * Year and month are read from this store each time a cell is bound, so cells only reflect a
     * month change once they are bound again.
     */
    val calendar = WalkCalendarStore.instance

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficWalkEverydayItemBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: WalkDataLast) {
        if (item.item == 0) {
            holder.binding.tvDay.visibility = View.INVISIBLE
        } else {
            // Holders are recycled, so the highlight colours and click listener left by an earlier
            // day must be cleared before this day is checked.
            holder.binding.tvDay.apply {
                visibility = View.VISIBLE
                text = item.item.toString()
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener(null)
            }
            // Key matching Alldays.date for this day of the selected year and month
            val dateKey =
                calendar.yearLiveData().value.toString() + SepStr + calendar.monthLiveData().value.toString() + (item.item).toString() + SepStr
            // Linear scan over every stored day on each bind; every entry whose date equals the
            // key highlights the cell.
            calendar.allDays().forEach {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it.date + " " + dateKey)
                if (it.date == dateKey) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
                    it.everyDayTraget?.let { everyDayTraget ->
                        item.data = everyDayTraget
                    }
                    // The cell is highlighted even when the matching day has no target, in which
                    // case item.data keeps whatever it held before.
                    holder.binding.tvDay.bindRoundButton(item)
                }
            }
        }
    }

    companion object {
        private const val SepStr = ""
    }

    /**
     * Declared inside the adapter so the click can reach callback; item.data is read when the
     * click happens, not when the cell is bound.
     */
    fun RoundTextView.bindRoundButton(item: WalkDataLast) {
        this.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        this.setTextColor(Color.WHITE)
        this.setOnClickListener {
            callback.invoke(item.data)
        }
    }
}
