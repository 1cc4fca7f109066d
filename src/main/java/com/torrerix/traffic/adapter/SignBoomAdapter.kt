/*
 * Shows SmallData items in a list. Each row shows the item's text and an image that Glide loads
 * from the item's url into the row's image view.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomItemFirstBinding
import com.bumptech.glide.Glide

class SignBoomAdapter :
    BaseQuickAdapter<SmallData, SignBoomAdapter.ItemViewHolder>(R.layout.traffic_sign_boom_item_first) {

    override fun convert(holder: ItemViewHolder, item: SmallData) {
        val binding = holder.binding
        binding.textView.text = item.text
        // The load is bound to the adapter's context, and each bind starts a new request into the
        // row's image view.
        Glide.with(context)
            .load(item.url)
            .into(binding.imageView)
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemFirstBinding.bind(view)
    }
}
