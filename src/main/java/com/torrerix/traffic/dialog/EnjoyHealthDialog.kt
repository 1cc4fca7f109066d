/*
 * Shows a bottom calendar dialog that lets the user page through months, see per-day records and
 * pick a date. Month changes flow through the view model's month LiveData, whose observer formats
 * the header and refills the date grid; selectDate writes that LiveData and then marks the
 * matching day. A picked day is passed to the callback and the dialog dismisses, which also
 * removes the month observers.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.adapter.EnjoyHealthAdapter
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import java.util.Calendar
import unnamed.DateFormatter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class EnjoyHealthDialog(
    context: Context,
    private val date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (date: Long) -> Unit
) : BaseDialog<TrafficDialogEnjoyHealthBinding>(context) {
    private val viewModel = EnjoyHealthViewModel()

    private val adapter = EnjoyHealthAdapter()

    override fun createBinding(): TrafficDialogEnjoyHealthBinding =
        TrafficDialogEnjoyHealthBinding.inflateEnjoyHealth(LayoutInflater.from(context))

    override fun initViews() {
        setupViews()
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.backButton)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.upButton)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    private fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // The observers are bound to lifecycleOwner, not to the dialog, so without this step they
        // would keep updating this dialog's views after it is dismissed.
        setOnDismissListener {
            viewModel.getMonthLiveData().removeObservers(lifecycleOwner)
        }
        binding.upButton.setOnClickListener {
            viewModel.nextMonth()
        }
        binding.backButton.setOnClickListener {
            viewModel.previousMonth()
        }
        viewModel.getMonthLiveData().observe(lifecycleOwner) { date ->
            binding.dateText.text = DateFormatter.formatDate(date)
            // DateFormatter keeps the time set here, so setTime must run before getYearMonthDay
            // reads the year and month from it.
            DateFormatter.setTime(date)
            val dateTriple = DateFormatter.getYearMonthDay()
            adapter.setList(
                CalendarUtil.getMonthDates(dateTriple.first, dateTriple.second)
            )
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = adapter
        // The observer is registered first, so the LiveData write inside selectDate also updates
        // the header and grid while lifecycleOwner is active.
        selectDate(date)
        adapter.setDataMap(viewModel.loadRecords(context))
        binding.backTodayButton.setOnClickListener {
            // 返回今日
            selectDate(CalendarUtil.getDayStart(System.currentTimeMillis()))
        }
        adapter.setOnItemClickListener { _,_,position ->
            adapter.setSelectedPosition(position)
            callback.invoke(adapter.data[position].date)
            dismiss()
        }
    }

    private fun selectDate(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        viewModel.getMonthLiveData().value = time
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads as 2 and becomes 3 here.
        val month = calendar.get(Calendar.MONTH) + 1
        val list = CalendarUtil.getMonthDates(year, month)
        adapter.setList(list)
        list.forEachIndexed { index, date ->
            if (date.date == time) {
                adapter.setSelectedPosition(index)
                binding.dateText.text = DateFormatter.formatDate(date.date)
            }
        }
    }
}
