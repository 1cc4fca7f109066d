/*
 * List adapter whose items are baggage ids as text. Each row looks up its category in BaggageStore
 * and shows it, tinted with the template's button colour once a template is set.
 */
package com.page.travel.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R
import unnamed.BaggageStore

/** The baggage items (by id): each row shows the item's category, in the template's button colour. */
class BaggageAdapter(private val owner: LifecycleOwner) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_baggage) {

    private var template: TravelTemplate? = null

    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val ids = BaggageStore.getBaggageIds(context).map { it.toInt().toString() }
        val categories = BaggageStore.getCategories(context)
        // The item's position in the id list picks its category, e.g. ids 1, 2 with categories
        // Shoes, Coat show Coat for item 2. An unknown id, or one beyond the categories, shows the
        // id itself.
        holder.setText(R.id.tvBaggage, categories.getOrNull(ids.indexOf(item)) ?: item)
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            holder.getView<TextView>(R.id.tvBaggage).setTextColor(Color.parseColor(it))
        }
    }
}
