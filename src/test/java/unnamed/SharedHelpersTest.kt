/*
 * Tests the app's date and time helpers under Robolectric: CalendarUtil's month grid and day
 * start, DateFormatter's and TimeFormat's date and duration texts, and CountDownManager's timers,
 * whose callbacks run only when the test moves the main looper's clock with idleFor.
 */
package unnamed

import android.os.Looper
import com.torrerix.component.util.CalendarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    /**
     * Takes a 1-based month and subtracts one for Calendar; clear() runs first so seconds and
     * milliseconds are zero and results compare exactly.
     */
    private fun time(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    @Test
    fun monthGridIsWholeWeeksFromSundayWithGreyPaddingDays() {
        // 1 Dec 2026 is a Tuesday: two days of November before, two of January after
        val dec = CalendarUtil.getMonthDates(2026, 12)
        // 2 + 31 + 2 = 35 cells, five whole weeks; index 2 is 1 December and index 32 (2 + 30) is
        // 31 December, each at midnight.
        assertEquals(35, dec.size)
        assertEquals(listOf(29, 30, 1), dec.take(3).map { it.day })
        assertEquals(listOf(true, true, false), dec.take(3).map { it.isGrey })
        assertEquals(time(2026, 12, 1), dec[2].date)
        assertEquals(time(2026, 12, 31), dec[32].date)
        assertEquals(listOf(1, 2), dec.takeLast(2).map { it.day })
        assertTrue(dec.takeLast(2).all { it.isGrey })
        // February 2026 starts on a Sunday and has exactly four weeks: no padding
        val feb = CalendarUtil.getMonthDates(2026, 2)
        assertEquals(28, feb.size)
        assertFalse(feb.any { it.isGrey })
    }

    @Test
    fun dayStartAndMonthArithmetic() {
        assertEquals(time(2026, 12, 15), CalendarUtil.getDayStart(time(2026, 12, 15, 13, 45)))
        // 2024 is a leap year and 2026 is not.
        assertEquals(29, DateFormatter.getDaysOfMonth(time(2024, 2, 10)))
        assertEquals(28, DateFormatter.getDaysOfMonth(time(2026, 2, 10)))
        // setTime stores the time that getYearMonthDay then reads, so it must come first; the
        // month comes back 1-based.
        DateFormatter.setTime(time(2026, 3, 7, 9, 0))
        assertEquals(Triple(2026, 3, 7), DateFormatter.getYearMonthDay())
        assertEquals("2026-03-07", DateFormatter.formatDate(time(2026, 3, 7, 9, 0)))
        // The same 2 as the November padding cells before 1 December in the grid test above.
        assertEquals(2, TimeFormat.getFirstMonthDay("202612月"))
        val months = TimeFormat.getFirstMonth().previousMonths
        assertEquals(5, months.size)
        // Reads the real clock, so the list ends at the current month, made 1-based here with + 1.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, months.last())
    }

    @Test
    fun durationsAndCountdownTexts() {
        assertEquals("00:59", DateFormatter.formatTime(59))
        // 3725 s is 1 h 2 min 5 s; the hour field appears only when nonzero and is not padded.
        assertEquals("1:02:05", DateFormatter.formatTime(3725))
        // Takes milliseconds and counts a part second as a whole one: 59 001 ms shows as 01:00.
        assertEquals("01:00", TimeFormat.formatTime(59_001L))
        assertEquals("00:00", TimeFormat.formatTime(0L))
    }

    @Test
    fun countdownTicksThenFinishesAndANewStartCancelsTheOldOne() {
        val ticks = mutableListOf<Long>()
        var firstFinished = false
        // CountDownManager keeps one timer, so the next start replaces this 5 s one, and its
        // onFinish must not run even though 6 s pass.
        CountDownManager.start(5_000L, 1_000L, onTick = { }, onFinish = { firstFinished = true })
        var finished = false
        CountDownManager.start(3_000L, 1_000L, onTick = { ticks.add(it) }, onFinish = { finished = true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(finished)
        assertFalse(firstFinished)
        // The values given to onTick read as milliseconds left: the first above 2 000, none above
        // the 3 000 started with.
        assertTrue(ticks.isNotEmpty() && ticks.first() > 2_000L && ticks.all { it <= 3_000L })

        var cancelledFinished = false
        CountDownManager.start(2_000L, 1_000L, onTick = { }, onFinish = { cancelledFinished = true })
        // Cancelling before the clock moves means this 2 s timer never finishes within the 3 s
        // idled.
        CountDownManager.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(cancelledFinished)
    }
}
