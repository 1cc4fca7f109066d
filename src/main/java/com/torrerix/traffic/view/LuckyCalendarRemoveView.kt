/*
 * A calendar card that fills its labels with the current date when it is created and again on
 * every resume, so a card left open across midnight shows the new day once it comes back. Its JSON
 * setters are empty, so data from the host changes nothing here.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.databinding.TrafficViewLuckyCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The day-calendar card registered as LUCKY_CALENDAR_REMOVE_VIEW (no other class holds it): today's date, shown afresh on resume. */
class LuckyCalendarRemoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; onCreate adds the root, so nothing shows before onCreate runs.
     */
    private val binding = TrafficViewLuckyCalendarBinding.inflate(LayoutInflater.from(context))

    override fun onCreate() {
        addView(binding.root)
        showToday()
    }

    override fun onResume() {
        showToday()
    }

    private fun showToday() {
        val now = Calendar.getInstance()
        // Both formats follow the default locale, so the weekday name is localised; the day number
        // is not padded, e.g. 7 rather than 07.
        binding.tvYearMonth.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(now.time)
        binding.tvDay.text = now.get(Calendar.DAY_OF_MONTH).toString()
        binding.tvWeek.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(now.time)
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
