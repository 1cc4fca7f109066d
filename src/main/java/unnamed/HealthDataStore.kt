/*
 * Holds process-wide LiveData that screens post to and observe. A change on one screen thus
 * reaches the widgets without any direct link between them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.WalkTimeData

/** App-wide change signals between the health/step/walk screens and their home widgets. */
object HealthDataStore {
    /**
     * Exposed as MutableLiveData, so any caller can both post and observe. The Boolean value only
     * marks that something changed.
     */
    private val recordChanged = MutableLiveData<Boolean>()
    private val dayDataChanged = MutableLiveData<Boolean>()

    /** The walk records (day key to walks), posted after a record is deleted. */
    val walkRecords = MutableLiveData<Map<String, ArrayList<WalkTimeData>>>()

    /** Diet records or their view changed: the diet widgets reload. */
    fun recordChanged(): MutableLiveData<Boolean> = recordChanged

    /** Step targets were saved or the step calendar was opened: the step records widget redraws. */
    fun dayDataChanged(): MutableLiveData<Boolean> = dayDataChanged
}
