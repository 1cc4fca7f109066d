/*
 * Formats times in the default locale and answers calendar questions through companion functions.
 * Most calls build their own formatter or calendar. setTime and getYearMonthDay share one
 * Calendar, so setTime must come first, and every caller sees the last date set.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date texts and month lengths for the step, diet, walk and exam screens. */
class DateFormatter {

    companion object {
        private val calendar: Calendar = Calendar.getInstance()

        /**
         * Returns the companion itself, so callers can write
         * DateFormatter.instance.formatDate(...).
         */
        val instance: Companion get() = this

        /** A date as "yyyy-MM-dd". */
        fun formatDate(time: Long): String = format(time, "yyyy-MM-dd")

        /**
         * Builds a new SimpleDateFormat on each call, so no formatter state is kept between calls.
         */
        fun format(time: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

        /** Seconds (walk time, exam clock, step minutes) as "mm:ss" or "h:mm:ss". */
        fun formatTime(seconds: Int): String = TimeFormat.formatSeconds(seconds)

        /** Number of days of the month that contains [time]. */
        fun getDaysOfMonth(time: Long): Int {
            // A fresh Calendar, which leaves the one setTime fills untouched. A time in a 30-day
            // month gives 30.
            val c = Calendar.getInstance()
            c.timeInMillis = time
            return c.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /** Today's weekday name. */
        fun getWeekDay(): String = format(System.currentTimeMillis(), "EEEE")

        /** Sets the date that [getYearMonthDay] splits. */
        fun setTime(time: Long) {
            calendar.timeInMillis = time
        }

        /** Year, month (1-12) and day of the date last given to [setTime]. */
        fun getYearMonthDay(): Triple<Int, Int, Int> = Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
