/*
 * Shows a paged walkthrough of image-and-text items that come in through the launching Intent, one
 * item at a time. initData wires the buttons first, then calls readExtras and initView in that
 * order. readExtras fills dataList, totalCount and the starting currentIndex, which initView
 * reads. Each next or previous click changes currentIndex and calls initView again, which reloads
 * the image and text and picks which navigation controls to show. readExtras also applies an
 * optional background image and finish-button text color from extras.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomSecondLayoutBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class SignBoomSecondActivity : BaseActivity<TrafficSignBoomSecondLayoutBinding>() {

    /**
     * Position in dataList shown by initView; the next and previous buttons move it.
     */
    var currentIndex: Int = 0
    /**
     * Copy of dataList.size set in readExtras; it bounds navigation and feeds the progress label.
     */
    var totalCount: Int = 0


    val dataList: MutableList<SmallData> = mutableListOf()

    override fun createBinding(): TrafficSignBoomSecondLayoutBinding {
        return TrafficSignBoomSecondLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        binding.finishButton.setOnClickListener { onBackPressed() }
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener {
            // Caps the index at totalCount - 1, so with 3 items a click at index 2 leaves it at 2
            // and just redraws.
            if (currentIndex < totalCount - 1) {
                currentIndex++
            }
            initView()
        }
        binding.prevButton.setOnClickListener {
            currentIndex--
            initView()
        }
        // readExtras must fill the list before initView indexes into it.
        readExtras()
        initView()
    }
    fun readExtras() {
        val image = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (image.isNotBlank()) {
            GlideUtils.loadBackground(this, binding.root, image)
        }
        // 设置文字颜色
        val textColor = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        // Color.parseColor throws IllegalArgumentException on text it cannot parse as a color.
        if (!textColor.isBlank())
            binding.finishButton.setTextColor(Color.parseColor(textColor))

        // 解析子项数据
        val jsonList = intent.getStringExtra(StringDecoder.decode(""))
        // The TypeToken keeps the List<SmallData> element type so Gson builds SmallData objects.
        val type = object : TypeToken<List<SmallData>>() {}.type
        val items: List<SmallData> = Gson().fromJson(jsonList, type)
        // 存入 dataList

        dataList.addAll(items)
        totalCount = dataList.size
        // 解析当前索引
        val index = intent.getIntExtra(StringDecoder.decode(""), 0)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + index)
        // The start index is used as given and is not checked against the list size.
        currentIndex = index
    }
    fun initView() {
        // Needs currentIndex within 0 until totalCount, so an empty list throws here.
        val data = dataList[currentIndex]
        binding.run {
            // 加载图片和文本
            Glide.with(this@SignBoomSecondActivity).load(data.url).into(signImage)
            descText.text = data.text

            // 判断当前为第一项
            if (currentIndex == 0 && totalCount > 1) {
                nextButton.visibility = View.VISIBLE
                prevButton.visibility = View.INVISIBLE
                finishButton.visibility = View.INVISIBLE
                progressText.text = "${currentIndex + 1}/${totalCount}"
            }
            // 判断当前为最后一项
            else if (currentIndex >= totalCount - 1) {
                prevButton.visibility = View.INVISIBLE
                nextButton.visibility = View.INVISIBLE
                progressText.textSize=24f
                progressText.text =  StringDecoder.decode("")
                finishButton.visibility = View.VISIBLE
            }
            // 中间项
            else {
                // With 4 items, index 1 or 2 lands here and shows "2/4" or "3/4" with both arrows.
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.VISIBLE
                finishButton.visibility = View.INVISIBLE
                progressText.text = "${currentIndex + 1}/${totalCount}"
            }
        }
    }
}
