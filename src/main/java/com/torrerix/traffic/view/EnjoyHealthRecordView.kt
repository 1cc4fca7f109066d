/*
 * Lists one day's food entries as inflated rows, each with its name, quantity and car value, and
 * ends with a car total. setListView clears the rows and rebuilds them through setNewItem. Tapping
 * a row's icon opens EnjoyHealthActivity with the item's type, date, the item as JSON and the view
 * data as JSON. The click handler reads date and data when it fires, so later changes to either
 * still apply to existing rows.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthItemBinding
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthRecordBinding

import unnamed.StringDecoder
import com.bumptech.glide.Glide

class EnjoyHealthRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val binding: TrafficViewEnjoyHealthRecordBinding = TrafficViewEnjoyHealthRecordBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts at the start of today; callers can reassign it.
     */
    var date: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
    var data: BaseJsonViewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    fun setTitle(title: String) {
        binding.topTv.text = title
    }

    fun setImgUrl(url: String) {
         Glide.with(context.applicationContext).load(url).into(binding.topIcon)
    }

    /**
     * Appends a row without clearing; setListView is the path that replaces the whole list.
     */
    fun setNewItem(healthItem: EnjoyHealthData) {
        val item = TrafficViewEnjoyHealthItemBinding.inflate(LayoutInflater.from(context))
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(item.ivIcon)
        // Concatenated with no separators.
        item.tvFoodName.text = healthItem.foodName + healthItem.number + healthItem.unit
        item.tvCar.text = healthItem.car.toString() + StringDecoder.decode("")
        item.ivIcon.setOnClickListener {
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), healthItem.type)
            intent.putExtra(StringDecoder.decode(""), date)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(healthItem))
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(data))
            this.context.startActivity(intent)
        }
        binding.consumeItemLayout.addView(item.root)
    }

    /**
     * For example, items with car 120 and 80 give two rows and a total of 200; an empty list
     * clears the rows and shows 0.
     */
    fun setListView(healthList: MutableList<EnjoyHealthData>) {
        binding.consumeItemLayout.removeAllViews()
        var total = 0
        healthList.forEach {
            setNewItem(it)
            total += it.car
        }
        binding.consumeTotalTv.text = "" + total + StringDecoder.decode("")
    }

    /**
     * Only stores the value; existing rows pick it up because their handlers read data when
     * tapped.
     */
    fun setViewData(mData: BaseJsonViewData) {
        this.data = mData
    }
}
