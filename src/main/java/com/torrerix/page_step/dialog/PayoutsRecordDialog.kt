/*
 * Keeps payout records in shared preferences as one string of time:amount lines, newest first, and
 * shows them in a dialog. addRecord prepends a line, and records parses the lines back into pairs
 * that onCreate formats as a date and a money amount.
 */
package com.torrerix.page_step.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsRecordBinding

/** The list of payouts made, newest first. */
class PayoutsRecordDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonSdkStepDialogPayoutsRecordBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        val records = records(context)
        // A missing or empty store shows the no-records text instead of a blank list.
        binding.tvRecords.text = if (records.isEmpty()) context.getString(R.string.step_no_records)
        else records.joinToString("\n") { (time, amount) ->
            DateFormat.format("yyyy-MM-dd HH:mm", time).toString() + "  " + context.getString(R.string.step_money_format, amount)
        }
    }

    companion object {
        private const val PREFS = "step_payouts"
        private const val KEY_RECORDS = "records"

        fun addRecord(context: Context, amount: Float) {
            val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val old = prefs.getString(KEY_RECORDS, "").orEmpty()
            val line = "${System.currentTimeMillis()}:$amount"
            // Prepending keeps the newest first; the first record is stored alone, so no trailing
            // blank line is made.
            prefs.edit().putString(KEY_RECORDS, if (old.isEmpty()) line else "$line\n$old").apply()
        }

        fun records(context: Context): List<Pair<Long, Float>> =
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_RECORDS, "").orEmpty().lines().filter { it.isNotBlank() }
                .map { it.substringBefore(':').toLong() to it.substringAfter(':').toFloat() }
    }
}
