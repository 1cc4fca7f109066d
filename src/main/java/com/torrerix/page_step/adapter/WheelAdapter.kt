/*
 * Binds each string item to the tv_prize text of a common_sdk_step_item_wheel cell, one string per
 * cell.
 */
package com.torrerix.page_step.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R

/** The 9 cells of the prize wheel grid. */
class WheelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_sdk_step_item_wheel) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_prize, item)
    }
}
