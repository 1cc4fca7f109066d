/*
 * Shows each DriverTwoDataItem as a row with its icon loaded by Glide and its title as text, using
 * the shared component layout.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverTwoDataItem
import com.bumptech.glide.Glide

class DriverTwoAdapter :
    BaseQuickAdapter<DriverTwoDataItem, BaseViewHolder>(R.layout.component_item_driver_two) {

    override fun convert(holder: BaseViewHolder, item: DriverTwoDataItem) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // Glide ties the request to the view, so a recycled row's earlier load is replaced by this
        // one.
        Glide.with(ivIcon)
            .load(item.icon)
            .into(ivIcon)
        holder.setText(R.id.tvTitle, item.title)
    }
}
