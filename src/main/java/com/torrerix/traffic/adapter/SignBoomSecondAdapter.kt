/*
 * Binds cells that show either an image or text, topped by an overlay view whose background
 * reflects the item's ItemState. Items with sort 1 are image cells. Any other sort is a text cell.
 * The state then picks a transparent, red, green or green-normal overlay.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.databinding.TrafficSignBoomItemSecondBinding

class SignBoomSecondAdapter :
    BaseQuickAdapter<SignBoomStateData, SignBoomSecondAdapter.ItemViewHolder>(R.layout.traffic_sign_boom_item_second) {

    override fun convert(holder: ItemViewHolder, item: SignBoomStateData) {
        getItemPosition(item)
        // Views are recycled, so each branch clears what the other sets. Image cells blank the
        // text, and text cells drop the background the image load may have set.
        if (item.sort == 1) {
            GlideUtils.loadImage(context,
                holder.binding.textImageView, item.url)
            holder.binding.textImageView.text = ""
        } else {
            holder.binding.textImageView.text = item.text
            holder.binding.textImageView.background = null
        }

        // NORMAL sets the overlay to transparent. Any state not listed leaves the overlay
        // untouched, so a recycled view keeps its earlier background.
        when (item.state) {
            ItemState.NORMAL -> {
                holder.binding.machView.setBackgroundColor(Color.TRANSPARENT)
            }
            ItemState.ERROR -> {
                holder.binding.machView.setBackgroundResource(R.mipmap.red_bg_ic)
            }
            ItemState.CORRECT -> {
                holder.binding.machView.setBackgroundResource(R.mipmap.green_bg_ic)
            }
            ItemState.SELECTED -> {
                holder.binding.machView.setBackgroundResource(R.mipmap.green_normal)
            }
            else -> {

            }
        }
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemSecondBinding.bind(view)
    }
}
