/*
 * Fills one walk record row from a pair of date and time data. The row shows the month-and-day
 * text joined to the weekday by a comma, the formatted time and the calorie text. A status and
 * description pair is picked from the step count in three bands.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficItemWalkBinding
import unnamed.DateFormatter
import unnamed.StringDecoder

class WalkRecordAdapter:BaseQuickAdapter<Pair<WalkDate, WalkTimeData>, WalkRecordAdapter.WalkViewHolder>(R.layout.traffic_item_walk) {
    class WalkViewHolder(view:View):BaseViewHolder(view){
        val binding = TrafficItemWalkBinding.bind(view)
    }

    override fun convert(holder: WalkViewHolder, item: Pair<WalkDate, WalkTimeData>) {
        holder.binding.tvDate.text = item.first.monthAndDay + "," + item.first.week
        holder.binding.tvTime.text = DateFormatter.formatTime(item.second.time)
        val walkStatus: String
        val walkDesc: String
        // Bands: under 5000, over 10000, and otherwise 5000 to 10000 inclusive, so 5000 and 10000
        // both land in the middle branch and 12000 in the upper one.
        if (item.second.step < 5000) {
            walkStatus = StringDecoder.decode("")
            walkDesc = StringDecoder.decode("")
        } else if (item.second.step > 10000) {
            walkStatus = StringDecoder.decode("")
            walkDesc = StringDecoder.decode("")
        } else {
            walkStatus = StringDecoder.decode("")
            walkDesc = StringDecoder.decode("")
        }
        holder.binding.tvWalkStatus.text = walkStatus
        holder.binding.tvCalorie.text = item.second.calorie
        holder.binding.tvWalkDesc.text = walkDesc
    }
}
