/*
 * Binds SmallData items into rows that show a fixed background, a selection marker and the item's
 * own image. selectedPosition decides which marker image each row loads. Once tintColor is set, it
 * adds a translucent filter to every row's background. Both setters redraw every row, because each
 * row depends on these shared fields.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficItemChanllengeBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ColorUtil

class ChallengeAdapter: BaseQuickAdapter<SmallData, ChallengeAdapter.ChallengerViewHolder>(R.layout.traffic_item_chanllenge) {
    /**
     * The value -1 means no row is selected, because no layout position equals it.
     */
    private var selectedPosition = -1
    private var tintColor = ""

    override fun convert(holder: ChallengerViewHolder, item: SmallData) {
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(holder.binding.itemBg)
        // Comparing with layoutPosition ties the selection to the row's current place in the list.
        if (selectedPosition == holder.layoutPosition) {
            Glide.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(holder.binding.itemClick)
        } else {
            Glide.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(holder.binding.itemClick)
        }
        Glide.with(context.applicationContext)
            .load(item.url)
            .into(holder.binding.itemIv)
        // A blank color adds no filter, and a set color is applied at 0.3 alpha.
        if (tintColor.isNotBlank()) {
            holder.binding.itemBg.setColorFilter(ColorUtil.withAlpha(tintColor, 0.3f))
        }
    }

    fun setTintColor(color: String) {
        this.tintColor = color
        // Every row is redrawn because each row's background uses this one color.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh lets the previously selected row rebind with the unselected marker.
        notifyDataSetChanged()
    }

    class ChallengerViewHolder(view: View): BaseViewHolder(view) {
        val binding = TrafficItemChanllengeBinding.bind(view)
    }
}
