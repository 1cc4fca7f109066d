package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.Alldays

/**
 * The walk calendar's state: the chosen year, the chosen month label and the saved days.
 * One store under two names: the calendar screen writes it as [WalkEveryDayViewModel], its
 * day adapter reads it as `WalkCalendarStore.instance`.
 */
class WalkCalendarStore private constructor() {
    private val year = MutableLiveData<Int>()
    private val month = MutableLiveData<String>()
    private val days = ArrayList<Alldays>()

    fun yearLiveData(): MutableLiveData<Int> = year

    fun monthLiveData(): MutableLiveData<String> = month

    fun allDays(): MutableList<Alldays> = days

    companion object {
        val instance = WalkCalendarStore()
    }
}

/** The calendar screen's name for [WalkCalendarStore]. */
object WalkEveryDayViewModel {
    fun selectedOffset(): MutableLiveData<Int> = WalkCalendarStore.instance.yearLiveData()

    fun selectedLabel(): MutableLiveData<String> = WalkCalendarStore.instance.monthLiveData()

    fun loadedData(): MutableList<Alldays> = WalkCalendarStore.instance.allDays()
}
