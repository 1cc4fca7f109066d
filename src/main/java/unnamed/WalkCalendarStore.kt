/*
 * Keeps the walk calendar's year, month tab and saved days in one shared instance that is reached
 * under two names. Setting the tab label through setValue also derives the month number, so the
 * screen that sets the label and the adapter that reads the month see the same month.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.Alldays

/**
 * The walk calendar's state: the chosen year, the chosen month tab and the saved days.
 * One store under two names: the calendar screen writes it as [WalkEveryDayViewModel], its
 * day adapter reads it as `WalkCalendarStore.instance`.
 */
class WalkCalendarStore private constructor() {
    private val year = MutableLiveData<Int>()
    private val month = MutableLiveData<Int>()
    /**
     * A plain list, not LiveData: changes reach readers only when they read it again, and both
     * names hand out this same list.
     */
    private val days = ArrayList<Alldays>()

    /** The chosen month tab's label; setting it also sets the month number the day keys use. */
    val label = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            // The month is the first run of digits in the label, so a label "12" gives 12. A null
            // label, or one without digits, sets the month to null.
            month.value = value?.let { Regex("\\d+").find(it)?.value?.toInt() }
        }
    }

    fun yearLiveData(): MutableLiveData<Int> = year

    fun monthLiveData(): LiveData<Int> = month

    fun allDays(): MutableList<Alldays> = days

    companion object {
        /**
         * Created once, when the companion is first used. The private constructor makes this the
         * only store.
         */
        val instance = WalkCalendarStore()
    }
}

/** The calendar screen's name for [WalkCalendarStore]. */
object WalkEveryDayViewModel {
    fun selectedYear(): MutableLiveData<Int> = WalkCalendarStore.instance.yearLiveData()

    fun selectedLabel(): MutableLiveData<String> = WalkCalendarStore.instance.label

    fun loadedData(): MutableList<Alldays> = WalkCalendarStore.instance.allDays()
}
