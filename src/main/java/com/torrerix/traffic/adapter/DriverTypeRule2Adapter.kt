/*
 * Renders a mixed list of rule titles and numbered rule contents, choosing the layout by item
 * type: 1 uses the title layout and 2 the content layout. Content rows tint their order badge with
 * the theme color from the view data. RuleContent and RuleTitle items bind nothing.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData

class DriverTypeRule2Adapter(
    data: MutableList<DriverTypRuleRvData>,
    private val viewData: DriverTypeExamViewData
) :
    BaseMultiItemQuickAdapter<DriverTypRuleRvData, BaseViewHolder>(data) {

    init {
        // Each item must report type 1 or 2 for the library to find its layout.
        addItemType(1, R.layout.component_item_rule_title)
        addItemType(2, R.layout.traffic_item_rule_content)
    }

    override fun convert(holder: BaseViewHolder, item: DriverTypRuleRvData) {
        when (item) {
            is DriverTypRuleRvData.Title -> {
                holder.setText(R.id.titleTextView, item.title)
            }
            is DriverTypRuleRvData.Content -> {
                holder.setText(R.id.tvOrder, item.id)
                    .setText(R.id.tvContent, item.content)
                    .setBackgroundColor(
                        R.id.tvOrder,
                        Color.parseColor(viewData.themeColor)
                    )
            }
            is DriverTypRuleRvData.RuleContent -> {

            }
            is DriverTypRuleRvData.RuleTitle -> {

            }
        }
    }
}
