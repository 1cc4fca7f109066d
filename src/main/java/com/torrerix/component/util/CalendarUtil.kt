/*
 * Works in the device's default time zone through java.util.Calendar. getMonthDates starts from
 * the first of the month at midnight and steps one day at a time, so every Date holds that day's
 * start.
 */
package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/** Start-of-day times and month grids (weeks from Sunday) for the step and diet calendars. */
object CalendarUtil {

    /** Midnight (local time) of the day that contains [time]. */
    fun getDayStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * The days of [month] (1-12) of [year] as whole weeks starting on Sunday: the days of the
     * month before and after that fill the first and last week come grey.
     */
    fun getMonthDates(year: Int, month: Int): List<CalenderData.Date> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Pads the grid to whole weeks. February 2024 starts on a Thursday, so leading is 4; 4 +
        // 29 = 33 leaves 5 over, giving trailing 2 and 35 cells. The outer % 7 makes trailing 0
        // when the month ends on a Saturday.
        val trailing = (7 - (leading + days) % 7) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -leading)
        val list = ArrayList<CalenderData.Date>(leading + days + trailing)
        repeat(leading + days + trailing) { index ->
            val isGrey = index < leading || index >= leading + days
            list.add(CalenderData.Date(calendar.timeInMillis, calendar.get(Calendar.DAY_OF_MONTH), isGrey))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }
}
