/*
 * Hands the tourist widget the bus's collected-travel LiveData to observe for refreshes.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.torrerix.component.data.Travel

/** The tourist widget's refresh stream: the same list the evaluation page posts to [TravelDataBus.collectedLiveData]. */
object LiveDataEventManager {
    fun refreshLiveData(): LiveData<MutableList<Travel>> = TravelDataBus.collectedLiveData()
}
