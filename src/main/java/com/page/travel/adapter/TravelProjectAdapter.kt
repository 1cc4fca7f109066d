/*
 * Binds each TravelProjectBean to a row; setTravelTemplate rebinds every row so the name picks up
 * the template's colour.
 */
package com.page.travel.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R

/** The travel projects: cover, name, destination and dates; the name takes the template's button colour. */
class TravelProjectAdapter : BaseQuickAdapter<TravelProjectBean, BaseViewHolder>(R.layout.travel_item_project) {

    private var template: TravelTemplate? = null

    fun setTravelTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TravelProjectBean) {
        holder.setImageResource(R.id.ivCover, item.cover)
        holder.setText(R.id.tvName, item.projectName)
        holder.setText(R.id.tvDestination, item.destination)
        // Dates are joined as start - end, exactly as stored.
        holder.setText(R.id.tvDate, item.startData + " - " + item.endData)
        // A null or blank buttonColor leaves the layout's name colour. Otherwise the value must be
        // one Color.parseColor reads, such as #RRGGBB.
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor(it))
        }
    }
}
