/*
 * Builds the payout dialog from three option rows with fixed amounts taken from AMOUNTS, showing
 * the tag only on the first. select stores the chosen index in selected and restyles the rows, and
 * payout later reads that index. The balance and progress are read from stepHelper once, in
 * onCreate. payout checks the balance and asks AliPayUtils for authorization; only then does it
 * store the lowered balance, add a record through PayoutsRecordDialog and dismiss, and the dismiss
 * listener then runs onClose.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.torrerix.page_step.R
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioIncludePayoutOptionBinding
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.AliPayUtils
import unnamed.StepHelper

/**
 * The payout dialog of the step page: the balance, three payout options and the task progress. A payout needs
 * the option's amount in the balance and an authorized payout account; a paid option is kept in the records.
 * [onClose] runs when the dialog goes.
 */
class PayoutsDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val activity: Activity,
    private val stepHelper: StepHelper,
    private val owner: LifecycleOwner,
    private val onClose: () -> Unit
) : Dialog(context) {

    private lateinit var binding: CommonSdkStepDialogPayoutsBinding
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Every way of closing ends in onClose: the close button, back, or a finished payout.
        setOnDismissListener { onClose() }
        binding.ivClose.setOnClickListener { dismiss() }
        val options = listOf(binding.optionZero, binding.optionOne, binding.optionTwo)
        options.forEachIndexed { index, option ->
            option.amountText.text = context.getString(R.string.step_money_format, AMOUNTS[index])
            option.tagText.visibility = if (index == 0) android.view.View.VISIBLE else android.view.View.GONE
            option.root.setOnClickListener { select(options, index) }
        }
        // Starts with the first option chosen, so payout always has a valid index.
        select(options, 0)
        binding.tvMoney.text = context.getString(R.string.step_money_format, stepHelper.getMoney(context))
        // The progress denominator is 10 when extended, otherwise 5; a count of 3 reads 3/5.
        val max = if (stepHelper.isExtended(context)) 10 else 5
        binding.tvProgress.text = "${stepHelper.getStepCount(context)}/$max"
        binding.tvPayout.setOnClickListener { payout() }
    }

    private fun select(options: List<CommonSdkAudioIncludePayoutOptionBinding>, index: Int) {
        selected = index
        options.forEachIndexed { i, option -> option.root.isSelected = i == index }
        // Without a theme color only the selected state changes and the text colors stay as the
        // layout sets them.
        if (stepViewData.themeColor.isNotBlank()) {
            val theme = Color.parseColor(stepViewData.themeColor)
            options.forEachIndexed { i, option -> option.amountText.setTextColor(if (i == index) theme else Color.BLACK) }
        }
    }

    private fun payout() {
        val amount = AMOUNTS[selected]
        val money = stepHelper.getMoney(context)
        // With a balance of 100 the 150 option stops here with a toast, while 0.3 goes on to
        // authorization.
        if (money < amount) {
            Toast.makeText(context, R.string.step_payout_short, Toast.LENGTH_SHORT).show()
            return
        }
        AliPayUtils.authorize(activity, owner) { authorized ->
            if (!authorized) {
                Toast.makeText(context, R.string.step_payout_not_authorized, Toast.LENGTH_SHORT).show()
                return@authorize
            }
            // The stored balance is the one read above minus the option: 200 minus 150 stores 50.
            stepHelper.updateTotal(money - amount, context)
            PayoutsRecordDialog.addRecord(context, amount)
            dismiss()
        }
    }

    companion object {
        /**
         * Indexes follow the order optionZero, optionOne, optionTwo used in onCreate.
         */
        private val AMOUNTS = floatArrayOf(0.3f, 150f, 360f)
    }
}
