/*
 * Shows a tips screen for an exam type, read from two serializable intent extras: a tip item list
 * and the exam's styling. initView paints the background, sets the title and back button, and
 * builds a numbered list. Each top-level entry becomes a CusIvTextView with its title, tip and
 * number. Each sub-entry with a non-empty title becomes a CusIvTextView2, numbered within its
 * parent and placed inside that parent's child container. Both extras must be read before
 * initView, which draws nothing if either is null.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTwoTipBinding
import com.torrerix.traffic.view.CusIvTextView
import com.torrerix.traffic.view.CusIvTextView2
import unnamed.DensityConverter
import unnamed.StringDecoder

class DriverTwoTipActivity : BaseActivity<TrafficActivityDriverTwoTipBinding>() {
    /**
     * Holds the tip list from the intent; null until initData runs.
     */
    private var dataItem: DriverTwoDataItem? = null
    private var examData: DriverTypeExamViewData? = null
    override fun createBinding(): TrafficActivityDriverTwoTipBinding = TrafficActivityDriverTwoTipBinding.inflate(layoutInflater)

    override fun initData() {
        intent.getSerializableExtra(StringDecoder.decode("")).let {
            // Casting to a non-null type throws if the extra is missing, so the screen needs this
            // extra to open.
            dataItem = it as DriverTwoDataItem
        }
        intent.getSerializableExtra(StringDecoder.decode("")).let {
            examData = it as DriverTypeExamViewData
        }

        initView()
    }

    /**
     * The nested lets mean nothing is drawn unless both fields are set.
     */
    private fun initView() {
        dataItem?.let { dataItem ->
            examData?.let { examData ->
                val bgColor = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(examData.bgColorStart),
                        Color.parseColor(examData.bgColorEnd)
                    )
                )

                // The gradient is always built but only applied when there is no background image
                // URL.
                if (examData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(examData.bgImgUrl, binding.root)
                } else {
                    binding.root.background = bgColor //不用图片

                }

                binding.titleView.text = dataItem.title
                binding.backButton.setOnClickListener {
                    finish()
                }

                // Clearing first keeps repeated calls from duplicating rows.
                binding.contentContainer.removeAllViews()

                dataItem.data.forEachIndexed { i, it ->
                    var cusIvTextView = CusIvTextView(this)
                    cusIvTextView.setContent(it.titleSecond)
                    cusIvTextView.setTipContent(it.tip)
                    // Numbers below 10 get the decoded prefix. For example, i = 0 shows prefix +
                    // "1", while i = 11 shows "12" with no prefix.
                    if (i + 1 < 10) {
                        cusIvTextView.setNumber(StringDecoder.decode("") + (i + 1))
                    } else {
                        cusIvTextView.setNumber("${i + 1}")
                    }
                    cusIvTextView.setNumberBg(examData.themeColor)
                    // Each row fills the width, wraps its height and has 40 dp margins on the
                    // left, top and right, with none at the bottom.
                    cusIvTextView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            DensityConverter.dpToPx(40f), DensityConverter.dpToPx(40f),
                            DensityConverter.dpToPx(40f), 0
                        )
                    }
                    binding.contentContainer.addView(cusIvTextView)
                    if (it.dataSecond.isNotEmpty()) {
                        it.dataSecond.forEachIndexed { index, dataSecondItem ->
                            if (dataSecondItem.titleThird.isNotEmpty()) {
                                val childTextView = CusIvTextView2(this)
                                childTextView.setContent(dataSecondItem.titleThird)
                                // The number follows the position in dataSecond, and skipped
                                // entries still count. If the second of three entries has an empty
                                // title, the shown numbers are 1 and 3.
                                childTextView.setNumber("${index + 1}")
                                childTextView.setNumberBg(examData.themeColor)
                                // Shows an image only when a URL is present; otherwise the image
                                // view is hidden.
                                if (dataSecondItem.imgUrl.isNotEmpty()) {
                                    childTextView.setImg(
                                        dataSecondItem.imgUrl
                                    )
                                } else {
                                    childTextView.hideImage()
                                }

                                // The container is looked up inside this row's own layout, and !!
                                // throws if the row has no view with that id.
                                var childContainer = cusIvTextView.findViewById<LinearLayout>(R.id.llChildContainer)!!
                                childContainer.addView(childTextView)
                            }
                        }
                    }
                }
            }
        }
    }
}
