/*
 * Turns durations and calendar positions into the values the walk calendar and the countdowns
 * show. formatTime rounds milliseconds up and passes whole seconds to formatSeconds. Each month
 * helper builds its own Calendar from the device clock and the default time zone. Before setting
 * fields it clears or clones that Calendar, so no field from another call leaks in. All of them
 * share firstDayOfWeek for the Sunday-based day index.
 */
package unnamed

import java.util.Calendar
import java.util.Locale

/** Time texts and month arithmetic for the walk calendar and the countdowns. */
object TimeFormat {

    /** First day of the current month and the five month numbers that end with it (tab labels). */
    data class FirstMonth(val dayOfWeek: Int, val previousMonths: List<Int>)

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    fun formatSeconds(seconds: Int): String {
        /**
         * A negative duration shows as zero rather than as a signed time.
         */
        val s = if (seconds < 0) 0 else seconds
        /**
         * Worked example: 3725 s gives h = 1, m = 125 / 60 = 2 and sec = 5, which prints
         * "1:02:05". 125 s gives h = 0 and prints "02:05".
         */
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        /**
         * Locale.US keeps the digits ASCII on devices whose default locale writes numbers
         * differently.
         */
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
        else String.format(Locale.US, "%02d:%02d", m, sec)
    }

    /** Milliseconds left on a countdown, rounded up to whole seconds, as "mm:ss". */
    fun formatTime(millis: Long): String = formatSeconds(((millis + 999) / 1000).toInt())

    /**
     * Day of week (0 = Sunday ... 6 = Saturday) of the first day of the month that [yearMonth]
     * names: the year's four digits followed by the month number, e.g. "202612月".
     */
    fun getFirstMonthDay(yearMonth: String): Int {
        // A text with no four-digit year followed by a month number falls back to the current
        // month instead of failing.
        val match = Regex("(\\d{4})\\D*(\\d{1,2})").find(yearMonth) ?: return firstDayOfWeek(Calendar.getInstance())
        val calendar = Calendar.getInstance()
        // clear drops the current time and zone fields, so set below fixes midnight on day 1 of
        // exactly the parsed month.
        calendar.clear()
        // Calendar months are zero-based, so the text's month 12 becomes 11. A month above 12
        // rolls into the next year, because a lenient Calendar normalises it.
        calendar.set(match.groupValues[1].toInt(), match.groupValues[2].toInt() - 1, 1)
        return firstDayOfWeek(calendar)
    }

    /** Days in [month] (1-12) of the last twelve months: this year's, or last year's when it is still to come. */
    fun getDaysInMonth(month: Int): Int {
        val now = Calendar.getInstance()
        // The current month counts as this year. Example: in March (3), month 11 lies ahead, so
        // last year's November is used. Month 2 is taken from this year, giving 29 days in a leap
        // year.
        val year = if (month > now.get(Calendar.MONTH) + 1) now.get(Calendar.YEAR) - 1 else now.get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        // getActualMaximum gives 28 to 31 for the chosen year and month, so February follows leap
        // years.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns the weekday of the first day of the current month, together with the five month
     * numbers that end with the current month, oldest first.
     */
    fun getFirstMonth(): FirstMonth {
        val now = Calendar.getInstance()
        val current = now.get(Calendar.MONTH) + 1
        // Adding 12 keeps the modulo non-negative across the year boundary. In February (current =
        // 2) the result is 10, 11, 12, 1, 2.
        val months = (4 downTo 0).map { (current - 1 - it + 12) % 12 + 1 }
        // now still carries today's date; firstDayOfWeek moves only a copy of it to day 1.
        return FirstMonth(firstDayOfWeek(now), months)
    }

    /** Today's key as the walk records store it: year, month and day with no padding, e.g. "2026125". */
    fun currentDate(): String {
        val now = Calendar.getInstance()
        // The leading "" turns the sum into string concatenation. Without it, the three Ints would
        // be added as numbers.
        return "" + now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) + 1) + now.get(Calendar.DAY_OF_MONTH)
    }

    private fun firstDayOfWeek(month: Calendar): Int {
        // The clone keeps the caller's Calendar unchanged when the day is moved to 1.
        val calendar = month.clone() as Calendar
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting SUNDAY gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }
}
