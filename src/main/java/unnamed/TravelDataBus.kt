package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.component.data.Travel

/** Tourist lists changed on the evaluate page, for the favourites page and the rating widget. */
object TravelDataBus {
    private val travels = MutableLiveData<MutableList<Travel>>()
    private val collected = MutableLiveData<MutableList<Travel>>()

    fun travelLiveData(): MutableLiveData<MutableList<Travel>> = travels

    fun collectedLiveData(): MutableLiveData<MutableList<Travel>> = collected
}
