/*
 * Exposes a read-only login flag as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The user's login state. There is no sign-in service here: the user stays logged out. */
object LoginStateHolder {

    /**
     * Starts false, and nothing here changes it.
     */
    private val state = MutableLiveData(false)

    fun loginState(): LiveData<Boolean> = state
}
