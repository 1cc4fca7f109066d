package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.WalkTimeData

/**
 * Events of the steps, walking and diet screens: each event has one name, posted by the screen
 * that changes the data and observed by the widgets that show it.
 */
object HealthDataStore {
    private val recordChanged = MutableLiveData<Boolean>()
    private val viewClosed = MutableLiveData<Boolean>()
    private val dayDataChanged = MutableLiveData<Boolean?>()
    private val monthDataChanged = MutableLiveData<Boolean?>()
    private val walkMap = MutableLiveData<Map<String, ArrayList<WalkTimeData>>?>()

    /** A meal was added or deleted. */
    fun recordChanged(): MutableLiveData<Boolean> = recordChanged

    /** The full-screen diet view was closed. */
    fun viewClosed(): MutableLiveData<Boolean> = viewClosed

    /** The step targets were saved: redraw the day's progress. */
    fun dayDataChanged(): MutableLiveData<Boolean?> = dayDataChanged

    /** The month calendar of the step record has its view: fill it. */
    fun monthDataChanged(): MutableLiveData<Boolean?> = monthDataChanged

    /** The saved walks changed (a record was deleted). */
    fun walkMapLive(): MutableLiveData<Map<String, ArrayList<WalkTimeData>>?> = walkMap
}
