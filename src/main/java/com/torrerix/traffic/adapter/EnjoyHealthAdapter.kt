/*
 * Binds calendar day cells, setting each day's text colour, its text background and a small
 * circle. The result depends on whether the day is grey, whether dataMap has an entry for its date
 * and, for such days, on the view model's limit map. setDataMap and setSelectedPosition replace
 * their state and redraw every cell. The selected cell then overrides the colours with its own.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficItemEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import java.util.LinkedHashMap
import unnamed.StringDecoder

class EnjoyHealthAdapter :
    BaseQuickAdapter<CalenderData.Date, EnjoyHealthAdapter.EnjoyHealthViewHolder>(R.layout.traffic_item_enjoy_health) {
    /**
     * Keys are compared with each item's date, so they must use the same millisecond value the
     * calendar items carry.
     */
    private var dataMap: Map<Long, List<EnjoyHealthData>> = LinkedHashMap()
    /**
     * -1 matches no layout position, so until a position is set no cell is drawn as selected.
     */
    private var selectedPosition = -1
    /**
     * The adapter builds its own view model, so limit data comes from that instance and is not
     * shared with any screen.
     */
    private val viewModel = EnjoyHealthViewModel()

    override fun convert(holder: EnjoyHealthViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        binding.itemTv.text = item.day.toString()
        if (item.isGrey) {
            binding.itemTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.itemTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Keeps the day's background so the unselected branch below can apply it again after the
        // selection check.
        val bgColor: String
        if (dataMap.containsKey(item.date)) {
            bgColor = StringDecoder.decode("")
            binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            // The limit map is loaded on every bind of a day with data. The circle then takes one
            // of three colours: over the limit, within it, or no limit recorded for that date.
            if (viewModel.loadLimitMap(context).containsKey(item.date)) {
                if (viewModel.isOverCarLimit(context, item.date)) {
                    binding.itemCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    binding.itemCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                }
            } else {
                binding.itemCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            }
        } else {
            bgColor = StringDecoder.decode("")
            binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.itemCircle.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        // The selected cell uses fixed colours whether or not it has data or is grey.
        if (holder.layoutPosition == selectedPosition) {
            binding.itemTv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.itemTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            if (item.isGrey) {
                binding.itemTv.setBackgroundColor(Color.parseColor(bgColor))
                binding.itemTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                binding.itemTv.setBackgroundColor(Color.parseColor(bgColor))
                binding.itemTv.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    /**
     * Replaces the whole map rather than merging, then rebinds all cells.
     */
    fun setDataMap(map: Map<Long, List<EnjoyHealthData>>) {
        this.dataMap = map
        notifyDataSetChanged()
    }

    /**
     * Takes a layout position, not a date. Rebinding every cell clears the old highlight.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    class EnjoyHealthViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemEnjoyHealthBinding.bind(view)
    }
}
