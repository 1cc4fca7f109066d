/*
 * Binds Travel items into rows. Glide loads the item's photos into the image, and the name, rank
 * and bar texts and the rating bar are filled in.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.Travel
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemTouristBinding
import com.bumptech.glide.Glide

class TouristAdapter :
    BaseQuickAdapter<Travel, TouristAdapter.TouristViewHolder>(R.layout.traffic_item_tourist) {

    override fun convert(holder: TouristViewHolder, item: Travel) {
        Glide.with(context).load(item.photos).into(holder.binding.imageView)
        holder.binding.nameText.text = item.name
        holder.binding.rankText.text = item.rank
        holder.binding.barText.text = item.bar
        holder.binding.ratingBar.rating = item.rating
        // Disabling the rating bar leaves it showing the rating while touches cannot change it.
        holder.binding.ratingBar.isEnabled = false
    }


    class TouristViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemTouristBinding.bind(view)
    }
}
