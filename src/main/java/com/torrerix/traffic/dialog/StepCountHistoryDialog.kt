/*
 * Browses dates in a dialog around one mutable timestamp, date. The arrow buttons, dateView and
 * gridProgressView all read and write it. The arrows move date by a month's length, refill
 * dateView with that month's dates and reset the grid's end date. A dateView tap updates date and
 * the grid, while a grid tap updates date only.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficDialogStepCountRecordBinding
import java.util.Calendar
import unnamed.DateFormatter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class StepCountHistoryDialog(
    context: Context,
    private val color: String
) : BaseDialog<TrafficDialogStepCountRecordBinding>(context) {
    /**
     * Starts at the day start of the current time, as computed by CalendarUtil, in epoch
     * milliseconds.
     */
    private var date = CalendarUtil.getDayStart(System.currentTimeMillis())

    override fun createBinding(): TrafficDialogStepCountRecordBinding {
        return TrafficDialogStepCountRecordBinding.inflateStepCountRecord(LayoutInflater.from(context))
    }

    override fun initViews() {
        initListener()
        setupViews()
    }

    private fun initListener() {
        binding.upIcon.setOnClickListener {
            //next
            val days = DateFormatter.getDaysOfMonth(date)
            // The step is a fixed count of 24-hour days taken from getDaysOfMonth(date). If that
            // returns 31 for January, Jan 15 moves to Feb 15, but Jan 31 moves to Mar 3 in a
            // non-leap year.
            date += (days * 24 * 60 * 60 * 1000L)
            binding.dateText.text = DateFormatter.formatDate(date)
            refreshCalendar(date)
            binding.gridProgressView.setEndDate(date)
        }

        binding.backIcon.setOnClickListener {
            //prev
            val days = DateFormatter.getDaysOfMonth(date)
            // Going back also uses the length of the current date's month, not the previous
            // month's. If March yields 31, Mar 1 moves back to Jan 29 in a non-leap year.
            date -= (days * 24 * 60 * 60 * 1000L)
            binding.dateText.text = DateFormatter.formatDate(date)
            refreshCalendar(date)
            binding.gridProgressView.setEndDate(date)
        }

        binding.dateView.setOnItemClickListener {
            date = it
            binding.gridProgressView.setEndDate(date)
        }
        binding.gridProgressView.setOnItemClickListener {
            // A grid tap only stores date. The calendar and the date text change on the next arrow
            // press.
            date = it
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViews() {
        binding.bgText.setBackgroundColor(Color.parseColor(color))
        binding.dateView.setColor(color)
        binding.gridProgressView.setColor(color)
        Glide.with(
            context
                .applicationContext
        )
            .load(
                StringDecoder.decode("")
            )
            .into(binding.upIcon)
        Glide.with(
            context
                .applicationContext
        )
            .load(
                StringDecoder.decode("")
            )
            .into(binding.backIcon)
        // The post queues the call on the view's message queue, so it runs after the current UI
        // pass instead of during setup.
        binding.gridProgressView.post {
            binding.gridProgressView.setEndDate(date)
        }
        refreshCalendar(date)
        binding.closeIcon.setColorFilter(
            Color.parseColor(
                StringDecoder.decode("")
            )
        )
        binding.dateText.text = DateFormatter.formatDate(date)
    }

    private fun refreshCalendar(date: Long) {
        Calendar.getInstance().apply {
            this.timeInMillis = date
        }.also { calendar ->
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so adding 1 gives 1–12. For example, a March timestamp
            // gives 2 + 1 = 3.
            val month = calendar[Calendar.MONTH] + 1
            val data = CalendarUtil.getMonthDates(year, month)
            binding.dateView.setDataList(data)
        }
    }
}
