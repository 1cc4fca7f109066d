/*
 * Three process-wide Boolean LiveData flags. A writer sets one, and every active observer of that
 * flag is notified. Observers react to the notification rather than to any data passed with it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Tells the travel plan widget that its projects or its baggage changed. */
object TravelEventBus {
    private val projectList = MutableLiveData<Boolean>()
    private val projectData = MutableLiveData<Boolean>()
    private val baggage = MutableLiveData<Boolean>()

    fun projectListChanged(): MutableLiveData<Boolean> = projectList

    fun projectDataChanged(): MutableLiveData<Boolean> = projectData

    fun baggageChanged(): MutableLiveData<Boolean> = baggage
}
