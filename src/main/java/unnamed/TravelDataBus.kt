/*
 * Two process-wide LiveData holders carry tourist-spot lists from the screen that saves an
 * evaluation to the screens that observe them. Every caller gets the same instances, so a value
 * set by one is delivered to all active observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.component.data.Travel

/**
 * Tourist-spot lists posted after an evaluation is saved: [travelLiveData] carries the favourites,
 * [collectedLiveData] the spots on show (with the new rating, notes and plan flag).
 */
object TravelDataBus {
    private val travel = MutableLiveData<MutableList<Travel>>()
    private val collected = MutableLiveData<MutableList<Travel>>()

    fun travelLiveData(): MutableLiveData<MutableList<Travel>> = travel

    fun collectedLiveData(): MutableLiveData<MutableList<Travel>> = collected
}
