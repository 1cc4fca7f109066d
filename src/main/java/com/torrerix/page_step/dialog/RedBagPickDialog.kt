/*
 * Shows nine bags in a three-column grid, each holding a random amount fixed when the dialog is
 * constructed. picked starts at -1 and controls both the one-time pick and whether the adapter
 * shows amounts. A pick credits the amount through a new StepHelper, dismisses this dialog and
 * opens EndDialog with the same amount.
 */
package com.torrerix.page_step.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.StepHelper
import kotlin.random.Random

/**
 * Pick one of nine red bags: the picked bag's amount is added to the balance, all bags are turned over, and
 * the end dialog shows what was won.
 */
class RedBagPickDialog(context: Context) : Dialog(context) {

    private lateinit var binding: RedBagPickDialogBinding
    /**
     * Each amount is a whole number of cents from 1 to 100, so 0.01 to 1.00, since nextInt
     * excludes 101.
     */
    private val amounts = List(9) { Random.nextInt(1, 101) / 100f }
    private var picked = -1

    private val adapter = object : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.common_sdk_step_item_red_bag) {
        override fun convert(holder: BaseViewHolder, item: Float) {
            // Amounts stay hidden until picked is set; notifyDataSetChanged then rebinds every bag
            // with its amount.
            holder.setText(R.id.tv_bag_amount, if (picked < 0) "" else context.getString(R.string.step_money_format, item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.pickRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.pickRecycler.adapter = adapter
        adapter.setList(amounts)
        adapter.setOnItemClickListener { _, _, position -> pick(position) }
        binding.pickExi.setOnClickListener { dismiss() }
    }

    fun pick(position: Int) {
        // Any tap after the first is ignored, so only one reward is added per dialog.
        if (picked >= 0) return
        picked = position
        adapter.notifyDataSetChanged()
        val amount = amounts[position]
        StepHelper().addReward(amount, context)
        binding.pickContainer.text = context.getString(R.string.step_pick_result, amount)
        dismiss()
        EndDialog(context, amount).show()
    }

    /**
     * Holds only the won amount, shows it on its button, and closes when the button is tapped.
     */
    private class EndDialog(context: Context, private val amount: Float) : Dialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            binding.pickEndBtn.text = context.getString(R.string.step_pick_result, amount)
            binding.pickEndBtn.setOnClickListener { dismiss() }
            binding.pickEndContainer.visibility = View.VISIBLE
        }
    }
}
