/*
 * Shows a bottom sheet with the right and wrong totals and a six-column grid of practice items.
 * Tapping an item's gridRoot view passes that item, its position and the whole list to the
 * optional listener, then dismisses the dialog.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverPracticeGridAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.databinding.TrafficDialogPracticeDetailBinding
import unnamed.StringDecoder

/**
 * 驾驶员练习详情弹窗
 */
class DriverPracticeDetailDialog(
    context: Context,
    private val practiceList: List<DriverOneAndFourData>,
    private val rightCount: String,
    private val errorCount: String,
    private val callback: OnItemClickListener?
) : BaseDialog<TrafficDialogPracticeDetailBinding>(context) {

    interface OnItemClickListener {
        fun onItemClick(data: DriverOneAndFourData, index: Int, list: List<DriverOneAndFourData>)
    }

    private val gridAdapter by lazy { DriverPracticeGridAdapter() }

    override fun createBinding(): TrafficDialogPracticeDetailBinding {
        return TrafficDialogPracticeDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setupViews()
    }

    @SuppressLint("")
    private fun setupViews() {
        binding.rightText.text = rightCount
        binding.errorText.text = errorCount
        // Both counts must be decimal integer strings, because toInt throws NumberFormatException
        // otherwise. For example, right "12" and error "3" give a title that starts with 15.
        val doingCount = (errorCount.toInt() + rightCount.toInt()).toString()
        binding.titleText.text = "$doingCount${StringDecoder.decode("")}"

        binding.detailRecycler.layoutManager = GridLayoutManager(context, 6)
        binding.detailRecycler.adapter = gridAdapter
        // Only clicks on the gridRoot child view reach the child-click listener below.
        gridAdapter.addChildClickViewIds(R.id.gridRoot)

        gridAdapter.setOnItemChildClickListener { _, _, position ->
            callback?.onItemClick(practiceList[position], position, practiceList)
            dismiss()
        }

        gridAdapter.setList(practiceList)
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
